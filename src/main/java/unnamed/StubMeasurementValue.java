/*
 * Implements zzlt with every method throwing NullPointerException, so any call on an instance,
 * including comparison, fails at once.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzlt;
import com.google.android.gms.internal.measurement.zzop;
import com.google.android.gms.internal.measurement.zzoq;

public final class StubMeasurementValue implements zzlt {
    @Override
    public final int compareTo(Object obj) {
        // Throws before reading its argument, so sorting a collection holding an instance fails.
        throw new NullPointerException();
    }

    @Override
    public final int zza() {
        throw new NullPointerException();
    }

    @Override
    public final zzop zzb() {
        throw new NullPointerException();
    }

    @Override
    public final zzoq zzc() {
        throw new NullPointerException();
    }

    @Override
    public final boolean zzd() {
        throw new NullPointerException();
    }

    @Override
    public final boolean zze() {
        throw new NullPointerException();
    }
}
