/*
 * Builds the label for the more-search-options control by appending one of two suffix strings,
 * chosen by whether any search history exists.
 */
package unnamed

import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity

class LoadMoreSearchOptionsLabel(private val  activity: SearchFilterActivity) {

    suspend operator fun invoke(): String {
        val moreSearchOptionsStr = activity.getString(R.string.more_search_options)
        // Only a positive history count selects the with-recent-search suffix; zero selects the
        // other one.
        val recentSearchStr = if (SearchDataManager.getSearchHistoryCount() > 0)
           activity.getString(R.string.with_recent_search)
        else
            activity.getString(R.string.without_recent_search)
        val labelContent= "$moreSearchOptionsStr$recentSearchStr"
        return labelContent
    }
}
