/*
 * Carries out one of five actions chosen by the Int kind, casting target and p1 to what each
 * needs: setting an outbound destination text, writing a String state, checking and launching a
 * scroll, formatting a serial element, or sending a booking impression event. Every kind other
 * than 0 to 3 takes the last branch.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentLegacyBinding
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy
import com.callarix.ui_homescreen.ui.fragment.SingleAppHomePanelFragment
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptorImpl

class FragmentLambda(val target: Any, val kind: Int) : Function1<Any, Any> {
    override fun invoke(p1: Any): Any {
        return when (kind) {
            0 -> {
                // Each safe call stops the write when the binding or any view on the path is null.
                val target = target as FlightsTabFragmentLegacy
                (target.viewBinding as FlightsTabFragmentLegacyBinding?)?.outBoundItem?.txtFlightTo?.text =
                    p1 as CharSequence
                Unit
            }

            1 -> {
                (target as MutableState<String>).value = p1 as String
                Unit
            }

            2 -> {
                val item = (target as LazyItemProviderHolder).providerFactory.invoke()
                val index = p1 as Int
                // Valid indices run from 0 to itemCount - 1; with itemCount 5, index 5 throws "out
                // of bounds [0, 5)".
                if (index < 0 || index >= item.itemCount) {
                    throw IllegalArgumentException(
                        "Can't scroll to index $index, it is out of bounds [0, ${item.itemCount})"
                    )
                } else {
                    target.coroutineScope.launch(
                        block = LazyItemProviderHolder.ScrollToIndexJob(target, index, null)
                    )
                }
                // true only reports that the scroll job was launched; the scroll itself runs later
                // in the holder's coroutine scope.
                true
            }

            // For element 2 named "seat" whose descriptor has serial name "kotlin.String", this
            // yields "seat: kotlin.String".
            3 -> {
                (target as SerialDescriptorImpl).getElementName(p1 as Int) + ": " + target.getElementDescriptor(
                    p1
                )
                    .serialName
            }

            else -> {
                val target = target as SingleAppHomePanelFragment
                // When p1 is false, when there is no first booking, or when its state or brand
                // name is null, no event is sent.
                if ((p1 as Boolean)) {
                    val bookings = target.bookingViewModel.getAllBooking()
                    val booking = bookings?.firstOrNull()
                    if (booking != null) {
                        val bookingState = target.bookingViewModel
                            .getBookingStateForEvent(booking.bookingState)
                        var bradName = booking.holidayType.bradNameForAnalytics
                        if (bookingState != null && bradName != null) {
                            target.firebaseAnalyticsHelper.sendRFCIHandyLinkVisibilityEvent(
                                "main_homepage",
                                "impression",
                                "rfci_enabled",
                                "handy_links",
                                bradName,
                                "homepage",
                                bookingState
                            )
                        }
                    }
                }
                Unit
            }
        }
    }

}
