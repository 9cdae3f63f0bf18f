/*
 * Background task that connects a measurement service to its client and initializes it. In a(),
 * the event name, origin and tag are all dropped when either string is missing or service.zzT() is
 * true. It then obtains the client through service.zzf and stores it in service.g. Next it reads
 * the local and remote module versions and calls initialize with the wrapped context and a zzdh of
 * parameters. Any exception along the way is handed to service.a with true and false.
 */
package unnamed;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.dynamite.DynamiteModule;
import com.google.android.gms.internal.measurement.zzdh;
import com.google.android.gms.internal.measurement.zzff;
import com.google.android.gms.measurement.internal.zzig;

public final class DynamiteInitializeTask extends com.google.android.gms.internal.measurement.a_2 {
    public final String eventName;
    public final String origin;
    public final Context context;
    public final Bundle params;
    public final zzff service;

    public DynamiteInitializeTask(zzff service, String eventName, String origin, Context context, Bundle params) {
        super(service, true);
        this.eventName = eventName;
        this.origin = origin;
        this.context = context;
        this.params = params;
        this.service = service;
    }

    @Override
    public final void a() {
        try {
            zzff service = this.service;
            String eventName = this.eventName;
            String origin = this.origin;
            String tag;
            // All three values are cleared together, so initialize never receives a partial set;
            // the tag comes from service.a only when both strings are present.
            if (origin == null || eventName == null || service.zzT()) {
                tag = null;
                eventName = null;
                origin = null;
            } else {
                tag = service.a;
            }
            Context context = this.context;
            Preconditions.checkNotNull(context);
            // The client is stored on the service before use, so later tasks can reach it through
            // service.g.
            service.g = service.zzf(context, true);
            // Without a client there is nothing to initialize; the task logs a warning under the
            // service's tag and stops.
            if (service.g == null) {
                Log.w(service.a, "Failed to connect to measurement client.");
                return;
            }
            // Reads both module versions to pick the higher one and to report whether the local
            // copy is newer. For example, local 5 and remote 7 give max 7 and false.
            int localVersion = DynamiteModule.getLocalVersion(context, "com.google.android.gms.measurement.dynamite");
            int remoteVersion = DynamiteModule.getRemoteVersion(context, "com.google.android.gms.measurement.dynamite");
            int maxVersion = Math.max(localVersion, remoteVersion);
            zzdh initParams = new zzdh(119002L, maxVersion, remoteVersion < localVersion, tag, eventName, origin, this.params, zzig.zza(context));
            Preconditions.checkNotNull(service.g).initialize(ObjectWrapper.wrap(context), initParams, this.a);
        } catch (Exception e) {
            this.service.a(e, true, false);
        }
    }
}
