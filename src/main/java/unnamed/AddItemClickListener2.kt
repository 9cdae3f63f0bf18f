package unnamed

import android.view.View
import com.callarix.ui_homescreen.ui.activity.HowItWorkActivity

// Written from HowItWorkActivity's calls (kind 1): the close button and the toolbar's navigation finish the screen.
class AddItemClickListener2(private val activity: HowItWorkActivity, private val kind: Int) : View.OnClickListener {
    override fun onClick(view: View) {
        activity.finish()
    }
}
