/*
 * Turns an HTTP response body into a JsonValue only when the status is in the success range; any
 * other status gives null whatever the body, and headers are ignored.
 */
package unnamed

import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonValue
import com.urbanairship.util.UAHttpStatusUtil

internal class JsonResponseParser2 : ResponseParser<JsonValue?> {
    override fun parseResponse(
        status: Int,
        headers: Map<String, String>,
        responseBody: String?
    ): JsonValue? {
        return if (UAHttpStatusUtil.inSuccessRange(status)) {
            JsonValue.parseString(responseBody)
        } else null
    }
}
