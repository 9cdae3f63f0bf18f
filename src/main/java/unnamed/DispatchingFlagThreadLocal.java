/*
 * Per-thread boolean flag that reads false on each thread until set.
 */
package unnamed;

public final class DispatchingFlagThreadLocal extends ThreadLocal<Boolean> {
    public DispatchingFlagThreadLocal() {
    }

    @Override
    public final Boolean initialValue() {
        return false;
    }
}
