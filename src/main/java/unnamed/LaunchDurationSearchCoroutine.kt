/*
 * Suspend helper that looks up the available values for a date from the selected destination group
 * and departure schedule. It stores them in the shared Ref and passes them to
 * DurationNightsActivity under "no_of_nights". The lookup runs on the caller's dispatcher, and
 * only the launch moves to Dispatchers.Main.
 */
package unnamed

import android.content.Intent
import android.os.Bundle
import com.google.gson.JsonArray
import com.callarix.block_widget.R
import com.callarix.flow_storage.provider.FlightDataProvider
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.activity.DurationNightsActivity
import com.callarix.ui_smart_search.ui.activity.SearchBaseActivity
import com.callarix.ui_smart_search.ui.fragment.FCPNativeFragment
import com.callarix.ui_smart_search.util.SearchUtils
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

// Works out the available night durations and opens DurationNightsActivity with them
suspend fun LaunchDurationSearchCoroutine(
    destinationCodes: Ref.ObjectRef<HashSet<String>>,
    date: String?,
    departureCodes: HashSet<String>?,
    fragment: FCPNativeFragment,
    activity: SearchBaseActivity
) {
    // A null date is still looked up, as an empty string.
    val dateYmd = date ?: ""
    // With no departure codes, or a null schedule result, an empty JsonArray is passed so the
    // lookup still runs.
    destinationCodes.element = SearchUtils.getAllAvailableValuesForDate(
        dateYmd,
        SearchDataManager.recentSearchData.destinationSelected.airportCodeGroup,
        if (departureCodes != null) FlightDataProvider(fragment.jet2DB).getDepartureSchedule(departureCodes, "FCP") ?: JsonArray() else JsonArray()
    )
    val bundle = Bundle()
    bundle.putString("activity_source", "duration_search")
    bundle.putString("activity_launch", "duration_activity_fcp")
    // HashSet is Serializable, so the set goes into the bundle as is.
    bundle.putSerializable("no_of_nights", destinationCodes.element)
    bundle.putInt("current holiday type", fragment.currentHolidayType)
    // The activity must be started on the main thread; the bundle is already built.
    withContext(Dispatchers.Main) {
        val fragmentActivity = fragment.activity
        // A detached fragment has no activity, so nothing launches, though the Ref is already
        // updated.
        if (fragmentActivity != null) {
            val intent = Intent(fragmentActivity, DurationNightsActivity::class.java)
            intent.putExtras(bundle)
            fragmentActivity.startActivity(intent)
            fragmentActivity.overridePendingTransition(R.anim.fade_in, R.anim.fade_out)
        }
    }
}
