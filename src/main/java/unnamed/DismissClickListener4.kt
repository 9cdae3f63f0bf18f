/*
 * Button listener that closes the dialog, whichever button was pressed.
 */
package unnamed

import android.content.DialogInterface

class DismissClickListener4: DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }

}
