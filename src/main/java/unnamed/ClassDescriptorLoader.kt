/*
 * Resolves a class key to a class descriptor during reflection metadata deserialization. It first
 * offers the id to each fictitious-class factory and returns the first non-null result. Otherwise
 * it skips blacklisted ids, takes the class data from the key or from the class data finder, and
 * builds a DeserializedClassDescriptor in a context that depends on nesting. Top-level classes get
 * a new context from the first suitable package fragment, while nested classes use the outer
 * class's descriptor, which is resolved first through the same deserializer. A missing data
 * record, fragment or outer class yields null.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.SourceElement
import kotlin.reflect.jvm.internal.impl.descriptors.deserialization.ClassDescriptorFactory
import kotlin.reflect.jvm.internal.impl.descriptors.packageFragments
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.BinaryVersion
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.NameResolver
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.TypeTable
import kotlin.reflect.jvm.internal.impl.metadata.deserialization.VersionRequirementTable
import kotlin.reflect.jvm.internal.impl.name.ClassId
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassData
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.ClassDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializationContext
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.DeserializedPackageFragment
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor

public class ClassDescriptorLoader(
    val deserializer: ClassDeserializer
) : (ClassDeserializer.ClassKey) -> ClassDescriptor? {

    override fun invoke(key: ClassDeserializer.ClassKey): ClassDescriptor? {
        val classId: ClassId = key.classId

        // Factories are asked before the blacklist check, so a factory can still supply a
        // descriptor for a blacklisted id.
        val iterator: Iterator<ClassDescriptorFactory> =
            deserializer.components.fictitiousClassDescriptorFactories.iterator()
        while (iterator.hasNext()) {
            val factory: ClassDescriptorFactory = iterator.next()
            val created: ClassDescriptor? = factory.createClass(classId)
            if (created != null) {
                return created
            }
        }

        if (ClassDeserializer.BLACK_LIST.contains(classId)) {
            return null
        }

        // Data carried by the key wins; the finder is asked only when the key has none, and null
        // from both ends the lookup.
        var classData: ClassData =
            key.classData
                ?: deserializer.components.classDataFinder.findClassData(classId)
                ?: return null

        val nameResolver: NameResolver = classData.component1()
        val classProto: ProtoBuf.Class = classData.component2()
        val metadataVersion: BinaryVersion = classData.component3()
        val sourceElement: SourceElement = classData.component4()

        val outerClassId: ClassId? = classId.outerClassId
        val outerContext: DeserializationContext
        if (outerClassId == null) {
            val fragments: List<PackageFragmentDescriptor> =
                deserializer.components.packageFragmentProvider.packageFragments(
                    classId.packageFqName
                )

            // First fragment that may hold the class; deserialized fragments must declare it.
            var packageFragment: PackageFragmentDescriptor? = null
            val fragIterator: Iterator<PackageFragmentDescriptor> = fragments.iterator()
            while (fragIterator.hasNext()) {
                val next: PackageFragmentDescriptor = fragIterator.next()
                // Fragments that are not deserialized are accepted without a check. A deserialized
                // one is skipped unless it declares the short class name at top level; for
                // example, with [deserialized fragment lacking it, other fragment] the second is
                // chosen.
                if (next is DeserializedPackageFragment) {
                    if (!(next as DeserializedPackageFragment).hasTopLevelClass(classId.shortClassName)) {
                        continue
                    }
                }
                packageFragment = next
                break
            }

            if (packageFragment == null) {
                return null
            }

            // The context is built from this class's own type table and version requirement table,
            // read from its proto.
            outerContext = deserializer.components.createContext(
                packageFragment,
                nameResolver,
                TypeTable(classProto.getTypeTable()),
                VersionRequirementTable.Companion.create(classProto.getVersionRequirementTable()),
                metadataVersion,
                null
            )
        } else {
            // Resolving the outer class goes through the deserializer again, so a deeply nested
            // class walks outward through each enclosing class.
            val parentClass: ClassDescriptor? =
                deserializer.deserializeClass(outerClassId)

            val parentDeserialized: DeserializedClassDescriptor? =
                parentClass as? DeserializedClassDescriptor

            // Null when the outer class is missing, is not a deserialized descriptor, or does not
            // list this short name as a nested class.
            if (parentDeserialized == null || !parentDeserialized.hasNestedClass(
                    classId.shortClassName
                )
            ) {
                return null
            }

            outerContext = parentDeserialized.c
        }

        return DeserializedClassDescriptor(
            outerContext,
            classProto,
            nameResolver,
            metadataVersion,
            sourceElement
        )
    }
}
