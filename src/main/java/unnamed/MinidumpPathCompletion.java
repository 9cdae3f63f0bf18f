/*
 * Completes a future with the absolute path of a new minidump subfolder, which ErrorLogHelper
 * creates from the crashes module's field f.
 */
package unnamed;

import com.dorvotia.appcenter.crashes.Crashes;
import com.dorvotia.appcenter.crashes.utils.ErrorLogHelper;
import com.dorvotia.appcenter.utils.async.DefaultAppCenterFuture;

public final class MinidumpPathCompletion implements Runnable {
    public final DefaultAppCenterFuture future;
    public final Crashes crashes;

    public MinidumpPathCompletion(Crashes crashes, DefaultAppCenterFuture future) {
        this.crashes = crashes;
        this.future = future;
    }

    @Override
    public final void run() {
        // The future completes on whichever thread runs this, and anyone waiting on the future
        // then receives the path string.
        this.future.complete(ErrorLogHelper.getNewMinidumpSubfolderWithContextData(this.crashes.f).getAbsolutePath());
    }
}
