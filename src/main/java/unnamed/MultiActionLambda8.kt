/*
 * Four callbacks chosen by mode: a predicate matching a stored booking by reference, a factory
 * that creates a camera PreviewView and keeps it in a state, an observer that sends analytics when
 * a booking load succeeds in a web view fragment, and a dp-to-pixel converter.
 */
package unnamed

import android.content.Context
import androidx.camera.view.PreviewView
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.booking.BookingData
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ui.fragment.SearchIEWebViewFragment
import com.callarix.ui_webviewkit.utils.Resource
import com.urbanairship.android.layout.util.ResourceUtils

/* Lambda */ class MultiActionLambda8(private val captured: Any?, private val mode: Int) : (Any?) -> Any? {
    override fun invoke(it: Any?): Any? = when (mode) {
        // Uses equals against the captured non-null string, so a booking with a null reference
        // never matches.
        0 -> (it as SingleAppBooking).bookingReference == (captured as String)

        1 -> {
            val holder = captured as MutableState<PreviewView?>
            // The new view is stored in the holder before it is returned, so both point at the
            // same instance.
            PreviewView(it as Context).also { created -> holder.value = created }
        }

        2 -> {
            val fragment = captured as SearchIEWebViewFragment
            // Non-success resources and null data are ignored, and the callback still returns
            // Unit.
            if (it is Resource.Success<*>) {
                val data = it.response as BookingData?
                if (data != null) {
                    if ((it.response as BookingData?)?.isMyJet2 == true) {
                        fragment.firebaseAnalyticsHelper.sendAnalyticsForMyJet2Holidays(data)
                    }
                    // The popup save event needs the answer to be exactly "Yes" and a non-null
                    // booking reference. The helper is passed both as the receiver and as an
                    // argument.
                    if (data.optionSelected == "Yes") {
                        data.bookingReference?.let { reference ->
                            fragment.firebaseAnalyticsHelper.sendFirebaseBookingEvent(
                                "popup_booking_save",
                                reference,
                                data,
                                "manual",
                                fragment.firebaseAnalyticsHelper,
                            )
                        }
                    }
                    // The saved event fires only when more than one booking is already stored. For
                    // example, one stored booking sends nothing, while two send the event.
                    if (BookingProvider.allBooking.isNotEmpty() && BookingProvider.allBooking.size > 1) {
                        data.bookingReference?.let { ref1 ->
                            fragment.firebaseAnalyticsHelper.sendFirebaseBookingEvent(
                                "booking_saved",
                                ref1,
                                data,
                                "manual",
                                fragment.firebaseAnalyticsHelper,
                            )
                        }
                    }
                }
            }
            Unit
        }

        else -> { val dp = it as Int; ResourceUtils.dpToPx(captured as Context, dp) }
    }
}
