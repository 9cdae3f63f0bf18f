/*
 * Dialog button listener that only dismisses the clicked dialog.
 */
package unnamed

import android.content.DialogInterface

class DialogDismissListener7 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
