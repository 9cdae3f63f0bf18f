/*
 * Handles a click on one of two search screens, with the action chosen by a flag fixed at
 * construction. Flag 0 completes the calendar selector's selection. Any other flag logs a
 * recent-search close event and finishes the screen.
 */
package unnamed

import android.view.View
import com.callarix.ui_smart_search.ui.activity.CalendarSelectorActivity
import com.callarix.ui_smart_search.ui.activity.RecentSearchActivity
import com.callarix.ui_smart_search.ui.activity.SearchBaseActivity

class ActivityClickListener(
    private val activity: SearchBaseActivity,
    private val flag: Int
) : View.OnClickListener {
    override fun onClick(v: View?) {
        when (flag) {
            // Each branch casts the activity, so a flag that does not match the activity's type,
            // such as 0 with a recent-search screen, throws ClassCastException.
            0 -> {
                (activity as CalendarSelectorActivity).onDoneClicked()
            }
            else -> {
                (activity as RecentSearchActivity).also {
                    it.searchAnalytics.sendRecentSearchEvent(
                        "click",
                        "close_recent_searches",
                        "Sunbreaks",
                        "recentsearches",
                        "hols_smart_search_panel",
                        "hols_smart_search_panel",
                        "page_view",
                        "",
                        "null"
                    )
                }.finish()
            }
        }
    }
}
