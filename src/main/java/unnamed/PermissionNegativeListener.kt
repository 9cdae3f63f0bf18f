package unnamed

import android.content.DialogInterface

/**
 * The rationale dialog's negative button: closes the dialog.
 */
class PermissionNegativeListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
