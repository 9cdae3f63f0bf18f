/*
 * Returns one of four values by classId: the channel tag editor, a fixed message, Unit, or a new
 * state holding false.
 */
package unnamed

import androidx.compose.runtime.mutableStateOf
import com.urbanairship.Airship

class MultiSourceSupplier(val classId: Int) : () -> Any? {

    override fun invoke(): Any? {
        return when (classId) {
            0 -> Airship.channel.editTags()
            1 -> "Failed to write cached asset metadata!"
            2 -> Unit
            else -> mutableStateOf(false)
        }
    }
}
