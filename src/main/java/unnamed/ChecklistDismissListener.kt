/*
 * Dialog button handler that records the permission as not granted on the fragment and then
 * dismisses the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment

class ChecklistDismissListener(val fragment: InteractiveChecklistFragment) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        fragment.setPermissionGranted(false)
        dialog.dismiss()
    }
}
