/*
 * Adapts four unrelated one-argument actions to one Function1 type. The constructor fixes a target
 * and a kind, and each invoke casts both the target and the argument to the types that kind
 * expects, so a mismatched pair throws ClassCastException.
 */
package unnamed

import androidx.compose.ui.layout.Placeable
import androidx.lifecycle.MediatorLiveData

import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_utils.CommonConstants
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassPagerFragment

import kotlin.Unit
import kotlin.jvm.functions.Function1

/**
 * Single-argument callback whose action on [target] is chosen by [kind].
 */
class ActionDispatcher4 (val target: Any, val kind: Int): Function1<Any?, Unit> {
    override fun invoke(value: Any?) {
        when (kind) {

            // Places the target at the origin of the given placement scope.
            0 -> {
                target as Placeable
                value as Placeable.PlacementScope

                with(value) {
                    target.placeRelative(x = 0,y = 0)
                }

            }
            // Observers of the booking data tied to the fragment's view lifecycle are removed
            // before the event is posted. A null response passes null for both the booking
            // reference and the scid.
            1 -> {
                target as BoardingPassPagerFragment
                value as FlightBookingResponse?

                target.boardingPassViewModel.flightBookingData.removeObservers(target.viewLifecycleOwner)
                val plfBaseUrl = UrlJoiner.join(
                    CommonConstants.FLIGHT_BASE_URL,
                    "/en/manage-my-booking/passenger-locator?scid=%s"
                )
                target.postOpenPlfEvent(
                    value?.bookingReference,
                    plfBaseUrl,
                    value?.scid
                )

            }
            2 -> {
                target as (Boolean) -> Unit
                value as Boolean
                target(false)

            }
            else -> {
                // Setting a LiveData value this way must happen on the main thread.
                target as MediatorLiveData<Any?>
                target.value = value
            }
        }
    }
}
