/*
 * Handles a dialog button click by dismissing the dialog and then, when a booking was given,
 * asking the home panel fragment to remove that expired booking.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment

class BookingCancelListener : DialogInterface.OnClickListener {

    val expiredBooking: SingleAppBooking?
    val homePanelFragment: HomePanelFragment

    constructor(expiredBooking: SingleAppBooking?, homePanelFragment: HomePanelFragment) {
        this.expiredBooking = expiredBooking;
        this.homePanelFragment = homePanelFragment;
    }

    /**
     * The which argument is ignored, so every button using this listener acts alike.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        val booking = expiredBooking
        if (booking != null) {
            homePanelFragment.removeExpiredBooking(booking)
        }
    }
}
