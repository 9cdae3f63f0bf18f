/*
 * Holds an integer kind that selects one of five conversions of its argument: pass a pointer
 * change to DraggableElement.a, read a departure's airport code, return Unit, test whether a menu
 * item's tag is "experiences", or step a SQLite statement. Each branch casts the argument, so a
 * wrong type throws ClassCastException.
 */
package unnamed

import androidx.compose.foundation.gestures.DraggableElement
import androidx.compose.ui.input.pointer.PointerInputChange
import androidx.sqlite.SQLiteStatement

import com.callarix.block_common_models.sidemenu.MenuItemModel
import com.callarix.block_flight_search_provider.models.DepartureData

class ActionDispatcher2(private val kind: Int) : (Any?) -> Any? {

    override fun invoke(p1: Any?): Any? {
        when (kind) {
            0 -> {
                val received = p1 as PointerInputChange
                return DraggableElement.a(received)
            }

            1 -> {

                val it = p1 as DepartureData
                return it.airportCode
            }

            2 -> {
                return Unit
            }

            3 -> {

                val it = p1 as MenuItemModel

                return it.tag == "experiences"
            }

            else -> {

                // Any kind other than 0 to 3 lands here, so unknown kinds are treated as
                // statements.
                val statement = p1 as SQLiteStatement
                return statement.step()
            }
        }
    }
}
