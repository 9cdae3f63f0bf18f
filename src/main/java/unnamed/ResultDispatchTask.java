package unnamed;

import com.google.android.gms.measurement.internal.zzjp;
import com.google.android.gms.measurement.internal.zzpv;
import com.google.android.gms.measurement.internal.zzqb;
import com.google.android.gms.measurement.internal.zzr;

public final class ResultDispatchTask implements Runnable {

    public final zzr info;
    public final zzjp source;
    public final zzqb payload;

    public ResultDispatchTask(zzjp source, zzqb payload, zzr info) {
        this.payload = payload;
        this.info = info;
        this.source = source;
    }

    @Override // java.lang.Runnable
    public final void run() {
        zzpv handler = this.source.a;
        zzpv dispatcher = this.source.a;
        handler.c();
        // A null zza() sends only payload.zzb with info to I; otherwise the whole payload goes to
        // O.
        if (this.payload.zza() == null) {
            dispatcher.I(this.payload.zzb, this.info);
        } else {
            dispatcher.O(this.payload, this.info);
        }
    }
}
