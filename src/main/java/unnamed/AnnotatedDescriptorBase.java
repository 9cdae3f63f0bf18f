/*
 * Pairs a Jupiter test descriptor with the reflective element it was built from. Annotation
 * queries run against the element, while the display name comes from the descriptor. Each
 * annotation method rejects a null type first and then delegates to JUnit's AnnotationUtils.
 */
package unnamed;

import java.lang.annotation.Annotation;
import java.lang.reflect.AnnotatedElement;
import java.lang.reflect.GenericDeclaration;
import java.util.List;
import java.util.Optional;

import org.junit.jupiter.engine.descriptor.JupiterTestDescriptor;
import org.junit.platform.commons.util.AnnotationUtils;
import org.junit.platform.commons.util.Preconditions;
import org.junit.platform.engine.TestDescriptor;

public abstract class AnnotatedDescriptorBase<E extends AnnotatedElement> {
    public final TestDescriptor descriptor;
    public final E element;

    public AnnotatedDescriptorBase(JupiterTestDescriptor jupiterTestDescriptor, GenericDeclaration genericDeclaration) {
        this.descriptor = jupiterTestDescriptor;
        // The cast is unchecked, so a declaration of the wrong kind fails only later, where
        // element is used as its concrete type.
        this.element = (E) genericDeclaration;
    }

    public final <A extends Annotation> Optional<A> findAnnotation(Class<A> cls) {
        Preconditions.notNull(cls, "annotationType must not be null");
        return AnnotationUtils.findAnnotation(this.element, cls);
    }

    /**
     * Repeatable lookup also finds instances nested inside their container annotation.
     */
    public final <A extends Annotation> List<A> findRepeatableAnnotations(Class<A> cls) {
        Preconditions.notNull(cls, "annotationType must not be null");
        return AnnotationUtils.findRepeatableAnnotations(this.element, cls);
    }

    public final String getDisplayName() {
        return this.descriptor.getDisplayName();
    }

    public final boolean isAnnotated(Class<? extends Annotation> cls) {
        Preconditions.notNull(cls, "annotationType must not be null");
        return AnnotationUtils.isAnnotated(this.element, cls);
    }
}
