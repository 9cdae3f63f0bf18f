/*
 * Wraps an annotation name as a function that returns the matching annotation from a given set, or
 * null when none matches.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class AnnotationLookup(
    val fqName: FqName,
) : (Annotations) -> Any? {
    override fun invoke(annotations: Annotations): AnnotationDescriptor? =
        annotations.findAnnotation(fqName)
}
