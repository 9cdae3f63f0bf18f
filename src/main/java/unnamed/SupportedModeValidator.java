/*
 * Accepts exactly the ints 0, 1 and 2 through a shared instance; anything else, such as 3 or -1,
 * returns false.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class SupportedModeValidator implements zbuj {
    public static final SupportedModeValidator INSTANCE = new SupportedModeValidator();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
