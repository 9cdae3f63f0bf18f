/*
 * Runnable with two tasks picked by kind: kind 0 loads a web fragment's stored redirect URL into
 * its web view, and any other kind passes the target to j.e.
 */
package unnamed;

import android.webkit.WebView;

import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment;

public final class TaskRunnable2 implements Runnable {
    public final int kind;
    public final Object target;

    public TaskRunnable2(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void run() {
        // Kind 0 selects case 1; any nonzero kind goes to default and casts the target to cv.
        switch (this.kind != 0 ? (char) 0 : (char) 1) {
            case 1:
                WebViewFragment webViewFragment = (WebViewFragment) this.target;
                String str = webViewFragment.redirectUrl;
                // Nothing happens when either the redirect URL or the web view is null.
                if (str != null) {
                    WebView webView = webViewFragment.webView;
                    if (webView != null) {
                        webView.loadUrl(str);
                        return;
                    }
                    return;
                }
                return;
            default:
                com.lanvotro.instrument.internal.j.e((com.lanvotro.instrument.internal.cv) this.target);
                return;
        }
    }
}
