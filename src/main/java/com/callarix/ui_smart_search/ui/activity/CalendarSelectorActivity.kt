/*
 * Shows a month calendar of departure dates for the current search and hands the picked date on to
 * the nights screen. On create, the departure schedule for the chosen departure airports is loaded
 * on the IO dispatcher. The dates listed under each destination code are collected into
 * availableDates, with their earliest and latest values, and then the calendar is set up on the
 * main thread. CalendarDayBinder paints each day from availableDates and selectedDate; a tap goes
 * through handleDayClick, which sets calendarInitialized so that the next rebind of the selected
 * day logs analytics. The Done and close buttons and the back key write the flexible-search choice
 * into SearchDataManager.recentSearchData and then either open DurationNightsActivity or finish.
 */
package com.callarix.ui_smart_search.ui.activity

import android.content.Intent
import android.content.res.Configuration
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.CheckBox
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.activity.viewModels
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.google.gson.JsonArray
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.base.utils.Utility
import com.callarix.block_common_models.FlexibleSearchConfig
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.CalendarItemDecoration
import com.callarix.block_widget.Jet2TextView
import com.callarix.block_widget.databinding.CalendarHeaderBinding
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.FlightDataProvider
import com.callarix.theme.getHolidayType
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.databinding.ActivityCalenderSelectorBinding
import com.callarix.ui_smart_search.databinding.CalendarDayBinding
import com.callarix.ui_smart_search.provider.AirportsDetailManager
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.ui.adapter.FlexibleDateOptionsAdapter
import com.callarix.ui_flight_smart_search.extension.daysOfWeekFromLocale
import com.callarix.ui_flight_smart_search.extension.makeInVisible
import com.callarix.ui_flight_smart_search.extension.makeVisible
import com.callarix.ui_flight_smart_search.extension.setTextColorRes
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_smart_search.viewmodel.HolidaySearchViewModel
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable
import java.util.Locale
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext
import kotlinx.coroutines.CoroutineScope
import org.threeten.bp.DateTimeException
import org.threeten.bp.LocalDate
import unnamed.FlexibleDateSelectionHandler

/**
 * Runs as its own CoroutineScope tied to job, so the schedule load started in onCreate is
 * cancelled when the activity is destroyed.
 */
@AndroidEntryPoint
class CalendarSelectorActivity : Hilt_CalendarSelectorActivity(), CoroutineScope {
    lateinit var binding: ActivityCalenderSelectorBinding

    private val viewModelDelegate: HolidaySearchViewModel by viewModels()
    /**
     * Exposes the activity-scoped view model to code in the same module through a plain getter
     * over the viewModels() delegate.
     */
    internal val holidaySearchViewModel: HolidaySearchViewModel
        get() = viewModelDelegate
    private val tag: String = CalendarSelectorActivity::class.java.name
    private var calendarInitialized = false
    /**
     * Starts from the date already stored in the recent search, so reopening the calendar shows
     * that date and scrolls to its month; it is replaced when a day is tapped.
     */
    private var selectedDate: LocalDate? = SearchDataManager.recentSearchData.leavingDateSelected
    /**
     * Stays null until the schedule has loaded; setupCalendar skips calendar setup while it is
     * null, because it gives the last month of the calendar range.
     */
    private var maxAvailableDate: LocalDate? = null
    private var minAvailableDate: LocalDate? = null
    /**
     * Captured once at construction; days before it are painted as unavailable and cannot be
     * tapped.
     */
    private val today = LocalDate.now()
    private val job = Job()
    /**
     * Filled on the IO dispatcher by getAvailableDates and read by the day binder; if several
     * airports list the same day, it holds that day more than once, which contains() tolerates.
     */
    private val availableDates: ArrayList<LocalDate> = ArrayList()
    private var availableNights = HashSet<String>()
    private var departureSchedule = JsonArray()
    private val departureAirports: HashSet<String>? =
        SearchDataManager.recentSearchData.departureSelected
    /**
     * A hotel search yields a set holding only the hotel's airport code, which may be null; other
     * searches use the destination's airport code group. Both are read once, at construction.
     */
    private val destinationAirportCodes: HashSet<out String?> = if (SearchDataManager.recentSearchData.isHotelSearch) {
        hashSetOf(SearchDataManager.recentSearchData.destinationHotelSelected?.airportCode)
    } else {
        SearchDataManager.recentSearchData.destinationSelected.airportCodeGroup

    }
    internal var isInspirationalSearch = false
    var currentHolidayType = -1
    internal var flexibleDays = 0
    internal var flexibleDateOptionsAdapter: FlexibleDateOptionsAdapter? = null
    lateinit var jet2BusyDialog: BusyDialog

    @Inject
    lateinit var jet2DB: Jet2DB

    /**
     * Can be called from a background thread, so everything runs through runOnUiThread; it opens
     * the error screen with an empty error code and the stored brand, then finishes this activity
     * so that back does not return to an empty calendar.
     */
    fun ShowFailureDialog() {
        runOnUiThread {
            val intent = Intent(this, OnErrorActivity::class.java)
            intent.putExtra(CommonConstants.APIName, getString(R.string.search_journey))
            intent.putExtra(CommonConstants.ErrorCode, "")
            intent.putExtra(
                CommonConstants.Brand,
                SharedPrefUtils.getPref(Constants.CURRENT_BRAND, Constants.JET2) as String
            )
            intent.putExtra("open from", "searchpanel")
            startActivity(intent)
            overridePendingTransition(R.anim.fade_in, R.anim.no_change)
            finish()
        }
    }
    /**
     * Main plus job means launch blocks start on the main thread and stop when onDestroy cancels
     * job.
     */
    override val coroutineContext: CoroutineContext
        get() = Dispatchers.Main + job

    override fun onBackPressed() {
        super.onBackPressed()
        val data = intent.extras
        // Throws IllegalStateException if the activity was started without extras; with extras but
        // no "activity_source" key, nothing is routed after the default back handling.
        checkNotNull(data)
        if (data.containsKey("activity_source")) {
            // Either the "open from" or the "activity_source" extra can mark an inspirational
            // search; in that case the source is forced to "inspirational_search" and the modal
            // starting point is forwarded, otherwise the starting point is empty.
            val activitySource = if ((intent.getStringExtra("open from") == "inspirational_search") || (intent.getStringExtra("activity_source") == "inspirational_search")) {
                "inspirational_search"
            } else {
                data.getString("activity_source", "default" as String)
            }
            val activityStartedFrom = if ((intent.getStringExtra("open from") == "inspirational_search") || (intent.getStringExtra("activity_source") == "inspirational_search")) {
                data.getString("modal_started_from", "")
            } else {
                ""
            }
            val activityLaunch = data.getString("activity_launch", "default" as String)

            // When this screen was reached from "calendar_search", source and launch are swapped
            // before routing. For example, activity_source "calendar_search" with activity_launch
            // "duration_activity" routes with source "duration_activity" and launch
            // "calendar_search".
            if(activitySource == "calendar_search"){
                activityRouter(activitySource = activityLaunch, activityLaunch = activitySource)

            }else{
            activityRouter(
                activitySource = activitySource as String,
                activityLaunch = activityLaunch,
                activityStartPoint = activityStartedFrom
            )
             }

        }
    }

    /**
     * Day cell sizes depend on the screen width, so they are worked out again after rotation or a
     * resize.
     */
    override fun onConfigurationChanged(newConfig: Configuration) {
        super.onConfigurationChanged(newConfig)
        updateTabletLayout()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        binding = ActivityCalenderSelectorBinding.inflate(layoutInflater)
        val view = binding.root
        setContentView(view)
        val busyIndicator = binding.jet2BusyDialog.busyIndicator
        val pulseProgressBar = binding.jet2BusyDialog.pulseProgressBar
        jet2BusyDialog = BusyDialog(busyIndicator, pulseProgressBar)
        // The busy indicator stays up until the schedule coroutine dismisses it, either after
        // loading or at once when there are no airports to query.
        jet2BusyDialog.show()

        supportActionBar?.hide()
        // Holiday type defaults to 1 when nothing is stored; it picks the brand used for the
        // schedule lookup, the header colours, the analytics labels and whether the Done button is
        // shown.
        currentHolidayType = SharedPrefUtils.getPref("HolidayType", 1)
        val brand = CommonConstants.getBrandFromHolidayType(currentHolidayType)
        isInspirationalSearch = this.intent.extras?.getString("open from") == "inspirational_search"

        flexibleDateOptionsAdapter = FlexibleDateOptionsAdapter(
            currentHolidayTypeValue = currentHolidayType,
            isFromISP = isInspirationalSearch
        )

        AirportsDetailManager.initDepartureSchedule(brand)
        EdgeToEdgeUtils.setupEdgeToEdge(this, view)
        holidaySearchViewModel.matchFlexibleSearchArea(currentHolidayType, SearchDataManager.recentSearchData.destinationSelected.regionGroup)

        // The launch is dispatched on the main dispatcher, so its body runs after onCreate
        // returns. The synchronous setupCalendar call below therefore sees no maxAvailableDate and
        // skips calendar setup, and the call made here after loading is the one that builds the
        // month range.
        launch {
            withContext(Dispatchers.IO) {
                // With no destination codes or no departure airports there is nothing to look up,
                // so the indicator is dismissed and the calendar is left without a range or any
                // available dates.
                if (destinationAirportCodes.isEmpty() || departureAirports.isNullOrEmpty()) {
                    withContext(Dispatchers.Main) { jet2BusyDialog.dismiss() }
                    return@withContext
                }
                // Runs on the IO dispatcher because it reads the schedule from the database; it
                // may also show the failure screen when the schedule comes back empty.
                getAvailableDates(brand)
                withContext(Dispatchers.Main) {
                    // Exceptions from calendar setup are logged and swallowed, so a failed setup
                    // leaves the screen open with the indicator already dismissed.
                    try {
                        jet2BusyDialog.dismiss()
                        setupCalendar()
                        binding.calendarView.notifyCalendarChanged()

                    } catch (e: Exception) {
                        Log.e(tag, e.localizedMessage.toString())
                    }
                }
            }
        }
        // Type 2 has no Done button; for that type the day binder opens the nights screen as soon
        // as a date is tapped.
        if (currentHolidayType == 2) {
            binding.buttonView.visibility = View.GONE
        } else {
            binding.buttonView.visibility = View.VISIBLE
        }
        // show flexi search UI for multi dep/dest searches, holiday types 4 and 5 and enabled single to single searches
        if (currentHolidayType != 2) {

            // Departures are counted from the departure set, but destinations are counted from the
            // region group, not from the airport codes used for the schedule lookup.
            val numOfSelectedDep = departureAirports?.size ?: 0
            val numOfSelectedDest = SearchDataManager.recentSearchData.destinationSelected.regionGroup.size
            val isMultiDepOrDest = numOfSelectedDep > 1 || numOfSelectedDest > 1

            val singleDepSingleDestSearch =
                numOfSelectedDep == 1 && numOfSelectedDest == 1 && currentHolidayType == 1

            // Example: 2 departures and 1 destination is a multi search and shows the flexible UI;
            // type 1 with 1 departure and 1 destination shows it only when single-to-single
            // flexible search is enabled; type 3 with 1 and 1 does not show it.
            val showFlexibleSearchUI = ((singleDepSingleDestSearch && SearchDataManager.isSingleToSingleFlexibleSearchEnabled)
                    || currentHolidayType == 4 || currentHolidayType == 5 || isMultiDepOrDest)


            if (showFlexibleSearchUI) {
                // Same result as a direct getBooleanExtra with default false; the value is handed
                // to the selection handler together with this activity.
                val isFlexibleSearchChecked = if (intent.hasExtra("is_flexible_search_checked")) {
                    intent.getBooleanExtra("is_flexible_search_checked", false)
                } else false

                holidaySearchViewModel.getFlexibleSearchData(currentHolidayType, isInspirationalSearch)
                val cbFlexiSearchDays = binding.legendLayout.cbFlexiSearchDays
                cbFlexiSearchDays.setOnClickListener {
                    updateFlexiCheckboxDescription(cbFlexiSearchDays)
                }

                // The observer is registered only when the flexible UI applies, so for other
                // searches getFlexibleSearchModel() may hold no value, and setupCalendar and
                // onDoneClicked then treat flexible dates as disabled.
                holidaySearchViewModel.getFlexibleSearchModel()?.observe(
                    this,
                    FlexibleSearchObserver(
                        FlexibleDateSelectionHandler(
                            this,
                            isFlexibleSearchChecked
                        )
                    )
                )

            }
        }
        val daysOfWeek = daysOfWeekFromLocale()
        // Each child of the days-of-week row gets a day name in the locale's week order, so the
        // header columns line up with the calendar set up with daysOfWeekFromLocale().first(). The
        // close listener is set on each pass with the same action.
        binding.legendLayout.llDaysOfWeek.children.forEachIndexed { index, dayView ->

            with(dayView as TextView) {
                text = DateUtils.setDayFormatter(daysOfWeek[index].name)
                this.setTextColorRes(R.color.semi_black)
                binding.header.ivClose.setOnClickListener { closeCalendar() }
            }
        }

        binding.buttonDone.setOnClickListener { onDoneClicked() }
        // This first call applies the header, colours and item decoration before data arrives; the
        // month range is set by the second call from the coroutine.
        try {
            setupCalendar()
        } catch (e: Exception) {
            Log.e(tag, e.localizedMessage)
        }
        // Binders are attached after the first setup; notifyCalendarChanged in the coroutine
        // repaints every day once availableDates is filled.
        binding.calendarView.dayBinder = CalendarDayBinder(this)
        binding.calendarView.monthHeaderBinder = CalendarMonthHeaderBinder()
    }


    /**
     * Cancelling job stops a schedule load that is still running, so it cannot touch views after
     * the activity has gone.
     */
    override fun onDestroy() {
        super.onDestroy()
        job.cancel()
    }

    /**
     * The page name is saved as the last page on pause and as the current page on resume, so the
     * two preference keys follow the screen's visibility.
     */
    override fun onPause() {
        SharedPrefUtils.putPref(key = "last_page_name", value = "departureDate")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref(key = "current_page_name", value = "departureDate")
        getAppKillSwitchRemoteConfig()
    }
    /**
     * Closing discards any date picked here: nothing is written to the recent search, and the only
     * side effects are analytics and finish.
     */
    private fun closeCalendar() {

            val numOfSelectedDep = departureAirports?.size ?: 0
            val numOfSelectedDest = SearchDataManager.recentSearchData.destinationSelected.regionGroup.size
            // Only types 1, 4 and 5 send the close event; the panel name comes from the type, and
            // the one-to-one flag needs type 1 with exactly one departure and one destination
            // region.
            if (currentHolidayType == 1 || currentHolidayType == 4 || currentHolidayType == 5) {
                val isSingleDepartureCity = numOfSelectedDep == 1
                val isSingleDestinationCity = numOfSelectedDest == 1
                val isSingleDepSingleDestSearch =currentHolidayType == 1 && isSingleDepartureCity && isSingleDestinationCity
               val container = when (currentHolidayType) {
                    4 -> {
                        "indulgent_escapes_smart_search_panel"
                    }
                    5 -> {
                        "vibe_smart_search_panel"
                    }
                    else -> {
                        "hols_smart_search_panel"
                    }
                }
                 searchAnalytics.sendCalendarCrossClickEvent(
                    pageRedirect = container,
                    flexiSearch = if(binding.legendLayout.cbFlexiSearchDays.isChecked) {
                        "flexi_search_on"
                    }
                    else {
                        "flexi_search_off"
                    },
                    isBeachOneToOneJourney = isSingleDepSingleDestSearch,
                )
            }
        UserActionHelper.fireUserAction("Touch on Close CTA", screen = tag)
        finish()
    }
    /**
     * Writes the flexible choice into recentSearchData, then opens the nights screen when a date
     * is picked or just finishes when none is.
     */
    internal fun onDoneClicked() {

        // Inside this block the unqualified isFlexibleSearchChecked, flexibleDays and
        // flexiAnalyticsValue are properties of recentSearchData; the activity's own flexibleDays
        // is reached only through this@CalendarSelectorActivity.
        with(SearchDataManager.recentSearchData) {
            val selectedOption = flexibleDateOptionsAdapter?.getSelectedItem()
            if (selectedDate != null) {
                val model = holidaySearchViewModel.getFlexibleSearchModel()?.value
                val isFlexiDateEnabled = (model?.isFlexiDateEnabled == true)
                // True only when flexible dates are enabled and the new options flag is exactly
                // false; this selects the checkbox path. A null model or a true options flag falls
                // through to the options list. Example: enabled true and new options false reads
                // the checkbox, but enabled true and new options true reads the adapter's selected
                // item.
                val isFlexiDateOiptionsNewEnabled = isFlexiDateEnabled && (model?.isFlexiDateOptionsNewEnabled == false)
                if (isFlexiDateOiptionsNewEnabled) {
                    if (!isInspirationalSearch) {
                        // On the checkbox path an inspirational search writes nothing, so it keeps
                        // whatever flexible values recentSearchData already holds.
                        isFlexibleSearchChecked = binding.legendLayout.cbFlexiSearchDays.isChecked
                        flexibleDays = this@CalendarSelectorActivity.flexibleDays
                    }
                } else {
                    // With no adapter or no selected item this clears flexible search: checked
                    // false, 0 days and a null analytics value.
                    isFlexibleSearchChecked = selectedOption?.isSelected ?: false
                    flexibleDays = selectedOption?.flexiDays ?: 0
                    flexiAnalyticsValue = selectedOption?.flexiAnalyticsValue
                    if (isInspirationalSearch) {
                        // The chosen option is kept as JSON for inspirational search; Gson turns a
                        // null option into the text "null".
                        val flexibleSearchDateOptionJson = Gson().toJson(selectedOption)
                        SharedPrefUtils.putPref(
                            key = "flexible_search_date_option_for_isp",
                            value = flexibleSearchDateOptionJson
                        )
                    }
                }
                // navigateToDurationNights finishes this activity as well, so both branches close
                // the calendar before the analytics call below.
                navigateToDurationNights()
            } else {
                val model = holidaySearchViewModel.getFlexibleSearchModel()?.value
                val isFlexiDateEnabled = (model?.isFlexiDateEnabled == true)
                val isFlexiDateOiptionsNewEnabled = isFlexiDateEnabled && (model?.isFlexiDateOptionsNewEnabled == false)
                if (isFlexiDateOiptionsNewEnabled) {
                    if (!isInspirationalSearch) {
                        isFlexibleSearchChecked = binding.legendLayout.cbFlexiSearchDays.isChecked
                        flexibleDays = this@CalendarSelectorActivity.flexibleDays
                    }
                } else {
                    isFlexibleSearchChecked = selectedOption?.isSelected ?: false
                    flexiAnalyticsValue = selectedOption?.flexiAnalyticsValue
                    flexibleDays = selectedOption?.flexiDays ?: 0
                    if (isInspirationalSearch) {
                        val flexibleSearchDateOptionJson = Gson().toJson(selectedOption)
                        SharedPrefUtils.putPref(
                            key = "flexible_search_date_option_for_isp",
                            value = flexibleSearchDateOptionJson
                        )
                    }
                }
                finish()
            }
            // Runs after finish() has been called, which only schedules the close. The flexi value
            // is sent only when the new options flag is true; otherwise, and when no option is
            // selected, the text "null" is sent.
            sendFlexibleSearchEvent(
                action = if (selectedDate != null) "done_with_date_selected" else "done_without_date_selected",
                flexiAnalyticsValue = if (holidaySearchViewModel.getFlexibleSearchModel()?.value?.isFlexiDateOptionsNewEnabled == true) selectedOption?.flexiAnalyticsValue.toString() else "null"
            )
        }
    }

    /**
     * The page referral falls back to the text "null" when the preference is missing, and the
     * label is picked from the holiday type in the same way as the close event.
     */
    private fun sendFlexibleSearchEvent(
        action: String,
        flexiAnalyticsValue: String,
    ) {
        searchAnalytics.sendFlexibleSearchCheckboxEvent(
            action = action,
            pageReferral = SharedPrefUtils.getPref("departure_date_page_referral", "null") ?: "null",
            label = when (currentHolidayType) {
                4 -> {
                    "jet2indulgentescapes_flexible_dates"
                }

                5 -> {
                    "jet2vibe_flexible_dates"
                }

                else -> {
                    "jet2holidays_flexible_dates"
                }
            },
            flexiSearch = flexiAnalyticsValue
        )
    }

    fun updateFlexiCheckboxDescription(cb: CheckBox) {
        val model = holidaySearchViewModel.getFlexibleSearchModel()?.value
        // The spoken description is the selected or unselected prefix followed by the display text
        // with each "&x" replaced by the day count; for example, "&x days either side" with
        // flexiDays 3 becomes "3 days either side".
        cb.contentDescription = if (cb.isChecked) {
            "${getString(R.string.flexible_search_checkbox_selected_content)} " +
                model?.flexiDisplayText?.replace(
                    "&x",
                    "${model.flexiDays}"
                )
        } else {
            "${getString(R.string.flexible_search_checkbox_unselected_content)} " +
                model?.flexiDisplayText?.replace(
                    "&x",
                    "${model.flexiDays}"
                )
        }
        // Each checkbox toggle is logged as check or uncheck, with no flexi value.
        sendFlexibleSearchEvent(
            action = if (cb.isChecked) "check" else "uncheck",
            flexiAnalyticsValue = "null"
        )
    }

    /**
     * Tablets only: seven equal columns from the portrait screen width, so a width of 1400 px
     * gives day cells 200 px wide and a fixed height of 140.
     */
    private fun updateTabletLayout() {
        if (Utils.isTablet(this)) {
            val width = Utility.screenWidthForPortrait(this)
            binding.calendarView.dayHeight = 140
            binding.calendarView.dayWidth = width / 7
        }
    }

    /**
     * Safe to call more than once: styling is reapplied, the decoration is guarded, and the month
     * range is set only once maxAvailableDate is known.
     */
    private fun setupCalendar() {
        val model = holidaySearchViewModel.getFlexibleSearchModel()?.value
        val isFlexiDateEnabled = (model?.isFlexiDateEnabled == true)
        if (isFlexiDateEnabled) {
            binding.legendDivider.visibility = View.VISIBLE
        } else {
            binding.legendDivider.visibility = View.GONE
        }
        // This decoration is added only once, although the method runs twice during onCreate.
        if (binding.calendarView.itemDecorationCount == 0) {
            binding.calendarView.addItemDecoration(
                CalendarItemDecoration(
                    resources.getDimensionPixelSize(R.dimen.dimen_12),
                    resources.getDimensionPixelSize(R.dimen.dimen_16)
                )
            )
        }
        binding.header.txtTitle.text = getString(R.string.choose_departure_date)
        binding.header.ivClose.contentDescription = getString(R.string.close_calender)
        binding.header.ivClose.setBackgroundResource(getHolidayType(currentHolidayType).shadow)
        binding.header.rlHeader.setBackgroundResource(getHolidayType(currentHolidayType).brandColor)
        binding.buttonDone.setBackgroundResource(getHolidayType(currentHolidayType).buttonBackground)
        // Types 1 and 8 get a dedicated CTA text colour on top of the brand button background;
        // other types keep the layout's text colour.
        if (currentHolidayType == 1 || currentHolidayType == 8) {
            binding.buttonDone.setTextColor(
                ContextCompat.getColor(
                    this,
                    R.color.yellow_cta_text_color
                )
            )
        }
        // The range runs from the current month to the month of the last available date, so months
        // before today are never shown even if the schedule lists them.
        val startMonth = today.yearMonth
        val endMonth = maxAvailableDate?.yearMonth
        if (startMonth != null && endMonth != null) {
            binding.calendarView.setup(startMonth, endMonth, daysOfWeekFromLocale().first())
        }
        // A preselected date takes priority when choosing the month to scroll to; without one, the
        // calendar opens on the month of the earliest available date.
        if (selectedDate != null) {
            val m = selectedDate!!.yearMonth
            if (m != null) {
                binding.calendarView.scrollToMonth(m)
            }
        } else if (minAvailableDate != null) {
            val m = minAvailableDate!!.yearMonth
            if (m != null) {
                binding.calendarView.scrollToMonth(m)
            }
        }
        updateTabletLayout()
    }

    /**
     * Requires a non-null selectedDate; it is reached from onDoneClicked only after that check,
     * and from the day binder only after a tap has set the date.
     */
    private fun navigateToDurationNights() {
        // The nights offered are looked up from the loaded schedule for the selected date and the
        // destination codes, so an empty schedule gives no nights.
        availableNights = SearchUtils.getAllAvailableValuesForDate(
            SearchUtils.getLocalDateInString(selectedDate),
            destinationAirportCodes, departureSchedule
        )
        searchPanelListener?.leavingDateSelected(selectedDate!!)
        searchPanelListener?.leavingDurationSelected(availableNights)
        val intent = Intent(this@CalendarSelectorActivity, DurationNightsActivity::class.java)

        // The inspirational flag travels on to the nights screen as activity_source, together with
        // the modal starting point; other searches are tagged "calendar_activity".
        val activitySource = if ((this.intent.getStringExtra("open from") == "inspirational_search") || (this.intent.getStringExtra("activity_source") == "inspirational_search")) {
            "inspirational_search"
        } else {
           "calendar_activity"
        }
        if(activitySource == "inspirational_search"){
            intent.putExtra(
                "modal_started_from",
                this.intent.getStringExtra("modal_started_from") ?: ""
            )
        }
        // The set is passed as Serializable, which HashSet implements, so the nights screen gets
        // it through the extras.
        intent.putExtra("no_of_nights", availableNights as Serializable)
        intent.putExtra(
            "activity_source",
            activitySource
        )
        intent.putExtra("activity_launch", "duration_activity")
        startActivity(intent)
        overridePendingTransition(com.callarix.block_widget.R.anim.right_in, com.callarix.block_widget.R.anim.left_out)
        // Finishing here removes the calendar from the back stack, so back from the nights screen
        // does not return to it.
        finish()
    }

    /**
     * Must be called off the main thread; it replaces departureSchedule and adds to availableDates
     * and the min and max dates, and it switches to Main only to show the failure screen.
     */
    private suspend fun getAvailableDates(brand: String) {
        departureSchedule = departureAirports?.let {
            FlightDataProvider(jet2DB).getDepartureSchedule(it, brand)
        } ?: JsonArray()

        // An empty schedule opens the error screen and finishes the activity; the loops below then
        // have nothing to iterate, so no dates are added.
        if (departureSchedule.isEmpty()) {
            withContext(Dispatchers.Main) {
                ShowFailureDialog()
            }
        }
        // Codes are lowercased with Locale.ENGLISH so that the key matches the schedule whatever
        // the device language, since some locales change the case mapping of letters.
        destinationAirportCodes.forEach { destinationCode ->
            val code = destinationCode?.lowercase(Locale.ENGLISH)
            Log.d(tag, "dest code: $code")
            // Each schedule element is treated as an object keyed by destination code; the keys of
            // the nested object are parsed as dates, so one departure airport can contribute dates
            // for several destinations.
            departureSchedule.forEach { airport ->
                if (!airport.isJsonNull) {
                    if (airport.asJsonObject.has(
                            code
                        )
                    ) {
                        val d = airport.asJsonObject.get(
                            code
                        ).asJsonObject
                        Log.d(tag, "dest code: ${airport.asJsonObject.get(code)}")
                        for (year in d.keySet()) {
                            availableDates.add(DateUtils.convertStringToLocalDate(year))
                        }
                        // The min and max are recomputed over the whole list after every matching
                        // airport; year, then month, then day gives chronological order.
                        if (availableDates.isNotEmpty()) {
                            minAvailableDate =
                                availableDates.minWithOrNull(
                                    compareBy<LocalDate> { it.year }
                                        .thenBy { it.month }
                                        .thenBy { it.dayOfMonth }
                                )
                            maxAvailableDate =
                                availableDates.maxWithOrNull(
                                    compareBy<LocalDate> { it.year }
                                        .thenBy { it.month }
                                        .thenBy { it.dayOfMonth }
                                )
                        }
                    }
                }
            }
        }
    }

    /**
     * Holds the activity to read its dates and selection state, and to trigger navigation for type
     * 2.
     */
    class CalendarDayBinder(
        private val activity: CalendarSelectorActivity
    ) : DayBinder<DayViewContainer> {
        override fun create(view: View) = DayViewContainer(view)

        /**
         * Every state that is set is also reset, including background, visibility, listener and
         * description, because day containers are recycled between cells.
         */
        override fun bind(container: DayViewContainer, data: CalendarDay) {
            container.day = data

            val tvDay: Jet2TextView = container.tvDay
            val rlCalendarDay = container.rlCalendarDay
            val tvDateBg = container.tvDateBg

            tvDay.text = data.date.dayOfMonth.toString()
            val dayOfWeek = data.date.dayOfWeek
            val day = "${DateUtils.formattedDateWithSuffix(data.date)}"
            val accessibilityDate = "$dayOfWeek $day"

            // In-month days are painted; leading and trailing days from neighbouring months are
            // hidden and not clickable in the else branch.
            if (data.owner == DayOwner.THIS_MONTH) {
                tvDay.makeVisible()

                // Past Date
                if (data.date.isBefore(activity.today)) {
                    // The early return also skips the selection highlight, so a stored past date
                    // is shown as unavailable and no event is fired for it.
                    tvDay.setTextColorRes(R.color.past_date_color)
                    tvDateBg.visibility = View.GONE
                    tvDay.contentDescription = "Unavailable,$accessibilityDate"
                    rlCalendarDay.setOnClickListener(null)
                    return
                }
                // Only dates from the schedule get a click listener; any other future day stays
                // greyed and cannot be tapped.
                if (activity.availableDates.contains(data.date)) {
                    tvDay.setTextColorRes(R.color.date_text_color)
                    rlCalendarDay.isClickable = true
                    tvDay.background = null
                    tvDateBg.visibility = View.GONE
                    rlCalendarDay.setOnClickListener { handleDayClick(data, activity) }
                    tvDay.contentDescription = "Available,$accessibilityDate"
                } else {
                    tvDay.setTextColorRes(R.color.past_date_color)
                    rlCalendarDay.setOnClickListener(null)
                    tvDay.background = null
                    tvDateBg.visibility = View.GONE
                    tvDay.contentDescription = "Unavailable,$accessibilityDate"
                }

                // The analytics and navigation below run only on the rebind that follows a tap
                // setting calendarInitialized. Binding a preselected date on open therefore neither logs
                // nor navigates.
                if (data.date == activity.selectedDate) {

                    // A selected date that is not in the schedule is not highlighted, though it
                    // still sits in selectedDate and can be confirmed with Done.
                    if (activity.availableDates.contains(activity.selectedDate)) {
                        tvDay.setTextColorRes(getHolidayType(activity.currentHolidayType).calendarDateTextColor)
                        tvDateBg.background = activity.resources.getDrawable(
                            getHolidayType(activity.currentHolidayType).calendarDateBackground,
                            null
                        )
                        tvDateBg.visibility = View.VISIBLE
                        tvDateBg.contentDescription = "Selected,$accessibilityDate"
                    } else {
                        tvDateBg.visibility = View.GONE
                    }
                    if (activity.calendarInitialized) {
                        activity.searchAnalytics.sendEventCalendarDate(
                            "page_view",
                            activity.selectedDate!!,
                            activity.currentHolidayType,
                            activity.isInspirationalSearch
                        )
                        UserActionHelper.fireUserAction("Choose Date", screen = activity.tag)
                        // Resetting the flag means only the first selected-day rebind after a tap
                        // logs the event; later scrolls that rebind the same day stay silent.
                        activity.calendarInitialized = false
                        // Type 2 has no Done button, so the tap itself moves on to the nights
                        // screen.
                        if (activity.currentHolidayType == 2)
                            activity.navigateToDurationNights()
                    }
                }

            } else {
                tvDateBg.visibility = View.GONE
                tvDay.makeInVisible()
                rlCalendarDay.setOnClickListener(null)
            }
        }

        companion object {
            /**
             * Re-tapping the selected day only rebinds it; choosing a new day rebinds both the new
             * and the old cell, so the old highlight is cleared and only the new cell matches
             * selectedDate.
             */
            fun handleDayClick(cd: CalendarDay, activity: CalendarSelectorActivity) {
                if (cd.owner == DayOwner.THIS_MONTH) {
                    if (activity.selectedDate == cd.date) {
                        activity.binding.calendarView.notifyDayChanged(cd)
                    } else {
                        val oldDate = activity.selectedDate
                        activity.selectedDate = cd.date
                        activity.binding.calendarView.notifyDateChanged(cd.date)
                        // A DateTimeException while refreshing the previous date is logged and
                        // ignored, so the new selection stands.
                        try {
                            if (oldDate != null) {
                                if (oldDate.dayOfMonth != 0 || oldDate.monthValue != 0 || oldDate.year != 0) {
                                    activity.binding.calendarView.notifyDateChanged(oldDate)
                                }
                            }
                        } catch (e: DateTimeException) {
                            Log.d(activity.tag, e.localizedMessage ?: "")
                        }

                    }
                }
                // Set after the notify calls, which only schedule rebinds, so the binder sees the
                // flag when it repaints the selected day.
                activity.calendarInitialized = true
            }
        }
    }

    /**
     * Forwards each new value from the flexible search LiveData to the handler, cast to a nullable
     * FlexibleSearchConfig.
     */
    private class FlexibleSearchObserver(private val function: FlexibleDateSelectionHandler) : Observer<Any?> {
        override fun onChanged(p0: Any?) {
            function.invoke(p0 as FlexibleSearchConfig?)
        }
    }

    /**
     * Caches the three views of one day cell so that bind does not look them up again on each
     * recycle.
     */
    class DayViewContainer(view: View) : ViewContainer(view) {
        lateinit var day: CalendarDay // Will be set when this container is bound
        /**
         * Each line binds the same cell view, so all three references belong to the one day
         * layout.
         */
        val tvDay: Jet2TextView = CalendarDayBinding.bind(view).tvCalendarDay
        val rlCalendarDay: RelativeLayout = CalendarDayBinding.bind(view).rlCalendarDay
        val tvDateBg: TextView = CalendarDayBinding.bind(view).lblDateBg
    }

    /**
     * Month headers show the month name lowercased and then capitalised, followed by the year; for
     * example, MARCH becomes "March" followed by the year.
     */
    class CalendarMonthHeaderBinder :
        MonthHeaderFooterBinder<MonthViewContainer> {

        override fun create(view: View) = MonthViewContainer(view)

        override fun bind(container: MonthViewContainer, data: CalendarMonth) {
            container.textView.text = "${with(Utils) { data.yearMonth.month.name.lowercase(Locale.getDefault()).toCapitalCase() }} ${data.year}"
        }
    }

    /**
     * Holds the header text view for one month.
     */
    class MonthViewContainer(view: View) : ViewContainer(view) {
        val textView: Jet2TextView = CalendarHeaderBinding.bind(view).exTwoHeaderText
    }
}
