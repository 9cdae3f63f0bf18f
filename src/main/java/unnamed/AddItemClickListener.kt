/*
 * Handles the add-item tap: Callback enter/exit calls wrap the body, the activity's lastSeenTime
 * throttles repeat taps, then a checklist event is sent and the add/edit flow opens.
 */
package unnamed

import android.os.SystemClock
import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.ui_homescreen.ui.activity.GuideToPerfectHolidayActivity

class AddItemClickListener(val activity: GuideToPerfectHolidayActivity) : View.OnClickListener {
    override fun onClick(v: View?) {
        Callback.onClick_enter(v)
        try {
            // Ignores repeated taps within one second.
            if (SystemClock.elapsedRealtime() - activity.lastSeenTime >= 1000L) {
                activity.lastSeenTime = SystemClock.elapsedRealtime()
                activity.sendCheckListEvent("checklist_interaction", "add_item_click", "null", "null")
                activity.addEditItemBtnClick()
            }
        } finally {
            // Runs even if the body throws, so every enter call is paired with an exit.
            Callback.onClick_exit()
        }
    }
}
