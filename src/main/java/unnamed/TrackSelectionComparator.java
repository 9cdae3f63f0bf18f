/*
 * Comparator for groups of track candidates, each a List of DefaultTrackSelector.f.
 * Collections.max throws NoSuchElementException on an empty list, so every group must hold at
 * least one element. Each call builds new comparators and scans both lists, so its cost grows with
 * the list sizes. In the size step the larger group compares greater: with equal best formats,
 * sizes 3 and 2 give a positive result.
 */
package unnamed;

import androidx.media3.exoplayer.trackselection.DefaultTrackSelector;

import com.google.common.collect.ComparisonChain;

import java.util.Collections;
import java.util.Comparator;
import java.util.List;

public final class TrackSelectionComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        List list = (List) obj;
        List list2 = (List) obj2;
        // Best track of each group by the first ordering, then group size, then best track by the second ordering.
        return ComparisonChain.start()
                .compare((DefaultTrackSelector.f) Collections.max(list, new FormatComparator()),
                        (DefaultTrackSelector.f) Collections.max(list2, new FormatComparator()), new FormatComparator())
                .compare(list.size(), list2.size())
                .compare((DefaultTrackSelector.f) Collections.max(list, new SecondaryFormatComparator()),
                        (DefaultTrackSelector.f) Collections.max(list2, new SecondaryFormatComparator()), new SecondaryFormatComparator())
                .result();
    }
}
