/*
 * Callable that calls c() on the service manager's a field and then returns whatever a.b(params,
 * bundle) returns, so the work can be queued on an executor and its result read through a Future.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class AppMeasurementCallable implements Callable {
    public final zzr params;
    public final Bundle bundle;
    public final zzjp serviceManager;

    public AppMeasurementCallable(zzjp serviceManager, zzr params, Bundle bundle) {
        this.params = params;
        this.bundle = bundle;
        this.serviceManager = serviceManager;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        // c() runs before b(), both on whichever thread calls call().
        this.serviceManager.a.c();
        return this.serviceManager.a.b(params, bundle);
    }
}
