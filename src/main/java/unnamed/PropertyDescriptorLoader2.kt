/*
 * Builds the property descriptors for one name from serialized property protos, which are kept in
 * a byte map keyed by name. The stored bytes are parsed into protos, and each proto is converted
 * by the scope's member deserializer. The scope then receives the list to add properties that are
 * not declared here, and the result is compacted.
 */
package unnamed

import java.io.ByteArrayInputStream

import kotlin.reflect.jvm.internal.impl.descriptors.PropertyDescriptor
import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.name.Name
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedMemberScope
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.`DeserializedMemberScope$OptimizedImplementation$computeDescriptors$1$1`
import kotlin.reflect.jvm.internal.impl.utils.compact

class PropertyDescriptorLoader(val optimizedImpl: DeserializedMemberScope.OptimizedImplementation) : Function1<Name, List<PropertyDescriptor>> {

    public override operator fun invoke(name: Name): List<PropertyDescriptor> {
      val protoBytes = optimizedImpl.`b`
      val parser = ProtoBuf.Property.PARSER
      val scope = optimizedImpl.`this$0`
      // A name with no stored bytes yields no declared properties, but
      // computeNonDeclaredProperties still runs on the empty list.
      val bytes = protoBytes[name] as ByteArray?
      // Parses the length-delimited property protos stored for this name
      val properties: List<ProtoBuf.Property> = if (bytes != null) {
        val stream = ByteArrayInputStream(bytes)
        generateSequence<ProtoBuf.Property>(`DeserializedMemberScope$OptimizedImplementation$computeDescriptors$1$1`(parser, stream, scope)).toList()
      } else {
        emptyList()
      }
      val descriptors = ArrayList<PropertyDescriptor>(properties.size)
      for (property in properties) {
        val memberDeserializer = scope.c.memberDeserializer
        val descriptor = memberDeserializer.loadProperty(property)
        // Protos for which loadProperty returns null are skipped, so the result can be shorter
        // than the list of protos.
        if (descriptor != null) {
          descriptors.add(descriptor)
        }
      }
      // Receives the same mutable list holding the declared descriptors before compaction.
      scope.computeNonDeclaredProperties(name, descriptors)
      return descriptors.compact()
    }
}
