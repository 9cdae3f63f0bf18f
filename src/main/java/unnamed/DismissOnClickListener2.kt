/*
 * Dismisses whichever dialog button is pressed, whatever that button is.
 */
package unnamed

import android.content.DialogInterface

class DismissOnClickListener : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
    }
}
