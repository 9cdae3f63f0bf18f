/*
 * Callable that looks up a public method by name and parameter types on the stored class through
 * Class.getMethod. That lookup also searches inherited public methods and throws
 * NoSuchMethodException when nothing matches.
 */
package unnamed;

import java.util.concurrent.Callable;

import org.junit.platform.commons.logging.Logger;
import org.junit.platform.commons.util.ReflectionUtils;

public final class GetMethodCallable implements Callable {
    public final Class targetClass;
    public final String methodName;
    public final Class[] parameterTypes;

    public GetMethodCallable(Class targetClass, String methodName, Class[] parameterTypes) {
        this.targetClass = targetClass;
        this.methodName = methodName;
        this.parameterTypes = parameterTypes;
    }

    @Override
    public final Object call() throws NoSuchMethodException {
        Logger logger = ReflectionUtils.a;
        return this.targetClass.getMethod(this.methodName, this.parameterTypes);
    }
}
