/*
 * Works out the available dates for the chosen destination, then opens DurationNightsActivity. run
 * reads the destination code, leaving date and departure set that SmartSearchFragmentV1 holds in
 * static fields. It gets a departure schedule from FlightDataProvider, using the fragment's
 * database and brand, and passes it to SearchUtils. The result goes into the shared availableDates
 * ref, so the caller that handed in the ref can read it. Only after that does run switch to the
 * main dispatcher to start the activity.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.content.Intent
import android.os.Bundle
import com.google.gson.JsonArray
import com.callarix.block_widget.R
import com.callarix.flow_storage.provider.FlightDataProvider
import com.callarix.ui_smart_search.ui.activity.DurationNightsActivity
import com.callarix.ui_smart_search.ui.activity.SearchBaseActivity
import com.callarix.ui_smart_search.util.SearchUtils
import java.util.HashSet
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class AvailableDatesLoader(
    val availableDates: Ref.ObjectRef<HashSet<String>?>,
    val fragment: InspirationalSearchFragment,
    val activity: SearchBaseActivity
) {
    suspend fun run() {
        // When destAirportCode is null, the ref is set to null rather than left holding its old
        // value.
        availableDates.element =
            SmartSearchFragmentV1.destAirportCode?.let {

                SearchUtils.getAllAvailableValuesForDate(
                    SmartSearchFragmentV1.leavingDate,
                    it,
                    SmartSearchFragmentV1.departureSet?.let { departures ->
                        FlightDataProvider(
                            fragment.jet2DB
                        ).getDepartureSchedule(
                            departures,
                            fragment.brand
                        )
                    } ?: JsonArray()
                )
            }
        fragment.lastActivitySource = "duration_activity"

        val extras: Bundle = Bundle().apply {
            putString("activity_source", "duration_search")
            putString("activity_launch", "duration_activity")
            putString(
                "open from",
                "inspirational_search"
            )
            putString("modal_started_from", "duration_activity")
            putInt("current holiday type", fragment.currentHolidayType)
        }

        // startActivity and overridePendingTransition are UI calls, so they run on the main
        // dispatcher. The lookup above runs on whatever dispatcher called run.
        withContext(Dispatchers.Main) {
            // If the fragment has no activity, nothing is launched. The ref and lastActivitySource
            // have still been updated by this point.
            fragment.activity?.let {
                Intent(it, DurationNightsActivity::class.java).apply {

                    putExtras(extras)
                    it.run {
                        startActivity(this@apply)
                        // This is called right after startActivity so that the fade animations
                        // apply to this launch.
                        overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
                    }
                }
            }
        }
    }
}
