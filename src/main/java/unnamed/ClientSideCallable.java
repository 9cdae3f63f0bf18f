/*
 * Callable whose call() never returns normally. It takes the host from the service's a field,
 * calls its c() and then zzv().zzg(), and only after those calls throws IllegalStateException, so
 * every caller of call() gets an exception.
 */
package unnamed;

import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzpv;

import java.util.concurrent.Callable;

public final class ClientSideCallable implements Callable {
    public final zzjp service;

    public ClientSideCallable(zzjp service, zzbh event, String appId) {
        this.service = service;
    }

    @Override
    public final Object call() {
        zzpv host = this.service.a;
        host.c();
        host.zzv().zzg();
        throw new IllegalStateException("Unexpected call on client side");
    }
}
