/*
 * Runnable whose mode picks one of two jobs. Mode 0 waits for a future held by a JdkFutureAdapters
 * adapter and then runs the adapter's b member. Any other mode reports success to a WebView
 * start-up callback.
 */
package unnamed;

import android.net.Uri;

import androidx.webkit.WebViewCompat;

import com.google.common.util.concurrent.JdkFutureAdapters;
import com.google.common.util.concurrent.Uninterruptibles;

public final class CallbackRunner implements Runnable {
    public final int mode;
    public final Object target;

    public CallbackRunner(Object target, int mode) {
        this.mode = mode;
        this.target = target;
    }

    @Override // java.lang.Runnable
    public final void run() {
        switch (this.mode) {
            case 0: {
                JdkFutureAdapters.a_2 adapter = (JdkFutureAdapters.a_2) this.target;
                try {
                    // Blocks until adapter.d finishes, without reacting to interrupts. Any failure
                    // is swallowed, so b.execute() runs either way.
                    Uninterruptibles.getUninterruptibly(adapter.d);
                } catch (Throwable e) {
                    // Only completion matters here; the outcome is ignored.
                }
                adapter.b.execute();
                return;
            }
            default: {
                // Reading WebViewCompat.a triggers that class's static initialisation, if it has
                // not run yet, before the callback is called.
                Uri uri = WebViewCompat.a;
                ((WebViewCompat.WebViewStartUpCallback) this.target).onSuccess(new WebViewCompat.a_2());
                return;
            }
        }
    }
}
