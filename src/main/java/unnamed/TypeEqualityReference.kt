/*
 * Binds a type checker's equalTypes as a two-argument function reference, so two KotlinType values
 * can be compared through a plain function object.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.types.KotlinType
import kotlin.reflect.jvm.internal.impl.types.checker.NewKotlinTypeCheckerImpl

public class TypeEqualityReference(
    arity: Int,
    receiver: kotlin.Any?,
    owner: Class<*>,
    name: kotlin.String,
    signature: kotlin.String,
    flags: kotlin.Int
) : kotlin.jvm.internal.FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), (KotlinType, KotlinType) -> Boolean {
    override fun invoke(p1: KotlinType, p2: KotlinType): Boolean {
        // The bound receiver must be a NewKotlinTypeCheckerImpl, otherwise this cast throws.
        return (receiver as NewKotlinTypeCheckerImpl).equalTypes(p1, p2)
    }
}
