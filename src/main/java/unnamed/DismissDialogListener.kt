package unnamed

import android.content.DialogInterface

/**
 * A dialog click listener to just dismiss the dialog on click of dialog buttons
 */
class DismissDialogListener : DialogInterface.OnClickListener {
    /**
     * Every button dismisses the dialog, whatever the value of which.
     */
    override fun onClick(dialog: DialogInterface, which: Int) = dialog.dismiss()
}
