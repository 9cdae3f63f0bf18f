/*
 * Delayed cancel for a focus-metering run that acts only if cancelId still equals control.k, so a
 * task whose id no longer matches does nothing. When the ids match, it clears control.m and
 * cancels the future held in j with interruption allowed, then drops it. It then completes the
 * completer held in t with an unsuccessful result and clears that too.
 */
package unnamed;

import androidx.camera.core.FocusMeteringResult;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.Future;

public final class FocusMeteringCancelTask implements Runnable {
    public final androidx.camera.camera2.internal.m control;
    public final long cancelId;

    public FocusMeteringCancelTask(androidx.camera.camera2.internal.m control, long cancelId) {
        this.control = control;
        this.cancelId = cancelId;
    }

    @Override // java.lang.Runnable
    public final void run() {
        long cancelId = this.cancelId;
        androidx.camera.camera2.internal.m control = this.control;
        if (cancelId == control.k) {
            control.m = false;
            Future future = control.j;
            if (future != null) {
                future.cancel(true);
                control.j = null;
            }
            CallbackToFutureAdapter.Completer<FocusMeteringResult> completer = control.t;
            if (completer != null) {
                completer.set(FocusMeteringResult.create(false));
                control.t = null;
            }
        }
    }
}
