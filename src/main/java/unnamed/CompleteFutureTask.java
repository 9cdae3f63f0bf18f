/*
 * Runnable that completes the future with true when the Crashes instance's l field is non-null and
 * false otherwise, on whatever thread runs the task.
 */
package unnamed;

import com.dorvotia.appcenter.crashes.Crashes;
import com.dorvotia.appcenter.utils.async.DefaultAppCenterFuture;

public final class CompleteFutureTask
implements Runnable {
    public final Crashes crashes;
    public final DefaultAppCenterFuture future;

    public CompleteFutureTask(Crashes crashes, DefaultAppCenterFuture defaultAppCenterFuture) {
        this.crashes = crashes;
        this.future = defaultAppCenterFuture;
    }

    @Override
    public final void run() {
        Boolean bl = this.crashes.l != null;
        this.future.complete(bl);
    }
}
