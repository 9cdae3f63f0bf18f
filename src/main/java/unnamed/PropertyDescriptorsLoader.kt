/*
 * Turns the scope data's b list into property descriptors: each element is cast to
 * ProtoBuf.Property and passed to loadProperty on the memberDeserializer reached through the
 * enclosing scope's c.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.protobuf.MessageLite
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope

/**
 * Lambda for loading property descriptors
 */
class PropertyDescriptorsLoader(
    val memberScopeData: DeserializedMemberScope.b
) : Function0<Any> {

    override fun invoke(): Any {
        val scopeData = memberScopeData
        val properties = scopeData.b
        val memberScope = scopeData.`this$0`
        val descriptors = mutableListOf<PropertyDescriptor>()

        for (property in properties as Iterable<MessageLite>) {
            val descriptor = memberScope.c.memberDeserializer.loadProperty(property as ProtoBuf.Property)
            // Null results from loadProperty are dropped, so the returned list may be shorter than
            // the input.
            if (descriptor != null) {
                descriptors.add(descriptor)
            }
        }

        return descriptors
    }
}
