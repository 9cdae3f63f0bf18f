/*
 * A click listener that makes the search field's cursor visible and shows the clear icon in the
 * activity it was given.
 */
package unnamed

import android.view.View
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity

/**
 * Shows the search cursor and the clear button.
 */
class ClearSearchClickListener(
    private val activity: SelectDestinationActivity
) : View.OnClickListener {
    override fun onClick(view: View?) {
        with(activity) {
            txtSearch.setCursorVisible(true)
            imgClear.visibility = View.VISIBLE
        }
    }
}
