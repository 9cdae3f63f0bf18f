/*
 * Shared dialog button handler whose only action is dismissing its dialog.
 */
package unnamed

import android.content.DialogInterface

val dismissDialogClickListener = DialogInterface.OnClickListener { dialog: DialogInterface, _: Int ->
    dialog.dismiss()
}
