/*
 * Builds, only when asked, the exception that reports that a method selector's method could not be
 * found.
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.platform.commons.PreconditionViolationException;
import org.junit.platform.engine.discovery.MethodSelector;

public final class MethodSelectorSupplier implements Supplier {
    public final MethodSelector selector;

    public MethodSelectorSupplier(final MethodSelector selector) {
        this.selector = selector;
    }

    @Override
    public final Object get() {
        final MethodSelector selector = this.selector;
        // This call throws a NullPointerException when no selector was given.
        selector.getClass();
        final String methodName = selector.b;
        final String parameterTypeNames = selector.c;
        final Class testClass = selector.d;
        // The exception is returned rather than thrown. Its message names the method, its
        // parameter type names and the class.
        return new PreconditionViolationException(StringBuilderFinisher.finish(StringBuilderFactory.create("Could not find method with name [", methodName, "] and parameter types [", parameterTypeNames, "] in class ["), testClass.getName(), "]."));
    }
}
