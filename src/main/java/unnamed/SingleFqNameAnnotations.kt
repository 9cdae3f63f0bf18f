/*
 * An annotations view that answers lookups for one fully qualified name only. It returns the
 * shared MatchedAnnotation.annotation for that name and null for any other. It reports itself as
 * non-empty, yet iterating over it yields nothing.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.annotations.AnnotationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.annotations.Annotations
import kotlin.reflect.jvm.internal.impl.name.FqName

class SingleFqNameAnnotations(private val fqNameToMatch: FqName) : Annotations {
    override fun isEmpty(): Boolean = false

    override fun findAnnotation(fqName: FqName): AnnotationDescriptor? {
        if (fqName != this.fqNameToMatch) return null
        return MatchedAnnotation.annotation
    }

    override fun iterator(): Iterator<AnnotationDescriptor> {
        return emptyList<AnnotationDescriptor>().iterator()
    }
}
