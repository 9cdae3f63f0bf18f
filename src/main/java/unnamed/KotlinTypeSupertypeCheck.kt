/*
 * Wraps a function reference whose bound receiver is a TypeIntersector and exposes its
 * isStrictSupertype check as a two-argument function.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import kotlin.jvm.internal.FunctionReferenceImpl
import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.TypeIntersector

/**
 * Checks if one Kotlin type is a strict supertype of another within intersection contexts.
 */
class KotlinTypeSupertypeCheck(
    arity: Int,
    boundTarget: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundTarget, owner, name, signature, flags),
    Function2<KotlinType, KotlinType, Any?> {
    override fun invoke(type: KotlinType, supertype: KotlinType): Any? {
        // The Boolean comes back boxed as Any?; a bound receiver of any other type fails here with
        // ClassCastException.
        return (receiver as TypeIntersector).isStrictSupertype(type, supertype)
    }
}
