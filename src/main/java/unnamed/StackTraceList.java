/*
 * A lazy List view of a throwable's stack elements, read by reflection. size and get each invoke a
 * Method stored on Throwables against the object in Throwables.a, with the throwable as an
 * argument. Nothing is copied or cached, so every access makes a new reflective call.
 */
package unnamed;

import com.google.common.base.Throwables;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.Objects;

public final class StackTraceList extends AbstractList {
    public final Throwable throwable;

    public StackTraceList(Throwable throwable) {
        this.throwable = throwable;
    }

    @Override
    public final Object get(int i) {
        Method method = Throwables.b;
        // requireNonNull throws NullPointerException before the invoke if the field holds no
        // method.
        Objects.requireNonNull(method);
        Object target = Throwables.a;
        Objects.requireNonNull(target);
        try {
            return (StackTraceElement) method.invoke(target, new Object[]{this.throwable, Integer.valueOf(i)});
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            // The reflective wrapper is removed and its cause is rethrown as is when unchecked,
            // otherwise wrapped in a RuntimeException.
            throw Throwables.propagate(e.getCause());
        }
    }

    @Override
    public final int size() {
        Method method = Throwables.c;
        Objects.requireNonNull(method);
        Object target = Throwables.a;
        Objects.requireNonNull(target);
        try {
            return ((Integer) method.invoke(target, new Object[]{this.throwable})).intValue();
        } catch (IllegalAccessException e) {
            throw new RuntimeException(e);
        } catch (InvocationTargetException e) {
            throw Throwables.propagate(e.getCause());
        }
    }
}
