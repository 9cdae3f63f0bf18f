package unnamed

import android.view.View
import com.callarix.ui_smart_search.ui.activity.DepartureSelectorActivity

// Written from DepartureSelectorActivity's call: the header's close button goes back.
class BackButtonListener(private val activity: DepartureSelectorActivity) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.onBackPressed()
    }
}
