/*
 * Resource lock that does nothing: acquire returns the same shared instance without blocking, and
 * release has no effect.
 */
package unnamed;

import org.junit.platform.engine.support.hierarchical.ResourceLock;

public final class NoOpResourceLock implements ResourceLock {
    public static final NoOpResourceLock INSTANCE = new NoOpResourceLock();

    @Override
    public final void release() {
    }

    @Override
    public final ResourceLock acquire() {
        return this;
    }
}
