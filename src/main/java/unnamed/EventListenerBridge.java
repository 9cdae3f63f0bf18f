/*
 * Adapts a measurement event-listener callback to a remote proxy. Each event is forwarded with its
 * origin, name, bundle and timestamp. A RemoteException from the proxy is logged through the
 * service's instance and is not propagated.
 */
package unnamed;

import android.os.Bundle;
import android.os.RemoteException;

import com.google.android.gms.internal.measurement.zzde;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzio;
import com.google.android.gms.measurement.internal.zzkc;

public final class EventListenerBridge implements zzkc {
    public final zzde eventProxy;
    public final AppMeasurementDynamiteService service;

    public EventListenerBridge(AppMeasurementDynamiteService appMeasurementDynamiteService, zzde proxy) {
        this.service = appMeasurementDynamiteService;
        this.eventProxy = proxy;
    }

    @Override
    public final void onEvent(String origin, String name, Bundle bundle, long timestamp) {
        try {
            // The proxy call can cross a binder boundary, which is why RemoteException must be
            // caught here.
            this.eventProxy.zzf(origin, name, bundle, timestamp);
        } catch (RemoteException e) {
            zzio instance = this.service.a;
            // If the service has no instance yet, the failure is dropped without being logged.
            if (instance != null) {
                instance.zzaW().zzk().zzb("Event listener threw exception", e);
            }
        }
    }
}
