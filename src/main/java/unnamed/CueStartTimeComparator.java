/*
 * Orders WebVTT cues by ascending start time in microseconds; Long.compare avoids the overflow
 * that subtraction could cause.
 */
package unnamed;

import androidx.media3.extractor.text.webvtt.WebvttCueInfo;

import java.util.Comparator;

public final class CueStartTimeComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return Long.compare(((WebvttCueInfo) obj).startTimeUs, ((WebvttCueInfo) obj2).startTimeUs);
    }
}
