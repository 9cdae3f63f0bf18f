/*
 * Wraps two descriptor functions as one function value chosen by kind, with a shared instance of
 * each in the companion.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.DeclarationDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.FunctionDescriptor
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

class DescriptorCheckFunction(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = when (kind) {
        0 -> {
            val declaration = p1 as DeclarationDescriptor

            declaration.containingDeclaration
        }
        else -> {
            val descriptor = p1 as FunctionDescriptor

            val lastParameter = descriptor.valueParameters.lastOrNull()
            // Null comes back only when a last value parameter exists, has no declared or
            // inherited default and is not a vararg; a function with no parameters gets the
            // message.
            if (lastParameter != null && !DescriptorUtilsKt.declaresOrInheritsDefaultValue(lastParameter) && lastParameter.varargElementType == null) null
            else "last parameter should not have a default value or be a vararg"
        }
    }

    companion object {
        val GET_CONTAINING = DescriptorCheckFunction(0)
        val LAST_PARAM_CHECK = DescriptorCheckFunction(1)
    }
}
