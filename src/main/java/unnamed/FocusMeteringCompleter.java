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
        androidx.camera.camera2.internal.m control = this.camera;
        // The work runs on the camera's executor rather than on the calling thread. The returned
        // string only labels the future for debugging.
        control.b.execute(new FocusMeteringRunnable(control, completer, this.action));
        return "startFocusAndMetering";
    }
}
