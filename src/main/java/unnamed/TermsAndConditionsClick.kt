/*
 * Handles a click whose integer argument is ignored. It posts an event on the default EventBus
 * asking for a modal web view of the feedback's terms URL.
 */
package unnamed

import com.callarix.block_common_models.Feedback
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.theme.HolidayType

import kotlin.Unit
import kotlin.jvm.functions.Function1

import org.greenrobot.eventbus.EventBus

/**
 * Opens the terms and conditions in a web view, unless the booking is a trade booking.
 */
class TermsAndConditionsClick(
    private val booking: SingleAppBooking?,
    private val feedback: Feedback

) : Function1<Int,Unit> {
    override fun invoke(p1: Int) {
        if (booking == null || !booking.isTradeBooking)
            if (!feedback.tandcRedirectUrl.isNullOrEmpty()) {
                val tandcRedirectUrl = feedback.tandcRedirectUrl
                // Posting needs a booking with a holiday type, so a null booking passes the first
                // check yet posts nothing. The brand colour comes from the holiday type, and the
                // last flag is true only for flights.
                if (booking?.holidayType != null && tandcRedirectUrl != null) EventBus.getDefault().post(
                    SharedEvents.OpenWebViewModal(
                        tandcRedirectUrl, "Terms and conditions",
                        booking.holidayType.brandColor, booking.holidayType == HolidayType.Flight
                    )
                )
            }
    }
}
