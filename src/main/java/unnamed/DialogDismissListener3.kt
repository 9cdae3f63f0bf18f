/*
 * Dialog button listener that dismisses the dialog, whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class DialogDismissListener3 internal constructor() : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
