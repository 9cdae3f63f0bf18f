/*
 * A Lock whose every operation casts this to Striped.h and forwards to that object's a field, so
 * any instance that is not such a subclass throws ClassCastException on first use.
 */
package unnamed;

import com.google.common.annotations.J2ktIncompatible;
import com.google.common.util.concurrent.Striped;

import java.util.concurrent.TimeUnit;
import java.util.concurrent.locks.Lock;

@J2ktIncompatible
public abstract class StripedLockDelegate implements Lock {

    public final void lock() {
        ((Striped.h) this).a.lock();
    }

    public final void lockInterruptibly() throws InterruptedException {
        ((Striped.h) this).a.lockInterruptibly();
    }

    public final boolean tryLock() {
        // Both tryLock forms return the wrapped lock's result unchanged, including timeouts and
        // interrupts.
        return ((Striped.h) this).a.tryLock();
    }

    public final boolean tryLock(long time, TimeUnit unit) throws InterruptedException {
        return ((Striped.h) this).a.tryLock(time, unit);
    }

    public final void unlock() {
        ((Striped.h) this).a.unlock();
    }
}
