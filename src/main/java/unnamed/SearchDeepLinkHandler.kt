/*
 * Handles the deep-link URL produced by a smart search. A failure marker shows an error dialog.
 * Any other URL closes that dialog, opens the holiday result, records analytics and refreshes the
 * search panel. In both cases it then clears the pending deep link and the busy state. The dialog
 * is kept in a shared reference so a later success can close it.
 */
package unnamed

import android.app.AlertDialog
import android.text.TextUtils
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragmentV1
import kotlin.jvm.internal.Ref

class SearchDeepLinkHandler(
    private val dialogRef: Ref.ObjectRef<AlertDialog?>,
    private val fragment: SmartSearchFragmentV1,
    private val skipSearchSave: Boolean,
    private val searchData: SearchData,
    private val clickSource: String
) : (String?) -> Unit {

    override fun invoke(deepLinkUrl: String?) {
        // A null or empty URL does nothing at all, so the deep link is not reset and the busy
        // dialog stays as it is.
        if (deepLinkUrl?.isNotEmpty() == true) {
            // This sentinel string marks a failed lookup. The dialog is stored in dialogRef so a
            // later successful URL can dismiss it.
            if (deepLinkUrl == "deeplink_api_failure") {
                dialogRef.element = Jet2AlertDialog.showDialog(
                    fragment.requireContext(),
                    R.string.smart_search_api_failure_title,
                    R.string.smart_search_api_failure_msg, R.string.smart_search_api_failure_btn_text,
                    OpenHomeOnClickListener(), false
                )
            } else {
                // This closes any failure dialog left from an earlier attempt before moving on to
                // the result.
                dialogRef.element?.let {
                    if (it.isShowing) {
                        it.dismiss()
                    }
                }
                fragment.findMyHolidaySelected(deepLinkUrl, SearchDataManager.getCurrentHolidayType())

                // skipSearchSave only stops the find-my-holiday tracking. The recent-search
                // analytics below still run.
                if (!skipSearchSave) {
                    fragment.trackFindMyHoliday(searchData, deepLinkUrl, true)
                }

                // For example, the groups ["Costa Blanca", "Algarve"] become
                // "Costa_Blanca|Algarve".
                val fromRegionGroups =
                    TextUtils.join(
                        "|",
                        searchData.destinationSelected.regionGroup
                    )
                val regionGroup = fromRegionGroups.replace(" ", "_")

                // This compares against the text "null", not a null reference.
                if (clickSource != "null") {
                    fragment.sendRecentSearchAnalytics(
                        regionGroup,
                        deepLinkUrl,
                        "card_click",
                        clickSource
                    )
                }

                fragment.updateSearchPanelFields(searchData)
            }
            fragment.holidaySearchViewModel.resetDeepLink()
            fragment.holidaySearchViewModel.setBusyDialog(false)
        }
    }
}
