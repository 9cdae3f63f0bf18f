/*
 * Tests each candidate Class by passing it, with the stored Throwable, to invocation.a and
 * returning its result; a non-Class input throws ClassCastException.
 */
package unnamed;

import java.util.function.Predicate;

import org.mockito.internal.stubbing.answers.InvocationInfo;

public final class ThrowableMatcherPredicate implements Predicate {

    public final InvocationInfo invocation;
    public final Throwable throwable;

    public ThrowableMatcherPredicate(InvocationInfo invocation, Throwable throwable) {
        this.invocation = invocation;
        this.throwable = throwable;
    }

    @Override
    public final boolean test(Object o) {
        return invocation.a((Class) o, throwable);
    }
}
