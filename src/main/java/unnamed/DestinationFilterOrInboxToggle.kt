package unnamed

import android.view.View

import com.callarix.block_common_models.ItemExperience
import com.callarix.holidays.ui.activity.SideMenuActivity

/**
 * Variant 0 tests whether an experience's destination is in the captured set;
 * any other variant shows or hides the side menu inbox row.
 */
class DestinationFilterOrInboxToggle(
    @JvmField val receiver: Any?,
    @JvmField val variant: Int,
) : Function1<Any?, Any?> {

    /**
     * Both branches use unchecked casts, so a receiver or value of the wrong type throws
     * ClassCastException.
     */
    override fun invoke(value: Any?): Any? {
        when (variant) {
            0 -> {
                val destinations = receiver as Iterable<*>
                val experience = value as ItemExperience
                // Returns a Boolean, matched by equals against destinationName.
                return destinations.contains(experience.destinationName)
            }
            else -> {
                val activity = receiver as SideMenuActivity
                val showInbox = value as Boolean?
                // Only an explicit non-true value hides the inbox; null keeps it visible
                if (showInbox != null && showInbox != true) {
                    activity.binding.relativeInbox.visibility = View.GONE
                    return Unit
                }
                // Reached for null or true.
                activity.binding.relativeInbox.visibility = View.VISIBLE
                return Unit
            }
        }
    }
}
