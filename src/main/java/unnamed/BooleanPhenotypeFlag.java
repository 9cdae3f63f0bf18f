/*
 * Phenotype flag that turns a stored raw value into a Boolean: Boolean values pass through,
 * strings are matched against the zzjc true and false patterns, and anything else is logged and
 * mapped to null.
 */
package unnamed;

import android.util.Log;

import com.google.android.gms.internal.measurement.zzjc;
import com.google.android.gms.internal.measurement.zzkf;
import com.google.android.gms.internal.measurement.zzki;

import javax.annotation.Nullable;

public final class BooleanPhenotypeFlag extends zzki {
    public BooleanPhenotypeFlag(zzkf factory, String name, Object defaultValue) {
        super(factory, name, defaultValue);
    }

    @Override // com.google.android.gms.internal.measurement.zzki
    @Nullable
    public final Object a(Object value) {
        if (value instanceof Boolean) {
            return (Boolean) value;
        }
        if (value instanceof String) {
            String str = (String) value;
            // matches() requires the whole string to fit the pattern, not just a prefix.
            if (zzjc.zzc.matcher(str).matches()) {
                return Boolean.TRUE;
            }
            if (zzjc.zzd.matcher(str).matches()) {
                return Boolean.FALSE;
            }
        }
        // Strings matching neither pattern end up here along with values of any other type.
        String string = value.toString();
        Log.e("PhenotypeFlag", "Invalid boolean value for " + this.b + ": " + string);
        return null;
    }
}
