/*
 * FutureCallback that runs the stored Runnable when the future succeeds and does nothing on
 * failure.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.camera.core.impl.utils.futures.FutureCallback;

public final class RunnableSuccessCallback implements FutureCallback {
    public final Runnable action;

    public RunnableSuccessCallback(Runnable runnable) {
        this.action = runnable;
    }

    @Override // androidx.camera.core.impl.utils.futures.FutureCallback
    public final void onFailure(@NonNull Throwable throwable) {
    }

    @Override
    public final void onSuccess(@Nullable Object result) {
        // A non-null result would fail this cast and skip the action.
        Void value = (Void) result;
        this.action.run();
    }
}
