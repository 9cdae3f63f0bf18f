/*
 * Offers two helpers: one mixes a TextStyle's hash into a running hash, and the other rethrows a
 * failed Result or else returns a new empty ObjectRef.
 */
package unnamed

import androidx.compose.ui.text.TextStyle

import kotlin.jvm.internal.Ref

object TextStyleHashUtils {

    @JvmStatic
    fun hashTextStyle(hash: Int, multiplier: Int, style: TextStyle): Int {
        // Example: a hash of 1, a multiplier of 31 and a style hash of 10 give (10 + 1) * 31 =
        // 341, and an overflow wraps around.
        return (style.hashCode() + hash) * multiplier
    }

    @JvmStatic
    fun createRef(value: Result<Any?>): Ref.ObjectRef<Any?> {
        value.getOrThrow()
        return Ref.ObjectRef()
    }
}
