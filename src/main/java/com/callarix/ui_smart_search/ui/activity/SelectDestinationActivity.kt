package com.callarix.ui_smart_search.ui.activity

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.lifecycleScope
import androidx.recyclerview.widget.RecyclerView
import com.callarix.base.activities.setOrientation
import com.callarix.block_widget.Jet2TextView
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.ActivitySelectDestinationBinding
import com.callarix.ui_smart_search.repo.SearchFlightData
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch
import unnamed.ClearSearchClickListener
import unnamed.FinishActivityClickListener2
import unnamed.SelectDestinationClickListener2
import javax.inject.Inject

/**
 * Destination step of the holiday search. The chosen countries, regions and resorts are collected
 * in the groups below and handed to the search panel by [DoneSelectionHandler].
 */
@AndroidEntryPoint
class SelectDestinationActivity : Hilt_SelectDestinationActivity() {

    companion object {
        @JvmStatic
        fun onDoneClicked(activity: SelectDestinationActivity) {
            activity.lifecycleScope.launch { DoneSelectionHandler(activity.keepCalendar, activity).run() }
        }

        @JvmStatic
        fun clearSearchFocus(activity: SelectDestinationActivity) {
            activity.txtSearch.clearFocus()
            activity.txtSearch.isCursorVisible = false
        }
    }

    @Inject
    lateinit var searchFlightData: SearchFlightData

    lateinit var activitySelectDestinationBinding: ActivitySelectDestinationBinding
    lateinit var txtSearch: TextInputEditText
    lateinit var textField: TextInputLayout
    lateinit var imgClear: ImageView
    lateinit var lblNoDataInfo: Jet2TextView
    lateinit var lblQueryInfo: Jet2TextView
    lateinit var ispInfoLL: LinearLayout
    lateinit var countriesRecyclerView: RecyclerView
    lateinit var cityRecyclerView: RecyclerView
    lateinit var recyclerAZList: RecyclerView
    lateinit var hotelList: RecyclerView

    var destinationGroup = HashSet<String>()
    var regionGroup = HashSet<String>()
    var resortGroup = HashSet<String>()
    var airportCodeGroup = HashSet<String>()
    var destinationCodeHashMap = HashMap<String, String>()
    var holidayTypesGroup = HashMap<String, String>()

    var currentHolidayType = 1
    var isInspirationalSearch = false
    var ispVersion: String? = null
    var pageReferral = ""
    private var keepCalendar = false
    private var modalStartedFrom = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        activitySelectDestinationBinding =
            DataBindingUtil.setContentView(this, R.layout.activity_select_destination)
        supportActionBar?.hide()
        intent.extras?.let {
            currentHolidayType = it.getInt(CURRENT_HOLIDAY_TYPE, 1)
            isInspirationalSearch = it.getString("open from") == "inspirational_search" ||
                it.getString(ACTIVITY_SOURCE) == "inspirational_search"
            keepCalendar = it.getBoolean("is_flexible_search_checked", false)
            modalStartedFrom = it.getString("modal_started_from", "")
        }
        with(activitySelectDestinationBinding) {
            this@SelectDestinationActivity.txtSearch = txtSearch
            this@SelectDestinationActivity.textField = textField
            imgClear = ivClear
            lblNoDataInfo = lblNoDataFoundInfo
            this@SelectDestinationActivity.lblQueryInfo = lblQueryInfo
            this@SelectDestinationActivity.ispInfoLL = ispInfoLL
            countriesRecyclerView = rvCountryList
            cityRecyclerView = rvCityList
            recyclerAZList = rvAZList
            hotelList = rvHotelList
            txtSearch.addTextChangedListener(SearchTextWatcher(this@SelectDestinationActivity))
            txtSearch.setOnClickListener(ClearSearchClickListener(this@SelectDestinationActivity))
            btnDone.setOnClickListener(SelectDestinationClickListener2(this@SelectDestinationActivity))
            header.ivClose.setOnClickListener(FinishActivityClickListener2(this@SelectDestinationActivity))
        }
    }

    /** Filters the destinations by the typed text once the debounce in [SearchTextWatcher] ends. */
    fun doSearch(searchText: String) {
        lblQueryInfo.visibility = if (searchText.length < 3) View.VISIBLE else View.GONE
        activitySelectDestinationBinding.recyclerContainer.visibility =
            if (searchText.length < 3) View.GONE else View.VISIBLE
    }

    fun navigateToCalendar() = openNextStep(CalendarSelectorActivity::class.java, CALENDAR_ACTIVITY)

    fun navigateToFcpCalendar() = openNextStep(FCPCalendarActivity::class.java, FCP_CALENDAR_ACTIVITY)

    private fun openNextStep(next: Class<*>, launch: String) {
        val intent = Intent(this, next)
        intent.putExtra(ACTIVITY_SOURCE, if (isInspirationalSearch) "inspirational_search" else DESTINATION_ACTIVITY)
        intent.putExtra(ACTIVITY_LAUNCH, launch)
        intent.putExtra(CURRENT_HOLIDAY_TYPE, currentHolidayType)
        intent.putExtra("modal_started_from", modalStartedFrom)
        startActivity(intent)
        overridePendingTransition(com.callarix.block_widget.R.anim.right_in, com.callarix.block_widget.R.anim.left_out)
        finish()
    }

    fun sendISPTouchpointClickEvent(
        variation: String, brand: String, labelData: String, pageReferral: String, pageRedirect: String
    ) = searchAnalytics.sendClickISPAnalyticsEvent(variation, brand, labelData, pageReferral, pageRedirect)

    fun sendAnalyticsEvents() {
        searchAnalytics.sendDestinationDoneEvent(
            "destination_done",
            destinationGroup.toList(),
            regionGroup.toList(),
            currentHolidayType,
            isInspirationalSearch
        )
    }

    fun getAnalyticsPageName(): String = getHolidayType(currentHolidayType).bradNameForAnalytics
}
