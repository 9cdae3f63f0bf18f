/*
 * Computes the Java return type of a callable, preferring, for a suspend callable whose last JVM
 * parameter is a parameterized Continuation with a wildcard argument, that wildcard's first lower
 * bound.
 */
package unnamed

import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.lang.reflect.WildcardType

import kotlin.coroutines.Continuation
import kotlin.reflect.jvm.internal.KCallableImpl

// For suspend functions the return type is the lower bound of the trailing Continuation parameter
internal class SuspendReturnTypeResolver(private val caller: KCallableImpl<*>) : () -> Type {
    override fun invoke(): Type {
        var type: Type? = null
        if (caller.isSuspend) {
            val lastParameterType = caller.caller.parameterTypes.lastOrNull()
            val parameterizedType = lastParameterType as? ParameterizedType
            if (parameterizedType != null && parameterizedType.getRawType() == Continuation::class.java) {
                // single() requires the Continuation to carry exactly one type argument; a
                // non-wildcard argument leaves type null.
                val wildcardType = parameterizedType.getActualTypeArguments().single() as? WildcardType
                if (wildcardType != null) {
                    val lowerBounds = wildcardType.getLowerBounds()
                    type = lowerBounds?.let { (it?.first() as Type?) }
                }
            }
        }
        // Any failed check, such as a non-suspend callable, falls back to the underlying caller's
        // declared return type.
        return type ?: caller.caller.returnType
    }
}
