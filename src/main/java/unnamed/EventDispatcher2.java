/*
 * Delivers an event to an iterator of subscribers, handing each delivery to that subscriber's
 * executor as a DeliveryRunnable. ReentrantDispatcher uses a per-thread queue and flag: events
 * posted while the thread is already dispatching are queued and delivered after the current one,
 * in posting order. ConcurrentDispatcher puts every event and subscriber pair on one queue shared
 * by all threads, and any calling thread drains it.
 */
package unnamed;

import com.google.common.base.Preconditions;
import com.google.common.collect.Queues;

import java.util.Iterator;
import java.util.Objects;
import java.util.Queue;
import java.util.concurrent.ConcurrentLinkedQueue;

public abstract class EventDispatcher2 {
    /**
     * Implementations advance the iterator to its end, so a given iterator delivers its event only
     * once.
     */
    public abstract void dispatch(Object obj, Iterator<EventSubscriber> it);

    public EventDispatcher2() {
    }

    public static final class ReentrantDispatcher extends EventDispatcher2 {
        public final DispatchingFlagThreadLocal dispatchingFlag;
        public final QueueThreadLocal queuesByThread;

        public ReentrantDispatcher() {
            super();
            this.queuesByThread = new QueueThreadLocal();
            this.dispatchingFlag = new DispatchingFlagThreadLocal();
        }

        // Nested calls on the same thread only enqueue; the outermost call drains the queue.
        @Override
        public final void dispatch(Object obj, Iterator<EventSubscriber> it) {
            Preconditions.checkNotNull(obj);
            Preconditions.checkNotNull(it);
            // The first get on a thread creates an empty deque.
            Queue queue = (Queue) this.queuesByThread.get();
            Objects.requireNonNull(queue);
            queue.offer(new PendingDispatch(obj, it));
            // Example: an executor runs delivery inline, and a subscriber posts event B while A is
            // being delivered; the nested call only offers B, and this outer loop polls it after
            // A's remaining subscribers.
            if (!this.dispatchingFlag.get().booleanValue()) {
                this.dispatchingFlag.set(true);
                try {
                    while (true) {
                        PendingDispatch pendingDispatch = (PendingDispatch) queue.poll();
                        if (pendingDispatch != null) {
                            Iterator<EventSubscriber> subscribers = pendingDispatch.subscribers;
                            while (subscribers.hasNext()) {
                                EventSubscriber subscriber = subscribers.next();
                                // Delivery is handed to the subscriber's own executor, so whether
                                // it runs now or later depends on that executor.
                                subscriber.executor.execute(new DeliveryRunnable(1, subscriber, pendingDispatch.event));
                            }
                        } else {
                            return;
                        }
                    }
                } finally {
                    // Removing both thread-locals in finally resets the flag even when an executor
                    // throws, so later calls on this thread drain again.
                    this.dispatchingFlag.remove();
                    this.queuesByThread.remove();
                }
            }
        }

        public static final class PendingDispatch {
            public final Object event;
            public final Iterator<EventSubscriber> subscribers;

            public PendingDispatch(Object event, Iterator<EventSubscriber> it) {
                this.event = event;
                this.subscribers = it;
            }

            public PendingDispatch() {
                throw null;
            }
        }
    }

    public static final class ConcurrentDispatcher extends EventDispatcher2 {
        /**
         * Shared by all threads; holds one entry per subscriber and event not yet handed to an
         * executor.
         */
        public final ConcurrentLinkedQueue<QueuedEvent> queue;

        public ConcurrentDispatcher() {
            super();
            this.queue = Queues.newConcurrentLinkedQueue();
        }

        @Override
        public final void dispatch(Object obj, Iterator<EventSubscriber> it) {
            Preconditions.checkNotNull(obj);
            // Every pair for this event is queued before any delivery starts.
            while (it.hasNext()) {
                this.queue.add(new QueuedEvent(obj, it.next()));
            }
            // Any thread may drain pairs that another thread queued.
            while (true) {
                QueuedEvent queuedEvent = this.queue.poll();
                if (queuedEvent != null) {
                    EventSubscriber subscriber = queuedEvent.subscriber;
                    subscriber.executor.execute(new DeliveryRunnable(1, subscriber, queuedEvent.payload));
                } else {
                    return;
                }
            }
        }

        /**
         * Binds one event to one subscriber as a single queue entry.
         */
        public static final class QueuedEvent {
            public final Object payload;
            public final EventSubscriber subscriber;

            public QueuedEvent(Object payload, EventSubscriber eventSubscriber) {
                this.payload = payload;
                this.subscriber = eventSubscriber;
            }
        }
    }
}
