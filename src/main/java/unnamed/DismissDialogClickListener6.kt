/*
 * Dialog button listener that dismisses the dialog whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class DismissDialogClickListener6 : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
