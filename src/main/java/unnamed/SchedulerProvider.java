/*
 * Provider that creates a new single-thread scheduled executor on every get. Its thread factory is
 * built from the name "Firebase Scheduler", 0 and null.
 */
package unnamed;

import com.google.firebase.components.Lazy;
import com.google.firebase.concurrent.ExecutorsRegistrar;
import com.google.firebase.inject.Provider;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

public final class SchedulerProvider implements Provider {
    @Override
    public final Object get() {
        Lazy<ScheduledExecutorService> lazyExecutor = ExecutorsRegistrar.a;
        return Executors.newSingleThreadScheduledExecutor(new NamedThreadFactory2("Firebase Scheduler", 0, null));
    }
}
