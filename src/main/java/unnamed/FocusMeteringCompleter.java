/*
 * Resolver for CallbackToFutureAdapter that starts focus and metering. It queues a runnable on
 * executor b of the camera object and hands that runnable the completer and the action.
 */
package unnamed;

import androidx.camera.core.FocusMeteringAction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

public final class FocusMeteringCompleter implements CallbackToFutureAdapter.Resolver {
    public final androidx.camera.camera2.internal.m camera;
    public final FocusMeteringAction action;

    public FocusMeteringCompleter(androidx.camera.camera2.internal.m camera, FocusMeteringAction focusMeteringAction) {
        this.camera = camera;
        this.action = focusMeteringAction;
    }

    @Override
    public final Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        this.camera.b.execute(new FocusMeteringRunnable(this.camera, completer, this.action));
        // The returned string serves only as the debug tag that CallbackToFutureAdapter attaches
        // to the future.
        return "startFocusAndMetering";
    }
}
