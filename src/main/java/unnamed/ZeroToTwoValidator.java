/*
 * A singleton check that accepts only 0, 1 and 2. For example, zza(2) is true, while zza(3) and
 * zza(-1) are false.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class ZeroToTwoValidator implements zzel {
    public static final ZeroToTwoValidator INSTANCE = new ZeroToTwoValidator();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel
    public final boolean zza(int i) {
        if (i != 0 && i != 1 && i != 2) {
            return false;
        }
        return true;
    }
}
