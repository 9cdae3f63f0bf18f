/*
 * A dialog button listener that asks the fragment's home view model to check a booking's status
 * and then dismisses the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment

class BookingStatusClickListener2(private val booking: SingleAppBooking, private val fragment: HomePanelFragment) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, id: Int) {
        // The check starts before the dismiss, and the button id is not read.
        fragment.homeViewModel.checkBookingStatus(booking)
        dialog.dismiss()
    }
}
