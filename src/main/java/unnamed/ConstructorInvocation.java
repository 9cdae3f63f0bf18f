/*
 * Wraps a constructor and its arguments as a JUnit Jupiter invocation, so an interceptor can
 * inspect the call and then let proceed() build the object reflectively. No instance exists before
 * a constructor runs, so the context reports the declaring class as the target class and gives no
 * target object.
 */
package unnamed;

import java.lang.reflect.Constructor;
import java.lang.reflect.Executable;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;
import org.junit.platform.commons.util.ReflectionUtils;

public final class ConstructorInvocation<T> implements InvocationInterceptor.Invocation<T>, ReflectiveInvocationContext {
    public final Constructor<T> constructor;
    public final Object[] arguments;

    public ConstructorInvocation(Constructor<T> constructor, Object[] arguments) {
        this.constructor = constructor;
        this.arguments = arguments;
    }

    @Override // org.junit.jupiter.api.extension.InvocationInterceptor.Invocation
    public final T proceed() {
        // Each call creates another instance from the same stored arguments.
        return ReflectionUtils.newInstance(this.constructor, this.arguments);
    }

    @Override // org.junit.jupiter.api.extension.ReflectiveInvocationContext
    public final Executable getExecutable() {
        return this.constructor;
    }

    @Override // org.junit.jupiter.api.extension.ReflectiveInvocationContext
    public final Optional<Object> getTarget() {
        // Empty because a constructor call has no receiver object.
        return Optional.empty();
    }

    @Override // org.junit.jupiter.api.extension.ReflectiveInvocationContext
    public final List<Object> getArguments() {
        // Arrays.asList is a view over the stored array, so the returned list cannot be changed
        // through it but still shows later writes to the array.
        return Collections.unmodifiableList(Arrays.asList(this.arguments));
    }

    @Override // org.junit.jupiter.api.extension.ReflectiveInvocationContext
    public final Class<?> getTargetClass() {
        return this.constructor.getDeclaringClass();
    }
}
