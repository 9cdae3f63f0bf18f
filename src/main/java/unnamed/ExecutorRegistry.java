/*
 * Pairs an executor with an ArrayMap cache. GuardedBy("this") marks the cache as needing the
 * registry's own lock.
 */
package unnamed;

import androidx.annotation.GuardedBy;
import androidx.collection.ArrayMap;

import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;

public final class ExecutorRegistry {
    public final Executor executor;
    @GuardedBy("this")
    public final ArrayMap cache = new ArrayMap();

    public ExecutorRegistry(ExecutorService executorService) {
        this.executor = executorService;
    }
}
