/*
 * Dialog button listener that asks the fragment to remove the booking's data, but only when a
 * booking was captured, and then dismisses the dialog in every case.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment

class BookingDialogClickListener3(
    @JvmField val booking: SingleAppBooking?,
    @JvmField val fragment: HPBSFragment
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        if (booking != null) {
            fragment.removeBookingData2(booking)
        }
        dialog.dismiss()
    }
}
