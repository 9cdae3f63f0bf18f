/*
 * Guava Function mapping each CuesWithTiming to its start time in microseconds, boxed as a Long;
 * any other argument type throws ClassCastException.
 */
package unnamed;

import androidx.media3.extractor.text.CuesWithTiming;

import com.google.common.base.Function;

public final class CueStartTimeFunction implements Function {
    @Override
    public final Object apply(Object obj) {
        CuesWithTiming cuesWithTiming = (CuesWithTiming) obj;
        return Long.valueOf(cuesWithTiming.startTimeUs);
    }
}
