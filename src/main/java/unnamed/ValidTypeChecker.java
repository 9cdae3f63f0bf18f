/*
 * Accepts only 0, 1 and 2 as valid numbers for the zbuj check, through one shared stateless
 * instance.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValidTypeChecker implements zbuj {
    public static final ValidTypeChecker INSTANCE = new ValidTypeChecker();

    @Override
    public final boolean zba(int number) {
        // Negative numbers and anything above 2, such as 3, return false.
        boolean isValid = (number == 0) || (number == 1) || (number == 2);
        return isValid;
    }
}
