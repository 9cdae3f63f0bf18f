/*
 * Singleton implementing zbuj whose zba accepts exactly the ints 0 to 3 and rejects all others,
 * e.g. 3 passes while 4 and -1 fail.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbuj;

public final class ValueRangeChecker implements zbuj {
    @Override
    public final boolean zba(int i) {
        return i == 0 || i == 1 || i == 2 || i == 3;
    }

    public static final ValueRangeChecker INSTANCE = new ValueRangeChecker();
}
