/*
 * Adapts a Kotlin function to DialogInterface.OnClickListener, passing the dialog and button index
 * through unchanged.
 */
package unnamed

import android.content.DialogInterface

class DialogClickListener(private val action: (DialogInterface, Int) -> Unit) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) = action(dialog, which)
}
