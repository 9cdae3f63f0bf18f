/*
 * Shared singleton predicate that accepts exactly the ints 0, 1 and 2 and rejects every other
 * value.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ResultCodeChecker implements zbuj {
    public static final ResultCodeChecker instance;

    static {
        instance = new ResultCodeChecker();
    }

    @Override
    public final boolean zba(int number) {
        // Negative values and anything above 2 fall through to false.
        if (number == 0 || number == 1) {
            return true;
        }
        if (number == 2) {
            return true;
        }
        return false;
    }
}
