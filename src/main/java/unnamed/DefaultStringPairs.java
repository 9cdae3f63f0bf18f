/*
 * Creates one zbvf at class load via zbd, passing zbww.STRING for both types and empty strings for
 * both values.
 */
package unnamed;

import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbvf;
import com.google.android.gms.internal.mlkit_vision_text_bundled_common.zbww;

public final class DefaultStringPairs {
    public static final zbvf defaultStringPair;

    static {
        zbww stringType = zbww.STRING;
        defaultStringPair = zbvf.zbd(stringType, "", stringType, "");
    }
}
