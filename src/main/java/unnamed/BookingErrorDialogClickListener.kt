/*
 * Handles a booking error dialog button. It closes the dialog and stores the booking as current in
 * the handler's view model. It then posts a contact-navigation event on the default EventBus, and
 * the flag picks its topic and brand.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingErrorHandler
import org.greenrobot.eventbus.EventBus

/** Booking error dialog button: sets the current booking and opens the contact page. */
class BookingErrorDialogClickListener(
    private val errorHandler: BookingErrorHandler,
    private val booking: SingleAppBooking?,
    private val discussExisting: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        errorHandler.bookingProviderViewModel.setCurrentBooking(booking)
        if (discussExisting) {
            // A null booking, holiday type or theme name yields no event, so nothing is posted.
            val brand = booking?.holidayType?.themeName?.let {
                SharedEvents.OpenContactNavigation("Discuss an existing booking", it)
            }
            brand?.let { EventBus.getDefault().post(it) }
        } else {
            EventBus.getDefault().post(SharedEvents.OpenContactNavigation("Existing_bookings_flight", "flight"))
        }
    }
}
