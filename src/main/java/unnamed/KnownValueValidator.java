/*
 * Accepts an int only when zzih.zzb returns a non-null value for it; the shared INSTANCE serves as
 * the validator.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzih;
import com.google.android.gms.internal.measurement.zzmg;

public final class KnownValueValidator implements zzmg {
    public static final KnownValueValidator INSTANCE = new KnownValueValidator();

    @Override
    public final boolean zza(int i) {
        return zzih.zzb(i) != null;
    }
}
