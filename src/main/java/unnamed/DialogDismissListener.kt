/*
 * Click listener that dismisses the dialog it was clicked in, ignoring which button.
 */
package unnamed

import android.content.DialogInterface

class DialogDismissListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
