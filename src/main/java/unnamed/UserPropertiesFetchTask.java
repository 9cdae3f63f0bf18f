/*
 * Measurement task that runs against a service holding a client in service.g. a() forwards the
 * name, origin, internal-only flag and callback to getUserProperties on that client. b() instead
 * replies to the callback with zze(null).
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.internal.measurement.zzff;

public final class UserPropertiesFetchTask extends com.google.android.gms.internal.measurement.a_2 {
    public final boolean internalOnly;
    public final String origin;
    public final zzcs callback;
    public final String name;
    public final zzff service;

    public UserPropertiesFetchTask(zzff service, String name, String origin, boolean internalOnly, zzcs callback) {
        super(service, true);
        this.name = name;
        this.origin = origin;
        this.internalOnly = internalOnly;
        this.callback = callback;
        this.service = service;
    }

    @Override
    public final void a() {
        // checkNotNull throws if no client has been stored in service.g yet, rather than failing
        // later inside the call.
        Preconditions.checkNotNull(this.service.g).getUserProperties(this.name, this.origin, this.internalOnly, this.callback);
    }

    @Override
    public final void b() {
        // Replies to the callback with null instead of user properties.
        this.callback.zze(null);
    }
}
