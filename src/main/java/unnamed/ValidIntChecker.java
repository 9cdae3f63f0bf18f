/*
 * A singleton zbuj check that accepts only 0 and 1; for example, 2 or -1 returns false.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValidIntChecker implements zbuj {
    public static final ValidIntChecker INSTANCE = new ValidIntChecker();

    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1;
    }
}
