/*
 * Click listener that dismisses the dialog whatever button is pressed; both kind branches do the
 * same, and which is ignored.
 */
package unnamed

import android.content.DialogInterface

class DismissClickListener3(val kind: Int): DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (kind) {
            0-> dialog.dismiss()
            else-> dialog.dismiss()
        }
    }
}
