/*
 * Adapts a WebView value callback to the prerender callback. Each arriving value is cast to Void
 * and discarded, and then onPrerenderActivated is called.
 */
package unnamed;

import android.webkit.ValueCallback;

import androidx.webkit.PrerenderOperationCallback;

public final class PrerenderActivatedCallback implements ValueCallback {
    public final PrerenderOperationCallback callback;

    public PrerenderActivatedCallback(PrerenderOperationCallback prerenderOperationCallback) {
        this.callback = prerenderOperationCallback;
    }

    @Override // android.webkit.ValueCallback
    public final void onReceiveValue(Object obj) {
        Void ignore = (Void) obj;
        this.callback.onPrerenderActivated();
    }
}
