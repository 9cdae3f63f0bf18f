/*
 * Builds a log message for a failed HtmlActivity page load from the URL, error code and
 * description captured at construction; the string is only built when invoke is called.
 */
package unnamed;

import com.urbanairship.iam.adapter.html.HtmlActivity$onCreateMessage$1;

import kotlin.jvm.functions.Function0;

public final class PageLoadErrorMessage
implements Function0 {
    public final String url;
    public final int errorCode;
    public final String description;

    public PageLoadErrorMessage(String url, int errorCode, String description) {
        this.url = url;
        this.errorCode = errorCode;
        this.description = description;
    }

    @Override
    public final Object invoke() {
        int ignored = HtmlActivity$onCreateMessage$1.l;
        // The description is appended after the trailing space that follows the error code.
        return StringBuilders.concat("HtmlActivity - Failed to load page ", this.url, " with error ", this.errorCode, " ").append(this.description).toString();
    }
}
