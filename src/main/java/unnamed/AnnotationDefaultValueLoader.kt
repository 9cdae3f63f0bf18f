/*
 * Supplies an annotation property's default value on demand: when invoked, it takes the result of
 * memberDeserializer.a on the containing declaration as the container and asks the components'
 * annotation-and-constant loader for the default of protoProperty, typed by the descriptor's
 * return type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.metadata.ProtoBuf
import kotlin.reflect.jvm.internal.impl.resolve.constants.ConstantValue
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.MemberDeserializer
import kotlin.reflect.jvm.internal.impl.serialization.deserialization.descriptors.DeserializedPropertyDescriptor

/**
 * Custom loader for annotation default values
 */
class AnnotationDefaultValueLoader(
    private val memberDeserializer: MemberDeserializer,
    private val protoProperty: ProtoBuf.Property,
    private val propertyDescriptor: DeserializedPropertyDescriptor
) : () -> ConstantValue<*>? {
    override fun invoke(): ConstantValue<*>? {
        // The !! throws NullPointerException when memberDeserializer.a returns null, so no default
        // value is loaded in that case.
        val container =
            memberDeserializer.a(memberDeserializer.a.containingDeclaration)!!
        return memberDeserializer.a.components.annotationAndConstantLoader.loadAnnotationDefaultValue(
            container,
            protoProperty,
            propertyDescriptor.returnType
        )
    }
}
