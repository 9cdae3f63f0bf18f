/*
 * Thread factory that makes daemon threads, so they never keep the process alive. Each thread is
 * named either with the fixed name or with the name plus a number from the shared counter.
 */
package unnamed;

import java.util.concurrent.ThreadFactory;
import java.util.concurrent.atomic.AtomicInteger;

public final class NamedThreadFactory3 implements ThreadFactory {

    public final int mode;
    public final String name;
    public final AtomicInteger counter;

    public NamedThreadFactory3(int mode, String name, AtomicInteger counter) {
        this.mode = mode;
        this.name = name;
        this.counter = counter;
    }

    @Override
    public final Thread newThread(Runnable runnable) {
        // Mode 1 uses the plain name; otherwise a running number is appended.
        String sb = this.mode != 1 ? NameJoiner.join(this.name, '-').append(counter.incrementAndGet()).toString() : this.name;
        Thread thread = new Thread(runnable, sb);
        thread.setDaemon(true);
        return thread;
    }
}
