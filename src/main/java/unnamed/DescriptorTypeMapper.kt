package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor

/** Maps a descriptor to its type: a value parameter's type when [type] is 0, a member's return type otherwise. */
class DescriptorTypeMapper(
    val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(item: Any?): Any? = when (type) {
        // The parameter's type is returned unchanged.
        0 -> (item as ValueParameterDescriptor).type
        else -> {
            val descriptor: CallableDescriptor = item as CallableMemberDescriptor
            // Throws NullPointerException when returnType is null, so only members with a known
            // return type may be passed.
            descriptor.returnType!!
        }
    }

    companion object {
        /**
         * JvmField exposes these shared mappers as static fields, to be reused rather than
         * recreated.
         */
        @JvmField
        val RETURN_TYPE = DescriptorTypeMapper(1)

        @JvmField
        val VALUE_PARAMETER_TYPE = DescriptorTypeMapper(0)
    }
}
