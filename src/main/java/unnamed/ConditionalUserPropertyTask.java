/*
 * Task that, when run, passes the captured bundle and the inherited a field to
 * setConditionalUserProperty on the object held in the client's g field.
 */
package unnamed;

import android.os.Bundle;

import com.google.android.gms.common.internal.Preconditions;
import com.google.android.gms.internal.measurement.zzff;

public final class ConditionalUserPropertyTask extends com.google.android.gms.internal.measurement.a_2 {
    public final Bundle bundle;
    public final zzff client;

    public ConditionalUserPropertyTask(zzff client, Bundle bundle) {
        super(client, true);
        this.bundle = bundle;
        this.client = client;
    }

    @Override // com.google.android.gms.internal.measurement.a_2
    public final void a() {
        // checkNotNull throws NullPointerException when client.g is null, so the setter is never
        // reached in that case.
        Preconditions.checkNotNull(this.client.g).setConditionalUserProperty(this.bundle, this.a);
    }
}
