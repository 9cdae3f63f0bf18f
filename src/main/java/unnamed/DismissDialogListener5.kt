/*
 * Dismisses the dialog on any click, whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class DismissDialogListener5 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
