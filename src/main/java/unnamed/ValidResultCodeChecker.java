/*
 * Shared checker that accepts exactly the codes 0, 1, 2 and 3; for example, 4 or -1 gives false.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class ValidResultCodeChecker implements zzel {
    public static final ValidResultCodeChecker INSTANCE = new ValidResultCodeChecker();

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
