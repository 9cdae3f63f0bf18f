/*
 * Defers copying a lazy Java class descriptor until invoked; each call makes a fresh copy using
 * the empty resolver cache and the given, possibly null, class descriptor.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.components.JavaResolverCache
import kotlin.reflect.jvm.internal.impl.load.java.lazy.descriptors.LazyJavaClassDescriptor

class LazyClassDescriptorCopier(
    val descriptor: LazyJavaClassDescriptor, val classDescriptor: ClassDescriptor?
) : () -> Any {

    override fun invoke(): Any {
        return descriptor.`copy$descriptors_jvm`(JavaResolverCache.EMPTY, classDescriptor)
    }
}
