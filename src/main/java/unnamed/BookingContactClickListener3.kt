/*
 * Dialog button handler that dismisses the dialog, stores the given booking as the current one,
 * and posts a request on the default event bus to open contact navigation for it.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import org.greenrobot.eventbus.EventBus

class BookingContactClickListener3(val booking: SingleAppBooking?) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // This runs before the null check below and does not depend on it, so a null booking is
        // still stored.
        BookingProvider.setCurrentBooking(booking)
        // If the booking, holiday type or theme name is null, no event is posted.
        EventBus.getDefault()
            .post(
                booking?.holidayType?.themeName?.let {
                    SharedEvents.OpenContactNavigation(
                        "Discuss an existing booking",
                        it
                    )
                } ?: return
            )
    }
}
