/*
 * Reads the channel id out of an Airship HTTP response body.
 */
package unnamed

import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonValue
import com.urbanairship.util.UAHttpStatusUtil

class ChannelIdResponseParser : ResponseParser<String?> {

    override fun parseResponse(status: Int, headers: Map<String, List<String>>, responseBody: String?): String? {
        // Any status outside the success range gives null. Inside the range, the body must be a
        // JSON object whose channel_id is a string, or requireString throws.
        if (UAHttpStatusUtil.inSuccessRange(status)) {
            return JsonValue.parseString(responseBody).optMap().opt("channel_id").requireString()
        }
        return null
    }

}
