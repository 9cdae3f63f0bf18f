/*
 * Handles the keyboard action on the side menu search bar. On Done, it saves the trimmed query as
 * a recent search stamped with the current time, sends a "result_click" analytics event, hides the
 * keyboard and consumes the action.
 */
package unnamed

import android.view.KeyEvent
import android.view.inputmethod.EditorInfo
import android.widget.TextView
import com.callarix.block_common_models.sidemenu.SideMenuRecentSearchItem
import com.callarix.holidays.ui.activity.SideMenuActivity
import com.callarix.holidays.utils.AppUtils

class SearchEditorActionListener(val activity: SideMenuActivity) :
    TextView.OnEditorActionListener {

    override fun onEditorAction(v: TextView?, actionId: Int, event: KeyEvent?): Boolean {
        if (actionId == EditorInfo.IME_ACTION_DONE) {
            activity.sideMenuViewModel.updateRecentSearchList(
                SideMenuRecentSearchItem(activity.binding.txtSearchBar.text.toString().trim(), System.currentTimeMillis(), 0)
            )

            activity.sendSearchAnalytics(
                0,
                "result_click",
                activity.binding.txtSearchBar.text.toString().trim(),
                "done",
                true
            )
            AppUtils.hideKeyboard(activity)
            return true
        }
        // Returning false leaves every other action to the default handling.
        return false
    }
}
