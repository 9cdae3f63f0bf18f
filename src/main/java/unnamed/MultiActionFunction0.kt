/*
 * A no-argument function chosen by variant. 0 sets the app_booked_date attribute on the Airship
 * channel, 1 runs a wrapped function, 2 flips a boolean state, and any other value builds a
 * loading message.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.urbanairship.Airship
import java.util.Date

class MultiActionFunction0(val target: Any?, val variant: Int) : Function0<Any?> {
    override operator fun invoke(): Any? {
        // variant selects which action this function performs
        return when (variant) {
            0 -> {
                // A null target makes date!! throw before the attribute editor is used.
                val date = target as Date?
                Airship.channel.editAttributes()
                    .setAttribute("app_booked_date", date!!).apply()
                Unit
            }
            1 -> {
                (target as Function0<*>).invoke()
                Unit
            }
            2 -> {
                @Suppress("UNCHECKED_CAST")
                val state = target as MutableState<Boolean>
                state.value = !state.value
                Unit
            }
            else -> {
                val messageId = target as String
                // Returns the result of StringConcat.concat for the prefix and messageId; every
                // other branch returns Unit.
                StringConcat.concat("Loading message: ", messageId)
            }
        }
    }
}
