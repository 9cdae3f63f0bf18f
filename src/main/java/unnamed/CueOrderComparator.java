/*
 * Sorts WebVTT cue parser entries in ascending order of the int reached through a.b.
 */
package unnamed;

import androidx.media3.extractor.text.webvtt.WebvttCueParser;

import java.util.Comparator;

public final class CueOrderComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        // Integer.compare avoids the overflow that plain subtraction can hit with values far
        // apart.
        return Integer.compare(((WebvttCueParser.a_2) obj).a.b, ((WebvttCueParser.a_2) obj2).a.b);
    }
}
