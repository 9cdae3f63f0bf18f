/*
 * Runnable that completes its held future with Boolean false when run, so completion happens on
 * whichever thread or executor runs it.
 */
package unnamed;

import com.dorvotia.appcenter.utils.async.DefaultAppCenterFuture;

public final class FutureCompleteRunnable implements Runnable {
    public final DefaultAppCenterFuture future;

    public FutureCompleteRunnable(DefaultAppCenterFuture future) {
        this.future = future;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.future.complete(Boolean.FALSE);
    }
}
