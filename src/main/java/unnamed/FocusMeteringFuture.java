/*
 * Async step in a CameraX future chain that ignores its Void input, takes the focus metering
 * control from the held task and returns a CallbackToFutureAdapter future whose resolver is a
 * FocusMeteringResolver over that control.
 */
package unnamed;

import androidx.camera.core.impl.utils.futures.AsyncFunction;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import com.google.common.util.concurrent.ListenableFuture;

public final class FocusMeteringFuture implements AsyncFunction
{
    public final androidx.camera.camera2.internal.f.g task;
    
    public FocusMeteringFuture(final androidx.camera.camera2.internal.f.g task) {
        this.task = task;
    }
    
    @Override
    public final ListenableFuture apply(final Object o) {
        final Void ignored = (Void)o;
        final androidx.camera.camera2.internal.m focusMeteringControl = this.task.a.getFocusMeteringControl();
        // A null control throws NullPointerException here, before any future is created.
        focusMeteringControl.getClass();
        return CallbackToFutureAdapter.getFuture(new FocusMeteringResolver(focusMeteringControl));
    }
}
