/*
 * When invoked, builds one OBJECT-kind serial descriptor for each of the first size enum elements,
 * named serialName, a dot, then the element name; for example, "Color" with RED and GREEN gives
 * "Color.RED" and "Color.GREEN".
 */
package unnamed

import kotlinx.serialization.InternalSerializationApi
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.EnumDescriptor

@OptIn(InternalSerializationApi::class)
internal class EnumElementDescriptorsBuilder(
    val size: Int,
    val serialName: String,
    val enumDescriptor: EnumDescriptor
) : () -> Array<SerialDescriptor> {
    override fun invoke(): Array<SerialDescriptor> {
        return Array<SerialDescriptor>(size) {
            buildSerialDescriptor("$serialName.${enumDescriptor.getElementName(it)}", StructureKind.OBJECT)
        }
    }
}
