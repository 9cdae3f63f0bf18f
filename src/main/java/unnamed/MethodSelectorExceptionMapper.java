/*
 * Maps a class-loading failure to a PreconditionViolationException. Its message names the
 * selector's class, and its cause is the original exception.
 */
package unnamed;

import java.util.function.Function;

import org.junit.platform.commons.PreconditionViolationException;
import org.junit.platform.engine.discovery.MethodSelector;

public final class MethodSelectorExceptionMapper implements Function {
    public final MethodSelector selector;

    public MethodSelectorExceptionMapper(MethodSelector owner) {
        this.selector = owner;
    }

    @Override
    public Object apply(Object exception) {
        // The getClass() call serves only as a null check, throwing NullPointerException when the
        // selector is null.
        this.selector.getClass();
        return new PreconditionViolationException("Could not load class with name: " + this.selector.className, (Exception) exception);
    }
}
