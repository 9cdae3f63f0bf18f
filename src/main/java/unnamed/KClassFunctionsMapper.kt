/*
 * Wraps KClass.functions from kotlin.reflect.full as a one-argument function that maps a class to
 * its reflected functions.
 */
package unnamed

import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Lambda
import kotlin.reflect.KClass
import kotlin.reflect.KFunction
import kotlin.reflect.full.functions

// Maps a class to its functions.
internal class KClassFunctionsMapper : Lambda<Collection<KFunction<*>>>(1),
    Function1<KClass<*>, Collection<KFunction<*>>> {
    override operator fun invoke(kc: KClass<*>): Collection<KFunction<*>> = kc.functions

    companion object {
        /**
         * One shared stateless instance, reachable from Java as a static field.
         */
        @JvmField
        val INSTANCE = KClassFunctionsMapper()
    }
}
