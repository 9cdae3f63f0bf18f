/*
 * Builds a new JUnit PreconditionViolationException on each get call, with a message that embeds
 * the selector's b value and the result of d.getName(); get returns the exception and does not
 * throw it.
 */
package unnamed;

import java.util.function.Supplier;

import org.junit.platform.commons.PreconditionViolationException;
import org.junit.platform.engine.discovery.MethodSelector;

public final class MethodNotFoundExceptionSupplier implements Supplier {
    public final MethodSelector selector;

    public MethodNotFoundExceptionSupplier(MethodSelector methodSelector) {
        this.selector = methodSelector;
    }

    @Override
    public final Object get() {
        return new PreconditionViolationException(StringConcat.concat("Could not find method with name [", this.selector.b, "] in class [", this.selector.d.getName(), "]."));
    }
}
