/*
 * Dismisses the dialog on a button click, whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class LiveFlightDismissListener : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
