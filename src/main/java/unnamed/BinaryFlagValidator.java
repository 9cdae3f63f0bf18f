/*
 * Shared stateless validator that accepts only the integers 0 and 1.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class BinaryFlagValidator implements zbuj {

    public static final BinaryFlagValidator INSTANCE = new BinaryFlagValidator();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        // Any other value, such as 2 or -1, is rejected.
        return i == 0 || i == 1;
    }
}
