/*
 * Lists the direct sealed subclasses of a deserialized class. A class that is not sealed gets an
 * empty list. For a sealed class, each subclass id recorded in its proto is deserialized, and ids
 * that cannot be deserialized are dropped. When the proto records none, the CLI inheritors
 * provider computes the subclasses instead.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.Modality
import kotlin.reflect.jvm.internal.impl.resolve.CliSealedClassInheritorsProvider
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedClassDescriptor
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.getClassId

class SealedSubclassesLoader(val classDescriptor: DeserializedClassDescriptor) : Function0<Collection<ClassDescriptor>> {

    public override operator fun invoke(): Collection<ClassDescriptor> {
      val descriptor = classDescriptor
      val context = descriptor.`k`
      val fqNameList = if (descriptor.`h` != Modality.SEALED) {
        // This return exits invoke directly instead of assigning to fqNameList.
        return emptyList()
      } else {
        descriptor.`d`.sealedSubclassFqNameList
      }
      return if (fqNameList.isNotEmpty()) {
        val subclasses = java.util.ArrayList<ClassDescriptor>()
        for (index in fqNameList) {
          val components = context.components
          // Each entry is an index into the name resolver and is turned into a class id before
          // lookup.
          val subclass = components.deserializeClass(context.nameResolver.getClassId(index))
          if (subclass != null) {
            subclasses.add(subclass)
          }
        }
        subclasses
      } else {
        // An empty recorded list falls back to computing the subclasses, with false as the second
        // argument.
        CliSealedClassInheritorsProvider.computeSealedSubclasses(descriptor, false)
      }
    }
}
