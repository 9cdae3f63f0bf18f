/*
 * Switches which panels of the destination picker are visible when the user changes the RadioGroup
 * selection. Choosing destinations shows the A–Z list. When a search of more than two characters
 * finds no destinations, it hides that list and shows either the ISP info block or the no-data
 * label, depending on the tablet flag, the IE/VIBE flag, inspirational search and the ISP version.
 * Any other choice shows the hotel list, unless several departures are selected or the hotels
 * adapter has no items. All state lives on the passed activity: the listener reads its fields,
 * sets visibility, then asks the activity to refresh its done button or bottom bar.
 */
package unnamed

import android.view.View
import android.widget.RadioGroup
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity

/**
 * Keeps no state of its own, so every decision reads the activity's current fields at the moment
 * of the check change.
 */
class DestinationRadioListener(private val activity: SelectDestinationActivity) : RadioGroup.OnCheckedChangeListener {
    override fun onCheckedChanged(group: RadioGroup, checkedId: Int) {
        // Only the destinations radio id takes this branch; any other checked id, including -1
        // from RadioGroup.clearCheck, goes to the hotel branch.
        if (checkedId == R.id.radio_destinations) {
            // Starts from the default destinations layout, with the A–Z list and recycler
            // container visible and the other panels hidden; the empty-search checks below may
            // override this.
            activity.recyclerAZList.visibility = View.VISIBLE
            activity.activitySelectDestinationBinding.noHotelMsgContainer.visibility = View.GONE
            activity.lblNoDataInfo.visibility = View.GONE
            activity.hotelList.visibility = View.GONE
            activity.countriesRecyclerView.visibility = View.GONE
            activity.cityRecyclerView.visibility = View.GONE
            activity.activitySelectDestinationBinding.recyclerContainer.visibility = View.VISIBLE
            if (activity.ispVersion == "isp_version_b") {
                // The no-matches impression is sent once until results show up again
                if (activity.destinationCount == 0 && !activity.isSearchFocused) {
                    // The third argument is a brand label chosen from the current holiday type's
                    // analytics brand name, and the fourth is the last saved page name, or empty
                    // when none is stored.
                    activity.ispImpressionEvent(
                        "variation",
                        "variation_no_matches_found",
                        if (getHolidayType(activity.currentHolidayType).bradNameForAnalytics == "Jet2CityBreaks") {
                            "jet2citybreaks"
                        } else {
                            "jet2holidays"
                        },
                        SharedPrefUtils.getPref("last_page_name", null as String?) ?: ""
                    )
                    activity.isSearchFocused = true
                } else if (activity.destinationCount != 0) {
                    activity.isSearchFocused = false
                }
            }
            // The empty-results layout applies only when the query has at least 3 characters and
            // no destination matched; for example, query "ma" with 0 matches keeps the A–Z list
            // shown above.
            if (activity.hotelSearchQuery != null && activity.hotelSearchQuery!!.length > 2 && activity.destinationCount == 0) {
                activity.recyclerAZList.visibility = View.GONE
                // The ISP info block is considered only when both citybreaks and beach content are
                // present; otherwise the no-data label is shown.
                if (activity.ispTouchpointContent != null && activity.ispTouchpointContent!!.citybreaks != null &&
                    activity.ispTouchpointContent!!.beach != null
                ) {
                    // On tablets this code never makes the ISP info block visible; the radio group
                    // stays visible unless the IE/VIBE flag is set.
                    if (activity.tabletFlag) {
                        if (activity.isIEandVIBEFlag) {
                            activity.ispInfoLL.visibility = View.GONE
                            activity.lblNoDataInfo.visibility = View.VISIBLE
                            activity.activitySelectDestinationBinding!!.rgDestination.visibility = View.GONE
                        } else {
                            activity.activitySelectDestinationBinding!!.rgDestination.visibility = View.VISIBLE
                            activity.lblNoDataInfo.visibility = View.VISIBLE
                        }

                    } else {
                        if (activity.isIEandVIBEFlag) {
                            activity.ispInfoLL.visibility = View.GONE
                            activity.lblNoDataInfo.visibility = View.VISIBLE
                        } else if (activity.isInspirationalSearch || (!activity.ispVersion.isNullOrEmpty()
                                    && activity.ispVersion != "isp_version_b")
                        ) {
                            activity.ispInfoLL.visibility = View.GONE
                            activity.lblNoDataInfo.visibility = View.VISIBLE
                        } else if (!activity.ispVersion.isNullOrEmpty() && activity.ispVersion == "isp_version_b") {
                            activity.ispInfoLL.visibility = View.VISIBLE
                            activity.lblNoDataInfo.visibility = View.GONE
                        } else {
                            activity.ispInfoLL.visibility = View.GONE
                            activity.lblNoDataInfo.visibility = View.VISIBLE
                        }
                    }
                } else {
                    activity.ispInfoLL.visibility = View.GONE
                    activity.lblNoDataInfo.visibility = View.VISIBLE
                }
                // Hidden in every empty-results case, so only the ISP block or the label remains.
                activity.activitySelectDestinationBinding.recyclerContainer.visibility = View.GONE
            }
            // Runs on every destinations selection, after all visibility changes, so the button
            // reflects the final layout.
            activity.updateDoneButtonVisibility()

        } else {
            // departureSelected may be null, which makes listSize null and skips the
            // multiple-departures message.
            val listSize = SearchDataManager.recentSearchData.departureSelected?.size
            activity.countriesRecyclerView.visibility = View.GONE
            activity.cityRecyclerView.visibility = View.GONE
            activity.recyclerAZList.visibility = View.GONE
            activity.hotelList.visibility = View.VISIBLE
            activity.activitySelectDestinationBinding.recyclerContainer.visibility = View.VISIBLE

            // With more than one departure selected, for example 2, only the no-hotel message
            // container is shown; a single departure falls through to the adapter check.
            if (listSize != null && listSize > 1) {
                activity.activitySelectDestinationBinding.noHotelMsgContainer.visibility = View.VISIBLE
                activity.hotelList.visibility = View.GONE
                activity.lblNoDataInfo.visibility = View.GONE
                activity.ispInfoLL.visibility = View.GONE
                activity.activitySelectDestinationBinding.recyclerContainer.visibility = View.GONE

            } else if (activity.destinationHotelsAdapter == null || activity.destinationHotelsAdapter!!.allItems?.isEmpty() == true) {
                // Reached when there is no hotels adapter or its items list is empty; a null
                // allItems does not count as empty, so the hotel list stays visible.
                activity.activitySelectDestinationBinding.noHotelMsgContainer.visibility = View.GONE
                activity.hotelList.visibility = View.GONE
                activity.lblNoDataInfo.visibility = View.VISIBLE
                activity.activitySelectDestinationBinding.recyclerContainer.visibility = View.GONE
            }
            // Called on every non-destination selection, whichever branch above ran.
            activity.updateRelBottomVisibility()
        }
    }
}
