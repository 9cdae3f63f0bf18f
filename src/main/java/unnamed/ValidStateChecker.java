/*
 * Shared validator for an ML Kit setting value that accepts only 0, 1, 2 and 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class ValidStateChecker implements zzel {
    public static final ValidStateChecker INSTANCE = new ValidStateChecker();

    @Override // com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel
    public final boolean zza(int settings) {
        // Negative numbers and anything above 3 return false.
        return settings == 0 || settings == 1 || settings == 2 || settings == 3;
    }
}
