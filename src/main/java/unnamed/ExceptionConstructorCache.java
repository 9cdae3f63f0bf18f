/*
 * Process-wide cache that maps each Throwable subclass to a function that builds a copy of that
 * exception. Lookups share one read-write lock, and the map holds class keys weakly. A hit is
 * served under the read lock. A miss takes the write lock and creates the entry at most once per
 * key.
 */
package unnamed;

import java.util.WeakHashMap;
import java.util.concurrent.locks.ReentrantReadWriteLock;

import kotlin.jvm.functions.Function1;

import kotlinx.coroutines.internal.CtorCache;
import kotlinx.coroutines.internal.ExceptionsConstructorKt;

import org.jetbrains.annotations.NotNull;

public final class ExceptionConstructorCache extends CtorCache {
    @NotNull
    public static final ExceptionConstructorCache INSTANCE = new ExceptionConstructorCache();

    @NotNull
    public static final ReentrantReadWriteLock lock = new ReentrantReadWriteLock();

    @NotNull
    public static final WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> cache = new WeakHashMap<>();

    @Override
    @NotNull
    public final Function1<Throwable, Throwable> get(@NotNull Class<? extends Throwable> key) {
        WeakHashMap<Class<? extends Throwable>, Function1<Throwable, Throwable>> weakHashMap = cache;
        ReentrantReadWriteLock.ReadLock readLock = lock.readLock();
        readLock.lock();
        Function1<Throwable, Throwable> value;
        try {
            value = weakHashMap.get(key);
        } finally {
            readLock.unlock();
        }
        // A cached function is returned without ever touching the write lock.
        if (value != null) {
            return value;
        }
        // Release the read holds of this thread so the write lock can be taken, then restore them
        ReentrantReadWriteLock.ReadLock heldReadLock = lock.readLock();
        int readHoldCount;
        // A thread that already holds the write lock can re-enter it, so its read holds are left
        // alone.
        if (lock.getWriteHoldCount() == 0) {
            readHoldCount = lock.getReadHoldCount();
        } else {
            readHoldCount = 0;
        }
        // ReentrantReadWriteLock cannot upgrade a read hold to a write hold, so keeping read holds
        // here would block writeLock.lock() forever.
        for (int i = 0; i < readHoldCount; i++) {
            heldReadLock.unlock();
        }
        ReentrantReadWriteLock.WriteLock writeLock = lock.writeLock();
        writeLock.lock();
        Function1<Throwable, Throwable> created;
        try {
            // Another thread may have filled the entry between the read unlock and this point, so
            // the map is checked again.
            Function1<Throwable, Throwable> existing = weakHashMap.get(key);
            if (existing != null) {
                return existing;
            }
            created = ExceptionsConstructorKt._access$createConstructor(key);
            weakHashMap.put(key, created);
        } finally {
            // The read holds are taken back before the write lock is released, which the lock
            // permits as a downgrade. This also runs on the early return.
            for (int i = 0; i < readHoldCount; i++) {
                heldReadLock.lock();
            }
            writeLock.unlock();
        }
        return created;
    }
}
