/*
 * Stateless singleton whose zba accepts exactly 0, 1 and 2 and rejects every other int.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class TextModeChecker implements zbuj {
    public static final TextModeChecker INSTANCE = new TextModeChecker();

    @Override
    public final boolean zba(int mode) {
        return mode == 0 || mode == 1 || mode == 2;
    }
}
