/*
 * Dialog button handler that dismisses the dialog, then asks the fragment to remove the booking,
 * which may be null; the pressed button is ignored.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment

internal class BookingDeleteConfirmListener(
    private val fragment: BookingSummaryFragment,
    private val booking: SingleAppBooking?,
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        fragment.removeBooking(booking)
    }
}
