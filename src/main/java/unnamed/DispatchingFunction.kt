/*
 * One function class whose kind picks its behaviour, casting target and the argument to whatever
 * that case needs.
 */
package unnamed

import androidx.compose.ui.draganddrop.DragAndDropEvent
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.ui_flight_smart_search.ui.recentSearch.FlightRecentSearchActivity

class DispatchingFunction(
    val target: Any,
    val kind: Int
) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any {
        // Kind 0 passes a drag-and-drop event to the filter and returns its answer, kind 1
        // dismisses the activity's busy dialog, and any other kind sets the target string as the
        // content description.
        when (kind) {
            0 -> {
                val self = target as DragAndDropEventFilter
                val event0 = p1 as DragAndDropEvent
                val result = self.onDragEvent(event0)
                return result
            }
            1 -> {
                val self = target as FlightRecentSearchActivity
                self.jet2BusyDialog.dismiss()
                return Unit
            }
            else -> {
                val desc = target as String
                val props = p1 as SemanticsPropertyReceiver
                props.contentDescription = desc
                return Unit
            }
        }
    }
}
