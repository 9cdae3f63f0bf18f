/*
 * Works out the available night durations for the chosen leaving date and destination airports,
 * stores them in the caller's nights holder, then opens DurationNightsActivity with fade
 * animations. Inputs come from SmartSearchFragment's companion state (destAirportCode,
 * leavingDate, depatureSet). The departure schedule is loaded through FlightDataProvider only when
 * a departure set exists; otherwise an empty JsonArray is passed. The launch runs on
 * Dispatchers.Main so the UI calls happen on the main thread.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.google.gson.JsonArray
import com.callarix.block_widget.R
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.FlightDataProvider
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.DurationNightsActivity
import com.callarix.ui_smart_search.ui.activity.SearchBaseActivity
import com.callarix.ui_smart_search.util.SearchUtils
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import kotlin.jvm.internal.Ref

suspend fun DurationSearchCoroutine(
    nights: Ref.ObjectRef<HashSet<String>?>,
    smartSearchFragment: SmartSearchFragment,
    activity: SearchBaseActivity
) {

    val destCodes: HashSet<String>? = SmartSearchFragment.destAirportCode
    // With no destination codes the lookup is skipped and nights becomes null, and that null is
    // what is sent as no_of_nights in the cross-sell case.
    nights.element = if (destCodes != null) {
        SearchUtils.getAllAvailableValuesForDate(
            SmartSearchFragment.leavingDate,
            destCodes,
            SmartSearchFragment.depatureSet?.run {
                FlightDataProvider(smartSearchFragment.jet2DB)
                    .getDepartureSchedule(
                        this,
                        smartSearchFragment.brand
                    )
            } ?: JsonArray()
        )
    } else null
    val extras = Bundle()
    extras.putString("activity_source", "duration_search")
    extras.putString(
        "activity_launch",
        "duration_activity"
    )
    extras.putInt(
        "current holiday type",
        smartSearchFragment.currentHolidayType
    )
    // Cross-sell applies when either the recent search flag or the stored cross_sell_pof_data
    // preference (default false) is true; only then are the nights and the selected duration
    // attached.
    if (SearchDataManager.recentSearchData.isCrossSellPopUp
        || SharedPrefUtils.getPref("cross_sell_pof_data", false)
    ) {
        extras.putSerializable("no_of_nights", nights.element)
        extras.putString(
            "cross_sell_selected_nights",
            SmartSearchFragment.durationNight
        )
    }

    withContext(Dispatchers.Main) {
        // If the fragment is not attached, activity is null and nothing is launched.
        smartSearchFragment.activity?.apply {
            val intent = Intent(this, DurationNightsActivity::class.java)
            intent.putExtras(extras)
            startActivity(intent)
            overridePendingTransition(
                R.anim.fade_in,
                R.anim.fade_out
            )
        }
    }
}
