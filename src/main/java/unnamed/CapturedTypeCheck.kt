/*
 * Function object that reports whether an unwrapped type is captured, usable wherever a type
 * predicate is expected.
 */
package unnamed

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructorKt
import kotlin.reflect.jvm.internal.impl.types.UnwrappedType

object CapturedTypeCheck : Function1<UnwrappedType, Boolean> {
    override fun invoke(type: UnwrappedType): Boolean {
        return CapturedTypeConstructorKt.isCaptured(type)
    }
}
