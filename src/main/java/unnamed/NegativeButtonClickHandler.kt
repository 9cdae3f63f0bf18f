/*
 * Makes a button click reach a dialog's listener the same way the dialog's own negative button
 * reports it.
 */
package unnamed

import android.app.AlertDialog
import android.content.DialogInterface
import android.view.View
import android.widget.Button

/** Negative-button handler: haptic feedback, then the listener with BUTTON_NEGATIVE. */
class NegativeButtonClickHandler(
    private val button: Button,
    private val event: DialogInterface.OnClickListener,
    private val dialog: AlertDialog
) : View.OnClickListener {
    override fun onClick(view: View?) {
        button.performHapticFeedback(1)
        // Passing the dialog and BUTTON_NEGATIVE lets one shared listener tell this button apart.
        event.onClick(dialog, DialogInterface.BUTTON_NEGATIVE)
    }
}
