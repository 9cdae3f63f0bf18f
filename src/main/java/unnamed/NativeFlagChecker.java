/*
 * A stateless singleton predicate that returns true for an int exactly when zzu.zza gives a
 * nonzero value for it.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;
import com.google.photos.vision.barhopper.zzu;

public final class NativeFlagChecker implements zzel {
    public static final NativeFlagChecker instance = new NativeFlagChecker();

    @Override
    public final boolean zza(int i) {
        return zzu.zza(i) != 0;
    }
}
