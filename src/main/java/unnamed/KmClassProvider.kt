/*
 * Builds the metadata class model from the class proto and name resolver, returning null when the
 * descriptor is not a deserialized class.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.impl.km.internal.toKmClass
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class KmClassProvider(val data: KClassImpl.Data) : () -> Any? {
    override fun invoke(): Any? = (data.descriptor as? DeserializedClassDescriptor)?.run {
        classProto.toKmClass(
            c.nameResolver,
            false
        )
    }
}
