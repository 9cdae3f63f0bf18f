/*
 * Shows a list of night counts from which the user picks a trip duration. onCreate decodes
 * strings, taken from the "no_of_nights" extra or else from the recent search data, into a set of
 * counts, sorts them and hands them to DurationNightsAdapter. The pick arrives through
 * onListInteraction, which reports it to SearchBaseActivity.searchPanelListener, sends analytics
 * and finishes. Back navigation routes onward from the launching extras, and the page name is
 * written to shared preferences on pause and resume.
 */
package com.callarix.ui_smart_search.ui.activity

import android.os.Build
import android.os.Bundle
import android.util.Log
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_common_utils.Base64Decoder
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.ActivityDurationSelectorBinding
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.adapter.DurationNightsAdapter
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class DurationNightsActivity : com.callarix.ui_smart_search.ui.activity.Hilt_DurationNightsActivity(),
    DurationNightsAdapter.OnInteractionListener {
    private val TAG = DurationNightsActivity::class.java.name
    lateinit var activityDurationSelectorBinding: ActivityDurationSelectorBinding
    private var durationRecyclerView: RecyclerView? = null
    private var durationAdapter: DurationNightsAdapter? = null
    /**
     * A set, so a count decoded from more than one string appears once; it must be filled before
     * the adapter is built in onCreate.
     */
    private val selectedNights: HashSet<Int> = hashSetOf()
    private var fromInspirationalSearch: Boolean = false
    var currentHolidayType = 1
    /**
     * Stays empty unless the "cross_sell_selected_nights" extra is present; it is passed unchanged
     * to the adapter.
     */
    var crossSellSelectedNights: String = ""

    override fun onBackPressed() {
        super.onBackPressed()
        val bundle = intent.extras
        bundle?.let {
            // Routing only happens when the launch extras carry "activity_source"; the activity
            // has already started finishing through super by this point.
            if (!it.containsKey("activity_source")) return
            val openFrom = intent.getStringExtra("open from")
            // Either of two extras marks an inspirational search, which then overrides whatever
            // source was supplied.
            val isInspirationalSearch =
                openFrom == "inspirational_search" ||
                    intent.getStringExtra("activity_source") == "inspirational_search"
            val activitySource =
                if (isInspirationalSearch) "inspirational_search"
                else it.getString("activity_source", "default")
            // The modal origin is read only for inspirational searches; every other source passes
            // an empty string.
            val modalStartedFrom =
                if (isInspirationalSearch) it.getString(
                    "modal_started_from",
                    ""
                )
                else ""
            val activityLaunch = it.getString("activity_launch", "default")
            // For "duration_search" the two-argument activityRouter receives the launch value
            // first and the source second, the reverse of the three-argument call below.
            if (activitySource == "duration_search")
                activityRouter(activityLaunch, activitySource)
            else
                activityRouter(activitySource, activityLaunch, modalStartedFrom)
        }
    }

    companion object {
        /**
         * Sets the close button's accessibility label and records the close action before
         * finishing, so the event is sent while the activity is still alive.
         */
        fun closeActivity(activity: DurationNightsActivity) {
            activity.activityDurationSelectorBinding.header.ivClose.contentDescription =
                activity.getString(R.string.close)
            val tag = activity.TAG
            UserActionHelper.fireUserAction("Touch on Close CTA", tag)
            activity.finish()
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        activityDurationSelectorBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_duration_selector)
        supportActionBar?.hide()
        // Holiday type defaults to 1 when no preference is stored; it selects the header colour
        // and close-button shadow below.
        currentHolidayType = SharedPrefUtils.getPref(
            "HolidayType",
            1
        )
        // The extra takes priority over the recent search data; API 33 and above use the typed
        // lookup that replaces the deprecated one.
        if (intent.hasExtra("no_of_nights")) {
            val brandList: Serializable? =
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    intent.getSerializableExtra("no_of_nights", HashSet::class.java)
                } else {
                    @Suppress("DEPRECATION")
                    intent.getSerializableExtra("no_of_nights")
                }
            // The set is treated as strings; a null extra adds nothing, leaving the list empty.
            @Suppress("UNCHECKED_CAST")
            brandList?.let { decodeAndAddNights(it as HashSet<String>) }
        } else {
            decodeAndAddNights(SearchDataManager.recentSearchData.leavingDurationSelected)
        }

        val bundle = intent.extras
        // Only the "open from" extra is checked here, whereas onBackPressed also accepts
        // "activity_source".
        fromInspirationalSearch =
            bundle?.getString("open from") == "inspirational_search"


        activityDurationSelectorBinding.header.txtTitle.text = getString(R.string.choose_duration)

        durationRecyclerView = activityDurationSelectorBinding.rvDuration
        activityDurationSelectorBinding.header.rlHeader.setBackgroundResource(currentHolidayType.getHolidayType().brandColor)
        activityDurationSelectorBinding.header.ivClose.setBackgroundResource(currentHolidayType.getHolidayType().shadow)

        if (intent.hasExtra("cross_sell_selected_nights")) {
            intent.getStringExtra("cross_sell_selected_nights").apply {
                crossSellSelectedNights = "$this"
            }
        }

        if (durationRecyclerView != null) {
            val linearLayoutManager = LinearLayoutManager(this)
            durationRecyclerView?.layoutManager = linearLayoutManager

            // Copies the set into a list and sorts it ascending, so {7, 3, 5} is shown as 3, 5, 7.
            val selectedDurationDurations: ArrayList<Int> = ArrayList()
            for (entry in selectedNights) {
                selectedDurationDurations.add(entry)
            }
            selectedDurationDurations.sort()

            // If the previously chosen duration is not among the offered counts, the listener is
            // told -1 to clear that choice.
            if (!selectedDurationDurations.contains(SearchDataManager.recentSearchData.durationNightsSelected)) {
                SearchBaseActivity.searchPanelListener?.durationNightsSelected(-1)
            }

            durationAdapter =
                DurationNightsAdapter(this, selectedDurationDurations, crossSellSelectedNights)
            val dividerItemDecoration = DividerItemDecoration(
                durationRecyclerView?.context,
                linearLayoutManager.orientation
            )
            durationRecyclerView?.addItemDecoration(dividerItemDecoration)
            durationRecyclerView?.adapter = durationAdapter
        }

        activityDurationSelectorBinding.lifecycleOwner = this
        activityDurationSelectorBinding.header.ivClose.setOnClickListener {
            closeActivity(this@DurationNightsActivity)
        }
        EdgeToEdgeUtils.setupEdgeToEdge(this, activityDurationSelectorBinding.root)
    }

    /**
     * Called with the chosen count; the listener is notified and analytics sent before finish, so
     * the search panel holds the new value when this screen closes.
     */
    override fun onListInteraction(selectedDurationNights: Int) {
        UserActionHelper.fireUserAction(
            "Choose Nights",
            TAG
        )
        println("selected nights $selectedDurationNights")
        SearchBaseActivity.searchPanelListener?.durationNightsSelected(selectedDurationNights)
        searchAnalytics.sendEventDuration(
            "page_view",
            selectedDurationNights,
            currentHolidayType,
            fromInspirationalSearch
        )
        finish()
    }

    /**
     * Records this screen as the last page before the superclass pause runs.
     */
    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "duration")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "duration")
        getAppKillSwitchRemoteConfig()
    }

    /**
     * Each string decodes to a list of ints, all merged into selectedNights; strings decoding to
     * [3, 5] and [5, 7] give {3, 5, 7}.
     */
    private fun decodeAndAddNights(stringSet: HashSet<String>) {
        stringSet.forEach {
            val decodeStrings: kotlin.collections.ArrayList<Int> = Base64Decoder().decode(it)
            Log.d(TAG, decodeStrings.toString())
            decodeStrings.forEach { e ->
                selectedNights.add(e)
            }
        }
    }
}
