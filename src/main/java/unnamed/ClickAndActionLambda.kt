/*
 * Adapts three unrelated actions to one single-argument function, picking one by kind. Kind 0
 * handles a press on a combined-clickable node. Kind 1 shows or hides the side menu activity's
 * busy dialog. Any other kind runs a cancelable operation. Each branch casts the target and the
 * argument to the types it expects, so a mismatched pair throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.CombinedClickableNode
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.node.currentValueOf
import androidx.compose.ui.platform.LocalHapticFeedback
import com.callarix.holidays.ui.activity.SideMenuActivity
import com.urbanairship.Airship
import com.urbanairship.CancelableOperation

class ClickAndActionLambda(
    private val target: Any?,
    private val kind: Int,
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val node = target as CombinedClickableNode
                val offset = value as Offset
                // Invoke the click callback if provided
                node.u?.invoke()
                // Provide haptic feedback on long press
                if (node.w) {
                    val hapticFeedback = node.currentValueOf(LocalHapticFeedback)
                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                }
            }
            1 -> {
                val activity = target as SideMenuActivity
                val show = value as Boolean
                // true shows the dialog and false dismisses it; a null value fails the Boolean
                // cast.
                if (show) {
                    activity.busyDialog.show()
                } else {
                    activity.busyDialog.dismiss()
                }
            }
            else -> {
                val operation = target as CancelableOperation
                val airship = value as Airship
                operation.run()
            }
        }
        // Every branch falls through to Unit, the result an (Any?) -> Any? caller gets for an
        // action with no value.
        return Unit
    }
}
