/*
 * Handles a dialog button press by making the given booking current on the error handler's view
 * model, posting an existing-flight-booking contact navigation event on the default EventBus, then
 * dismissing the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingErrorHandler
import org.greenrobot.eventbus.EventBus

class BookingDialogClickListener5(
    private val errorHandler: BookingErrorHandler, private val booking: SingleAppBooking
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The booking is stored before the event is posted, so it is already current when the
        // event goes out.
        errorHandler.bookingProviderViewModel.setCurrentBooking(booking)
        EventBus.getDefault().post(
            SharedEvents.OpenContactNavigation(
                "Existing_bookings_flight", "flight"
            )
        )
        dialog.dismiss()
    }

}
