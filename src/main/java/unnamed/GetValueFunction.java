/*
 * A zzai that is given the name "getValue". Its zza evaluates two arguments in the given scope,
 * looks up the first one's string through the stored zzo, and returns either the found value or
 * the second argument.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzat;
import com.google.android.gms.internal.measurement.zzg;
import com.google.android.gms.internal.measurement.zzh;
import com.google.android.gms.internal.measurement.zzo;

import java.util.List;

public final class GetValueFunction extends zzai {
    public final zzo lookup;

    public GetValueFunction(zzo lookup) {
        super("getValue");
        this.lookup = lookup;
    }

    // Returns the looked-up value for the first argument, or the second argument when there is none.
    @Override // com.google.android.gms.internal.measurement.zzai
    public final zzap zza(zzg scope, List args) {
        zzh.zzh("getValue", 2, args);
        // Both arguments are evaluated before the lookup, so the default is evaluated even when
        // the key is found.
        zzap keyArgument = scope.zzb((zzap) args.get(0));
        zzap defaultValue = scope.zzb((zzap) args.get(1));
        String key = keyArgument.zzi();
        String value = this.lookup.zza(key);
        // A null from the lookup selects the default. Any non-null string is wrapped in a new
        // zzat.
        return value != null ? new zzat(value) : defaultValue;
    }
}
