/*
 * A single callable whose behaviour depends on type: 0 stores value as an Int channel attribute, 1
 * runs value as a no-argument callback, and any other type builds checkbox state from controller
 * info.
 */
package unnamed

import com.urbanairship.Airship
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.info.CheckboxControllerInfo

class ChannelAttributeOrCheckboxAction(
    private val value: Any?,
    private val type: Int
) : () -> Any? {
    override fun invoke(): Any? {
        return when (type) {
            0 -> {
                // A null value fails at the non-null assertion below, before any attribute is
                // edited.
                val it = value as Int?
                Airship.channel.editAttributes().setAttribute("app_holidays_Car_hire", it!!).apply()
                Unit
            }
            1 -> {
                val onChecked = value as () -> Unit
                onChecked()
            }
            else -> {
                val info = value as CheckboxControllerInfo
                val identifier = info.identifier
                val minSelection = info.minSelection
                val maxSelection = info.maxSelection
                State.Checkbox(identifier, minSelection, maxSelection)
            }
        }
    }
}
