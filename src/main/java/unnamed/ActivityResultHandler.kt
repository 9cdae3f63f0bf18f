/*
 * Runs one of four callbacks, chosen by type, against a target fixed when the handler is built.
 * Type 0 posts a scale status result to a DorvotiaActivity, and type 1 writes a nullable string
 * into a Compose MutableState. Type 2 places a Placeable at the zero offset inside the received
 * placement scope, and any other type updates a SideMenuActivity's recent searches.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import android.view.View
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.unit.IntOffset
import com.dorvotia.airwareapplianceapi.ScaleStatusResult
import com.callarix.holidays.ui.activity.SideMenuActivity
import com.callarix.ui_dorvotia.activity.DorvotiaActivity

class ActivityResultHandler(@JvmField val target: Any?, @JvmField val type: Int) : Function1<Any?, Any?> {

    override fun invoke(obj: Any?): Any? {
        when (type) {
            0 -> {
                val dorvotiaActivity = target as DorvotiaActivity
                val result = obj as ScaleStatusResult
                // the scale status is shown on screen, so it is handled on the main thread
                dorvotiaActivity.runOnUiThread(ScaleStatusRunnable(0, dorvotiaActivity, result))
                return Unit
            }
            1 -> {
                (target as MutableState<String?>).value = obj as String?
                return Unit
            }
            2 -> {
                val placeable = target as Placeable
                with(obj as Placeable.PlacementScope) {
                    placeable.placeRelative(IntOffset.Zero)
                }
                return Unit
            }
            else -> {
                val sideMenuActivity = target as SideMenuActivity
                val data = obj as ArrayList<*>
                // A non-empty list is assigned to recentSearchItems, while an empty one clears the
                // current list and hides the recent search section instead.
                if (!data.isEmpty()) {
                    sideMenuActivity.recentSearchItems = uncheckedCast(data)
                } else {
                    sideMenuActivity.recentSearchItems.clear()
                    sideMenuActivity.binding.clRecentSearchSection.visibility = View.GONE
                }
                return Unit
            }
        }
    }
}

private fun <T> uncheckedCast(value: Any?): T = value as T
