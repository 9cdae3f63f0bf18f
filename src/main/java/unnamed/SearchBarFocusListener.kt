/*
 * Restyles the side menu search bar when it gains focus; losing focus does nothing here. It clears
 * the hint and shows the close icon, then picks the background and the message's top padding from
 * the section's background color. Next it shows the under-three-character guidance message.
 * Finally it clears the filter results, shows recent searches and sends a click event through the
 * activity.
 */
package unnamed

import android.graphics.drawable.ColorDrawable
import android.view.View
import androidx.core.content.ContextCompat
import com.callarix.holidays.R
import com.callarix.holidays.ui.activity.SideMenuActivity
import com.callarix.ui_flight_smart_search.R as UiFlightSmartSearchR

class SearchBarFocusListener(val activity: SideMenuActivity) : View.OnFocusChangeListener {

    override fun onFocusChange(v: View, hasFocus: Boolean) {
        if (hasFocus) {
            activity.binding.txtSearchBar.hint = ""
            activity.binding.closeIcon.visibility = View.VISIBLE

            // The cast requires the section background to be a ColorDrawable; any other drawable
            // throws ClassCastException.
            val sectionBgColor = activity.binding.searchSection.background as ColorDrawable

            // Only an exact match with jet2_text_blue takes the white background and dimens_16 top
            // padding; every other color takes the selected background and dimens_6.
            if (sectionBgColor.color == activity.resources.getColor(R.color.jet2_text_blue, activity.theme)) {
                // Alter Styling for search bar on headers with darker background colors
                activity.binding.searchContainer.background = ContextCompat.getDrawable(
                    activity, R.drawable.side_menu_search_white_background
                )
                // Only the top padding changes; left, right and bottom are read back from the view
                // itself.
                activity.binding.txtMessage.setPadding(
                    activity.binding.txtMessage.paddingLeft,
                    activity.resources.getDimensionPixelOffset(UiFlightSmartSearchR.dimen.dimens_16),
                    activity.binding.txtMessage.paddingRight,
                    activity.binding.txtMessage.paddingBottom
                )
            } else {
                activity.binding.searchContainer.background = ContextCompat.getDrawable(
                    activity, R.drawable.side_menu_search_background_selected
                )
                activity.binding.txtMessage.setPadding(
                    activity.binding.txtMessage.paddingLeft,
                    activity.resources.getDimensionPixelOffset(UiFlightSmartSearchR.dimen.dimens_6),
                    activity.binding.txtMessage.paddingRight,
                    activity.binding.txtMessage.paddingBottom
                )
            }
            activity.binding.txtMessage.visibility = View.VISIBLE

                val searchMin3CharMsg = activity.sideMenuViewModel.getGuidanceMessageForSearch(
                    "less_than_3_character")
            activity.binding.txtMessage.text = searchMin3CharMsg

            // An empty list clears earlier filter results before the recent searches are shown.
            activity.showFilterResults(ArrayList())
            activity.showRecentSearches(activity.recentSearchItems)
            activity.sendSearchAnalytics(0, "click", "null", "null", true)
        }
    }
}
