/*
 * Works out which night durations are available for the leaving date, destination airport group
 * and departure schedule, stores them in the nights holder, and opens DurationNightsActivity with
 * fade animations. Each input is read from SmartSearchFragmentV1's companion first and falls back
 * to SearchDataManager.recentSearchData when missing. Unlike the non-V1 version, the lookup
 * therefore always runs instead of being skipped when destinations are absent. Night data and the
 * selected duration are attached only in the cross-sell case, and the launch runs on
 * Dispatchers.Main.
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

suspend fun DurationSearchV1Coroutine(
    nights: Ref.ObjectRef<HashSet<String>?>,
    smartSearchFragment: SmartSearchFragmentV1,
    activity: SearchBaseActivity
) {

    var leavingDate = SmartSearchFragmentV1.leavingDate
    // An empty leaving date is replaced by the recent search's leavingDateSelected, converted to a
    // string by getLocalDateInString.
    if (leavingDate.isEmpty()) {
        leavingDate = SearchUtils.getLocalDateInString(
            SearchDataManager.recentSearchData.leavingDateSelected
        )
    }
    val allAirportCodesGroup =
        SmartSearchFragmentV1.destAirportCode
            ?: SearchDataManager.recentSearchData.destinationSelected.airportCodeGroup
    val departureSelected = SmartSearchFragmentV1.departureSet
        ?: SearchDataManager.recentSearchData.departureSelected
    // With no departure selection from either source, an empty JsonArray is passed as the
    // schedule.
    val departureSet = departureSelected?.run {
        FlightDataProvider(smartSearchFragment.jet2DB)
            .getDepartureSchedule(
                this,
                smartSearchFragment.brand
            )
    } ?: JsonArray()

    nights.element = SearchUtils.getAllAvailableValuesForDate(
        leavingDate,
        allAirportCodesGroup,
        departureSet
    )
    val extras = Bundle()
    extras.putString("activity_source", "duration_search")
    extras.putString(
        "activity_launch",
        "duration_activity"
    )
    extras.putInt(
        "current holiday type",
        smartSearchFragment.getCurrentHolidayType()
    )
    // Cross-sell is on if either the recent search flag or the stored cross_sell_pof_data
    // preference (default false) is true.
    if (SearchDataManager.recentSearchData.isCrossSellPopUp
        || SharedPrefUtils.getPref("cross_sell_pof_data", false)
    ) {
        extras.putSerializable("no_of_nights", nights.element)
        extras.putString(
            "cross_sell_selected_nights",
            SmartSearchFragmentV1.durationNight
        )
    }

    withContext(Dispatchers.Main) {
        // A null activity, as when the fragment is detached, skips the launch.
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
