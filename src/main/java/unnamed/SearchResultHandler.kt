/*
 * Handles the result of a smart-search API call for a SmartSearchFragment. The result's ordinal is
 * mapped through the fragment's switch table: one case shows a failure dialog and stores it in the
 * shared dialogHolder; another dismisses that dialog, clears cross-sell data for the current
 * holiday type, launches background jobs and restores or loads the search panel data from shared
 * preferences. Every path that does not throw ends by dismissing the fragment's busy dialog.
 */
package unnamed

import android.app.AlertDialog

import androidx.lifecycle.lifecycleScope

import com.google.gson.Gson
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_roomdb.module.FCPCalendarStates
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.model.FCPScheduleModelForSharedPref
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.fragment.BackCrossSellSearchCoroutine2
import com.callarix.ui_smart_search.ui.fragment.SmartSearchFragment
import com.callarix.ui_smart_search.util.APICallResult

import kotlin.Unit
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch

class SearchResultHandler(val dialogHolder: Ref.ObjectRef<AlertDialog?>, val fragment: SmartSearchFragment) : Function1<APICallResult?, Unit> {
    override fun invoke(result: APICallResult?) {
        // A null result maps to -1, and a mapped value of 1 also skips all work; both fall through
        // to dismissing the busy dialog.
        val i = if (result == null) -1 else SmartSearchFragment.WhenMappings.`$EnumSwitchMapping$0`[result.ordinal]
        if (i != -1) {
            if (i != 1) {
                if (i == 2) {
                    val objectRef = dialogHolder
                    val alertDialog = objectRef.element
                    // dialogHolder is shared with the caller, so a failure dialog stored by an
                    // earlier call is dismissed and cleared here.
                    if (alertDialog != null && alertDialog.isShowing) {
                        val alertDialog2 = objectRef.element
                        alertDialog2!!.dismiss()
                        objectRef.element = null
                    }
                    val i2 = fragment.holidayTypeId
                    // Ids 1, 2, 4 and 5 map to Beach, CityBreak, IndulgentEscapes and Vibe; any
                    // other id removes no cross-sell data.
                    if (i2 == 1) {
                        fragment.getSmartSearchViewModel().removeCrossSellData(HolidayType.Beach)
                    } else if (i2 == 2) {
                        fragment.getSmartSearchViewModel().removeCrossSellData(HolidayType.CityBreak)
                    } else if (i2 == 4) {
                        fragment.getSmartSearchViewModel().removeCrossSellData(HolidayType.IndulgentEscapes)
                    } else if (i2 == 5) {
                        fragment.getSmartSearchViewModel().removeCrossSellData(HolidayType.Vibe)
                    }
                    val z = fragment.isCrossSellSearch
                    // Runs on Dispatchers.IO in the fragment's lifecycle scope, so it is cancelled
                    // when that lifecycle is destroyed.
                    fragment.lifecycleScope.launch(Dispatchers.IO, block = BackCrossSellSearchCoroutine2(fragment, null, z))

                    val sharedPrefUtils = SharedPrefUtils
                    // The cross-sell flag is checked first, so the FCP restore and loadSearchData
                    // run only when it is false.
                    if (sharedPrefUtils.getPref("cross_sell_pof_data", false)) {
                        fragment.lifecycleScope.launch(Dispatchers.IO, block = LoadCrossSellDataJob(fragment, null))
                    } else if (sharedPrefUtils.getPref("is_from_fcp_search", false)) {
                        // Restore the search panel from the data stored by the FCP calendar search
                        val pref = sharedPrefUtils.getPref("populated_search_data", "")
                        val searchData = Gson().fromJson(pref, SearchData::class.java)
                        val pref2 = sharedPrefUtils.getPref("fcp_leaving_date_selected", "")
                        val fcpSharedPrefData = Gson().fromJson(pref2, FCPScheduleModelForSharedPref::class.java)

                        val str = fcpSharedPrefData.status
                        // Status "AVAILABLE" or "SELECTED" maps to that state; any other value,
                        // including null, becomes UNAVAILABLE.
                        searchData.setFcpLeavingDateSelected(FCPScheduleModel(fcpSharedPrefData.year, fcpSharedPrefData.month, if (str == "AVAILABLE") FCPCalendarStates.AVAILABLE else if (str == "SELECTED") FCPCalendarStates.SELECTED else FCPCalendarStates.UNAVAILABLE, fcpSharedPrefData.nights))
                        SearchDataManager.updateRecentSearch(searchData)
                        fragment.updateSearchPanelFields(searchData)
                        // All three keys are removed after use, so the stored FCP search is
                        // restored for one result only.
                        sharedPrefUtils.remove("is_from_fcp_search")
                        sharedPrefUtils.remove("populated_search_data")
                        sharedPrefUtils.remove("fcp_leaving_date_selected")
                    } else {
                        val z2 = fragment.isSearchDataLoaded
                        // Search data is loaded only if it has not been loaded yet, so repeated
                        // results do not reload it.
                        if (!z2) {
                            fragment.loadSearchData()
                        }
                    }
                    val i4 = fragment.holidayTypeId
                    // Recent searches are fetched only for holiday type 1 or 2, and only when the
                    // logged-in flag is stored as true.
                    if ((i4 == 2 || i4 == 1) && sharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
                        fragment.getSmartSearchViewModel().getAPIForRecentSearch(fragment.holidayTypeId)
                    }

                } else if (i != 3) {
                    // Throwing here skips the busy-dialog dismissal below.
                    throw NoWhenBranchMatchedException()
                } else {
                    // The dialog is kept in dialogHolder so a later call that takes the other
                    // branch can dismiss it.
                    dialogHolder.element = Jet2AlertDialog.showDialog(fragment.mContext, R.string.smart_search_api_failure_title, R.string.smart_search_api_failure_msg, R.string.smart_search_api_failure_btn_text, DismissAndOpenHomeListener(), false)
                }
            }
        }
        fragment.getJet2BusyDialog().dismiss()
    }
}
