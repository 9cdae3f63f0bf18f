/*
 * Adapts a callback-style flash request into a future by handing the completer to a runnable that
 * does the work and finishes it.
 */
package unnamed;

import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class ExternalFlashResolver implements CallbackToFutureAdapter.Resolver {
    public final androidx.camera.camera2.internal.m control;
    public final boolean enabled;

    public ExternalFlashResolver(androidx.camera.camera2.internal.m control, boolean enabled) {
        this.control = control;
        this.enabled = enabled;
    }

    @Override // androidx.concurrent.futures.CallbackToFutureAdapter.Resolver
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        // The runnable runs on control.b, not on the caller's thread. The returned string is the
        // label CallbackToFutureAdapter uses when describing the future.
        this.control.b.execute(new EnableExternalFlashAeRunnable(this.control, this.enabled, completer));
        return "enableExternalFlashAeMode";
    }
}
