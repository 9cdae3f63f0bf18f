/*
 * lazyOf wraps an already known value in a Lazy that counts as initialized from the start and
 * never runs an initializer.
 */
package unnamed

import kotlin.InitializedLazyImpl
import kotlin.Lazy
import kotlin.LazyKt__LazyJVMKt

open class LazyUtils : LazyKt__LazyJVMKt() {
    companion object {
        @JvmStatic
        fun <T> lazyOf(value: T): Lazy<T> = InitializedLazyImpl(value)
    }
}
