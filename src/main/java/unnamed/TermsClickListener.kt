package unnamed

import android.view.View
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.ui.fragment.flight.FlightsHomePanelFragment

/** The flights panel's terms-and-conditions link: handled as the panel's terms tile. */
class TermsClickListener(private val fragment: FlightsHomePanelFragment) : View.OnClickListener {
    override fun onClick(view: View) = fragment.tileClick(R.id.tvTermsConditions)
}
