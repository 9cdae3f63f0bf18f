/*
 * Disposable that closes the AutoCloseable it holds when it is disposed; onDispose receives the
 * held object and closes it through Closeables.
 */
package unnamed;

import io.reactivex.rxjava3.annotations.NonNull;
import io.reactivex.rxjava3.internal.util.ExceptionHelper;

public final class AutoCloseableDisposable extends ReferenceDisposable {
  private static final long serialVersionUID = -6646144244598696847L;

  public AutoCloseableDisposable(Object obj) {
    super(obj);
  }

  @Override
  public final void onDispose(@NonNull Object obj) {
    AutoCloseable autoCloseable = (AutoCloseable) obj;
    try {
      Closeables.close(autoCloseable);
    } catch (Throwable th) {
      // A failure from close propagates: ExceptionHelper.wrapOrThrow rethrows Errors and returns
      // other exceptions as a RuntimeException to throw.
      throw ExceptionHelper.wrapOrThrow(th);
    }
  }

  @Override
  public final String toString() {
    return "AutoCloseableDisposable(disposed=" + isDisposed() + ", " + String.valueOf(get()) + ")";
  }
}
