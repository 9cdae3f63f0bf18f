/*
 * Builds an EventResponse from the headers alone; the status and body are ignored, so every status
 * gives a response.
 */
package unnamed

import com.urbanairship.analytics.data.EventResponse
import com.urbanairship.http.ResponseParser

internal class EventResponseParser : ResponseParser<EventResponse> {
    override fun parseResponse(
        status: Int,
        headers: Map<String, String>,
        responseString: String?
    ): EventResponse {
        return EventResponse(headers)
    }
}
