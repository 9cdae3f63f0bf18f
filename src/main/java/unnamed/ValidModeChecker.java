/*
 * A singleton zzel check that accepts only 0, 1 and 2; for example, 3 or -1 returns false.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class ValidModeChecker implements zzel {
    public static final ValidModeChecker instance = new ValidModeChecker();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
