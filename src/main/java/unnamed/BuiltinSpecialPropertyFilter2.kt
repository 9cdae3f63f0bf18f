/*
 * Predicate over callable member descriptors that returns true when the member, first mapped to
 * its property if it is an accessor, has a builtin special property name.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.DescriptorUtilsKt

object BuiltinSpecialPropertyFilter2 : Function1<Any?, Boolean> {
    override fun invoke(p1: Any?): Boolean {
        // Unchecked cast, so any other argument type throws ClassCastException.
        val descriptor = p1 as CallableMemberDescriptor
        return ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(DescriptorUtilsKt.getPropertyIfAccessor(descriptor))
    }
}
