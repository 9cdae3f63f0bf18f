@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.unwrapRepeatableAnnotations

/**
 * Returns a list of annotations that are present in the source code on this class or object.
 */
internal class KClassAnnotations(
    val kClass: KClassImpl<*>,
) : () -> Any? {
    /**
     * Repeatable annotations come back as individual entries, not as their container.
     */
    override fun invoke(): List<Annotation> = kClass.jClass.annotations
        .filterNot { annotation ->
            annotation.annotationClass.java.name in KClassImpl.SPECIAL_JVM_ANNOTATION_NAMES
        }
        .unwrapRepeatableAnnotations()
}
