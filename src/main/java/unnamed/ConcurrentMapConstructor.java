/*
 * Groups unrelated static helpers with a Gson object constructor that builds an empty
 * ConcurrentHashMap. tableCapacity picks a power-of-two table size, and hash mixes an object's
 * hash code. The three subscribe methods share one pattern. If the object is an RxJava Supplier,
 * they get its value, map it to an inner source and subscribe the observer, then return true. If
 * it is not a Supplier, they return false and leave the observer untouched.
 */
package unnamed;

import com.google.common.annotations.GwtCompatible;
import com.google.gson.internal.ObjectConstructor;

import io.reactivex.rxjava3.core.CompletableObserver;
import io.reactivex.rxjava3.core.CompletableSource;
import io.reactivex.rxjava3.core.MaybeSource;
import io.reactivex.rxjava3.core.Observer;
import io.reactivex.rxjava3.core.SingleSource;
import io.reactivex.rxjava3.exceptions.Exceptions;
import io.reactivex.rxjava3.functions.Function;
import io.reactivex.rxjava3.functions.Supplier;
import io.reactivex.rxjava3.internal.disposables.EmptyDisposable;
import io.reactivex.rxjava3.internal.operators.maybe.MaybeToObservable;
import io.reactivex.rxjava3.internal.operators.single.SingleToObservable;

import java.util.Objects;
import java.util.concurrent.ConcurrentHashMap;

import javax.annotation.CheckForNull;

@GwtCompatible
public final class ConcurrentMapConstructor implements ObjectConstructor {
    /**
     * Starts from the highest power of two that is not above the count (the count is at least 2),
     * then doubles it once if the count exceeds that power times d. For example, a count of 10
     * with d of 0.75 gives 8; 10 exceeds 6, so the result is 16.
     */
    public static int tableCapacity(double d, int i) {
        int max = Math.max(i, 2);
        int highestOneBit = Integer.highestOneBit(max);
        if (max > (int) (d * highestOneBit)) {
            int doubled = highestOneBit << 1;
            // Doubling 2^30 overflows to a negative int, so the result is capped at 2^30.
            if (doubled > 0) {
                return doubled;
            }
            return 1073741824;
        }
        return highestOneBit;
    }

    public static int smearHash(int i) {
        // Multiplies by one constant, rotates left by 15 bits, then multiplies by a second
        // constant. The long casts truncate back to the same result as int multiplication.
        return (int) (((long) Integer.rotateLeft((int) (((long) i) * -862048943), 15)) * 461845907);
    }

    public static int hash(@CheckForNull Object obj) {
        // A null object hashes as if its hash code were 0.
        return smearHash(obj == null ? 0 : obj.hashCode());
    }

    public static boolean subscribeCompletable(Object obj, Function function, CompletableObserver observer) {
        if (!(obj instanceof Supplier)) {
            return false;
        }
        CompletableSource source;
        try {
            Object value = ((Supplier) obj).get();
            // A null supplied value means the source is empty. The mapper is skipped and the
            // observer is simply completed.
            if (value != null) {
                Object mapped = function.apply(value);
                Objects.requireNonNull(mapped, "The mapper returned a null CompletableSource");
                source = (CompletableSource) mapped;
            } else {
                source = null;
            }
        } catch (Throwable th) {
            // Fatal errors are rethrown. Any other failure from get, apply or the null check
            // reaches the observer as an error, and true is still returned because the observer
            // was handled.
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
            return true;
        }
        if (source == null) {
            EmptyDisposable.complete(observer);
            return true;
        }
        source.subscribe(observer);
        return true;
    }

    public static boolean subscribeMaybe(Object obj, Function function, Observer observer) {
        if (!(obj instanceof Supplier)) {
            return false;
        }
        MaybeSource source;
        try {
            Object value = ((Supplier) obj).get();
            if (value != null) {
                Object mapped = function.apply(value);
                Objects.requireNonNull(mapped, "The mapper returned a null MaybeSource");
                source = (MaybeSource) mapped;
            } else {
                source = null;
            }
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
            return true;
        }
        if (source == null) {
            EmptyDisposable.complete(observer);
            return true;
        }
        // Wraps the Observable observer so that it can receive the Maybe's signals.
        source.subscribe(MaybeToObservable.create(observer));
        return true;
    }

    public static boolean subscribeSingle(Object obj, Function function, Observer observer) {
        if (!(obj instanceof Supplier)) {
            return false;
        }
        SingleSource source;
        try {
            Object value = ((Supplier) obj).get();
            if (value != null) {
                Object mapped = function.apply(value);
                Objects.requireNonNull(mapped, "The mapper returned a null SingleSource");
                source = (SingleSource) mapped;
            } else {
                source = null;
            }
        } catch (Throwable th) {
            Exceptions.throwIfFatal(th);
            EmptyDisposable.error(th, observer);
            return true;
        }
        if (source == null) {
            EmptyDisposable.complete(observer);
            return true;
        }
        // Wraps the Observable observer so that it can receive the Single's single value.
        source.subscribe(SingleToObservable.create(observer));
        return true;
    }

    @Override // com.google.gson.internal.ObjectConstructor
    public final Object construct() {
        // Returns a new, empty map on every call.
        return new ConcurrentHashMap();
    }
}
