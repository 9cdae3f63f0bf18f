/*
 * Adapts a Kotlin Function0 to the platform OnBackInvokedCallback: each back invocation calls the
 * wrapped function once, and its return value is discarded.
 */
package unnamed;

import android.window.OnBackInvokedCallback;

import androidx.activity.OnBackPressedDispatcher;

import kotlin.jvm.functions.Function0;

public final class BackInvokedCallbackAdapter implements OnBackInvokedCallback {
    public final Function0 callback;

    public BackInvokedCallbackAdapter(Function0 callback) {
        this.callback = callback;
    }

    public final void onBackInvoked() {
        OnBackPressedDispatcher.Api33Impl impl = OnBackPressedDispatcher.Api33Impl.INSTANCE;
        this.callback.invoke();
    }
}
