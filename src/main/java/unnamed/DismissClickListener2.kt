/*
 * Button handler for the boarding pass download dialog that sets canDismiss to true and then
 * dismisses it, ignoring which button was pressed.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.ui_boardingpass.ui.fragment.DownloadBoardingPassDialog

internal class DismissClickListener2(private val dialog: DownloadBoardingPassDialog) :
    DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        this.dialog.canDismiss = true
        this.dialog.dismiss()
    }
}
