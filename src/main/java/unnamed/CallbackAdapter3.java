/*
 * Lets one object act as a JUnit supplier, a Media3 listener event or a WebView start-up callback,
 * casting the wrapped value to the type each role needs. Only the method that matches what was
 * wrapped can run; the others throw ClassCastException at the cast.
 */
package unnamed;

import android.net.Uri;
import android.os.Handler;
import android.os.Looper;

import androidx.media3.common.Player;
import androidx.media3.common.SimpleBasePlayer;
import androidx.media3.common.util.ListenerSet;
import androidx.media3.common.util.Util;
import androidx.webkit.WebViewCompat;
import androidx.webkit.WebViewStartUpResult;

import org.junit.jupiter.api.function.Executable;
import org.junit.jupiter.api.function.ThrowingSupplier;

public final class CallbackAdapter3 implements ThrowingSupplier, ListenerSet.Event, WebViewCompat.WebViewStartUpCallback {
    public final Object wrapped;

    public CallbackAdapter3(Object wrapped) {
        this.wrapped = wrapped;
    }

    @Override // org.junit.jupiter.api.function.ThrowingSupplier
    public Object get() throws Throwable {
        ((Executable) this.wrapped).execute();
        // Null is returned after execute completes, so a void Executable can be used where a
        // ThrowingSupplier is expected; anything execute throws propagates.
        return null;
    }

    @Override // androidx.media3.common.util.ListenerSet.Event
    public void invoke(Object obj) {
        ((Player.Listener) obj).onPlayerError(Util.castNonNull(((SimpleBasePlayer.State) this.wrapped).playerError));
    }

    @Override // androidx.webkit.WebViewCompat.WebViewStartUpCallback
    public void onSuccess(WebViewStartUpResult webViewStartUpResult) {
        WebViewCompat.WebViewStartUpCallback webViewStartUpCallback = (WebViewCompat.WebViewStartUpCallback) this.wrapped;
        Uri uri = WebViewCompat.a;
        // Posting to a Handler on the main Looper makes the wrapped callback receive the result on
        // the main thread, whatever thread reported success.
        new Handler(Looper.getMainLooper()).post(new ResultForwarder(1, webViewStartUpCallback, webViewStartUpResult));
    }
}
