/*
 * zbuj whose zba accepts exactly the integers 0 through 4; negatives and values of 5 or more
 * return false. The shared instance holds no state.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ZeroToFourValidator implements zbuj {
    public static final ZeroToFourValidator instance = new ZeroToFourValidator();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
