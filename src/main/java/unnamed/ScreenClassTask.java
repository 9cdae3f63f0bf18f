/*
 * An a_2 subclass built around a zzcs receiver. Its a calls getCurrentScreenClass with that
 * receiver, and its b calls zze(null) on the receiver instead.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.a_2;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.internal.measurement.zzff;

public final class ScreenClassTask extends a_2 {
    public final zzcs receiver;
    public final zzff sdk;

    public ScreenClassTask(zzff sdk, zzcs receiver) {
        super(sdk, true);
        this.receiver = receiver;
        this.sdk = sdk;
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void a() {
        // Preconditions.checkNotNull throws NullPointerException when the field is null, so the
        // call is never made on a null target.
        Preconditions.checkNotNull(this.sdk.g).getCurrentScreenClass(this.receiver);
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void b() {
        this.receiver.zze(null);
    }
}
