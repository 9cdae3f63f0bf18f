/*
 * Runnable that completes the given DefaultAppCenterFuture with the Boolean held in the Crashes
 * instance's o field.
 */
package unnamed;

import com.dorvotia.appcenter.crashes.Crashes;
import com.dorvotia.appcenter.utils.async.DefaultAppCenterFuture;

public final class CrashesFutureCompleter implements Runnable {
    public final Crashes send;
    public final DefaultAppCenterFuture future;

    public CrashesFutureCompleter(Crashes crashes, DefaultAppCenterFuture defaultAppCenterFuture) {
        this.send = crashes;
        this.future = defaultAppCenterFuture;
    }

    @Override // java.lang.Runnable
    public final void run() {
        // The field is read when run executes, not when the runnable is built.
        Boolean value = this.send.o;
        this.future.complete(value);
    }
}
