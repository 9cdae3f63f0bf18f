/*
 * Ignores both the dialog and which button was pressed; any click calls openHome on the activity's
 * controller.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.holidays.ui.activity.MainActivity

class OpenHomeClickListener2(mainActivity: MainActivity) : DialogInterface.OnClickListener {
    @JvmField
    val mainActivity: MainActivity = mainActivity

    override fun onClick(dialog: DialogInterface, which: Int) {
        mainActivity.mainActivityController.openHome()
    }
}
