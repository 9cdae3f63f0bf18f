/*
 * Supplies a SerialDescriptor for an enum serializer on demand: the serializer's b is used when it
 * is present, and otherwise a new EnumDescriptor is built.
 */
package unnamed

import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor
import kotlinx.serialization.internal.EnumSerializer

/** Returns the serializer's own descriptor, or builds one from its enum values. */
class LazyEnumDescriptorProvider(val serializer: EnumSerializer<*>, val serialName: String) : () -> SerialDescriptor {
    override operator fun invoke(): SerialDescriptor {
        var descriptor: SerialDescriptor? = serializer.b
        // The fallback adds one element per entry of a, named by the entry's name in iteration
        // order, so element i matches entry i.
        if (descriptor == null) {
            val values = serializer.a
            val enumDescriptor = EnumDescriptor(serialName, values.size)
            descriptor = enumDescriptor
            for (entry in values) {
                enumDescriptor.addElement(entry.name)
            }
        }
        return descriptor
    }
}
