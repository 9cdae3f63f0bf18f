package unnamed

import android.view.View
import com.callarix.ui_homescreen.ui.activity.YourTripFragment

/** The trip screen's bottom action button (its one caller, case 1): the current tab's action. */
class TabActionClickListener(private val fragment: YourTripFragment, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) = fragment.handleTabAction()
}
