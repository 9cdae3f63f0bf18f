/*
 * Dialog button listener that does nothing except dismiss the dialog it was clicked in.
 */
package unnamed

import android.content.DialogInterface

class DismissDialogListener4 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
