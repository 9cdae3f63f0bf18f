/*
 * Loads a type alias by name. It takes the byte array stored under the name in implementation.c
 * and parses one length-delimited ProtoBuf.TypeAlias message with the scope's extension registry.
 * It then builds the alias through the scope's member deserializer.
 */
package unnamed

import java.io.ByteArrayInputStream

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

class TypeAliasLoader(val implementation: DeserializedMemberScope.OptimizedImplementation) :
    (Name) -> Any? {
    override fun invoke(name: Name): Any? {
        val scope = implementation.`this$0`
        val byteArray = implementation.c.get(name)
        // If there are no bytes for the name, or the stream holds no message, the result is null.
        return if (byteArray != null) {
            val aliasProtoBuf = ByteArrayInputStream(byteArray).run {
                ProtoBuf.TypeAlias.parseDelimitedFrom(this, scope.c.components.extensionRegistryLite)
            }

            if (aliasProtoBuf != null) {
                scope.c.memberDeserializer.loadTypeAlias(aliasProtoBuf)
            } else {
                null
            }
        } else {
            null
        }
    }
}
