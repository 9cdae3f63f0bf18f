/*
 * Accepts only the codes 0, 1 and 2, and exposes one shared stateless instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_barcode_bundled.zzel;

public final class StatusCodeChecker implements zzel {
    public static final StatusCodeChecker instance = new StatusCodeChecker();

    @Override
    public final boolean zza(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
