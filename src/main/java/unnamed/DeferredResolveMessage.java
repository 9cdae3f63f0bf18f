/*
 * Builds a retry log message lazily: the uri and status code are only formatted when invoke is
 * called. A null status code prints as "null".
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class DeferredResolveMessage implements Function0 {
    public final Uri uri;
    public final Integer statusCode;

    public DeferredResolveMessage(Uri uri, Integer statusCode) {
        this.uri = uri;
        this.statusCode = statusCode;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        return "Failed to resolve deferred: " + uri + " with status code: " + statusCode + ". Will retry.";
    }
}
