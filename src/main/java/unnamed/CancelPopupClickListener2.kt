/*
 * Dialog button listener that closes the cancel popup and reports a booking-removal analytics
 * event for the booking the popup was opened for.
 */
package unnamed

import android.content.DialogInterface

import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
import com.callarix.ui_boardingpass.utils.UserEvent

import kotlin.jvm.internal.Ref

class CancelPopupClickListener2(
    private val fragment: BookingSummaryFragment,
    private val upcomingBooking: SingleAppBooking?,
    private val upcomingBookingPosition: Int,
    private val selectedCancellationReason: Ref.ObjectRef<String?>
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        dialog?.dismiss()
        // The position is sent one-based, so list index 2 is reported as 3. The reason is read
        // from the shared Ref when the button is clicked, so the latest selection is used, and a
        // null reason throws.
        fragment.sendRemoveBookingAnalytics(upcomingBooking, upcomingBookingPosition + 1, UserEvent.CANCEL_CLICK_ON_POP_UP, selectedCancellationReason.element!!)

    }
}
