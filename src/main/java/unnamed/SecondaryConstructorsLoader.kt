/*
 * Builds the full constructor list of a deserialized class on demand. It first loads each
 * constructor flagged secondary from d's constructor list, then adds the primary constructor if
 * there is one, then adds constructors from the additional class parts provider.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassConstructorDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.Flags
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class SecondaryConstructorsLoader(
    private val descriptor: DeserializedClassDescriptor
) : () -> Any {
    override fun invoke(): List<ClassConstructorDescriptor> {
        val context = this.descriptor.k
        val constructorProtos = this.descriptor.d.constructorList
        val secondaryConstructors = ArrayList<ClassConstructorDescriptor>()
        val filter = ArrayList<ProtoBuf.Constructor>()
        for (element in constructorProtos) {
            // IS_SECONDARY reads one bit of the packed flags int; constructors without that bit
            // are left out of this pass.
            if (Flags.IS_SECONDARY.get(element.flags)) {
                filter.add(element)
            }
        }
        for (proto in filter) {
            // Each kept proto is turned into a descriptor by k's member deserializer, with false
            // passed as the second argument.
            val descriptor: ClassConstructorDescriptor = context.memberDeserializer.loadConstructor(proto, false)
            secondaryConstructors.add(descriptor)
        }
        val destinationCollection = ArrayList<ClassConstructorDescriptor>()
        // Wrapping the primary constructor in a list and dropping null gives zero or one element,
        // so a class with no primary constructor adds nothing.
        for (element in listOf(
            this.descriptor.unsubstitutedPrimaryConstructor
        )) {
            if (element != null) {
                destinationCollection.add(element)
            }
        }

        // The order of the result is secondaries first, then the primary, then the provided
        // constructors; e.g. two secondaries and a primary give three entries before any provided
        // ones.
        return secondaryConstructors +
                destinationCollection +
                context.components.additionalClassPartsProvider.getConstructors(descriptor)
    }
}
