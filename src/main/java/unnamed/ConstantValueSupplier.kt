/*
 * Type 0 and type 1 give fixed message strings, type 2 gives a new MutableState holding true on
 * every call, and any other type gives a serializer for List<Int>.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import kotlinx.serialization.builtins.ListSerializer
import kotlinx.serialization.builtins.serializer

// Supplies one of several fixed values, chosen by [type].
class ConstantValueSupplier(val type: Int) : Function0<Any> {
    override fun invoke(): Any {
        return when (type) {
            0 -> "Ignoring resend double opt-in request while contacts are disabled."
            1 -> "Failed to get messages flow!"
            2 -> mutableStateOf(true)
            else -> ListSerializer(Int.serializer())
        }
    }
}
