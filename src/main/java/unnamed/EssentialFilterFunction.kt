/*
 * Dispatches on an integer mode to one small handler, casting the single argument to the type that
 * mode expects. Mode 0 runs an update or delete statement and returns its affected row count,
 * modes 1 and 2 return Unit, and any other mode returns a Boolean test on an essential item.
 */
package unnamed

import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.sqlite.db.SupportSQLiteStatement
import com.callarix.ui_homescreen.model.EssentialData

/** Shared callback; [mode] selects which handler runs. */
class EssentialFilterFunction(@JvmField val mode: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        // Each branch casts without checking, so an argument of the wrong type for the mode throws
        // ClassCastException.
        when (mode) {
            0 -> {
                val statement = obj as SupportSQLiteStatement
                return statement.executeUpdateDelete()
            }
            1 -> {
                val focusState = obj as FocusState
                focusState.isFocused
                return Unit
            }
            2 -> {
                obj as SemanticsPropertyReceiver
                return Unit
            }
            else -> {
                // True for an in-flight food pre-order that has nothing selected yet.
                val essentialData = obj as EssentialData
                // For example, type "pre_order_in_flight_food" with count 0 gives true and with
                // count 2 gives false; any other type gives false whatever its count, and a
                // negative count counts as nothing selected.
                return (essentialData.essentialType == "pre_order_in_flight_meal" || essentialData.essentialType == "pre_order_in_flight_food") && essentialData.count <= 0
            }
        }
    }
}
