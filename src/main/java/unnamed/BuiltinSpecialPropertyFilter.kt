/*
 * Predicate that accepts a callable member descriptor only when the classic builtin special
 * properties table reports a special-property fully qualified name for it.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.CallableMemberDescriptor
import kotlin.reflect.jvm.internal.impl.load.java.ClassicBuiltinSpecialProperties

internal object BuiltinSpecialPropertyFilter : (CallableMemberDescriptor) -> Boolean {
  override fun invoke(descriptor: CallableMemberDescriptor): Boolean {
    return ClassicBuiltinSpecialProperties.INSTANCE.hasBuiltinSpecialPropertyFqName(descriptor)
  }
}
