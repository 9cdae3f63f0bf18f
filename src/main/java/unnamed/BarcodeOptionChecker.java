/*
 * Singleton predicate that accepts an int whenever zzcn.zza maps it to a nonzero result.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzcn;
import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class BarcodeOptionChecker implements zzel {
    public static final BarcodeOptionChecker INSTANCE = new BarcodeOptionChecker();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel
    public final boolean zza(int i) {
        // Zero means rejection; any other result, including a negative one, means acceptance.
        return zzcn.zza(i) != 0;
    }
}
