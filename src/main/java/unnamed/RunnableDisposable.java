/*
 * Disposable holding a Runnable, which is run when onDisposed receives it.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;

public final class RunnableDisposable extends ReferenceDisposable {
    private static final long serialVersionUID = -8219729196779211169L;

    public RunnableDisposable(Object runnable) {
        super(runnable);
    }

    @Override
    public final void onDisposed(@NonNull Object runnable) {
        ((Runnable) runnable).run();
    }

    @Override
    public final String toString() {
        // String.valueOf prints a null held value as null instead of throwing.
        return "RunnableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
    }
}
