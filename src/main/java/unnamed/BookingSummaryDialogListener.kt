/*
 * Dialog click listener that asks BookingSummaryFragment to remove the booking, which may be null,
 * and then dismisses the dialog. The button index in which is ignored.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment

class BookingSummaryDialogListener(
  private val fragment: BookingSummaryFragment,
  private val booking: SingleAppBooking?,
) : DialogInterface.OnClickListener {

  override fun onClick(dialog: DialogInterface, which: Int) {
    this.fragment.removeBooking(this.booking)
    dialog.dismiss()
  }
}
