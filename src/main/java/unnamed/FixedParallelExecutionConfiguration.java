/*
 * Fixed JUnit parallel-execution settings: the four thread-pool values passed to the constructor
 * come back unchanged from their getters.
 */
package unnamed;

import org.junit.platform.engine.support.hierarchical.ParallelExecutionConfiguration;

public final class FixedParallelExecutionConfiguration implements ParallelExecutionConfiguration {
    public final int parallelism;
    public final int minimumRunnable;
    public final int maxPoolSize;
    public final int corePoolSize;

    public FixedParallelExecutionConfiguration(int parallelism, int minimumRunnable, int maxPoolSize, int corePoolSize) {
        this.parallelism = parallelism;
        this.minimumRunnable = minimumRunnable;
        this.maxPoolSize = maxPoolSize;
        this.corePoolSize = corePoolSize;
    }

    @Override
    public final int getParallelism() {
        return this.parallelism;
    }

    @Override
    public final int getMinimumRunnable() {
        return this.minimumRunnable;
    }

    @Override
    public final int getMaxPoolSize() {
        return this.maxPoolSize;
    }

    @Override
    public final int getCorePoolSize() {
        return this.corePoolSize;
    }

    @Override
    public final int getKeepAliveSeconds() {
        // The keep-alive time is 30 seconds for every instance, because no constructor argument
        // sets it.
        return 30;
    }
}
