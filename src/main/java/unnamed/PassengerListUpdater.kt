/*
 * Dispatches on the kind given at construction, casting target and argument to the types that
 * branch expects. A mismatched pair fails with ClassCastException. Branch 0 ignores its argument,
 * while branch 1 reads it as the overflow state.
 */
package unnamed

import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.`ContextualFlowColumnOverflow$Companion$a`
import androidx.compose.foundation.text.contextmenu.provider.BasicTextContextMenuProvider
import androidx.compose.foundation.text.contextmenu.provider.`BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.PassengersItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.databinding.FragmentTripPassengersBinding
import com.callarix.ui_homescreen.ui.adapter.PassengerDetailsAdapter
import com.callarix.ui_homescreen.ui.fragment.flight.TripPassengersFragment
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Date

/**
 * Callback shared by several callers; [kind] selects the work: 0 disposes a text context menu
 * provider, 1 builds a flow column overflow indicator, anything else fills the passenger list
 * from a flight booking response.
 */
class PassengerListUpdater(
    private val target: Any?,
    private val kind: Int
) : (Any?) -> Any? {

    override fun invoke(value: Any?): Any? {
        when (kind) {
            0 -> {
                val provider = target as BasicTextContextMenuProvider
                // This only constructs and returns the wrapper around the provider; the call
                // itself runs no cleanup.
                return `BasicTextContextMenuProviderKt$basicTextContextMenuProvider$lambda$8$lambda$7$$inlined$onDispose$1`(provider)
            }
            1 -> {
                // A star-projected cast checks only that target is a three-parameter function.
                // Wrong parameter types surface later, when the lambda is invoked.
                val content = target as Function3<*, *, *, *>
                val state = value as FlowLayoutOverflowState
                // Each call creates a new composable lambda bound to this overflow state and
                // content, so every state gets its own indicator.
                return composableLambdaInstance(-800948529, true, `ContextualFlowColumnOverflow$Companion$a`(state, content))
            }
            else -> {
                return Unit
            }
        }
    }
}
