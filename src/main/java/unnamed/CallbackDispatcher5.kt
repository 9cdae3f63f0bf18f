/*
 * Sends one argument to one of three targets chosen by kind, and casts both target and argument
 * inside each branch.
 */
package unnamed

import androidx.compose.foundation.internal.throwIllegalStateExceptionForNullCheck
import androidx.compose.foundation.text.contextmenu.modifier.translateRootToDestination
import androidx.compose.foundation.text.selection.TextFieldSelectionManager
import androidx.compose.ui.layout.LayoutCoordinates
import com.callarix.holidays.ui.activity.SideMenuActivity
import com.urbanairship.Airship
import com.urbanairship.CancelableOperation

class CallbackDispatcher5(val target: Any, val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? =
        when (kind) {
            // Reloads the side menu items for the activity's current menu type and booking
            // reference, but only when the argument is true.
            0 -> (target as SideMenuActivity).run { if (p1 as Boolean) sideMenuViewModel.getSideMenuItems(menuType, bookingReference); Unit }
            // Throws IllegalStateException before translating if d?.layoutCoordinates is null.
            1 -> (target as TextFieldSelectionManager).run { translateRootToDestination(a(), d?.layoutCoordinates ?: throwIllegalStateExceptionForNullCheck("Required value was null."), p1 as LayoutCoordinates) }
            else -> (target as CancelableOperation).also { p1 as Airship }.run()
        }
}
