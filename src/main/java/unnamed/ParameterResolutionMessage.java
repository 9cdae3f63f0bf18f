/*
 * Builds, on demand, a message that names the resolver, the type of the value it produced, the
 * parameter and the executable involved. The text is assembled only when get is called, so nothing
 * is built unless the message is requested.
 */
package unnamed;

import java.lang.reflect.Executable;
import java.lang.reflect.Parameter;
import java.util.function.Supplier;

import org.junit.jupiter.api.extension.ParameterResolver;
import org.junit.jupiter.engine.execution.ExecutableInvoker;
import org.junit.platform.commons.logging.Logger;

public final class ParameterResolutionMessage implements Supplier {
    public final ParameterResolver resolver;
    public final Object value;
    public final ParameterHolder parameterHolder;
    public final Executable executable;

    public ParameterResolutionMessage(ParameterResolver resolver, Object value, ParameterHolder parameterHolder, Executable executable) {
        this.resolver = resolver;
        this.value = value;
        this.parameterHolder = parameterHolder;
        this.executable = executable;
    }

    @Override // java.util.function.Supplier
    public final Object get() {
        Logger logger = ExecutableInvoker.a;
        String resolverName = this.resolver.getClass().getName();
        // A null value gives a null type name here instead of a NullPointerException from
        // getClass.
        String valueTypeName = this.value != null ? this.value.getClass().getName() : null;
        Parameter parameter = this.parameterHolder.parameter;
        String executableDescription = ExecutableInvoker.a(this.executable);
        // toGenericString includes type parameters and generic parameter types, which
        // distinguishes overloads.
        String genericString = this.executable.toGenericString();
        // For a String resolved by a resolver class MyResolver, the text begins "ParameterResolver
        // [MyResolver] resolved a value of type [java.lang.String] for parameter [". It then gives
        // the parameter, the executable description and the generic signature in brackets, and
        // ends with "].".
        return StringBuilderEnd.finish(StringBuilderStart.of("ParameterResolver [", resolverName, "] resolved a value of type [", valueTypeName, "] for parameter [")
                .append(parameter).append("] in ").append(executableDescription).append(" ["), genericString, "].");
    }
}
