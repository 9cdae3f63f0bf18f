/*
 * Handles a tap in an existing-booking dialog. It stores the booking as current through
 * BookingProvider, closes the dialog, then posts at most one contact-navigation event on the
 * default EventBus, and the flight flag decides which event.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import org.greenrobot.eventbus.EventBus

/** Makes the booking current and opens the matching contact screen. */
class ExistingBookingClickListener(val booking: SingleAppBooking?, val flight: Boolean) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // This runs first, so the current booking is already set when any event is posted.
        BookingProvider.setCurrentBooking(booking)
        dialog.dismiss()
        if (flight) {
            // If the booking, its holiday type or its theme name is null, no event is posted at
            // all.
            val themeName = booking?.holidayType?.themeName
            val navigation = if (themeName != null) {
                SharedEvents.OpenContactNavigation("Discuss an existing booking", themeName)
            } else {
                null
            }
            // EventBus cannot post a null event
            if (navigation != null) {
                EventBus.getDefault().post(navigation)
            }
            // Returning here keeps the flag-true path from also posting the fixed event below.
            return
        }
        // Reached only when flight is false; it posts a fixed topic with the "flight" theme,
        // whatever the booking is.
        EventBus.getDefault().post(SharedEvents.OpenContactNavigation("Existing_bookings_flight", "flight"))
    }
}
