package unnamed;

import android.net.http.UrlRequest;

/**
 * Sets the HTTP method on a {@link UrlRequest.Builder}.
 * */
public final class UrlRequestHelper {

    public static void applyHttpMethod(UrlRequest.Builder builder, String str) {
        // The method string is passed through unchanged, and a null or unusual value is not
        // checked here.
        builder.setHttpMethod(str);
    }
}
