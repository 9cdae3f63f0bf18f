/*
 * Runs one of two deferred actions selected by kind, casting receiver and argument as each needs.
 * Kind 0 applies container changes for a fragment special-effects operation. Any other kind runs
 * DestinationActivity's type filter with the string argument.
 */
package unnamed

import androidx.fragment.app.DefaultSpecialEffectsController
import androidx.fragment.app.SpecialEffectsController
import com.callarix.ui_flight_smart_search.ui.destination.activity.DestinationActivity

/**
 * All three values are fixed at construction, so the action can be posted now and run later.
 */
class SwitchRunnable2(@JvmField val kind: Int, @JvmField val receiver: Any?, @JvmField val argument: Any?) : Runnable {
    override fun run() {
        when (kind) {
            0 -> {
                val applyContainerChangesToOperation = DefaultSpecialEffectsController.g
                (receiver as DefaultSpecialEffectsController).`applyContainerChangesToOperation$fragment_release`(argument as SpecialEffectsController.Operation)
            }
            else -> DestinationActivity.`_access$typeFilterOperations`(receiver as DestinationActivity, argument as String)
        }
    }
}
