/*
 * Shared validator whose zba accepts the integers 0 through 4 inclusive; for example, 4 passes
 * while 5 and -1 fail.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class Range0To4Validator implements zbuj {
    public static final Range0To4Validator INSTANCE = new Range0To4Validator();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3 || i == 4;
    }
}
