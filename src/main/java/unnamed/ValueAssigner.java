/*
 * Runnable that writes a captured value into the callback's currentValue field when it runs, so
 * the write can be posted to run later or on another thread.
 */
package unnamed;

public final class ValueAssigner implements Runnable {
    public final ActivityRecreateCompat.RecreateLifecycleCallback target;
    public final Object value;

    public ValueAssigner(ActivityRecreateCompat.RecreateLifecycleCallback target, Object value) {
        this.target = target;
        this.value = value;
    }

    @Override // java.lang.Runnable
    public final void run() {
        this.target.currentValue = this.value;
    }
}
