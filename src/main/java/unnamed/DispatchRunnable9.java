/*
 * Runnable that defers one of three calls, chosen by kind, with target and parameter fixed at
 * construction. Kind 0 records an on-demand Crashlytics exception: it first passes the recorded
 * and dropped on-demand counts, as strings under two keys, to j on the core's h object, and then
 * calls h on that object with its settings provider, the current thread, the throwable and true.
 * Kind 1 forwards a Surface to an encoder's surface update listener. Any other kind passes an
 * output surface to onOutputSurface on the processor wrapper's a field and logs any
 * ProcessingException.
 */
package unnamed;

import android.view.Surface;

import androidx.camera.core.ProcessingException;
import androidx.camera.core.SurfaceOutput;
import androidx.camera.core.processing.SurfaceProcessorWithExecutor;
import androidx.camera.video.internal.encoder.Encoder;

import com.google.firebase.crashlytics.internal.Logger;
import com.google.firebase.crashlytics.internal.common.CrashlyticsCore;
import com.google.firebase.crashlytics.internal.common.OnDemandCounter;
import com.google.firebase.crashlytics.internal.settings.SettingsProvider;

public final class DispatchRunnable9 implements Runnable {
    public final int kind;
    public final Object target;
    public final Object parameter;

    public DispatchRunnable9(int type, Object arg1, Object arg2) {
        this.kind = type;
        this.target = arg1;
        this.parameter = arg2;
    }

    @Override
    public final void run() {
        switch (this.kind) {
            case 0:
                CrashlyticsCore crashlyticsCore = (CrashlyticsCore) this.target;
                Throwable throwable = (Throwable) this.parameter;
                com.google.firebase.crashlytics.internal.common.c controller = crashlyticsCore.h;
                OnDemandCounter onDemandCounter = crashlyticsCore.c;
                controller.j("com.crashlytics.on-demand.recorded-exceptions", Integer.toString(onDemandCounter.getRecordedOnDemandExceptions()));
                crashlyticsCore.h.j("com.crashlytics.on-demand.dropped-exceptions", Integer.toString(onDemandCounter.getDroppedOnDemandExceptions()));
                com.google.firebase.crashlytics.internal.common.c reportingController = crashlyticsCore.h;
                Thread currentThread = Thread.currentThread();
                SettingsProvider settingsProvider = reportingController.o;
                // With no settings provider, only a warning is logged; the two counts written
                // above stay written.
                if (settingsProvider == null) {
                    Logger.getLogger().w("settingsProvider not set");
                    return;
                } else {
                    // The thread passed is whichever one runs this Runnable, not necessarily the
                    // thread on which the throwable arose.
                    reportingController.h(settingsProvider, currentThread, throwable, true);
                    return;
                }
            case 1:
                ((Encoder.SurfaceInput.OnSurfaceUpdateListener) this.target).onSurfaceUpdate((Surface) this.parameter);
                return;
            default:
                SurfaceProcessorWithExecutor surfaceProcessorWithExecutor = (SurfaceProcessorWithExecutor) this.target;
                SurfaceOutput surfaceOutput = (SurfaceOutput) this.parameter;
                // Calling getClass() only forces a NullPointerException if the wrapper is null.
                surfaceProcessorWithExecutor.getClass();
                try {
                    // Lets the compiler accept the checked catch clause below.
                    if (false) {
                        throw (ProcessingException) null;
                    }
                    surfaceProcessorWithExecutor.a.onOutputSurface(surfaceOutput);
                    return;
                } catch (ProcessingException e) {
                    androidx.camera.core.Logger.e("SurfaceProcessor", "Failed to setup SurfaceProcessor output.", e);
                    surfaceProcessorWithExecutor.c.accept(e);
                    return;
                }
        }
    }
}
