/*
 * Dismisses the dialog on any button click, whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class DismissOnClickListener3 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
