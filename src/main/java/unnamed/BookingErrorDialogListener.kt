package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingErrorHandler
import org.greenrobot.eventbus.EventBus

/**
 * Selects the booking, closes the dialog and opens the matching contact navigation.
 */
class BookingErrorDialogListener(
    private val handler: BookingErrorHandler,
    private val booking: SingleAppBooking?,
    private val discussBooking: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The booking is selected before any event is posted, even when it is null.
        handler.bookingProviderViewModel.setCurrentBooking(booking)
        dialog.dismiss()
        if (discussBooking) {
            // If the booking, its holiday type or its theme name is null, no event is posted.
            booking?.holidayType?.themeName?.let { EventBus.getDefault().post(SharedEvents.OpenContactNavigation("Discuss an existing booking", it)) }
        } else {
            EventBus.getDefault().post(SharedEvents.OpenContactNavigation("Existing_bookings_flight", "flight"))
        }
    }
}
