/*
 * Measurement task that, when run, sets analytics collection on or off on the client's g member.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.a_2;
import com.google.android.gms.internal.measurement.zzff;

public final class MeasurementEnabledTask extends a_2 {
    public final Boolean enabled;
    public final zzff client;

    public MeasurementEnabledTask(zzff client, Boolean enabled) {
        super(client, true);
        this.enabled = enabled;
        this.client = client;
    }

    @Override
    public final void a() {
        // Throws NullPointerException if client.g is null; the inherited a is passed alongside the
        // flag.
        Preconditions.checkNotNull(this.client.g).setMeasurementEnabled(this.enabled, this.a);
    }
}
