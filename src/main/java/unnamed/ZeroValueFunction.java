/*
 * Function whose zza ignores the environment and the argument list and always returns a new zzah
 * wrapping the double 0.0.
 */
package unnamed;

import com.google.android.gms.internal.measurement.zzah;
import com.google.android.gms.internal.measurement.zzai;
import com.google.android.gms.internal.measurement.zzap;
import com.google.android.gms.internal.measurement.zzg;

import java.util.List;

public final class ZeroValueFunction extends zzai {
    public ZeroValueFunction(String str) {
        super(str);
    }

    @Override
    public final zzap zza(zzg environment, List list) {
        return new zzah(Double.valueOf(0.0d));
    }
}
