/*
 * Loads the stored recent flight searches off the main thread and lists them newest first. It acts
 * on the adapter's callbacks: a chosen search goes to the search panel through the static
 * SearchBaseActivity.searchPanelListener, and a holiday cross-sell goes out as a sticky EventBus
 * event, after which the screen finishes. Removing a search updates FlightSearchDataManager,
 * clears the recent-search attributes and redraws the list. An empty list closes the screen.
 */
package com.callarix.ui_flight_smart_search.ui.recentSearch

import android.os.Bundle
import androidx.activity.viewModels
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.LinearLayoutManager
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_flight_search_provider.listener.FlightsSearchData
import com.callarix.block_flight_search_provider.models.SearchData
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.theme.HolidayType
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.FlightRecentSearchActivityBinding
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity
import com.callarix.ui_flight_smart_search.ui.recentSearch.adapter.FlightRecentSearchAdapter
import com.callarix.ui_flight_smart_search.viewmodel.FlightSearchViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import org.greenrobot.eventbus.EventBus
import unnamed.RecentSearchCloseListener

/**
 * Lists the stored recent flight searches. A search is handed back to the search panel through
 * SearchBaseActivity.searchPanelListener; the companion flags tell the panel how this screen closed.
 */
@AndroidEntryPoint
class FlightRecentSearchActivity : Hilt_FlightRecentSearchActivity(), FlightRecentSearchAdapter.OnInteractionListener {

    /**
     * Hilt injects this during super.onCreate, so the coroutine started in onCreate can read it.
     */
    @Inject
    lateinit var flightSearchData: FlightsSearchData

    lateinit var binding: FlightRecentSearchActivityBinding
    lateinit var recentSearchAdapter: FlightRecentSearchAdapter
    private val flightSearchViewModel: FlightSearchViewModel by viewModels()

    /**
     * These static flags outlive this activity so the panel can read them. This class only ever
     * sets them to true.
     */
    companion object {
        var isFromRecentSearch = false
        var isFromCloseRecentSearch = false
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = DataBindingUtil.setContentView(this, R.layout.flight_recent_search_activity)
        supportActionBar?.hide()
        // The close listener gets the activity so it can act on it.
        binding.ivClose.setOnClickListener(RecentSearchCloseListener(this))
        recentSearchAdapter = FlightRecentSearchAdapter(this, this)
        binding.rvRecentSearchList.layoutManager = LinearLayoutManager(this)
        binding.rvRecentSearchList.adapter = recentSearchAdapter
        // Runs in the activity's lifecycle scope, so a load still running when the activity is
        // destroyed is cancelled.
        lifecycleScope.launch {
            FlightSearchDataManager.searchDataList =
                withContext(Dispatchers.IO) { flightSearchData.recentSearchData } ?: arrayListOf()
            showSearches()
        }
    }

    private fun showSearches() {
        // As the tab's cards: return searches get the holiday areas of their destinations ("Find holidays").
        val searches = (flightSearchViewModel.findCrossSellDestinations(FlightSearchDataManager.searchDataList) ?: emptyList())
            .sortedByDescending { it.updatedAt }
        // An empty list finishes the activity, including after the last search is removed. For
        // example, updatedAt values 100, 300 and 200 are shown in the order 300, 200, 100.
        if (searches.isEmpty()) finish() else recentSearchAdapter.updateSearchDataAdapter(ArrayList(searches))
    }

    override fun updateRecentSearchData(searchData: SearchData) {
        // The shared store is updated before the panel fields are filled from the same search.
        FlightSearchDataManager.updateRecentSearch(searchData)
        SearchBaseActivity.searchPanelListener?.updateSearchPanelFields(searchData)
    }

    override fun finishActivity() {
        finish()
    }

    override fun removeItemFromList(updatedAt: Long) {
        // Matches on updatedAt and removes the first match only. With no match, nothing is
        // removed, but the attributes are still cleared and the list redrawn.
        FlightSearchDataManager.searchDataList.firstOrNull { it.updatedAt == updatedAt }
            ?.let { FlightSearchDataManager.removeSearchData(it) }
        AirshipAttributeManager.removeFlightsRecentSearchAttributes()
        isFromCloseRecentSearch = true
        showSearches()
    }

    override fun onFindMyHolidaysClick(passengerCount: SearchData, position: Int) {
        // As on the search panel: more than five adults and children get the cross-sell dialog.
        if (passengerCount.passengers.let { it.mAdultCount + it.mChildCount } > 5) {
            Jet2HolidaysCrossSellDialogFragment(passengerCount, "recent_searches", SearchBaseActivity.searchPanelListener, true)
                .show(supportFragmentManager, getString(R.string.jet2holidays))
            return
        }
        // Set before the event is posted, so the data is already in place when a subscriber
        // handles it.
        FlightSearchDataManager.isNewCrossSellHolidayBtnClicked = true
        FlightSearchDataManager.currentClickedSearchData = passengerCount
        // Sticky, as the guest picker posts it: the main screen, stopped under this one, takes it as it starts again
        EventBus.getDefault().postSticky(SharedEvents.OpenSmartSearchFromCrossSell(HolidayType.Beach, true, false, "recent_searches"))
        finish()
    }

    override fun findMyFlightsClicked(searchData: SearchData, isRecentSearch: Boolean) {
        if (isRecentSearch) {
            // Set before the listener call, so the flag is already true while the panel handles
            // the search.
            isFromRecentSearch = true
            SearchBaseActivity.searchPanelListener?.findFlightsRecentSearch(searchData, false, isFromRecentSearch = true)
        } else {
            // An expired search goes back to the panel to be edited.
            updateRecentSearchData(searchData)
        }
        // Both branches close the screen once the panel has the search.
        finish()
    }
}
