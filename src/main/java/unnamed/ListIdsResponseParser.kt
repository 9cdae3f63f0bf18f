/*
 * Parses an HTTP response body into the set of strings under "list_ids".
 */
package unnamed

import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import com.urbanairship.json.optionalList
import com.urbanairship.util.UAHttpStatusUtil

class ListIdsResponseParser : ResponseParser<Set<String>?> {

    @Throws(JsonException::class)
    override fun parseResponse(status: Int, headers: Map<String, String>, responseBody: String?): Set<String>? {
        var set: Set<String> = emptySet()
        // Statuses outside the success range yield null. A successful body without "list_ids"
        // yields an empty set.
        if (UAHttpStatusUtil.inSuccessRange(status)) {
            // A body that is not a JSON map, or a list entry that is not a string, makes the parse
            // throw JsonException.
            val lists = JsonValue.parseString(responseBody).requireMap().optionalList("list_ids")
            if (lists != null) {
                set = lists.map { it.requireString() }.toSet()
            }
            return set
        }
        return null
    }
}
