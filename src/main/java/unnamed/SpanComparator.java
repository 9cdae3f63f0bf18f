/*
 * Comparator for link spans that orders them by field c ascending, then by field d descending. For
 * example, a span with c=5 and d=10 sorts before one with c=5 and d=8, and both sort after any
 * span with c=4.
 */
package unnamed;

import androidx.core.text.util.LinkifyCompat;

import java.util.Comparator;

public final class SpanComparator implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        LinkifyCompat.a_2 first = (LinkifyCompat.a_2) obj;
        LinkifyCompat.a_2 second = (LinkifyCompat.a_2) obj2;
        int firstStart = first.c;
        int secondStart = second.c;
        if (firstStart < secondStart) {
            return -1;
        }
        if (firstStart > secondStart) {
            return 1;
        }
        return Integer.compare(second.d, first.d);
    }
}
