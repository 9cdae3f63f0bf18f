/*
 * Given a module, returns the Kotlin array type for the stored primitive, such as IntArray for
 * INT, taken from that module's built-ins.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.builtins.PrimitiveType
import kotlin.reflect.jvm.internal.impl.descriptors.ModuleDescriptor
import kotlin.reflect.jvm.internal.impl.types.SimpleType

class PrimitiveArrayTypeProvider(val primitiveType: PrimitiveType) : (ModuleDescriptor) -> SimpleType {
  override operator fun invoke(module: ModuleDescriptor): SimpleType =
    module.builtIns.getPrimitiveArrayKotlinType(primitiveType)
}
