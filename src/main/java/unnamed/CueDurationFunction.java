/*
 * Maps a CuesWithTiming to its durationUs as a boxed Long; any other input throws
 * ClassCastException.
 */
package unnamed;

import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.base.Function;

public final class CueDurationFunction implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        return Long.valueOf(((CuesWithTiming) obj).durationUs);
    }
}
