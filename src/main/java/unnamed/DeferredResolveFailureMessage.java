/*
 * Lazily builds a log message for a failed deferred resolve, naming the URI, the status code and
 * the retry delay.
 */
package unnamed;

import android.net.Uri;

import kotlin.jvm.functions.Function0;

public final class DeferredResolveFailureMessage implements Function0 {
    public final long retryAfter;
    public final Integer statusCode;
    public final Uri uri;

    public DeferredResolveFailureMessage(Uri uri, Integer statusCode, long retryAfter) {
        this.uri = uri;
        this.statusCode = statusCode;
        this.retryAfter = retryAfter;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        StringBuilder sb = new StringBuilder("Failed to resolve deferred: ");
        sb.append(this.uri);
        sb.append(" with status code: ");
        // A null status code appears as the text "null".
        sb.append(this.statusCode);
        sb.append(". Retry after ");
        // The builder, the retry value and the closing period are handed to DurationFormatter, and
        // its result is returned as the message.
        return DurationFormatter.format(this.retryAfter, ".", sb);
    }
}
