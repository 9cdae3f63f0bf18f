/*
 * Parses an SMS validation HTTP response. Any status outside the success range yields null;
 * otherwise the body is parsed as JSON and converted into the validator client's Result.
 */
package unnamed

import com.urbanairship.http.ResponseParser
import com.urbanairship.inputvalidation.SmsValidatorApiClient
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import com.urbanairship.util.UAHttpStatusUtil

class SmsValidationResponseParser : ResponseParser<Any?> {
    @Throws(JsonException::class)
    override fun parseResponse(status: Int, headers: Map<String, String>, body: String?): Any? {
        if (!UAHttpStatusUtil.inSuccessRange(status)) {
            return null
        }

        val jsonValue = JsonValue.parseString(body)
        return SmsValidatorApiClient.Result.fromJson(jsonValue)
    }
}
