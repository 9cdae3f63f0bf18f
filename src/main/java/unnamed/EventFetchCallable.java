/*
 * Callable that, when run, first calls c() on the service's a and then wraps what a.V returns for
 * the request's zza in a new zzap.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzap;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzr;

import java.util.concurrent.Callable;

public final class EventFetchCallable implements Callable {
    public final zzr request;
    public final zzjp service;

    /**
     * Takes the service first and the request second; both are stored as given.
     */
    public EventFetchCallable(zzjp service, zzr request) {
        this.request = request;
        this.service = service;
    }

    @Override // java.util.concurrent.Callable
    public final Object call() {
        this.service.a.c();
        return new zzap(this.service.a.V(this.request.zza));
    }
}
