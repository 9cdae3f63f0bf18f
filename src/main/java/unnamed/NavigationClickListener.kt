package unnamed

import android.view.View
import com.callarix.ui_homescreen.ui.activity.YourTripFragment

/** The trip screen's toolbar navigation (its one caller, case 1): goes back. */
class NavigationClickListener(private val fragment: YourTripFragment, private val caseId: Int) : View.OnClickListener {
    override fun onClick(v: View) = fragment.requireActivity().onBackPressedDispatcher.onBackPressed()
}
