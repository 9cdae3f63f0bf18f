/*
 * Task that, when its a method runs, installs the given event interceptor on the g field of the
 * SDK object.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzff;

public final class SetEventInterceptorTask extends com.google.android.gms.internal.measurement.a_2 {
    public final EventInterceptorAdapter interceptor;
    public final zzff sdk;

    public SetEventInterceptorTask(zzff zzff, EventInterceptorAdapter eventInterceptor) {
        super(zzff, true);
        this.interceptor = eventInterceptor;
        this.sdk = zzff;
    }

    @Override
    public final void a() {
        // checkNotNull throws if g is still null, so this has to run after g is set.
        Preconditions.checkNotNull(this.sdk.g).setEventInterceptor(this.interceptor);
    }
}
