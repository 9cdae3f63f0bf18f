/*
 * Bundles several unrelated one-argument callbacks into one class. The integer type fixed at
 * construction picks which action runs, and self is cast to whatever that action needs. If type,
 * self and the argument don't match, nothing fails until invoke runs and throws a
 * ClassCastException. Every branch returns Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import androidx.lifecycle.lifecycleScope
import androidx.room.RoomSQLiteQuery
import androidx.sqlite.SQLiteStatement
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeFragment
import com.urbanairship.android.layout.analytics.DisplayResult
import kotlin.jvm.functions.Function0
import kotlin.jvm.functions.Function1
import kotlinx.coroutines.launch

class ActionDispatcher10(
    private val self: Any?,
    private val type: Int
) : Function1<Any?, Any?> {
    override fun invoke(p1: Any?): Any? {
        when (type) {
            3 -> (self as RoomSQLiteQuery).bindTo(p1 as SQLiteStatement)
            4 -> (p1 as Placeable.PlacementScope).place(self as Placeable, 0, 0)
            2 -> {
                (p1 as SemanticsPropertyReceiver).contentDescription = self as String
            }
            1 -> {
                self as Function0<*>
                // This cast only checks that the argument is a DisplayResult; its value is then
                // ignored, and the stored function is called with no arguments.
                p1 as DisplayResult

                self()
            }
            0 -> {
                // Loading and Failure leave the fragment alone. Only Success stores the live
                // flight data and starts work in the view lifecycle scope, so that work ends when
                // the view is destroyed.
                if (p1 is Resource.Loading) {
                    // nothing to do while loading
                } else if (p1 is Resource.Success<*>) {
                    self as HomeFragment
                    self.singleAppHomeViewModel.setLiveFlightConfigDataValues(p1.response as LiveFlightUpdateDataModel)
                    self.viewLifecycleOwner.lifecycleScope.launch { LiveFlightUpdateLauncher(self) }

                } else if (p1 !is Resource.Failure) {
                    throw NoWhenBranchMatchedException()
                }
            }
            else -> {
                // Any type outside 0 to 4 lands here, so self must be a MutableState of String.
                self as MutableState<String>
                p1 as String
                self.value = p1
            }
        }
        return Unit
    }
}
