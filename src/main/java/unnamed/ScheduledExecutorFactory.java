/*
 * Firebase component factory that ignores the container and returns the result of
 * ExecutorsRegistrar.b.get() on each create call.
 */
package unnamed;

import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.concurrent.ExecutorsRegistrar;

/** Provides the shared scheduled executor from {@link ExecutorsRegistrar}. */
public final class ScheduledExecutorFactory implements ComponentFactory {
    @Override
    public final Object create(ComponentContainer container) {
        return ExecutorsRegistrar.b.get();
    }
}
