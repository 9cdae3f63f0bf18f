/*
 * Adapts MemberDeserializer.loadProperty into a Function2 from a deserializer and a property proto
 * to a descriptor, always passing true as the flag.
 */
package unnamed

import kotlin.jvm.functions.Function2
import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer

object PropertyLoader :
    Function2<MemberDeserializer, ProtoBuf.Property, PropertyDescriptor> {
    override fun invoke(
        deserializer: MemberDeserializer,
        proto: ProtoBuf.Property
    ): PropertyDescriptor {
        return deserializer.loadProperty(proto, true)
    }
}
