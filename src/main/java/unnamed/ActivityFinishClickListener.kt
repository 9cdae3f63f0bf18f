package unnamed

import android.view.View
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivity

// Written from DepartureSelectorActivity's call (kind 0): the header's close button finishes the screen.
class ActivityFinishClickListener(private val activity: DepartureSelectorActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
