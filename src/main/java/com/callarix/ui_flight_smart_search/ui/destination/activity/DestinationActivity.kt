/*
 * Runs the destination picker of a flight search. It loads destination airports through
 * DestinationViewModel and shows them in a country list. A typed query switches to a second,
 * filtered list. searchPanelListener from the base class supplies the current departures,
 * destinations and journey type, and it receives the final choice. isRegionMode switches the
 * title, adapter behaviour and analytics names between regions and airports. Raw airports arrive
 * on destinationLiveData and go through filterListForAdapter; the resulting rows come back on
 * destinationRowModelLiveData and are pushed into both adapters, which call back through
 * DestinationAdapterCallback.
 */
package com.callarix.ui_flight_smart_search.ui.destination.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.Editable
import android.text.TextWatcher
import android.util.DisplayMetrics
import android.view.View
import android.view.inputmethod.InputMethodManager
import androidx.core.view.isVisible
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.textfield.TextInputEditText
import com.google.firebase.analytics.FirebaseAnalytics
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_models.AirportInformation
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_flight_search_provider.models.destination.DestinationRowModel
import com.callarix.block_logger.Jet2Log
import com.callarix.block_quantum_metrics.QuantumMetricsInitializer
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.analytics.AdjustEvent
import com.callarix.ui_flight_smart_search.analytics.ArrivalAirports
import com.callarix.ui_flight_smart_search.analytics.ArrivalRegions
import com.callarix.ui_flight_smart_search.analytics.FirebaseEventUtils
import com.callarix.ui_flight_smart_search.analytics.sendFlightSearchFirebaseCalendarEvent
import com.callarix.ui_flight_smart_search.databinding.ActivityDestinationBinding
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity
import com.callarix.ui_flight_smart_search.ui.departure.DepartureActivity
import com.callarix.ui_flight_smart_search.ui.destination.adapter.AllDestinationAdapter
import com.callarix.ui_flight_smart_search.ui.destination.adapter.SelectDestinationAdapter
import com.callarix.ui_flight_smart_search.ui.destination.listeners.DestinationAdapterCallback
import com.callarix.ui_flight_smart_search.ui.destination.viewModel.DestinationViewModel
import com.callarix.ui_flight_smart_search.utils.DividerDecorator
import com.callarix.ui_flight_smart_search.utils.FlightItemDecorator
import dagger.hilt.android.AndroidEntryPoint

/**
 * Every lateinit field below is assigned in onCreate, so no callback or lifecycle method may touch
 * them before onCreate has run.
 */
@AndroidEntryPoint
class DestinationActivity : SearchBaseActivity(), DestinationAdapterCallback {
    private lateinit var activityDestinationBinding: ActivityDestinationBinding
    //DestinationAdapter
    private lateinit var destinationAdapter: SelectDestinationAdapter
    private lateinit var allDestinationAdapter: AllDestinationAdapter
    private lateinit var destinationViewModel: DestinationViewModel
    /**
     * Starts empty and is passed to both adapters as their initial data; the real rows arrive
     * later through rowModels.
     */
    private lateinit var destinationList: ArrayList<DestinationRowModel>
    /**
     * Holds the non-disabled country-list selection captured by submitSelection.
     */
    private var selectedDestinations: List<DestinationLevelOne> = emptyList()
    /**
     * Columns per row, set by updateSpanCount: 2 on phones, 3 on tablets in portrait, 4 on tablets
     * in landscape.
     */
    private var spanCount: Int = 2
    private var isReturnJourney: Boolean = false
    private var isGeoLocation: Boolean = false
    /**
     * True unless the trip is a return journey from UK airports: one-way gives region mode, return
     * with UK source gives airport mode.
     */
    private var isRegionMode: Boolean = false
    /**
     * Holds the last cleaned query so a repeated afterTextChanged with the same text does nothing.
     */
    private var lastQuery = ""
    /**
     * The platform only calls this when the activity handles the change itself; the span is
     * recomputed and both lists redrawn instead of the activity being recreated.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateSpanCount()
        destinationAdapter.setSpanValue(spanCount)
        allDestinationAdapter.setSpanValue(spanCount)
        destinationAdapter.notifyDataSetChanged()
        allDestinationAdapter.notifyDataSetChanged()

    }

    /**
     * Order matters here: the binding must exist before any view is used, the view model before
     * the airport fetch, and the adapters before the observers that write into them.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        activityDestinationBinding = DataBindingUtil.setContentView(this, R.layout.activity_destination)
        destinationViewModel = ViewModelProvider(this)[DestinationViewModel::class.java]
        updateSpanCount()

        // isGeoLocation stays false when the extra is absent; it is only used in destination
        // analytics.
        intent.extras?.let { extra ->
            if (extra.containsKey("isGeoLocation")) {
                isGeoLocation = extra.getBoolean("isGeoLocation")
            }
        }

        // fetching all the airports to verify is the present selection is enabled or disabled
        val departures =
            searchPanelListener?.departureSelected?.joinToString("|") { it.airportCode }
        // The airport fetch runs only when the listener, its destination selection and the
        // departures are all non-null; departures are joined with "|", so codes X and Y are sent
        // as "X|Y".
        searchPanelListener?.destinationSelected?.let { destinations ->
                departures?.let {
                    destinationViewModel.getAllDestinationAirports(
                        destinations, it
                    )
                }
            }

        destinationList = ArrayList()
        val isUkArilinesSourceCheck =
            searchPanelListener?.isUkAirports == true
        isReturnJourney = searchPanelListener?.isReturnJourney == true
        isRegionMode = !(isReturnJourney && isUkArilinesSourceCheck)
        setFlightDestinationTitleText()

        // Both adapters share the same initial list, callback and mode flag.
        destinationAdapter = SelectDestinationAdapter(
            this, destinationList, this, isRegionMode
        )
        allDestinationAdapter = AllDestinationAdapter(
            this, destinationList, this, isRegionMode
        )
        val destinationLayoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        activityDestinationBinding.recCountryList.layoutManager =destinationLayoutManager
        activityDestinationBinding.rvAllDestinationFilter.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        allDestinationAdapter.setSpanValue(spanCount)
        destinationAdapter.setSpanValue(spanCount)
        activityDestinationBinding.recCountryList.adapter = destinationAdapter
        activityDestinationBinding.rvAllDestinationFilter.adapter = allDestinationAdapter

        activityDestinationBinding.imgCloseBtn.setOnClickListener {
            finish()
        }
        activityDestinationBinding.layoutFooter.clearSelection.setOnClickListener {
            clearAllSelections()
        }
        // The selection is handed to the listener before finish, so the search panel has it when
        // this screen closes.
        activityDestinationBinding.layoutFooter.btnDone.setOnClickListener {
            submitSelection()
            finish()
        }
        // Focus shows the keyboard; the clear icon is visible only while the field is focused and
        // holds text.
        activityDestinationBinding.txtSearch.onFocusChangeListener =
            View.OnFocusChangeListener { _: View?, hasFocus: Boolean ->
                if (hasFocus) {
                    showKeyboard(activityDestinationBinding.txtSearch)
                }
                if (hasFocus && (activityDestinationBinding.txtSearch.length() > 0)) {
                    activityDestinationBinding.imgClear.visibility = View.VISIBLE
                } else {
                    activityDestinationBinding.imgClear.visibility = View.INVISIBLE
                }
            }
        activityDestinationBinding.imgClear.setOnClickListener {
            resetSearchInput(activityDestinationBinding.txtSearch)
        }
        activityDestinationBinding.txtSearch.addTextChangedListener(object : TextWatcher {
            val handler = Handler(Looper.getMainLooper())


            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}

            override fun afterTextChanged(s: Editable?) {
                // A null or empty text becomes "", and everything else is trimmed and cleaned
                // before it is compared.
                val query = Utils.cleanQuery(if (s.isNullOrEmpty()) "" else s.toString().trim())
                if (query == lastQuery) return
                lastQuery = query
                // An empty query cancels any pending filter runs and hides the filter list;
                // resetSearchInput restores the country list.
                if (query.isEmpty()) {
                    handler.removeCallbacksAndMessages(null)
                    activityDestinationBinding.rvAllDestinationFilter.visibility = View.GONE
                    activityDestinationBinding.lblQueryInfo.visibility = View.VISIBLE
                    return
                }
                activityDestinationBinding.imgClear.visibility = View.VISIBLE
                // On the first character the country list is swapped for the filter list, and the
                // current country selection is first copied into the filter adapter so its ticks
                // carry over.
                if (query.length == 1) {
                    activityDestinationBinding.lblQueryInfo.visibility = View.VISIBLE
                    activityDestinationBinding.textInputTypeFilter.setBackgroundResource(R.drawable.background_rectangular_highlight)
                    activityDestinationBinding.recCountryList.visibility = View.GONE
                    saveAllDestinationSelection()
                    activityDestinationBinding.rvAllDestinationFilter.visibility = View.VISIBLE
                }
                // Each change posts its own filter run 300 ms later; pending runs are removed only
                // when the query becomes empty.
                val runnable = Runnable {
                    typeFilterOperations(query)
                }
                handler.postDelayed(runnable, 300)
            }

        })

        // Raw airports from the view model go to updateDestinationList, which asks for the row
        // models.
        destinationViewModel.destinationLiveData.observe(this) { destinationList ->
            updateDestinationList(destinationList)
        }

        destinationViewModel.destinationRowModelLiveData.observe(this) {
            updateDestinationRowModel(it)
        }
        // The observed Boolean is sent under the region or airport parameter key, with an event
        // name to match the mode.
        destinationViewModel.selectionDoneLiveData.observe(this) {
            if (isRegionMode) {
                val param = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.CONTENT_TYPE,
                        FirebaseEventUtils.VALUE_FLIGHT
                    )
                    putBoolean(AdjustEvent.PARAMETER_ARRIVAL_REGION_COUNT, it)
                }
                sendFlightSearchFirebaseCalendarEvent(
                    FirebaseEventUtils.VALUE_SAVE_DESTINATION_REGION, param
                )
            } else {
                val param = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.CONTENT_TYPE,
                        FirebaseEventUtils.VALUE_FLIGHT
                    )
                    putBoolean(AdjustEvent.PARAMETER_ARRIVAL_AIRPORT_COUNT, it)
                }
                sendFlightSearchFirebaseCalendarEvent(
                    FirebaseEventUtils.VALUE_SAVE_DESTINATION_AIRPORT, param
                )
            }
        }
        // Runs after setContentView so the root view exists.
        EdgeToEdgeUtils.setupEdgeToEdge(this, activityDestinationBinding.root)
    }

    override fun onResume() {
        super.onResume()
        // The kill-switch remote config is checked on every resume, not only at creation.
        getAppKillSwitchRemoteConfig()
    }
    /**
     * setText("") fires afterTextChanged with an empty query, and the view model receives the
     * filter-list selection before the country list is redrawn.
     */
    private fun resetSearchInput(editText: TextInputEditText) {
        editText.setText("")
        activityDestinationBinding.textInputTypeFilter.setBackgroundResource(R.drawable.background_rectangular)
        activityDestinationBinding.lblQueryInfo.visibility = View.INVISIBLE
        activityDestinationBinding.imgClear.visibility = View.INVISIBLE
        activityDestinationBinding.recCountryList.visibility = View.VISIBLE
        activityDestinationBinding.rvAllDestinationFilter.visibility = View.GONE
        destinationViewModel.updateTypeFilterSelection(allDestinationAdapter.selectedTypeFilterDest)
        destinationAdapter.notifyDataSetChanged()
    }

    /**
     * The tablet check runs first, so a landscape phone still gets 2.
     */
    private fun updateSpanCount() {
        val orientation = resources?.configuration?.orientation
        spanCount = when {
            Utils.isTablet(this) && orientation == Configuration.ORIENTATION_LANDSCAPE -> {
                4
            }

            Utils.isTablet(this) -> {
                3
            }

            else -> 2
        }
    }

    // Filters all destinations once the query has at least three characters
    private fun typeFilterOperations(query: String) {
        if (query.length >= 3) {
            activityDestinationBinding.lblQueryInfo.visibility = View.INVISIBLE
            saveAllDestinationSelection()
            activityDestinationBinding.rvAllDestinationFilter.visibility = View.VISIBLE
            allDestinationAdapter.performFilterOperation(query)
            allDestinationAdapter.notifyDataSetChanged()
        } else {
            saveAllDestinationSelection()
            activityDestinationBinding.lblQueryInfo.visibility = View.VISIBLE
            activityDestinationBinding.lblQueryInfo.text = getString(R.string.search_info_flight)
            // This guard lets the method run even if allDestinationAdapter has not been assigned
            // yet.
            if (::allDestinationAdapter.isInitialized) {
                allDestinationAdapter.clearList()
            }
        }
    }

    override fun clearDestinationDataList() {
        destinationAdapter.clearSelection()
    }

    /**
     * Adds a DividerDecorator to the filter list; size is not read.
     */
    override fun drawDivider(size: Int) {
        activityDestinationBinding.rvAllDestinationFilter.addItemDecoration(DividerDecorator(this))
    }

    override fun triggerRefresh() {
        allDestinationAdapter.notifyDataSetChanged()
    }

    /**
     * In the country list it scrolls just far enough that the tapped row clears the footer. For
     * example, a visible height of 2000 with a 200 footer gives footerTop 1800; a row at y 1700 of
     * height 300 gives dy = 300 + 100 + (1700 - 1800) = 300. The filter list simply scrolls to the
     * adapter position.
     */
    override fun scrollToPosition(position: Int, originalPosY : Int, viewHeight: Int) {
        if (activityDestinationBinding.recCountryList.visibility == View.VISIBLE) {
            val footerRoot = activityDestinationBinding.layoutFooter.root

            val footerHeight = footerRoot.height
            // API 30 and later measure the window bounds minus system-bar insets; older versions
            // use the display height in pixels.
            val visibleCoordinates = if(Build.VERSION.SDK_INT >= Build.VERSION_CODES.R) {
                with(this.windowManager.currentWindowMetrics) {
                    val insetsVisible = windowInsets
                        .getInsetsIgnoringVisibility(
                            android.view.WindowInsets.Type.systemBars()
                        )
                    this.bounds.height() -
                            insetsVisible.top -
                            insetsVisible.bottom
                }
            } else {
                val displayMetrics = DisplayMetrics()
                this.windowManager.defaultDisplay.getMetrics(displayMetrics)
                displayMetrics.heightPixels
            }
            val footerTop = visibleCoordinates - footerHeight
            val bottomAlignPadding = 100
            val dy = (viewHeight + bottomAlignPadding) + (originalPosY - footerTop)
            // A dy of zero or less means the row already ends above the footer with the padding,
            // so it does not scroll.
            if(dy > 0) {
                activityDestinationBinding.recCountryList.apply {
                    smoothScrollBy(0, dy)
                }
            }
            Jet2Log.Log.i("Coordinates $originalPosY $viewHeight $footerTop $dy")
        } else {
            activityDestinationBinding.rvAllDestinationFilter.apply {
                this.smoothScrollToPosition(position)
            }
        }
    }

    /**
     * This overload of the callback does nothing here.
     */
    override fun sendAnalyticsEvent(region: String, isSelect: Boolean) {}

    /**
     * Adds isGeoLocation to the click and impression event sent by the adapters.
     */
    override fun sendAnalyticsEvent(action: String, label: String, pageReferral: String, pageRedirect: String) {
        searchAnalytics
            .sendDestinationClickAndImpressionEvent(action, label, pageReferral, pageRedirect, isGeoLocation)
    }
    /**
     * Both adapters get the same rows, but only the country adapter is notified here. The length
     * of the longest airportCountry goes to FlightItemDecorator, and an empty row list falls back
     * to 12.
     */
    private fun updateDestinationRowModel(
        destinationRowModel: List<DestinationRowModel>,
    ) {
        destinationAdapter.rowModels = destinationRowModel
        allDestinationAdapter.rowModels = destinationRowModel
        destinationAdapter.notifyDataSetChanged()
        val dest = destinationAdapter.rowModels.maxByOrNull {
            it.destination.airportCountry.length
        }
        val destCount = dest?.destination?.airportCountry?.length ?: (11 + 1)
        activityDestinationBinding.recCountryList.addItemDecoration(
            FlightItemDecorator(
                this,
                destinationRowModel,
                destCount,
                isRegionMode
            )
        )
    }

    private fun updateDestinationList(
        destinationLevelOneList: List<AirportInformation>,
    ) {
        // On a return journey with no available airports the screen backs out instead of showing
        // an empty list.
        if (isReturnJourney && destinationLevelOneList.isEmpty()) {
            onBackPressed()
        } else {
            activityDestinationBinding.rvAllDestinationFilter.addItemDecoration(DividerDecorator(this))
            if (isRegionMode) {
                destinationViewModel.filterListForAdapter(destinationLevelOneList)
                //Analytics
                ArrivalRegions.arrivalRegionList = destinationAdapter.rowModels.map { it.destination.airportCountry }
            } else {
                destinationViewModel.filterListForAdapter(destinationLevelOneList)
                //Analytics
                ArrivalAirports.arrivalAirportsList = destinationAdapter.rowModels.map { it.destination.airportCountry }
            }
            if (isRegionMode) {
                val param = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.CONTENT_TYPE,
                        FirebaseEventUtils.VALUE_FLIGHT
                    )
                    // Counts only rows that are not disabled; map keeps the size unchanged.
                    putInt(
                        AdjustEvent.PARAMETER_AVAILABLE_REGION_COUNT, destinationAdapter.rowModels
                            .filter { !it.isDisabled }
                            .map { it.destination.code }
                            .size
                    )
                }
                sendFlightSearchFirebaseCalendarEvent(
                    FirebaseEventUtils.VALUE_ZERO_RESULT_ARRIVAL_REGIONS, param
                )
            } else {
                val param = Bundle().apply {
                    putString(
                        FirebaseAnalytics.Param.CONTENT_TYPE,
                        FirebaseEventUtils.VALUE_FLIGHT
                    )
                    putInt(
                        AdjustEvent.PARAMETER_AVAILABLE_AIRPORT_COUNT, destinationAdapter.rowModels
                            .filter { !it.isDisabled }
                            .map { it.destination.code }
                            .size
                    )
                }
                sendFlightSearchFirebaseCalendarEvent(
                    FirebaseEventUtils.VALUE_ZERO_RESULT_ARRIVAL_AIRPORTS, param
                )
            }
            // The view event is sent in both modes.
            sendFlightSearchFirebaseCalendarEvent(
                FirebaseEventUtils.VALUE_ARRIVAL_AIRPORT_VIEW,
                FirebaseEventUtils.getEventBundle()
            )
        }
    }

    // Adding destination title for region or airport mode
    private fun setFlightDestinationTitleText() {
        if (isRegionMode) {
            activityDestinationBinding.lblTitle.setText(R.string.flight_destination_title)
        } else {
            activityDestinationBinding.lblTitle.setText(R.string.destination_airports_title)
        }
    }

    /**
     * Clears the view model selection and both adapters, then resets the search field and returns
     * to the country list.
     */
    private fun clearAllSelections() {
        destinationViewModel.selection.clear()
        destinationAdapter.clearSelection()
        allDestinationAdapter.clearSelection()
        resetSearchInput(activityDestinationBinding.txtSearch)
    }

    /**
     * Copies the country-list selection into the filter adapter; the isInitialized check lets it
     * run from the text watcher at any time.
     */
    private fun saveAllDestinationSelection() {
        if(::allDestinationAdapter.isInitialized) {
            allDestinationAdapter.setSelectedDestination(destinationAdapter.getCurrentSelection())
        }
    }

    /**
     * Called when a filter finds no match: the filter list is hidden and the no-match text shown,
     * and the metrics event is sent only for queries of 3 or more characters.
     */
    override fun updateQueryInfo() {
        activityDestinationBinding.rvAllDestinationFilter.visibility = View.GONE
        activityDestinationBinding.lblQueryInfo.visibility = View.VISIBLE
        val query = activityDestinationBinding.txtSearch.text.toString()
        if(query.length >= 3) {
            QuantumMetricsInitializer.sendEvent(404, query)
        }
        activityDestinationBinding.lblQueryInfo.text = getString(R.string.no_match_found)
    }

    override fun updateSelectedCity(
        destinationLevelOne: DestinationLevelOne, checked: Boolean,
    ) {
        // Only ticking a row sends analytics. searchType is "Airport" when airportName contains
        // the typed text, with case counted, and "Region" otherwise.
        if (checked) {
            val searchValue =
                activityDestinationBinding.txtSearch.text.toString().trim()
            val searchType = if (destinationLevelOne.airportName.contains(
                    searchValue
                )
            ) "Airport" else "Region"
            searchAnalytics.sendEventTypeFilter(
                searchValue, destinationLevelOne.airportName, searchType
            )
        }
    }
    /**
     * The new selection comes from whichever list is visible, without disabled rows. The calendar
     * is cleared when the count differs or any new entry is not among the existing ones: existing
     * [A, B] and new [A, C] clears it, while [B, A] does not.
     */
    private fun submitSelection() {
        val existingDest = searchPanelListener?.destinationSelected ?: emptyList()
        val newDestination = (if (activityDestinationBinding.rvAllDestinationFilter.isVisible) allDestinationAdapter.selectedTypeFilterDest else destinationAdapter.getCurrentSelection()).filterNot { it.isDisabled }
        if(newDestination.size != existingDest.size
            || newDestination.filterNot { existingDest.contains(it) }.isNotEmpty()) {
            searchPanelListener?.clearSelectedCalender()
        }
        // This is always taken from the country list, even when the filter list supplies what is
        // submitted below.
        selectedDestinations = destinationAdapter.getCurrentSelection().filterNot { it.isDisabled }
        val dataFilter =  allDestinationAdapter.selectedTypeFilterDest.filterNot { it.isDisabled }
        if (activityDestinationBinding.rvAllDestinationFilter.isVisible) {
            searchPanelListener?.destinationSelected(dataFilter as ArrayList<DestinationLevelOne>)
        } else {
            searchPanelListener?.destinationSelected(selectedDestinations as ArrayList<DestinationLevelOne>)
        }
    }

    /**
     * Replaces this screen with the departure picker.
     */
    override fun openDepartureActivity() {
        startActivity(Intent(this, DepartureActivity::class.java))
        finish()
    }

    /**
     * Focus goes to the input layout first, then the soft keyboard is requested with
     * SHOW_IMPLICIT.
     */
    private fun showKeyboard(editText: TextInputEditText) {
        activityDestinationBinding.textInputTypeFilter.requestFocus()
        val imm = getSystemService(INPUT_METHOD_SERVICE) as InputMethodManager
        imm.showSoftInput(editText, InputMethodManager.SHOW_IMPLICIT)
    }
    /**
     * GONE rather than INVISIBLE, so a hidden footer takes no space in the layout.
     */
    private fun setFooterVisible(isVisible: Boolean) {
        if (isVisible) {
            activityDestinationBinding.layoutFooter.root.visibility = View.VISIBLE
        } else {
            activityDestinationBinding.layoutFooter.root.visibility = View.GONE
        }
    }

    /**
     * Lets the adapters show or hide the Done and clear footer.
     */
    override fun showFooterLayout(isShow: Boolean) {
        setFooterVisible(isShow)
    }

}
