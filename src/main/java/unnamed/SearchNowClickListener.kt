/*
 * On a dialog button click, dismisses the dialog, logs a smart-search click event and opens the
 * beach hub.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.ui_flight_smart_search.R

class SearchNowClickListener(
    private val activity: MainActivity,
    private val smartType: String
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        // The event label is the search_now text with spaces replaced by underscores; for example,
        // "a b" becomes "a_b".
        activity.firebaseAnalyticsHelper.sendPageViewEvent(
            "inspirational_search", "click",
            activity.getString(R.string.search_now).replace(" ", "_"),
            "homepage", smartType, "hols_smart_search_panel"
        )
        activity.openHub(activity.getString(com.callarix.holidays.R.string.hub_beach))
    }
}
