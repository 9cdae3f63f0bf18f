/*
 * Turns an HTTP response into JSON: a status outside the success range gives JsonValue.NULL,
 * otherwise the body is parsed with JsonValue.parseString.
 */
package unnamed

import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonValue
import com.urbanairship.util.UAHttpStatusUtil

public class JsonResponseParser : ResponseParser<JsonValue> {

    public override fun parseResponse(status: Int, headers: Map<String, String>, body: String?): JsonValue {
        return if (!UAHttpStatusUtil.inSuccessRange(status)) {
            JsonValue.NULL
        } else JsonValue.parseString(body)
    }
}
