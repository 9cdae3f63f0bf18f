/*
 * Turns a contact identity HTTP response into an IdentityResult only for a status in the success
 * range; any other status yields null.
 */
package unnamed

import com.urbanairship.contacts.ContactApiClient
import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonException
import com.urbanairship.json.JsonValue
import com.urbanairship.util.UAHttpStatusUtil

/**
 * Parses identity response.
 */

class IdentityResponseParser(
    val client: ContactApiClient
) : ResponseParser<ContactApiClient.IdentityResult?> {

    @Throws(JsonException::class)
    override fun parseResponse(
        status: Int, headers: Map<String, String>,
        responseBody: String
    ): ContactApiClient.IdentityResult? {
        if (UAHttpStatusUtil.inSuccessRange(status)) {
            // If the body is not a JSON object, requireMap throws JsonException.
            return ContactApiClient.IdentityResult(
                JsonValue.parseString(responseBody).requireMap(),
                client.c
            )
        }
        return null
    }
}
