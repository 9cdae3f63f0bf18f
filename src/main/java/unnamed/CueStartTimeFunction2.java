/*
 * Guava function mapping a CuesWithTiming to its start time in microseconds, as a Long.
 */
package unnamed;

import androidx.media3.extractor.text.CuesWithTiming;
import androidx.media3.extractor.text.CuesWithTimingSubtitle;

import com.google.common.base.Function;
import com.google.common.collect.Ordering;

public final class CueStartTimeFunction2 implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        Ordering<CuesWithTiming> ordering = CuesWithTimingSubtitle.c;
        long startTimeUs = ((CuesWithTiming) obj).startTimeUs;
        // C.TIME_UNSET (Long.MIN_VALUE + 1) becomes 0 rather than a huge negative key.
        if (startTimeUs == -9223372036854775807L) {
            return 0L;
        }
        return Long.valueOf(startTimeUs);
    }
}
