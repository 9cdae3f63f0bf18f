/*
 * Reacts to the destination search box gaining focus by reshaping the SelectDestinationActivity
 * screen. It hides the country, city and A–Z lists, then either shows one result list again or
 * shows a query hint, depending on the typed text and the recent search type. All state it reads
 * and changes lives on the activity passed in, and losing focus does nothing.
 */
package unnamed

import android.view.View

import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.SearchFieldOrCloseAnalyticsModel
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity

class DestinationFocusListener(val activity: SelectDestinationActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View?, hasFocus: Boolean) {
        if (hasFocus) {
            activity.txtSearch.setCursorVisible(true)
            // Visibility values follow Android's View constants: 8 is GONE and 0 is VISIBLE.
            activity.countriesRecyclerView.setVisibility(8)
            activity.cityRecyclerView.setVisibility(8)
            activity.recyclerAZList.setVisibility(8)
            // Results are only listed once the query is longer than three characters
            if (activity.txtSearch.getText().toString().trim().length > 3) {
                // Example: " Rome " trims to four characters, so a hotel search shows hotelList;
                // otherwise the A–Z list hidden above is shown again.
                if (SearchDataManager.recentSearchData.isHotelSearch) {
                    activity.hotelList.setVisibility(0)
                } else {
                    activity.recyclerAZList.setVisibility(0)
                }
            } else {
                activity.lblQueryInfo.setVisibility(0)
                activity.hotelList.setVisibility(8)
                // A page view event is sent only on this short-query path, so each focus gain with
                // three or fewer characters sends one.
                activity.searchAnalytics.sendDestinationPageViewEvent(SearchFieldOrCloseAnalyticsModel("page_view", "destination_selection", "click", "destination_box_interaction", getHolidayType(activity.currentHolidayType).bradNameForAnalytics, "destinationselect", activity.getAnalyticsPageName(), "null"))
            }
            activity.allDestinationAdapter.notifyDataSetChanged()
            activity.activitySelectDestinationBinding.noHotelMsgContainer.setVisibility(8)
            activity.imgClear.setVisibility(0)
            activity.textField.setBackgroundResource(R.drawable.background_rectangular_highlight)
            activity.textField.setHintTextAppearance(R.style.search_textview_hint)
        }
    }
}
