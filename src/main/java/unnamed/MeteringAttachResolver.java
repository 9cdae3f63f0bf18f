/*
 * Stores one target object and uses it in two ways: as a future resolver it schedules
 * UseCaseAttachedTask on the target's executor c, and as a double function it applies
 * ColorSpaces.transferSt2048Eotf with the target as its parameters.
 */
package unnamed;

import androidx.compose.ui.graphics.colorspace.ColorSpaces;
import androidx.compose.ui.graphics.colorspace.DoubleFunction;
import androidx.compose.ui.graphics.colorspace.TransferParameters;
import androidx.concurrent.futures.CallbackToFutureAdapter;

import java.util.concurrent.RejectedExecutionException;

// Serves two uses; the target's type depends on which interface is called
public final class MeteringAttachResolver implements CallbackToFutureAdapter.Resolver, DoubleFunction {
    public final Object target;

    public MeteringAttachResolver(Object target) {
        this.target = target;
    }

    @Override
    public Object attachCompleter(CallbackToFutureAdapter.Completer completer) {
        androidx.camera.camera2.internal.e camera = (androidx.camera.camera2.internal.e) this.target;
        try {
            camera.c.execute(new UseCaseAttachedTask(camera, completer));
        } catch (RejectedExecutionException rejectedExecutionException) {
            // Failing the completer here keeps the returned future from waiting forever once the
            // executor refuses work.
            completer.setException(new RuntimeException("Unable to check if MeteringRepeating is attached. Camera executor shut down."));
        }

        // CallbackToFutureAdapter uses this string only as a debug label for the future.
        return "isMeteringRepeatingAttached";
    }

    @Override
    public double invoke(double d) {
        TransferParameters parameters = (TransferParameters) this.target;
        return ColorSpaces.INSTANCE.transferSt2048Eotf$ui_graphics_release(parameters, d);
    }
}
