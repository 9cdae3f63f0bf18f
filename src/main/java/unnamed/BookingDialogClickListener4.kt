/*
 * Handles a dialog button press. It makes the given booking current, posts a contact-navigation
 * event over EventBus, removes the booking from the home view model and then dismisses the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.homev2.BookingErrorHandler
import org.greenrobot.eventbus.EventBus

class BookingDialogClickListener4(
    val first: BookingErrorHandler,
    val second: SingleAppBooking?,
    val third: Boolean,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        this.first.bookingProviderViewModel.setCurrentBooking(this.second)
        // When third is true, the contact theme comes from the booking's holiday type. A null
        // booking, holiday type or theme name means no event is posted.
        if (this.third) {
            val navigation = this.second?.holidayType?.themeName?.let {
                SharedEvents.OpenContactNavigation(
                    "Discuss an existing booking",
                    contactTheme = it,
                )
            }
            // EventBus cannot post a null event
            navigation?.let { EventBus.getDefault().post(it) }
        } else {
            EventBus.getDefault()
                .post(
                    SharedEvents.OpenContactNavigation(
                        "Existing_bookings_flight",
                        contactTheme = "flight",
                    ),
                )
        }
        // Removal and dismissal run in both branches, even when no event was posted.
        this.first.singleAppHomeViewModel.removeBooking(this.second)
        dialog.dismiss()
    }
}
