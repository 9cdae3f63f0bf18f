/*
 * Shares one click listener class between two jobs chosen by kind: 0 navigates up with a
 * NavController and AppBarConfiguration, and any other value logs an expired recent-search edit
 * and passes the SearchData to the adapter's listener. target and argument must match the kind's
 * types, or the cast throws.
 */
package unnamed

import android.view.View
import androidx.navigation.NavController
import androidx.navigation.ui.AppBarConfiguration
import androidx.navigation.ui.NavigationUI
import com.dynatrace.android.callback.Callback
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.ui.adapter.RecentSearchAdapter

/** Click listeners; per-instance `kind` selects the delegate. */
class NavOrRecentSearchClickListener(
    val kind: Int,
    val target: Any,
    val argument: Any?,
) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val mNavController = target as NavController
                val configuration = argument as AppBarConfiguration

                // The Callback enter/exit pair brackets the work, and finally keeps the pair
                // matched if navigation throws.
                Callback.onClick_enter(view)
                try {
                    NavigationUI.navigateUp(mNavController, configuration)
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                val adapter = target as RecentSearchAdapter
                val data = argument as SearchData

                Callback.onClick_enter(view)
                try {
                    // The analytics event, tagged with the adapter's current holiday type, is sent
                    // before the listener is told.
                    adapter.searchAnalytics.sendEventRecentSearchEditSearch(
                        "Click",
                        adapter.currentHolidayType,
                        "Expired"
                    )

                    adapter.listener.updateRecentSearchData(data)
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
