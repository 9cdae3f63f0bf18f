/*
 * Turns an exception raised while loading a method's parameter type into a JUnitException. The
 * JUnitException names the type, the method and the declaring class, and keeps the original
 * exception as its cause.
 */
package unnamed;

import java.util.function.Function;

import org.junit.platform.commons.JUnitException;
import org.junit.platform.commons.logging.Logger;
import org.junit.platform.commons.util.ReflectionUtils;

public final class ParameterTypeExceptionMapper implements Function {
    public final String parameterTypeName;
    public final String methodName;
    public final Class declaringClass;

    /**
     * The constructor takes the class first, unlike the order in which the fields are declared.
     */
    public ParameterTypeExceptionMapper(Class declaringClass, String parameterTypeName, String methodName) {
        this.parameterTypeName = parameterTypeName;
        this.methodName = methodName;
        this.declaringClass = declaringClass;
    }

    @Override // java.util.function.Function
    public final Object apply(Object obj) {
        Exception exception = (Exception) obj;
        Logger logger = ReflectionUtils.a;
        String className = this.declaringClass.getName();
        // For type Foo, method bar and class p.C, the message reads "Failed to load parameter type
        // [Foo] for method [bar] in class [p.C].".
        String message = StringBuilderEnd.finish(StringBuilderStart.of("Failed to load parameter type [", this.parameterTypeName, "] for method [", this.methodName, "] in class ["), className, "].");
        return new JUnitException(message, exception);
    }
}
