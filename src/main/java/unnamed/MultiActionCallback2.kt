/*
 * Each job casts payload and the incoming value to its own expected types, so a type paired with
 * the wrong payload or value throws ClassCastException. Every path returns Unit.
 */
package unnamed

import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.Placeable
import com.callarix.block_common_models.booking.BookingData
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import com.callarix.ui_webviewkit.utils.Resource

/**
 * Runs one of three actions, chosen by [type], on [payload].
 */
class MultiActionCallback2(
    val payload: Any,
    val type: Int
) : Function1<Any?, Any> {

    override fun invoke(value: Any?): Any {
        when (type) {
            0 -> {
                // Placeable
                val placeable = payload as Placeable
                // Type 0 expects value to be the PlacementScope; placeRelative at (0, 0) mirrors
                // the x position in right-to-left layouts, putting the payload flush with the
                // right edge.
                with(value as Placeable.PlacementScope) { placeable.placeRelative(0, 0) }
                return Unit
            }
            1 -> {
                // MutableState
                val state = payload as MutableState<Any?>
                // Type 1 expects a Boolean, and any other value throws before the state changes.
                state.value = value as Boolean
            }
            else -> {
                // SearchHolidayWebViewFragment
                val fragment = payload as SearchHolidayWebViewFragment
                // Any other type takes value as a nullable Resource, and a null or non-Success
                // result sends no events.
                val bookingResult = value as Resource<*>?
                if (bookingResult is Resource.Success<*>) {
                    val booking = bookingResult.response as BookingData?
                    booking?.let { bookingData ->
                        if (bookingData.isMyJet2 == true) {
                            // The flag is nullable, so only an explicit true sends this event.
                            fragment.firebaseAnalyticsHelper.sendAnalyticsForMyJet2Holidays(bookingData)
                        }
                        // This event needs optionSelected to equal "Yes" exactly and a non-null
                        // booking reference.
                        if (bookingData.optionSelected == "Yes") {
                            bookingData.bookingReference?.let { bookingRef: String ->
                                fragment.firebaseAnalyticsHelper.sendFirebaseBookingEvent(
                                    "popup_booking_save",
                                    bookingRef,
                                    bookingData,
                                    "manual",
                                    fragment.firebaseAnalyticsHelper
                                )
                            }
                        }
                        // Fires only when getAllBooking returns more than one entry; the three
                        // checks are independent, so one result may send several events.
                        if (BookingProvider.getAllBooking().isNotEmpty() && BookingProvider.getAllBooking().size > 1) {
                            bookingData.bookingReference?.let { bookingRef: String ->
                                fragment.firebaseAnalyticsHelper.sendFirebaseBookingEvent(
                                    "booking_saved",
                                    bookingRef,
                                    bookingData,
                                    "manual",
                                    fragment.firebaseAnalyticsHelper
                                )
                            }
                        }
                    }
                }
                return Unit
            }
        }
        return Unit
    }
}
