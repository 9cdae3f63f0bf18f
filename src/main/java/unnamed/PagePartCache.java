/*
 * Keeps rendered PDF page parts in two priority queues that share one comparator, so poll on
 * either queue removes the part with the smallest cache order. trimCache evicts from both queues
 * together while holding lock. Any other code that touches the queues needs the same lock for
 * trimming to see a consistent total.
 */
package unnamed;

import com.github.barteksc.pdfviewer.model.PagePart;
import com.github.barteksc.pdfviewer.util.Constants;

import java.util.ArrayList;
import java.util.Comparator;
import java.util.PriorityQueue;

public final class PagePartCache {
    /**
     * Guards access to both part queues.
     */
    public final Object lock = new Object();

    public final PriorityQueue<PagePart> standbyParts;

    public final PriorityQueue<PagePart> visibleParts;

    public final ArrayList partList;

    /**
     * Orders parts by ascending cacheOrder with explicit comparisons, e.g. orders 3 and 7 give -1,
     * so order 3 sits at the head and is evicted first; equal orders compare as 0, and which of
     * them leaves first is not defined. As an inner class, each instance holds a reference to its
     * PagePartCache.
     */
    public final class CacheOrderComparator implements Comparator {
        @Override
        public final int compare(Object o1, Object o2) {
            if (((PagePart) o1).getCacheOrder() == ((PagePart) o2).getCacheOrder()) {
                return 0;
            } else {
                if (((PagePart) o1).getCacheOrder() > ((PagePart) o2).getCacheOrder())
                    return 1;
                else
                    return -1;
            }
        }

    }

    public PagePartCache() {
        Comparator<PagePart> renderingComparator = new CacheOrderComparator();
        // CACHE_SIZE is only the initial capacity; PriorityQueue grows past it, and only trimCache
        // brings the total back down.
        standbyParts = new PriorityQueue<>(Constants.Cache.CACHE_SIZE, renderingComparator);
        visibleParts = new PriorityQueue<>(Constants.Cache.CACHE_SIZE, renderingComparator);
        partList = new ArrayList();
    }

    public final void trimCache() {
        synchronized (lock) {
            // Standby parts are evicted first, then visible ones, until the total drops below
            // CACHE_SIZE, and each evicted bitmap is recycled. With size 10, 6 visible and 5
            // standby, two standby parts go, leaving 9.
            while ((standbyParts.size() + visibleParts.size()) >= Constants.Cache.CACHE_SIZE && !standbyParts.isEmpty()) {
                standbyParts.poll().getRenderedBitmap().recycle();
            }
            while ((standbyParts.size() + visibleParts.size()) >= Constants.Cache.CACHE_SIZE && !visibleParts.isEmpty()) {
                visibleParts.poll().getRenderedBitmap().recycle();
            }
        }
    }
}
