/*
 * A shared singleton zbuj check that accepts an int only if it is 0 to 4 inclusive; e.g. 4 passes,
 * and 5 and -1 fail.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class MlkitTextZeroToFourValidator implements zbuj {
    public static final MlkitTextZeroToFourValidator INSTANCE = new MlkitTextZeroToFourValidator();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
