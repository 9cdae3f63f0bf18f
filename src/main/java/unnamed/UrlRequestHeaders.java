/*
 * Adds the given string as the User-Agent header on an android.net.http UrlRequest builder.
 */
package unnamed;

import android.net.http.UrlRequest;

public final class UrlRequestHeaders {
    public static void setUserAgentHeader(UrlRequest.Builder builder, String userAgent) {
        String headerName = "User-Agent";
        builder.addHeader(headerName, userAgent);
    }
}
