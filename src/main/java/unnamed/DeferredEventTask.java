/*
 * When run, calls c() on service.a and then hands event and config to either H or M on that same
 * field, depending on whether event.zzc.zza() returns null.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzai;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzpv;
import com.google.android.gms.measurement.internal.zzr;

public final class DeferredEventTask implements Runnable {
    public final zzai event;
    public final zzr config;
    public final zzjp service;

    public DeferredEventTask(zzjp service, zzai event, zzr config) {
        this.event = event;
        this.config = config;
        this.service = service;
    }

    @Override
    public final void run() {
        zzpv service2 = this.service.a;
        zzpv service3 = this.service.a;

        service2.c();

        // A null result selects H, and any non-null result selects M.
        if (this.event.zzc.zza() == null) {
            service3.H(this.event, this.config);
        } else {
            service3.M(this.event, this.config);
        }
    }
}
