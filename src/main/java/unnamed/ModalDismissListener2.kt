/*
 * Dialog button listener that clears the fragment's allowStateLoss flag and then dismisses the
 * dialog.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.ui_homescreen.ui.fragment.ModalFragment

class ModalDismissListener2(@JvmField val fragment: ModalFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.allowStateLoss = false
        dialog.dismiss()
    }
}
