/*
 * Dismisses the dialog whatever button was pressed and whatever the action type, since both
 * branches end in the same dismiss call.
 */
package unnamed

import android.content.DialogInterface

import com.callarix.holidays.ui.activity.MainActivity

class DialogDismissListener2(val actionType: Int) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        when (actionType) {
            0 -> {
                dialog.dismiss()
            }

            else -> {
                val companion = MainActivity.Companion
                dialog.dismiss()
            }
        }
    }
}
