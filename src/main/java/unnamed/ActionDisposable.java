/*
 * Disposable that holds an Action and runs it when onDisposed receives the held value.
 */
package unnamed;

import io.reactivex.functions.Action;
import io.reactivex.internal.util.ExceptionHelper;

public final class ActionDisposable extends Rx2ReferenceDisposable {
    private static final long serialVersionUID = -8219729196779211169L;

    public ActionDisposable(Object action) {
        super(action);
    }

    @Override
    public final void onDisposed(Object value) {
        Action action = (Action) value;
        // Action.run declares Exception, so anything it throws goes through
        // ExceptionHelper.wrapOrThrow and is rethrown unchecked.
        try {
            action.run();
        } catch (Throwable th) {
            throw ExceptionHelper.wrapOrThrow(th);
        }
    }
}
