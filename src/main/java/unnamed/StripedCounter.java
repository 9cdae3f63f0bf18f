/*
 * Base for a striped long counter with a base value, an array of cells that may be null and a busy
 * flag, all changed by compare-and-swap through sun.misc.Unsafe. Static setup loads Unsafe and
 * looks up field offsets for the base, the busy flag and each cell's value. If any lookup fails,
 * class loading fails with an Error. The class also holds a per-thread int array and a shared
 * Random.
 */
package unnamed;

import com.google.common.annotations.GwtIncompatible;

import java.lang.reflect.Field;
import java.security.AccessController;
import java.security.PrivilegedActionException;
import java.security.PrivilegedExceptionAction;
import java.util.Random;

import javax.annotation.CheckForNull;

import sun.misc.Unsafe;

@GwtIncompatible
public abstract class StripedCounter extends Number {
    public static final int cpuCount = Runtime.getRuntime().availableProcessors();
    public static final long BUSY_OFFSET;
    public static final ThreadLocal<int[]> threadHashCode = new ThreadLocal<>();
    // The names of the fields c and b are looked up reflectively for their Unsafe offsets.
    public transient volatile int c;
    public transient volatile long b;
    @CheckForNull
    public transient volatile Cell[] cells;
    public static final Random random = new Random();
    public static final Unsafe UNSAFE;
    public static final long BASE_OFFSET;

    public static final class Cell {
        public static final long VALUE_OFFSET;
        public static final Unsafe UNSAFE;
        // Looked up reflectively by name for its Unsafe offset.
        public volatile long a;

        public Cell(long j) {
            this.a = j;
        }

        /**
         * Stores j2 only if the cell still holds j, and returns false with no change otherwise.
         */
        public final boolean cas(long j, long j2) {
            return UNSAFE.compareAndSwapLong(this, VALUE_OFFSET, j, j2);
        }

        static {
            try {
                UNSAFE = StripedCounter.loadUnsafe();
                VALUE_OFFSET = UNSAFE.objectFieldOffset(Cell.class.getDeclaredField("a"));
            } catch (Exception e) {
                throw new Error(e);
            }
        }
    }

    public static Unsafe loadUnsafe() {
        try {
            // Unsafe.getUnsafe throws SecurityException for callers outside the boot class loader,
            // and that case falls back to the privileged lookup below.
            return Unsafe.getUnsafe();
        } catch (SecurityException unused) {
            try {
                return AccessController.doPrivileged(new PrivilegedExceptionAction<Unsafe>() {
                    public static Unsafe findUnsafe() throws IllegalAccessException {
                        // The fallback makes each declared field of Unsafe accessible and returns
                        // the first one whose value is an Unsafe instance, throwing
                        // NoSuchFieldError if none is.
                        for (Field field : Unsafe.class.getDeclaredFields()) {
                            field.setAccessible(true);
                            Object obj = field.get(null);
                            if (Unsafe.class.isInstance(obj)) {
                                return Unsafe.class.cast(obj);
                            }
                        }
                        throw new NoSuchFieldError("the Unsafe");
                    }

                    @Override
                    public final Unsafe run() throws IllegalAccessException {
                        return findUnsafe();
                    }
                });
            } catch (PrivilegedActionException e) {
                // A checked failure from the privileged action is rethrown as a RuntimeException
                // carrying the unwrapped cause.
                throw new RuntimeException("Could not initialize intrinsics", e.getCause());
            }
        }
    }

    static {
        try {
            UNSAFE = loadUnsafe();
            // Any missing field or lookup failure becomes an Error, so the class cannot
            // initialize.
            BASE_OFFSET = UNSAFE.objectFieldOffset(StripedCounter.class.getDeclaredField("b"));
            BUSY_OFFSET = UNSAFE.objectFieldOffset(StripedCounter.class.getDeclaredField("c"));
        } catch (Exception e) {
            throw new Error(e);
        }
    }

    public final boolean casBase(long j2, long j3) {
        // Replaces b with j3 only if b still equals j2.
        return UNSAFE.compareAndSwapLong(this, BASE_OFFSET, j2, j3);
    }

    public final boolean casCellsBusy() {
        // Claims the busy flag by moving c from 0 to 1, and fails while another holder has it set;
        // nothing in this class resets it.
        return UNSAFE.compareAndSwapInt(this, BUSY_OFFSET, 0, 1);
    }
}
