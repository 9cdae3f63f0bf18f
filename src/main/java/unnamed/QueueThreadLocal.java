/*
 * Per-thread queue of pending dispatches; a thread's first get creates an empty ArrayDeque that
 * only that thread sees.
 */
package unnamed;

import com.google.common.collect.Queues;

import java.util.Queue;

import unnamed.EventDispatcher2.ReentrantDispatcher.PendingDispatch;

public final class QueueThreadLocal extends ThreadLocal<Queue<PendingDispatch>> {
    @Override
    public final Queue<PendingDispatch> initialValue() {
        return Queues.newArrayDeque();
    }
}
