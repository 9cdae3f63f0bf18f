/*
 * Picks its action from a selector fixed at construction. Selectors 0 and 1 run the same code:
 * they label a semantics node with the captured string. Every other selector treats the argument
 * as a list and hands it to the captured activity.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription

import com.callarix.holidays.ui.activity.SideMenuActivity

// Selectors 0 and 1 set a content description; any other selector stores a non-empty side menu list.
class DescriptionOrListSetter(private val captured: Any?, private val selector: Int) : Function1<Any?, Any?> {
    override fun invoke(receiver: Any?): Any? {
        when (selector) {
            0 -> {
                val label = captured as String
                val r = receiver as SemanticsPropertyReceiver
                r.contentDescription = label
            }
            1 -> {
                val label = captured as String
                val r = receiver as SemanticsPropertyReceiver
                r.contentDescription = label
            }
            else -> {
                // The casts throw ClassCastException if the captured value or the argument does
                // not match the selector's branch.
                val capturedActivity = captured as SideMenuActivity
                val items = receiver as java.util.ArrayList<*>
                // An empty list is ignored, so the activity keeps the items it already had.
                if (items.isNotEmpty()) {
                    capturedActivity.allSideMenuItems = items
                }
            }
        }
        // Unit is returned for every selector, so callers get no useful result.
        return Unit
    }
}
