/*
 * Captures a service, a receiver, an event and a name. When run, it passes the last three
 * unchanged to zzN on the object obtained from the service's a.zzu().
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzcy;
import com.google.android.gms.measurement.internal.AppMeasurementDynamiteService;
import com.google.android.gms.measurement.internal.zzbh;
import com.google.android.gms.measurement.internal.zzny;

public final class DynamiteEventForwarder implements Runnable {
public final zzbh event;
public final String name;
public final zzcy receiver;
public final AppMeasurementDynamiteService service;

public DynamiteEventForwarder(
        AppMeasurementDynamiteService service, zzcy receiver, zzbh event, String name) {
    this.receiver = receiver;
    this.event = event;
    this.name = name;
    this.service = service;
}

@Override // java.lang.Runnable
public final void run() {
    // That object is looked up when run executes, not when the task is built.
    zzny zzu = this.service.a.zzu();
    zzu.zzN(this.receiver, this.event, this.name);
}
}
