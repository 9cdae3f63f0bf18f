/*
 * Predicate over an integer type code that accepts only 0 and 1 and rejects every other value,
 * including negatives.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValidRecognizerTypeChecker implements zbuj {
    public static final ValidRecognizerTypeChecker INSTANCE = new ValidRecognizerTypeChecker();

    @Override
    public final boolean zba(int type) {
        return type == 0 || type == 1;
    }
}
