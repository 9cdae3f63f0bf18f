/*
 * Maps a callable member descriptor to the type of its value parameter at the same index as the
 * captured parameter, so one parameter position can be looked up across several callables.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.descriptors.ValueParameterDescriptor
import kotlin.reflect.jvm.internal.impl.types.KotlinType

class ParameterTypeMapper(val parameter: ValueParameterDescriptor) : Function1<Any, KotlinType> {
    override fun invoke(
        p1: Any,
    ): KotlinType {
        p1 as CallableMemberDescriptor
        // The callable must have more than parameter.index parameters; with index 2 it needs at
        // least three, or the list lookup throws.
        return p1.valueParameters.get(parameter.index).let { (it as ValueParameterDescriptor).type }
    }
}
