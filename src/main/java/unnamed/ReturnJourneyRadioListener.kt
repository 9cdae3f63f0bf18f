/*
 * Reacts to a switch between the return and one-way radio buttons on the flight search screen. It
 * bolds whichever button is checked, stores the return flag on the fragment, sends a filter event
 * and trims selections. It then refreshes the from, to, depart date and return panels, in that
 * order. All view access goes through the nullable binding, so a cleared binding skips the
 * typeface and return-flag steps.
 */
package unnamed

import android.graphics.Typeface
import android.widget.RadioGroup
import com.callarix.ui_flight_smart_search.ui.fragment.FlightSmartSearchFragment

internal class ReturnJourneyRadioListener(
    private val fragment: FlightSmartSearchFragment,
) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        val searchFragment = fragment
        val radioReturn = searchFragment.viewBinding?.radioReturn
        val radioOneWay = searchFragment.viewBinding?.radioOneWay

        if (radioReturn != null) {
            radioReturn.typeface =
                if (radioReturn.isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        if (radioOneWay != null) {
            radioOneWay.typeface =
                if (radioOneWay.isChecked) Typeface.DEFAULT_BOLD else Typeface.DEFAULT
        }
        searchFragment.viewBinding?.radioReturn?.let { searchFragment.setReturnJourney(it.isChecked) }
        // With a null binding the id is null and never matches, so the one-way branch runs.
        if (searchFragment.viewBinding?.radioReturn?.id == checkedId) {
            searchFragment.sendFilterEvent(true)
            searchFragment.updateDepartSmartSearch()
        } else {
            searchFragment.sendFilterEvent(false)
            // For one-way, one departure with any destination count other than one (e.g. 1 and 3)
            // clears only destinations; a departure count other than one with exactly one
            // destination clears both; other counts are kept.
            if (searchFragment.departureSelected.size == 1 && searchFragment.destinationSelected.size != 1) {
                searchFragment.clearSelectedDestination()
            } else if (searchFragment.departureSelected.size != 1 && searchFragment.destinationSelected.size == 1) {
                searchFragment.clearSelectedDeparture()
                searchFragment.clearSelectedDestination()
            }
        }
        searchFragment.updateFromPanel()
        searchFragment.updateToPanel()
        searchFragment.updateDepartDatePanel()
        searchFragment.updateReturnPanel()
    }
}
