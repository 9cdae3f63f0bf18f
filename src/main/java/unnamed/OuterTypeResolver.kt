/*
 * Maps a protobuf type to its outer type, looking it up in the type table reached through the
 * deserializer's a.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.outerType
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.TypeDeserializer

class OuterTypeResolver(private val typeDeserializer: TypeDeserializer) :
    (ProtoBuf.Type) -> ProtoBuf.Type? {
    override fun invoke(it: ProtoBuf.Type): ProtoBuf.Type? {
        // A null result, which the return type allows, is passed back unchanged.
        return it.outerType(typeDeserializer.a.typeTable)
    }
}
