/*
 * Dismisses the dialog it was clicked in, then finishes the side menu activity, whichever button
 * was pressed.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.holidays.ui.activity.SideMenuActivity

class SideMenuCloseClickListener(private val activity: SideMenuActivity) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.finish() }

}
