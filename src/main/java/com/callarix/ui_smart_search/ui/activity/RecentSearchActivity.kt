/*
 * Shows the stored recent holiday searches in a list, or a two-column grid on tablets, and lets
 * the user rerun, edit or remove one. Data flows from RecentSearchViewModel's LiveData into
 * RecentSearchAdapter, and the adapter's OnInteractionListener callbacks come back to this
 * activity. Rerunning a search builds its URL on an IO coroutine. It then returns to the main
 * thread to update SearchDataManager, hand the URL to SearchBaseActivity.searchPanelListener and
 * close. Those coroutines run in the activity's own scope, whose job is cancelled in onDestroy,
 * and holidayType and brand, both set in onCreate, shape the header colours, the links and the
 * analytics.
 */
package com.callarix.ui_smart_search.ui.activity

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_widget.BusyDialog
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.RecentSearchActivityBinding
import com.callarix.ui_smart_search.exception.ApiFailureException
import com.callarix.ui_smart_search.model.SearchData
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.repo.SearchFlightData
import com.callarix.ui_smart_search.ui.adapter.RecentSearchAdapter
import com.callarix.ui_smart_search.util.SearchAnalyticsUtils
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_smart_search.viewmodel.RecentSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CompletableJob
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import unnamed.LogUtils.logError

@AndroidEntryPoint
class RecentSearchActivity : Hilt_RecentSearchActivity(), RecentSearchAdapter.OnInteractionListener,
    CoroutineScope {
    /**
     * Scoped to this activity through the viewModels delegate, so it is created on first access in
     * onCreate and kept across configuration changes.
     */
    private val recentSearchViewModel by viewModels<RecentSearchViewModel>()

    lateinit var recentSearchActivityBinding: RecentSearchActivityBinding
    /**
     * Passed as the tag argument to logError in both catch blocks of findMyHolidayClicked.
     */
    private val className: String = RecentSearchActivity::class.java.name

    @Inject
    lateinit var searchFlightData: SearchFlightData

    /**
     * Set in onCreate from holidayType; getHotelLink and findMyHolidayClicked read it, so it must
     * be initialized before any click arrives, or access throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var brand: String

    companion object {
        /**
         * Column count of the grid used on tablets.
         */
        const val TILE_COUNT = 2

        /**
         * Process-wide flag, set true only after a rerun produced a non-empty URL; nothing in this
         * class resets it.
         */
        var isFromRecentSearch = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        recentSearchActivityBinding =
            DataBindingUtil.setContentView(
                this@RecentSearchActivity,
                R.layout.recent_search_activity
            )
        // Built before any adapter click can arrive, because findMyHolidayClicked shows it at once
        // and dismisses it on the main thread after the URL work ends.
        jet2BusyDialog = BusyDialog(
            recentSearchActivityBinding.busyDialog.busyIndicator,
            recentSearchActivityBinding.busyDialog.pulseProgressBar
        )
        supportActionBar?.hide()
        // Replaces the field default of 1; everything below that reads holidayType, including
        // brand and the adapter constructor, depends on this line running first.
        holidayType = SearchDataManager.currentHolidayType
        brand = CommonConstants.getBrandFromHolidayType(holidayType)
        recentSearchActivityBinding.header.txtTitle.text = getString(R.string.recent_searches)
        recentSearchActivityBinding.header.rlHeader.setBackgroundResource(
            getHolidayType(
                holidayType
            ).brandColor
        )
        recentSearchActivityBinding.header.ivClose.setBackgroundResource(
            getHolidayType(
                holidayType
            ).shadow
        )
        recentSearchActivityBinding.header.ivClose.setOnClickListener { finish() }

        // Tablets get a grid of TILE_COUNT columns and phones a single-column list; both use the
        // same adapter.
        recentSearchActivityBinding.rvRecentSearchList.layoutManager =
            if (Utils.isTablet(this@RecentSearchActivity)) {
                GridLayoutManager(this@RecentSearchActivity, TILE_COUNT)
            } else {
                LinearLayoutManager(this@RecentSearchActivity)
            }
        recentSearchAdapter = RecentSearchAdapter(
            this@RecentSearchActivity, this, holidayType
        )
        recentSearchActivityBinding.rvRecentSearchList.adapter = recentSearchAdapter

        // Loading starts before the observers attach; LiveData still delivers its latest value to
        // an observer once it becomes active, so an early result is not lost.
        recentSearchViewModel.getRecentSearchFromDB()
        // The adapter gets a copy of the emitted list, but whether to stay open is decided by
        // SearchDataManager.searchDataList: when it is empty the screen closes instead of showing
        // an empty list.
        recentSearchViewModel.deleteRecentSearchLiveData.observe(
            this@RecentSearchActivity
        ) { list: List<SearchData> ->
            recentSearchAdapter.updateSearchDataAdapter(ArrayList(list))
            if (!SearchDataManager.searchDataList.isEmpty()) {
                // Reassigning the same adapter makes the RecyclerView rebind all its items.
                recentSearchActivityBinding.rvRecentSearchList.adapter = recentSearchAdapter
            } else {
                finish()
            }
        }
        // The emitted value is ignored and the adapter is filled from
        // SearchDataManager.searchDataList, so that list must already be current whenever this
        // LiveData emits.
        recentSearchViewModel.recentSearchListLiveData.observe(
            this@RecentSearchActivity
        ) { _ ->
            recentSearchAdapter.updateSearchDataAdapter(
                SearchDataManager.searchDataList
            )
        }

        EdgeToEdgeUtils.setupEdgeToEdge(
            this@RecentSearchActivity,
            recentSearchActivityBinding.root
        )
    }

    override fun onDestroy() {
        super.onDestroy()
        // Cancelling the shared job stops a URL build still in flight, so its main-thread step is
        // not entered after destruction.
        job.cancel()
    }

    /**
     * Records this page as the last one visited when the user leaves it, while onResume records it
     * as the current page.
     */
    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "recentsearches")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "recentsearches")
        getAppKillSwitchRemoteConfig()
    }

    /**
     * Parent of every coroutine launched here; with Dispatchers.Main in the context, a launch
     * without its own dispatcher runs on the main thread.
     */
    private val job: CompletableJob = Job()
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    /**
     * Reads the given search data. A null departure or guest params throws here, and the caller's
     * catch handles it.
     */
    private fun getHotelLink(searchData: SearchData, flexiSearch: Boolean): String {
        // Formats the departure airport IDs the same way findMyHolidayClicked does, so hotel and
        // holiday links carry the same airport value.
        val airportCodesToSend = SearchUtils.formatIDsForDeepLink(
            AirportsDetailManager.getSelectedAirportIds(
                searchData.departureSelected!!,
                brand
            )
        )
        val filteredDate =
            SearchAnalyticsUtils.formatDate(searchData.leavingDateSelected.toString())
        val duration = searchData.durationNightsSelected.toString()
        val occupancy = searchData.guestParams!!
        val destinationHotel = searchData.destinationHotelSelected?.url
        val period = searchData.flexibleDays.toString()
        // Both branches share one query, and flexi search only appends the flexi parameter; a
        // flexibleDays of 3 adds &flexi=3.
        return if (flexiSearch) {
            "$destinationHotel?airport=$airportCodesToSend&date=$filteredDate&duration=$duration&occupancy=$occupancy&flexi=$period"
        } else {
            "$destinationHotel?airport=$airportCodesToSend&date=$filteredDate&duration=$duration&occupancy=$occupancy"
        }
    }

    lateinit var jet2BusyDialog: BusyDialog
    /**
     * Called by the adapter when the user reruns a recent search.
     */
    override fun findMyHolidayClicked(searchData: SearchData) {
        jet2BusyDialog.show()
        // URL building runs on Dispatchers.IO inside the activity scope; all UI work waits for the
        // withContext(Dispatchers.Main) block below.
        launch(Dispatchers.IO) {
            // Stays empty when the try block throws, and the main-thread step reads an empty value
            // as failure.
            var searchResult = ""
            val airportCodesToSend = SearchUtils.formatIDsForDeepLink(
                AirportsDetailManager.getSelectedAirportIds(
                    searchData.departureSelected!!,
                    brand
                )
            )

            val destinationIds =
                AirportsDetailManager.getSelectedDestinationIds(
                    searchData.destinationSelected,
                    brand
                )
            val destinationCodesToSend: String =
                SearchUtils.formatIDsForDeepLink(destinationIds.first as HashSet<String>)

            val duration = searchData.durationNightsSelected
            // For holidayType 8 the value is assembled from fcpLeavingDateSelected as month, then
            // -01-, then year; every other type uses leavingDateSelected's string form.
            val filteredLeavingMonth = if (holidayType == 8) {
                // FCP
                searchData.fcpLeavingDateSelected?.month + "-01-" + searchData.fcpLeavingDateSelected?.year
            } else {
                searchData.leavingDateSelected.toString()
            }
            try {
                // A hotel link is flexible only when both this search and
                // SearchDataManager.recentSearchData have flexible search checked, while the
                // holiday URL passes this search's flag alone.
                val flexiSearchEnabled =
                    SearchDataManager.recentSearchData.isFlexibleSearchChecked
                searchResult = if (searchData.isHotelSearch) {
                    getHotelLink(searchData, searchData.isFlexibleSearchChecked && flexiSearchEnabled)
                } else {
                    searchFlightData.getHolidaySearchURL(
                        airportCodesToSend,
                        destinationCodesToSend,
                        duration,
                        searchData.guestParams!!,
                        filteredLeavingMonth,
                        brand,
                        searchData.isFlexibleSearchChecked,
                        searchData.flexibleDays
                    ).toString()
                }
            } catch (e: ApiFailureException) {
                logError(
                    "findMyHolidayClicked: ", e.localizedMessage,
                    className
                )
            } catch (e: Exception) {
                logError(
                    "findMyHolidayClicked: ", e.localizedMessage,
                    className
                )
            }
            // Copied into a val so the main-thread lambda captures a value that can no longer
            // change.
            val finalSearchResult: String = searchResult
            withContext(Dispatchers.Main) {
                jet2BusyDialog.dismiss()
                // An empty URL skips analytics, the SearchDataManager update and the panel
                // callback, but the screen still closes.
                if (finalSearchResult.isNotEmpty()) {
                    searchAnalytics.sendEventRecentSearchFindMyHoliday(searchData, finalSearchResult, holidayType)
                    // SearchDataManager is updated with this search before
                    // updateSearchDataInDB(false) saves its data.
                    SearchDataManager.updateRecentSearch(searchData)
                    SearchDataManager.updateSearchDataInDB(false)
                    SearchBaseActivity.searchPanelListener?.findMyHolidaySelected(
                        finalSearchResult, holidayType
                    )
                    isFromRecentSearch = true
                }
                finish()
            }
        }
    }

    /**
     * Removal is delegated to the view model, and the analytics event below is sent only for
     * holidayType 1.
     */
    override fun removeItemFromList(searchData: SearchData) {
        recentSearchViewModel.removeItemFromList(searchData)
        if (holidayType == 1) {
            // Picks the screen context from recentViewList's size as read after the removal call:
            // 1 gives hols_smart_search_panel, 2 or more gives recentsearches, and 0 gives an
            // empty string.
            val stringSC =
                if (recentSearchViewModel.recentViewList.size == 1) "hols_smart_search_panel"
                else if (recentSearchViewModel.recentViewList.size in 2..Int.MAX_VALUE) "recentsearches"
                else ""
            searchAnalytics.sendRecentSearchEvent(
                "click",
                "close_recent_search_card",
                "ExampleTravel",
                "recentsearches",
                "hols_smart_search_panel",
                stringSC,
                "page_view",
                "",
                "null"
            )
        }
    }

    /**
     * Editing copies the search into SearchDataManager and the search panel's fields, then closes
     * without running the search.
     */
    override fun updateRecentSearchData(searchData: SearchData) {
        SearchDataManager.updateRecentSearch(searchData)
        SearchBaseActivity.searchPanelListener?.updateSearchPanelFields(searchData)
        finish()
    }

    /**
     * Holds 1 until onCreate reads SearchDataManager.currentHolidayType.
     */
    private var holidayType = 1
    /**
     * Created in onCreate and refilled by both LiveData observers.
     */
    lateinit var recentSearchAdapter: RecentSearchAdapter
}
