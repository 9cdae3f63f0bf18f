package unnamed

import android.content.DialogInterface

/**
 * A dialog click listener to just dismiss the dialog on click of dialog buttons
 */
open class DismissDialogListener : DialogInterface.OnClickListener {
    /**
     * Every button dismisses the dialog, whatever the value of which.
     */
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        if (which == DialogInterface.BUTTON_POSITIVE) onPositiveButtonClicked()
        if (which == DialogInterface.BUTTON_NEGATIVE) onNegativeButtonClicked()
    }

    open fun onPositiveButtonClicked() {}
    open fun onNegativeButtonClicked() {}
}
