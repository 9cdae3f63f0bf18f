/*
 * Click listener that closes the dialog for any clicked button.
 */
package unnamed

import android.content.DialogInterface

class DialogDismissListener4 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
