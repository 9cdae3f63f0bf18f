/*
 * Wraps a method, an optional target and an argument array so that an invocation interceptor can
 * inspect the call and then run it reflectively through proceed.
 */
package unnamed;

import java.lang.reflect.Executable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.api.extension.InvocationInterceptor;
import org.junit.jupiter.api.extension.ReflectiveInvocationContext;
import org.junit.platform.commons.util.ReflectionUtils;

public final class TestMethodInvocation<T> implements InvocationInterceptor.Invocation<T>, ReflectiveInvocationContext {
    public final Method method;
    public final Optional<Object> target;
    public final Object[] arguments;

    public TestMethodInvocation(Method method, Optional<Object> optional, Object[] arguments) {
        this.method = method;
        this.target = optional;
        this.arguments = arguments;
    }

    @Override
    public final List<Object> getArguments() {
        // Arrays.asList gives a view of the array rather than a copy, so later writes to the array
        // show through the unmodifiable list.
        return Collections.unmodifiableList(Arrays.asList(this.arguments));
    }

    @Override
    public final Executable getExecutable() {
        return this.method;
    }

    @Override
    public final Optional<Object> getTarget() {
        return this.target;
    }

    @Override
    public final Class<?> getTargetClass() {
        // A present target goes through ClassResolver; an empty target falls back to a
        // MethodClassSupplier built from the method.
        return (Class) this.target.map(new ClassResolver(1)).orElseGet(new MethodClassSupplier(this.method, 1));
    }

    @Override
    public final T proceed() {
        // An empty target becomes a null receiver, which a static method call needs.
        return (T) ReflectionUtils.invokeMethod(this.method, this.target.orElse(null), this.arguments);
    }
}
