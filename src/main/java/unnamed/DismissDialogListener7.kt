package unnamed

import android.content.DialogInterface

/** Closes the dialog when its button is pressed. */
class DismissDialogListener7 : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        // The dialog is dismissed whichever button was pressed. which is ignored.
        dialog.dismiss()
    }
}
