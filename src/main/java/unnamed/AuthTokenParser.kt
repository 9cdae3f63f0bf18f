/*
 * Turns an HTTP response into an AuthToken for the given client, or returns null when the status
 * code is outside the success range.
 */
package unnamed

import com.urbanairship.http.AuthToken
import com.urbanairship.http.ResponseParser
import com.urbanairship.json.JsonValue
import com.urbanairship.util.UAHttpStatusUtil

class AuthTokenParser(val clientId: String, val requestTime: Long): ResponseParser<AuthToken?> {
    override fun parseResponse(p0: Int, p1: Map<String, MutableList<String>>, p2: String): AuthToken? {
        if (!UAHttpStatusUtil.inSuccessRange(p0)) {
            return null
        }

        val jsonObject = JsonValue.parseString(p2).requireMap()
        // The expiry is requestTime plus expires_in, with 0 used if expires_in is not a number.
        // For example, 1000 + 3600 gives 4600.
        return AuthToken(
            clientId,
            jsonObject.require("token").requireString(),
            requestTime + jsonObject.require("expires_in").getLong(0)
        )
    }
}
