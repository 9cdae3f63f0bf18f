/*
 * Subclass of the Play services GservicesValue whose constructor hands its key string and default
 * object unchanged to the superclass constructor.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class BooleanGservicesValue extends GservicesValue {

    @Override
    public final Object zza(String str) {
        Preconditions.checkNotNull(null);
        Boolean bool = (Boolean) this.zzb;
        throw null;
    }

    public BooleanGservicesValue(String str, Object obj) {
        super(str, obj);
    }
}
