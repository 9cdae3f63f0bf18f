/*
 * Handles a dialog button press for a booking. It closes the dialog, makes the booking current,
 * then posts an event to open contact navigation about that booking.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import org.greenrobot.eventbus.EventBus

class BookingDialogClickListener(
    val booking: SingleAppBooking?) :
    DialogInterface.OnClickListener {
    /**
     * The button index is ignored, so every button acts the same.
     */
    override fun onClick(dialog: DialogInterface, i: Int) {
        dialog.apply {
            dismiss()
            // This runs before the event is posted, and it also runs when the booking is null.
            BookingProvider.setCurrentBooking(booking)
            // Posts nothing when the booking, its holiday type or its theme name is null.
            booking?.holidayType?.themeName?.let {
                EventBus.getDefault().post(
                    SharedEvents.OpenContactNavigation(
                        "Discuss an existing booking", it
                    )
                )
            }
        }
    }

}
