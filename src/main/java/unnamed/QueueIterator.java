/*
 * Iterator that drains a queue: each step removes and returns the queue's head. Iteration ends
 * through endOfData once the queue is found empty.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.common.base.Preconditions;
import com.google.common.collect.AbstractIterator;

import java.util.Queue;

import javax.annotation.CheckForNull;

@GwtCompatible
public final class QueueIterator<T> extends AbstractIterator<T> {
    public final Queue<T> queue;

    public QueueIterator(Queue<T> queue) {
        // A null queue fails here with NullPointerException instead of on first use.
        this.queue = Preconditions.checkNotNull(queue);
    }

    @Override
    @CheckForNull
    public final T computeNext() {
        if (this.queue.isEmpty()) {
            return endOfData();
        }
        // remove consumes the element, so the queue is emptied as iteration proceeds; items added
        // mid-iteration are returned too.
        return this.queue.remove();
    }
}
