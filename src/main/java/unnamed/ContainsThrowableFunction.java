/*
 * A Guava Function that reports whether a list holds the Throwable class object itself.
 */
package unnamed;

import com.google.common.base.Function;

import java.util.List;

public final class ContainsThrowableFunction implements Function {
    @Override // com.google.common.base.Function
    public final Object apply(Object obj) {
        // contains uses equals, so only Throwable.class matches. Exception.class or any other
        // subclass gives false.
        return Boolean.valueOf(((List) obj).contains(Throwable.class));
    }
}
