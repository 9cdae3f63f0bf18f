/*
 * Adapts a lazy Java annotation container into a mapping function that turns a single Java
 * annotation into an annotation descriptor, or null when the mapper returns none.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaAnnotationMapper
import kotlin.reflect.jvm.internal.impl.load.java.lazy.LazyJavaAnnotations
import kotlin.reflect.jvm.internal.impl.load.java.structure.JavaAnnotation

internal class LazyAnnotationMapper(private val annotations: LazyJavaAnnotations) : (JavaAnnotation) -> AnnotationDescriptor? {
    override fun invoke(annotation: JavaAnnotation): AnnotationDescriptor? {
        // Fields a and c of the same container are passed on each call, so every annotation is
        // resolved against that one container.
        return JavaAnnotationMapper.mapOrResolveJavaAnnotation(
            annotation,
            annotations.a,
            annotations.c
        )
    }
}
