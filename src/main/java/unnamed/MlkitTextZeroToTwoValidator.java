/*
 * A shared singleton zbuj check that accepts an int only if it is 0, 1 or 2; e.g. 3 and -1 fail.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class MlkitTextZeroToTwoValidator implements zbuj {
    public static final MlkitTextZeroToTwoValidator INSTANCE = new MlkitTextZeroToTwoValidator();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
