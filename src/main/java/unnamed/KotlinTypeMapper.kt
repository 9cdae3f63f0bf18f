/*
 * Provides two reusable mappers chosen by kind. Kind 0 gives a package fragment's fully qualified
 * name. Any other kind returns true when an unwrapped type is a builder-inference stub, has a
 * type-variable constructor, or is an error type.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.descriptors.PackageFragmentDescriptor
import kotlin.reflect.jvm.internal.impl.types.StubTypeForBuilderInference
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType
import kotlin.reflect.jvm.internal.impl.types.KotlinTypeKt
import kotlin.reflect.jvm.internal.impl.types.model.TypeVariableTypeConstructorMarker

class KotlinTypeMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(value: Any?) = when (kind) {
        0 -> (value as PackageFragmentDescriptor).fqName
        else -> {
            val type = value as UnwrappedType
            type is StubTypeForBuilderInference ||
                    (type.constructor is TypeVariableTypeConstructorMarker) ||
                    KotlinTypeKt.isError(type)
        }
    }
    /**
     * Shared instances, exposed as static fields for Java callers.
     */
    companion object {
        @JvmField
        val fqNameMapper = KotlinTypeMapper(0)
        @JvmField
        val unstableTypeChecker = KotlinTypeMapper(1)
    }
}
