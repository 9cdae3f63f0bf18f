package unnamed

import android.view.View
import com.callarix.ui_homescreen.ui.activity.RetireOSActivity

/** Written from its caller: the retire-OS screen's check button opens the settings. */
class CheckClickListener(private val activity: RetireOSActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        RetireOSActivity.onCheckButtonClicked(activity)
    }
}
