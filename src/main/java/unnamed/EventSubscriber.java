/*
 * Binds one handler method on one target to a Guava EventBus and calls it reflectively for each
 * event. Reflection failures become Errors; handler exceptions reach the caller still wrapped
 * unless they are Errors. Equality is target identity plus method, and the nested subclass adds a
 * per-instance lock.
 */
package unnamed;

import com.google.common.annotations.VisibleForTesting;
import com.google.common.base.Preconditions;
import com.google.common.eventbus.EventBus;
import com.google.j2objc.annotations.Weak;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.concurrent.Executor;

import javax.annotation.CheckForNull;

/**
 * Wraps a single-argument 'handler' method on a specific object, and takes care
 * of dispatching events to it.
 */
public class EventSubscriber  {
    @Weak
    public final EventBus bus;
    @VisibleForTesting
    public final Object target;
    public final Method method;
    /**
     * Copied from the bus's b field once at construction, so later changes to that field are not
     * seen here.
     */
    public final Executor executor;

    public EventSubscriber(EventBus eventBus, Object obj, Method method) {
        this.bus = eventBus;
        // A null target fails here with NullPointerException, before the method is made
        // accessible.
        this.target = Preconditions.checkNotNull(obj);
        this.method = method;
        // Lets private or otherwise inaccessible handler methods be invoked.
        method.setAccessible(true);
        this.executor = eventBus.b;
    }

    @VisibleForTesting
    public void dispatch(final Object event) throws InvocationTargetException {
            try {
                    // A null event throws NullPointerException before invoke and is not caught by
                    // the handlers below.
                    method.invoke(target, Preconditions.checkNotNull(event));
            }
            catch (IllegalArgumentException e) {
                    throw new Error(ErrorMessages.withValue(event, "Method rejected target/argument: "), e);
            }
            catch (IllegalAccessException e) {
                    throw new Error(ErrorMessages.withValue(event, "Method became inaccessible: "), e);
            }
            catch (InvocationTargetException e) {
                    if (e.getCause() instanceof Error) {
                            throw (Error) e.getCause();
                    }
                    throw e;
            }
    }

    @Override
    public final boolean equals(@CheckForNull Object obj) {
        if (obj instanceof EventSubscriber) {
            EventSubscriber that = (EventSubscriber) obj;
            // Same target instance and same method
            return target == that.target && method.equals(that.method);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        // Uses identityHashCode to match the == target test in equals; int overflow simply wraps.
        return (31 + method.hashCode()) * 31 + System.identityHashCode(target);
    }

    /**
     * Subscriber that dispatches events to its method one at a time.
     */
    @VisibleForTesting
    public static final class SynchronizedSubscriber extends EventSubscriber {
       public SynchronizedSubscriber(EventBus bus, Object target, Method method) {
            super(bus, target, method);
        }

       @Override
        public final void dispatch(Object obj) throws InvocationTargetException {
            // Locks on this subscriber, so concurrent dispatches to one handler run one at a time
            // while other subscribers stay unaffected.
            synchronized (this) {
                super.dispatch(obj);
            }
        }
    }
}
