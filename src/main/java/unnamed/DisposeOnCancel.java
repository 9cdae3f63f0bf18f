/*
 * Cancel handler that disposes the wrapped DisposableHandle whenever it is invoked, whatever the
 * cause, including a null cause; toString shows the handle.
 */
package unnamed;

import kotlinx.coroutines.CancelHandler;
import kotlinx.coroutines.DisposableHandle;

import org.jetbrains.annotations.NotNull;
import org.jetbrains.annotations.Nullable;

public final class DisposeOnCancel implements CancelHandler {

    @NotNull
    public final DisposableHandle handle;

    public DisposeOnCancel(@NotNull DisposableHandle disposableHandle) {
        this.handle = disposableHandle;
    }

    @Override
    public final void invoke(@Nullable Throwable cause) {
        this.handle.dispose();
    }

    @Override
    @NotNull
    public final String toString() {
        return "DisposeOnCancel[" + this.handle + ']';
    }
}
