/*
 * An a_2 subclass built around a zzcs receiver and an int flag. Its a calls getTestFlag with the
 * receiver and flag, and its b calls zze(null) on the receiver instead.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.a_2;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.internal.measurement.zzff;

public final class TestFlagTask extends a_2 {
    public final zzcs receiver;
    public final int flag;
    public final zzff sdk;

    public TestFlagTask(zzff sdk, zzcs receiver, int flag) {
        super(sdk, true);
        this.receiver = receiver;
        this.flag = flag;
        this.sdk = sdk;
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void a() {
        // Preconditions.checkNotNull throws NullPointerException when the field is null, so
        // getTestFlag is never called on a null target.
        Preconditions.checkNotNull(this.sdk.g).getTestFlag(this.receiver, this.flag);
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void b() {
        this.receiver.zze(null);
    }
}
