/*
 * Singleton check that accepts exactly 0, 1 and 2; any other int, such as 3 or -1, returns false.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValidValueChecker implements zbuj {
    public static final ValidValueChecker INSTANCE = new ValidValueChecker();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2;
    }
}
