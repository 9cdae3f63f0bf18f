/*
 * A response parser that returns the Location header for redirect status codes, and null for any
 * other status or when that header is missing.
 */
package unnamed

import com.urbanairship.http.ResponseParser
import com.urbanairship.util.UAHttpStatusUtil

class RedirectLocationParser : ResponseParser<String?> {
    override fun parseResponse(
        statusCode: Int,
        responseHeaders: Map<String, String>,
        body: String?
    ): String? {
        return if (UAHttpStatusUtil.inRedirectionRange(statusCode)) {
            responseHeaders["Location"]
        } else null
    }
}
