package unnamed;

import java.lang.reflect.Method;

import org.mockito.internal.invocation.RealMethod;

/**
 * Used for resolving the real method for a particular instance.
 */
public interface RealMethodResolver {
    /**
     * Resolves the real method.
     *
     * @param instance the instance hosting the real method.
     * @param method   the Java method from Mockito.
     * @param args     the call arguments.
     * @return the resolved {@code RealMethod}.
     */
    RealMethod resolveRealMethod(Object instance, Method method, Object[] args);
}
