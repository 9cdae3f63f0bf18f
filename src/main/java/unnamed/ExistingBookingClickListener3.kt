/*
 * Handles a button press in a booking dialog: it closes the dialog, stores the booking as current
 * in the view model and posts an event on the default EventBus to open contact navigation, with
 * the topic chosen by where the dialog was shown.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingErrorHandler
import org.greenrobot.eventbus.EventBus

class ExistingBookingClickListener3(
    val errorHandler: BookingErrorHandler,
    val singleAppBooking: SingleAppBooking?,
    val isFromHomeFragment: Boolean
) : DialogInterface.OnClickListener {

    override fun onClick(dialogInterface: DialogInterface, i: Int) {
        dialogInterface.dismiss()
        // Runs before any event is posted, and stores the booking even when it is null.
        errorHandler.bookingProviderViewModel.setCurrentBooking(singleAppBooking)
        if (isFromHomeFragment) {
            // Nothing is posted when the booking, its holiday type or its theme name is null.
            singleAppBooking?.holidayType?.themeName?.let {
                EventBus.getDefault().post(SharedEvents.OpenContactNavigation("Discuss an existing booking", it))
            }
        } else {
            EventBus.getDefault().post(SharedEvents.OpenContactNavigation("Existing_bookings_flight", "flight"))
        }
    }
}
