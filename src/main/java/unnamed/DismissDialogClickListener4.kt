/*
 * On a click of any dialog button, sets the bookings fragment's accessRequested value to false and
 * then dismisses the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

class DismissDialogClickListener4(private val fragment: MyJet2BookingsFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.accessRequested.value = false
        dialog.dismiss()
    }
}
