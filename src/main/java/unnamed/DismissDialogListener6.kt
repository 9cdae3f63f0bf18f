/*
 * A dialog button listener that always dismisses the dialog; neither kind nor which changes what
 * happens.
 */
package unnamed

import android.content.DialogInterface

class DismissDialogListener6(
    val kind: Int
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0 -> dialog.dismiss()
            1 -> dialog.dismiss()
            else -> dialog.dismiss()
        }
    }
}
