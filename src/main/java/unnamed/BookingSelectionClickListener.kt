/*
 * Dialog click handler that dismisses the dialog, makes the given booking current in
 * BookingProvider, then posts a contact-navigation event on the default EventBus whose arguments
 * depend on isDiscussBooking.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import org.greenrobot.eventbus.EventBus

class BookingSelectionClickListener(private val booking: SingleAppBooking?, private val isDiscussBooking: Boolean) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface?, which: Int) {
        // A null dialog throws here, before the booking is set.
        dialog!!.dismiss()
        BookingProvider.setCurrentBooking(booking)
        // In the discuss case the event is posted only when the booking's holiday type has a
        // non-null theme name; otherwise nothing is posted.
        if (isDiscussBooking)
            booking?.holidayType?.themeName?.let { EventBus.getDefault().post(SharedEvents.OpenContactNavigation("Discuss an existing booking", it)) }
        else
            EventBus.getDefault().post(
                SharedEvents.OpenContactNavigation(
                    "Existing_bookings_flight",
                    "flight"
                )
            )
    }
}
