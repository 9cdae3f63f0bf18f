/*
 * Resolves the JVM field that backs a Kotlin reflection property, or null when there is none.
 * invoke maps the property's descriptor to a JVM signature and branches on its kind. For Kotlin
 * properties, the field name comes from protobuf metadata and is looked up on the owning class.
 * Java fields are returned directly, and method-backed or mapped properties yield null. The lookup
 * runs again on every call to invoke.
 */
package unnamed

import java.lang.reflect.Field

import kotlin.reflect.jvm.internal.JvmPropertySignature
import kotlin.reflect.jvm.internal.KPropertyImpl
import kotlin.reflect.jvm.internal.RuntimeTypeMapper
import kotlin.reflect.jvm.internal.impl.descriptors.ClassDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.DescriptorsJvmAbiUtil
import kotlin.reflect.jvm.internal.impl.metadata.jvm.deserialization.JvmProtoBufUtil
import kotlin.reflect.jvm.internal.toJavaClass

class BackingFieldLookup(
    private val kProperty: KPropertyImpl<*>
) : Function0<Field?> {

    override fun invoke(): Field? {
        val companion = KPropertyImpl.Companion
        val signature = RuntimeTypeMapper.mapPropertySignature(kProperty.descriptor)

        val field: Field? = when (signature) {
            is JvmPropertySignature.KotlinProperty -> {
                val descriptor = signature.descriptor
                // With no field signature in the metadata, the property has no backing field, so
                // the whole lookup returns null at once.
                val fieldData = JvmProtoBufUtil.getJvmFieldSignature(
                    signature.proto,
                    signature.nameResolver,
                    signature.typeTable
                ) ?: return null

                // Fields of companion properties stored in the outer class, and of properties
                // moved out of an interface companion, live on the class enclosing the container.
                // If the container has no enclosing class, ownerClass is null and the result is
                // null.
                val ownerClass: Class<*>? = if (!DescriptorsJvmAbiUtil.isPropertyWithBackingFieldInOuterClass(descriptor) &&
                    !JvmProtoBufUtil.isMovedFromInterfaceCompanion(signature.proto)
                ) {
                    val containingDecl = descriptor.containingDeclaration
                    if (containingDecl is ClassDescriptor) {
                        containingDecl.toJavaClass()
                    } else {
                        kProperty.container.jClass
                    }
                } else {
                    kProperty.container.jClass.enclosingClass
                }

                // A metadata name that the class does not declare gives null rather than an
                // exception.
                try {
                    ownerClass?.getDeclaredField(fieldData.name)
                } catch (e: NoSuchFieldException) {
                    null
                }
            }
            is JvmPropertySignature.JavaField -> signature.field
            is JvmPropertySignature.JavaMethodProperty,
            is JvmPropertySignature.MappedKotlinProperty -> null
        }

        return field
    }
}
