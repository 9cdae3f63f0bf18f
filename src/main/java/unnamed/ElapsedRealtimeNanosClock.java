/*
 * A clock that returns nanoseconds since boot, counting deep sleep, from
 * SystemClock.elapsedRealtimeNanos.
 */
package unnamed;

import android.os.SystemClock;

import com.google.android.gms.internal.mlkit_vision_barcode.zzbb;

public final class ElapsedRealtimeNanosClock extends zzbb {
    @Override // com.google.android.gms.internal.mlkit_vision_barcode.zzbb
    public final long zza() {
        return SystemClock.elapsedRealtimeNanos();
    }
}
