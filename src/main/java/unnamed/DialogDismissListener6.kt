/*
 * Dialog button listener that closes the dialog whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class DialogDismissListener6 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
