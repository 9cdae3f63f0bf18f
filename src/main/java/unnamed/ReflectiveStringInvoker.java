/*
 * Function that invokes the captured method statically through ReflectionUtils, with the incoming
 * string as its only argument, and returns the method's result.
 */
package unnamed;

import java.lang.reflect.Method;
import java.util.function.Function;

import org.junit.platform.commons.util.ReflectionUtils;

public final class ReflectiveStringInvoker implements Function {
    public final Method method;

    public ReflectiveStringInvoker(Method method) {
        this.method = method;
    }

    @Override
    public final Object apply(Object obj) {
        // If the input is not a String, this cast throws ClassCastException before any reflective
        // call is made.
        String argument = (String) obj;
        Object[] args = new Object[1];
        args[0] = argument;
        // Static invocation: no target instance
        return ReflectionUtils.invokeMethod(this.method, null, args);
    }
}
