/*
 * Stateless singleton predicate that accepts an int exactly when zziy.zza returns a non-zero value
 * for it.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zziy;
import com.google.android.gms.internal.measurement.zzmg;

public final class FlagPredicate implements zzmg {

    public static final FlagPredicate INSTANCE = new FlagPredicate();

    @Override // com.google.android.gms.internal.measurement.zzmg
    public final boolean zza(int i) {
        return zziy.zza(i) != 0;
    }
}
