/*
 * GservicesValue subclass that passes its key and default straight to the superclass; zza reads
 * the stored default, zzb, as a Long.
 */
package unnamed;

import com.google.android.gms.common.config.GservicesValue;
import com.google.android.gms.common.internal.Preconditions;

public final class GservicesLongValue extends GservicesValue {
    public GservicesLongValue(String str, Object obj) {
        super(str, obj);
    }

    @Override // com.google.android.gms.common.config.GservicesValue
    public final Object zza(String str) {
        Preconditions.checkNotNull(null);
        Long defaultValue = (Long) this.zzb;
        throw null;
    }
}
