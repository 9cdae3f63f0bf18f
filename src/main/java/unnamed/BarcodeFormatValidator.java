/*
 * Provides one shared zzel instance whose zza accepts an integer only when zzr.zzb returns a
 * non-null result for it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzr;

public final class BarcodeFormatValidator implements zzel {
    public static final BarcodeFormatValidator INSTANCE = new BarcodeFormatValidator();

    @Override
    public final boolean zza(int i) {
        return zzr.zzb(i) != null;
    }
}
