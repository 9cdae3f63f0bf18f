/*
 * Response parser that returns the "messages" list of a successful reply and null for any other
 * status.
 */
package unnamed

import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonValue
import com.urbanairship.util.UAHttpStatusUtil

class MessagesResponseParser : ResponseParser<Any?> {
    override fun parseResponse(status: Int, headers: Map<String, String>, responseBody: String?): Any? {
        return if (UAHttpStatusUtil.inSuccessRange(status)) {
            // requireList fails when the body has no "messages" entry or that entry is not a list.
            val jsonValue = JsonValue.parseString(responseBody).optMap().opt("messages").requireList()
            return jsonValue
        } else {
            null
        }
    }
}
