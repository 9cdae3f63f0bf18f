/*
 * Gservices config value whose constructor passes the key and default straight to the superclass;
 * zza reads the stored zzb default as an Integer.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class IntegerGservicesValue extends GservicesValue {
    public IntegerGservicesValue(String str, Object obj) {
        super(str, obj);
    }

    @Override
    public final Object zza(String str) {
        Preconditions.checkNotNull(null);
        Integer num = (Integer) this.zzb;
        throw null;
    }
}
