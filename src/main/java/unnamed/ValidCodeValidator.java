/*
 * Accepts exactly the integers 0 through 4; negative values and anything from 5 upward return
 * false.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValidCodeValidator implements zbuj {
    public static final ValidCodeValidator INSTANCE = new ValidCodeValidator();

    @Override
    public final boolean zba(int i) {
        if (i == 0 || i == 1 || i == 2 || i == 3 || i == 4) {
            return true;
        }
        return false;
    }
}
