/*
 * ThreadFactory that wraps each task in a NamedRunnable built with this factory, creates the
 * thread through the shared default factory, and names the thread with the prefix and a
 * per-factory counter.
 */
package unnamed;

import android.os.StrictMode;

import java.util.Locale;
import java.util.concurrent.Executors;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicLong;

import javax.annotation.Nullable;

public final class NamedThreadFactory2 implements ThreadFactory {
    public final String namePrefix;
    public final int priority;
    public final StrictMode.ThreadPolicy threadPolicy;
    public static final ThreadFactory DEFAULT_FACTORY = Executors.defaultThreadFactory();
    /**
     * Starts at 0 and is read with getAndIncrement, so with the prefix "Worker" the first thread
     * is "Worker Thread #0" and the next is "Worker Thread #1".
     */
    public final AtomicLong counter = new AtomicLong();

    public NamedThreadFactory2(String namePrefix, int priority, @Nullable StrictMode.ThreadPolicy threadPolicy) {
        this.namePrefix = namePrefix;
        this.priority = priority;
        this.threadPolicy = threadPolicy;
    }

    @Override
    public final java.lang.Thread newThread(Runnable runnable) {
        NamedRunnable namedRunnable = new NamedRunnable(this, runnable);
        java.lang.Thread thread = DEFAULT_FACTORY.newThread(namedRunnable);
        long count = this.counter.getAndIncrement();
        Locale locale = Locale.ROOT;
        thread.setName(this.namePrefix + " Thread #" + count);
        return thread;
    }
}
