/*
 * Same check as the zero-to-four variant with 4 excluded: zba returns true only for 0, 1, 2 or 3.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ZeroToThreeValidator implements zbuj {
    public static final ZeroToThreeValidator instance = new ZeroToThreeValidator();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }
}
