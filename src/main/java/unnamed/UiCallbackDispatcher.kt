/*
 * Dispatches a one-argument callback by mode, casting payload and argument differently in each
 * branch. Mode 0 builds a composable lambda for a flow row's overflow content, 1 sets a content
 * description, 2 re-renders the language screen, 3 sends booking analytics, and any other mode
 * stores a Boolean in a state. A payload or argument of the wrong type for its mode fails with
 * ClassCastException.
 */
@file:Suppress("UNCHECKED_CAST")

package unnamed

import androidx.compose.foundation.layout.FlowLayoutOverflowState
import androidx.compose.foundation.layout.`FlowRowOverflow$Companion$b`
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import com.callarix.ui_homescreen.ui.fragment.LanguageFragment
import com.callarix.ui_webviewkit.utils.Resource

class UiCallbackDispatcher(
    @JvmField val payload: Any?,
    @JvmField val mode: Int
) : (Any?) -> Any? {
    override fun invoke(o: Any?): Any? {
        when (mode) {
            0 -> {
                val trailing = payload as Function3<*, *, *, *>
                val state = o as FlowLayoutOverflowState
                // The key and the tracked flag true identify this lambda to the Compose runtime.
                // The overflow state and the trailing function are captured by the inner lambda.
                return composableLambdaInstance(
                    -1862526094,
                    true,
                    `FlowRowOverflow$Companion$b`(state, trailing)
                )
            }
            1 -> {
                val contentDescription = payload as String
                val receiver = o as SemanticsPropertyReceiver
                receiver.contentDescription = contentDescription
                return Unit
            }
            2 -> {
                val fragment = payload as LanguageFragment
                // The argument is ignored here. renderComposeContent is called with null and both
                // flags set to true.
                fragment.renderComposeContent(null, setPadding = true, showLangSelected = true)
                return Unit
            }
            3 -> {
                val fragment = payload as MyJet2BookingsFragment
                val result = o as Resource<*>
                // Analytics are sent only for a Success resource with a non-null response. Other
                // resource states and null responses are dropped without notice.
                if (result is Resource.Success<*>) {
                    (result.response as FlightBookingResponse?)?.let {
                        fragment.firebaseAnalyticsHelper.sendAnalyticsForMyJet2Flight(it)
                    }
                }
                return Unit
            }
            else -> {
                val onSwipeActionPerformed = payload as MutableState<Boolean>
                val newStatus = o as Boolean
                // Any Boolean passed in is stored as it is. A non-Boolean argument fails the cast
                // above.
                onSwipeActionPerformed.value = newStatus
                return Unit
            }
        }
    }
}
