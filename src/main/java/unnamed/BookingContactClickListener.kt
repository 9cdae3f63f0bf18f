/*
 * When a dialog button is pressed, stores the given booking as the current booking, posts an event
 * asking to open contact navigation for flights, then closes the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import org.greenrobot.eventbus.EventBus

class BookingContactClickListener(private val booking: SingleAppBooking) :
    DialogInterface.OnClickListener {
    /**
     * The button index i is ignored, so every button of the dialog does the same thing.
     */
    override fun onClick(dialog: DialogInterface, i: Int) {
        BookingProvider.setCurrentBooking(booking)
        EventBus.getDefault().post(
            SharedEvents.OpenContactNavigation(
                "Existing_bookings_flight",
                "flight",
            ),
        )
        dialog.dismiss()
    }
}
