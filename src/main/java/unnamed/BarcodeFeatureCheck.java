/*
 * Shared stateless predicate that accepts an int exactly when zzch.zza returns a nonzero value for
 * it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzch;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class BarcodeFeatureCheck implements zzel {
    public static final BarcodeFeatureCheck INSTANCE = new BarcodeFeatureCheck();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel
    public final boolean zza(int i) {
        return zzch.zza(i) != 0;
    }
}
