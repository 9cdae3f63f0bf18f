/*
 * Maps one untyped argument by kind. Kind 0 parses a Color from JSON, kind 1 takes a departure's
 * airport name and kind 2 copies a pager state with scrolling turned off. Any other kind marks a
 * semantics receiver as a selectable group.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.selectableGroup
import com.callarix.block_flight_search_provider.models.DepartureData
import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.property.Color
import com.urbanairship.json.JsonValue

class DispatchingMapper(val kind: Int) : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val p1 = p1 as JsonValue
                return Color.fromJson(p1)
            }
            1 -> {
                val p1 = p1 as DepartureData
                return p1.airportName
            }
            2 -> {
                val p1 = p1 as State.Pager
                return p1.copyWithScrolling(false)
            }
            else -> {
                // This branch alone falls through to return Unit; the others return their mapped
                // value.
                p1 as SemanticsPropertyReceiver
                p1.selectableGroup()
            }
        }
        return Unit
    }
}
