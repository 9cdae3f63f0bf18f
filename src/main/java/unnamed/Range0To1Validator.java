/*
 * Shared validator whose zba accepts only 0 and 1; for example, 1 passes while 2 and -1 fail.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class Range0To1Validator implements zbuj {
    public static final Range0To1Validator INSTANCE = new Range0To1Validator();

    @Override // com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj
    public final boolean zba(int i) {
        return i == 0 || i == 1;
    }
}
