/*
 * Builds the class descriptor for one enum entry of a deserialized Kotlin class, found by name.
 * invoke looks up the entry's protobuf in entriesContext.a. It then creates a synthetic enum entry
 * descriptor owned by the enclosing class, sharing that class's storage manager, with annotations
 * supplied through EnumEntryAnnotationsProvider and no source element.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.impl.EnumEntrySyntheticClassDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedAnnotations
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

class EnumEntryResolver(
    private val entriesContext: DeserializedClassDescriptor.c,
    private val deserializedClassDescriptor: DeserializedClassDescriptor
) : Function1<Name, EnumEntrySyntheticClassDescriptor?> {
    override fun invoke(name: Name): EnumEntrySyntheticClassDescriptor? {
        val entries = entriesContext.a
        // The map values are cast to EnumEntry protos. A name with no entry gives null here, which
        // skips the run block so the whole call returns null instead of failing.
        val enumEntryMap = entries[name] as ProtoBuf.EnumEntry?
        val classDescriptor = enumEntryMap?.run {
            EnumEntrySyntheticClassDescriptor.create(
                deserializedClassDescriptor.c.storageManager,
                deserializedClassDescriptor,
                name,
                entriesContext.c_3,
                DeserializedAnnotations(
                    deserializedClassDescriptor.c.storageManager,
                    EnumEntryAnnotationsProvider(
                        deserializedClassDescriptor,
                        this
                    )
                ),
                SourceElement.NO_SOURCE
            )
        }
        return classDescriptor
    }

}
