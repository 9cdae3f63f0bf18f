/*
 * JUnit Jupiter descriptor built on a Method. It exposes the wrapped element as that Method and
 * prints it with ToStringBuilder.
 */
package unnamed;

import java.lang.reflect.GenericDeclaration;
import java.lang.reflect.Method;

import org.junit.jupiter.api.MethodDescriptor;
import org.junit.jupiter.engine.descriptor.JupiterTestDescriptor;
import org.junit.platform.commons.util.ToStringBuilder;

public final class MethodDescriptorImpl extends AnnotatedDescriptorBase<Method> implements MethodDescriptor {
    @Override
    public final Method getMethod() {
        return this.element;
    }

    /**
     * The declaration passed here becomes the element that getMethod returns.
     */
    public MethodDescriptorImpl(JupiterTestDescriptor jupiterTestDescriptor, GenericDeclaration declaration) {
        super(jupiterTestDescriptor, declaration);
    }

    @Override
    public final String toString() {
        // toGenericString includes generic type parameters in the printed signature.
        return new ToStringBuilder(this).append("method", this.element.toGenericString()).toString();
    }
}
