/*
 * A stateless predicate shared through one INSTANCE. It accepts an int exactly when zzgf.zza
 * returns a non-zero value for it.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzgf;
import com.google.android.gms.internal.measurement.zzmg;

public final class IntFlagPredicate implements zzmg {
    public static final IntFlagPredicate INSTANCE = new IntFlagPredicate();

    @Override
    public final boolean zza(int i) {
        return zzgf.zza(i) != 0;
    }
}
