/*
 * In a(), asks the object in the client's g field to generate an event id for the receiver. In
 * b(), the receiver is completed with null instead.
 */
package unnamed;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzcs;
import com.google.android.gms.internal.measurement.zzff;

public final class GenerateEventIdTask extends com.google.android.gms.internal.measurement.a_2 {
    public final zzff client;
    public final zzcs receiver;

    public GenerateEventIdTask(zzff zzffVar, zzcs zzcsVar) {
        super(zzffVar, true);
        this.client = zzffVar;
        this.receiver = zzcsVar;
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void a() {
        // checkNotNull throws NullPointerException while the client's g field is still null, so g
        // must be set before a() runs.
        Preconditions.checkNotNull(this.client.g).generateEventId(this.receiver);
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void b() {
        this.receiver.zze(null);
    }
}
