/*
 * Builds a class's supertypes as KTypeImpl values, each paired with a computer for its Java type.
 * If none of the declared supertypes is a class (only interfaces or annotation classes), Any is
 * appended as the implicit superclass, except for built-in special classes that have no
 * supertypes.
 */
package unnamed

import kotlin.reflect.jvm.internal.KClassImpl
import kotlin.reflect.jvm.internal.KTypeImpl
import kotlin.reflect.jvm.internal.impl.builtins.KotlinBuiltIns
import kotlin.reflect.jvm.internal.impl.descriptors.ClassKind
import kotlin.reflect.jvm.internal.impl.resolve.DescriptorUtils
import kotlin.reflect.jvm.internal.impl.resolve.descriptorUtil.builtIns
import kotlin.reflect.jvm.internal.impl.utils.compact

class SupertypesComputer(
    private val data: KClassImpl<*>.Data,
    private val kClass: KClassImpl<*>
) : Function0<Any> {
    override fun invoke(): Any {
        val supertypes = data.descriptor.typeConstructor.supertypes
        val result = ArrayList<KTypeImpl>(supertypes.size)
        for (kotlinType in supertypes) {
            result.add(KTypeImpl(kotlinType, SupertypeJavaTypeComputer(kotlinType, data, kClass)))
        }
        // Special built-in classes get no implicit Any, even when their list is empty.
        if (!KotlinBuiltIns.isSpecialClassWithNoSupertypes(data.descriptor)) {
            if (!result.isEmpty()) {
                for (element in result) {
                    val kind = DescriptorUtils.getClassDescriptorForType(element.type).kind
                    // The first supertype that is neither an interface nor an annotation class
                    // means a superclass exists, so the list is returned unchanged.
                    if (kind != ClassKind.INTERFACE && kind != ClassKind.ANNOTATION_CLASS) {
                        return result.compact()
                    }
                }
            }
            // No class among the supertypes: Any is added as the implicit superclass
            val anyType = data.descriptor.builtIns.anyType
            // Example: a class implementing only Runnable yields [Runnable], no class is found,
            // and the result becomes [Runnable, Any].
            result.add(KTypeImpl(anyType, AnyJavaTypeComputer.INSTANCE))
        }
        return result.compact()
    }
}
