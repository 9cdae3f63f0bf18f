/*
 * Applies playlist edits posted as Handler messages to a ConcatenatingMediaSource, switching on
 * message.what: 1 inserts, 2 removes a range, 3 moves one entry, 4 sets a supplied shuffle order,
 * and 5 and 6 call k and f. Cases 1 to 4 replace the ShuffleOrder in v, cases 2 and 3 edit the
 * holder list n directly, and cases 1 to 4 end by passing the message's c value to i. Unknown
 * codes throw IllegalStateException.
 */
package unnamed;

import android.os.Handler;
import android.os.Message;

import androidx.media3.common.util.Util;
import androidx.media3.exoplayer.source.ConcatenatingMediaSource;
import androidx.media3.exoplayer.source.ShuffleOrder;

import java.util.ArrayList;
import java.util.Collection;
import java.util.Set;

public final class ConcatenatingMessageHandler implements Handler.Callback {
    public final ConcatenatingMediaSource mediaSource;

    public ConcatenatingMessageHandler(ConcatenatingMediaSource mediaSource) {
        this.mediaSource = mediaSource;
    }

    @Override
    public final boolean handleMessage(Message message) {
        ConcatenatingMediaSource concatenatingMediaSource = this.mediaSource;
        ArrayList arrayList = concatenatingMediaSource.n;
        switch (message.what) {
            case 1:
                ConcatenatingMediaSource.e insertData = (ConcatenatingMediaSource.e) Util.castNonNull(message.obj);
                // The shuffle order grows by the size of the inserted collection at index a before
                // a receives the same index and collection.
                concatenatingMediaSource.v = concatenatingMediaSource.v.cloneAndInsert(insertData.a, ((Collection) insertData.b).size());
                concatenatingMediaSource.a(insertData.a, (Collection) insertData.b);
                concatenatingMediaSource.i(insertData.c);
                return true;
            case 2:
                ConcatenatingMediaSource.e removeData = (ConcatenatingMediaSource.e) Util.castNonNull(message.obj);
                int fromIndex = removeData.a;
                int toIndex = ((Integer) removeData.b).intValue();
                // Removing the whole span, from 0 to the shuffle order's length, clears the order
                // instead of removing a range.
                if (fromIndex == 0 && toIndex == concatenatingMediaSource.v.getLength()) {
                    concatenatingMediaSource.v = concatenatingMediaSource.v.cloneAndClear();
                } else {
                    concatenatingMediaSource.v = concatenatingMediaSource.v.cloneAndRemove(fromIndex, toIndex);
                }
                // Walks backward so removing by index does not shift entries not yet visited; each
                // removed holder passes minus its window count to c.
                for (int index = toIndex - 1; index >= fromIndex; index--) {
                    ConcatenatingMediaSource.d holder = (ConcatenatingMediaSource.d) arrayList.remove(index);
                    concatenatingMediaSource.p.remove(holder.b);
                    concatenatingMediaSource.c(index, -1, -holder.a.getTimeline().getWindowCount());
                    holder.f = true;
                    // A holder whose c collection is empty is also dropped from q and its child
                    // source released; otherwise it stays in q with f set.
                    if (holder.c.isEmpty()) {
                        concatenatingMediaSource.q.remove(holder);
                        concatenatingMediaSource.releaseChildSource(holder);
                    }
                }
                concatenatingMediaSource.i(removeData.c);
                return true;
            case 3:
                ConcatenatingMediaSource.e moveData = (ConcatenatingMediaSource.e) Util.castNonNull(message.obj);
                ShuffleOrder shuffleOrder = concatenatingMediaSource.v;
                int currentIndex = moveData.a;
                Object target = moveData.b;
                // The shuffle order moves the entry by removing its single slot and inserting one
                // slot at the target index.
                ShuffleOrder removedOrder = shuffleOrder.cloneAndRemove(currentIndex, currentIndex + 1);
                concatenatingMediaSource.v = removedOrder;
                concatenatingMediaSource.v = removedOrder.cloneAndInsert(((Integer) target).intValue(), 1);
                int oldIndex = moveData.a;
                int newIndex = ((Integer) target).intValue();
                int start = Math.min(oldIndex, newIndex);
                int end = Math.max(oldIndex, newIndex);
                int windowOffset = ((ConcatenatingMediaSource.d) arrayList.get(start)).e;
                arrayList.add(newIndex, (ConcatenatingMediaSource.d) arrayList.remove(oldIndex));
                // Renumbers each holder between the old and new index, setting d to its position
                // and e to a running sum of window counts that starts from the e value held at the
                // lower index before the move; moving 4 to 1 renumbers positions 1 to 4.
                while (start <= end) {
                    ConcatenatingMediaSource.d movedHolder = (ConcatenatingMediaSource.d) arrayList.get(start);
                    movedHolder.d = start;
                    movedHolder.e = windowOffset;
                    windowOffset += movedHolder.a.getTimeline().getWindowCount();
                    start++;
                }
                concatenatingMediaSource.i(moveData.c);
                return true;
            case 4:
                ConcatenatingMediaSource.e orderData = (ConcatenatingMediaSource.e) Util.castNonNull(message.obj);
                concatenatingMediaSource.v = (ShuffleOrder) orderData.b;
                concatenatingMediaSource.i(orderData.c);
                return true;
            case 5:
                concatenatingMediaSource.k();
                return true;
            case 6:
                concatenatingMediaSource.f((Set) Util.castNonNull(message.obj));
                return true;
            default:
                throw new IllegalStateException();
        }
    }
}
