package unnamed

import com.urbanairship.http.ResponseParser

// Yields the stored body for a 200 response and null for any other status.
class ConstantResponseParser(@JvmField val body: String?) : ResponseParser<String?> {

    /**
     * Headers and responseBody are ignored, so a 201 or 204 also yields null.
     */
    override fun parseResponse(statusCode: Int, headers: Map<String, String>, responseBody: String?): String? {
        if (statusCode != 200) {
            return null
        }
        return body
    }
}
