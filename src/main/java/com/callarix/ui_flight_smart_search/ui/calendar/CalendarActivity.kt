/*
 * Lets the user pick a departure date, and on return journeys a return date, in a month grid for a
 * flight search. Route codes and starting dates come from SearchBaseActivity.searchPanelListener.
 * The view-model is asked for outbound dates on open and for inbound dates once a return journey
 * has a departure, and its availableDates go to AvailableDatesObserver. A day click updates the
 * selected dates, calls fetchDates and rebinds every cell through dayBinder, which picks labels,
 * icons and borders from availableDatesMap, flyDates and the selection. Done writes the dates back
 * to the listener, while close and back restore the view-model's saved dates when the listener has
 * none.
 */
package com.callarix.ui_flight_smart_search.ui.calendar

import android.graphics.Color
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.Gravity
import android.view.View
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.core.view.children
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.DialogFragment
import androidx.lifecycle.ViewModelProvider
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.CalendarItemDecoration
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.block_widget.Jet2BusyDialog
import com.callarix.block_widget.Jet2TextView
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_flight_smart_search.databinding.ActivityCalendarBinding
import com.callarix.ui_flight_smart_search.databinding.CalendarHeaderBinding
import com.callarix.ui_flight_smart_search.databinding.FlightCalendarDayBinding
import com.callarix.ui_flight_smart_search.extension.getDrawableCompat
import com.callarix.ui_flight_smart_search.extension.daysOfWeekFromLocale
import com.callarix.ui_flight_smart_search.extension.setTextColorRes
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity
import com.callarix.ui_flight_smart_search.ui.calendar.viewModel.CalenderViewModel
import com.callarix.ui_flight_smart_search.ui.fragment.FlightPOFNativeDialog
import com.kizitonwose.calendarview.model.CalendarDay
import com.kizitonwose.calendarview.model.CalendarMonth
import com.kizitonwose.calendarview.model.DayOwner
import com.kizitonwose.calendarview.ui.DayBinder
import com.kizitonwose.calendarview.ui.MonthHeaderFooterBinder
import com.kizitonwose.calendarview.ui.ViewContainer
import com.kizitonwose.calendarview.utils.yearMonth
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import org.threeten.bp.LocalDate
import org.threeten.bp.format.DateTimeFormatter
import unnamed.AvailableDatesObserver
import unnamed.CalendarDayUtils
import unnamed.DialogDismissListener5
import unnamed.SameDayTravelMessageUpdater
import java.util.Locale

@AndroidEntryPoint
class CalendarActivity : Hilt_CalendarActivity(), FlightPOFNativeDialog.POFDialogListener {
    /**
     * Created in onCreate. Besides fetching dates, it keeps startDate and endDate, a copy of the
     * selection taken on open and on Done, which handleCloseCalendar and onBackPressed write back
     * to the listener.
     */
    var calenderViewModel: CalenderViewModel? = null
    lateinit var binding: ActivityCalendarBinding
    /**
     * Bounds used by scrollToSelectedMonth: the calendar is set up only when both are non-null,
     * spanning from minDate's month to maxDate's month.
     */
    var minDate: LocalDate? = null
    var maxDate: LocalDate? = null
    /**
     * Fixed when the activity object is built. Day clicks accept only dates on or after it, and
     * the bind labels the matching cell TODAY.
     */
    private val today: LocalDate = LocalDate.now()
    /**
     * Field initialisers run when the activity is constructed, before onCreate, so both dates
     * start as whatever the listener held then. These fields are not refreshed from the listener
     * afterwards.
     */
    var departureDate: LocalDate? = SearchBaseActivity.searchPanelListener?.departureDate
    private var returnDate: LocalDate? = SearchBaseActivity.searchPanelListener?.returnDate
    /**
     * Looked up by the bind. A date missing from the map is drawn as a no-fly day and its cell
     * made unclickable. A value of true is drawn as package-holiday-only on return journeys, and
     * other present dates get fly-day borders.
     */
    var availableDatesMap = hashMapOf<LocalDate, Boolean>()
    /**
     * Handed to the view-model's previous-day and previous-week checks, whose answers choose the
     * border drawables around no-fly days.
     */
    var flyDates: ArrayList<LocalDate> = arrayListOf()
    lateinit var jet2BusyDialog: Jet2BusyDialog
    /**
     * Nullable, and the checks in the class compare it with true, so a null listener or flag
     * behaves as a one-way trip. confirmSelection is the exception: it reads the flag with !! and
     * so needs it set.
     */
    private val isReturnJourney = SearchBaseActivity.searchPanelListener?.isReturnJourney
    /**
     * Airport codes of all selected departures joined by underscores, so codes A and B give A_B.
     * It is null when the listener or its selection is null, and then no dates are fetched.
     */
    private val departureCodes =
        SearchBaseActivity.searchPanelListener?.departureSelected?.joinToString("_") { it.airportCode }
    private val destinationCodes =
        SearchBaseActivity.searchPanelListener?.destinationSelected?.joinToString("_") { it.code }
    /**
     * Set by the bind when the departure is a package-holiday-only date on a return journey. It is
     * read when drawing the departure cell of a no-fly day and the return cell, to decide whether
     * the package icon shows.
     */
    var isPOFDaySelected = false
    /**
     * ISO text of the departure for which the package click event and dialog already ran. It is
     * cleared when a click picks a new departure, so rebinding the same departure does not repeat
     * them.
     */
    var pofStarDateSelected = ""
    /**
     * ISO text of the return date bound last, compared with each cell's date to restyle its label.
     */
    var pofEndDateSelected = ""

    companion object {
        var isDoneButtonClicked: Boolean = false
        /**
         * Passed as the last argument of getInboundDates in fetchDates.
         */
        const val MAX_POF = "55"
        /**
         * Runs for Done. On a return journey without a return date it shows an alert and leaves
         * the activity open. Otherwise it writes the departure to the listener and writes the
         * return only when it is on or after the departure, else null. It then updates the
         * view-model copy, sends the calendar analytics and finishes.
         */
        private fun confirmSelection(activity: CalendarActivity) {
            // ----- Validate selection -----
            val departure = activity.departureDate
            val returns = activity.returnDate

            if (activity.isReturnJourney == true) {
                if (activity.returnDate == null) {
                    Jet2AlertDialog.showDialog(
                        activity,
                        R.string.guest_selector_error_title,
                        R.string.empty_end_date_validation_msg,
                        R.string.okay, DialogDismissListener5(), false
                    )
                    return
                }
            }
            val isReturn: Boolean = SearchBaseActivity.searchPanelListener?.isReturnJourney!!

            // ----- Format -----
            val formatter = DateTimeFormatter.ofPattern("yyyyMMdd")
            var selectedDepartureDate = ""
            var selectedReturnDate = ""

            // ----- Save departure -----
            departure?.let {
                SearchBaseActivity.searchPanelListener?.departureDate(it)
                selectedDepartureDate = it.format(formatter)
            }

            // ----- Save return (if applicable) -----
            if (isReturn && (returns?.isAfter(departure) == true || returns?.isEqual(departure) == true)) {
                returns?.let {
                    SearchBaseActivity.searchPanelListener?.returnDate(it)
                    selectedReturnDate = it.format(formatter)
                }
            } else {
                SearchBaseActivity.searchPanelListener?.returnDate(null)
            }

            // Keeps the view-model copy in step with what was just confirmed.
            activity.calenderViewModel?.startDate = activity.departureDate
            activity.calenderViewModel?.endDate = activity.returnDate

            // ----- Analytics -----
            activity.searchAnalytics.sendEventCalendar(
                selectedDepartureDate,
                selectedReturnDate,
                isReturn
            )

            // The flag is written by the bind of the departure cell. When it is set,
            // cross_sell_pof_data is stored and a sticky OpenSmartSearchFromCrossSell event is
            // posted, which EventBus keeps for subscribers that register after this activity has
            // finished.
            val selected: Boolean = SharedPrefUtils.getPref("cross_sell_is_pof_selected", false) as Boolean

            if (selected) {
                SharedPrefUtils.putPref("cross_sell_pof_data", true)
                EventBus.getDefault()
                    .postSticky(SharedEvents.OpenSmartSearchFromCrossSell(HolidayType.Beach))
            }
            activity.finish()
        }

        private fun getStartDateBackground(activity: CalendarActivity): Drawable? {
            return ContextCompat.getDrawable(activity, R.drawable.selected_date_bg)
        }

        /**
         * Close button handler. When the listener has no departure, as after resetSelection, both
         * listener dates are restored from the view-model copy. The cross-sell data flag is
         * cleared in every case before finishing.
         */
        fun handleCloseCalendar(activity: CalendarActivity) {

            if (SearchBaseActivity.searchPanelListener?.departureDate == null) {
                SearchBaseActivity.searchPanelListener?.departureDate(activity.calenderViewModel?.startDate)
                SearchBaseActivity.searchPanelListener?.returnDate(activity.calenderViewModel?.endDate)
            }
            SharedPrefUtils.putPref("cross_sell_pof_data", false)
            activity.finish()
        }

        /**
         * Clear selection handler, also reached from the package dialog's negative button. It
         * clears both dates here and in the listener and requests outbound dates again. The
         * view-model copy is kept, so closing without Done restores the earlier dates. Any
         * exception is logged and dropped.
         */
        fun resetSelection(activity: CalendarActivity) {
            try {
                with(activity) {
                    departureDate = null
                    returnDate = null
                    binding.sameTravelMsgText.visibility = View.GONE
                    binding.calendarView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
                    SearchBaseActivity.searchPanelListener?.departureDate(null)
                    SearchBaseActivity.searchPanelListener?.returnDate(null)
                    binding.calendarView.notifyCalendarChanged()
                    if (departureCodes != null && destinationCodes != null) {
                        calenderViewModel?.getOutboundDates(departureCodes, destinationCodes)
                    }
                    // Showing the busy dialog before updateFooterVisibility hides the footer while
                    // dates load.
                    jet2BusyDialog.show()
                    updateFooterVisibility()
                }

            } catch (e: Exception) {
                Jet2Log.Log.d("Exception: -" + e.message)
            }
        }

        /**
         * Decides whether a leading cell from the previous month sits inside the selected range. A
         * range within one month never shades these cells, and a cell in the start month always
         * is. Otherwise the first day of the displayed month must lie in the range and not be the
         * start itself. Example: start on the 20th and end on the 10th two months later. In the
         * middle month the leading cells belong to the start month, giving true. In the last month
         * its first day lies in the range, also giving true.
         */
        private fun CalendarActivity.isInDateBetween(
            inDate: LocalDate,
            startDate: LocalDate,
            endDate: LocalDate,
        ): Boolean {
            if (startDate.yearMonth == endDate.yearMonth) return false
            if (inDate.yearMonth == startDate.yearMonth) return true
            val firstDateInThisMonth = inDate.plusMonths(1).yearMonth.atDay(1)
            return firstDateInThisMonth in startDate..endDate && startDate != firstDateInThisMonth
        }

        /**
         * Mirror of isInDateBetween for trailing cells from the next month. A cell is shaded when
         * it falls in the end month, or when the displayed month's last day lies in the range and
         * is not the end date itself. A range inside one month returns false.
         */
        private fun CalendarActivity.isOutDateBetween(
            outDate: LocalDate,
            startDate: LocalDate,
            endDate: LocalDate,
        ): Boolean {
            if (startDate.yearMonth == endDate.yearMonth) return false
            if (outDate.yearMonth == endDate.yearMonth) return true
            val lastDateInThisMonth = outDate.minusMonths(1).yearMonth.atEndOfMonth()
            return lastDateInThisMonth in startDate..endDate && endDate != lastDateInThisMonth
        }

        /**
         * The dialog shows only while no return date is set and the dont_show_pof_dialog_again
         * preference is false. Each showing also sends an impression event with the date and route
         * codes.
         */
        private fun CalendarActivity.showPOFDialog(
            date: String, departureCode: String?, destinationCode: String?,
        ) {
            val isPOFDialog: Boolean = SharedPrefUtils.getPref("dont_show_pof_dialog_again", false) as Boolean
            if (!isPOFDialog && returnDate == null) {
                val flightBookingNativeDialog = FlightPOFNativeDialog(date, departureCode, destinationCode)
                flightBookingNativeDialog.show(
                    supportFragmentManager,
                    FlightPOFNativeDialog::class.java.name
                )
                this.searchAnalytics.sendPOFEvent("pof cross sell", "impression", "package holiday date modal", date, departureCode, destinationCode)
            }
        }


    }

    /**
     * Same restore as handleCloseCalendar. The preference is cleared after super.onBackPressed,
     * which starts finishing the activity.
     */
    override fun onBackPressed() {
        if (SearchBaseActivity.searchPanelListener?.departureDate == null) {
            SearchBaseActivity.searchPanelListener?.departureDate(calenderViewModel?.startDate)
            SearchBaseActivity.searchPanelListener?.returnDate(calenderViewModel?.endDate)
        }
        super.onBackPressed()
        SharedPrefUtils.putPref("cross_sell_pof_data", false)
    }


    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        binding = (DataBindingUtil.setContentView(
            this,
            R.layout.activity_calendar
        ) as ActivityCalendarBinding)

        calenderViewModel = ViewModelProvider(this)[CalenderViewModel::class.java]
        binding.calendarView.addItemDecoration(
            CalendarItemDecoration(
                resources.getDimensionPixelSize(R.dimen.dimen_18),
                resources.getDimensionPixelSize(R.dimen.dimen_24),
            )
        )
        // Requests the first outbound dates straight away, and is skipped when either route code
        // string is null.
        if (departureCodes != null && destinationCodes != null) {
            calenderViewModel?.getOutboundDates(departureCodes, destinationCodes)
        }
        // Must be assigned before updateFooterVisibility or fetchDates runs, since both read this
        // lateinit field and would throw if it were unset.
        jet2BusyDialog = Jet2BusyDialog(
            binding.jet2BusyDialog.busyIndicator, binding.jet2BusyDialog.pulseProgressBar
        )
        jet2BusyDialog.show()
        updateFooterVisibility()
        // One-way trips drop any return date carried in from the listener, before the view-model
        // copy is taken below.
        if (isReturnJourney != true) {
            returnDate = null
        }
        // Copy of the opening selection that close and back restore when the listener's departure
        // has been cleared.
        calenderViewModel?.startDate = departureDate
        calenderViewModel?.endDate = returnDate
        if (isReturnJourney == true) {
            binding.lblTitle.text = getString(R.string.choose_dates)
        }
        // Done and clear selection run the companion functions with this activity.
        binding.layoutFooter.btnDone.setOnClickListener { confirmSelection(this) }
        binding.layoutFooter.clearSelection.setOnClickListener { resetSelection(this@CalendarActivity) }

        calenderViewModel?.availableDates?.observe(this, AvailableDatesObserver(this))

        binding.calendarView.monthMarginTop = 26
        with(binding) {
            val daysOfWeek = daysOfWeekFromLocale()
            // Legend children are filled in order with the locale's weekday names. Each child must
            // therefore be a TextView, and there can be no more children than weekdays.
            layoutLegend.layoutLegend.children.toList().forEachIndexed { index, view ->
                (view as TextView).apply {
                    text = DateUtils.setDayFormatter(daysOfWeek[index].name)
                    setTextColorRes(R.color.semi_black)
                    binding.imgCloseBtn.setOnClickListener { handleCloseCalendar(this@CalendarActivity) }
                }
            }
        }
        // Errors while setting up or scrolling the calendar are logged rather than stopping
        // onCreate.
        try {
            scrollToSelectedMonth()
        } catch (e: Exception) {
            Jet2Log.Log.e(e.message)
        }

        // Holds one day cell. day is assigned in bind before the cell can be clicked, and the
        // activity reference lets the click handler change the selection.
        class DayViewContainer(activity: CalendarActivity, view: View) : ViewContainer(view) {
            lateinit var day: CalendarDay
            val binding = FlightCalendarDayBinding.bind(view)

            init {
                // Sets the departure date, or the return date once a departure is chosen on a return journey
                view.setOnClickListener {
                    // Only days of the shown month dated today or later react. Example on a return
                    // journey: with a departure on the 10th and no return, clicking the 8th moves
                    // the departure there and clicking the 12th sets the return. A later click on
                    // the 15th starts over, with a departure on the 15th and no return.
                    if (day.owner == DayOwner.THIS_MONTH && (day.date == activity.today || day.date.isAfter(activity.today))) {
                        val date = day.date
                        if (activity.isReturnJourney == true) {
                            val departure = activity.departureDate
                            if (departure != null && activity.returnDate == null &&
                                (day.date.isAfter(departure) || day.date.isEqual(departure))
                            ) {
                                activity.returnDate = date
                            } else {
                                activity.departureDate = date
                                activity.returnDate = null
                                // Clearing this lets the package click event and dialog run again
                                // for the new departure.
                                activity.pofStarDateSelected = ""
                            }
                        } else {
                            activity.departureDate = date
                        }
                        // fetchDates requests inbound or outbound dates for the new selection, and
                        // notifyCalendarChanged then rebinds every visible cell.
                        activity.fetchDates()
                        activity.binding.calendarView.notifyCalendarChanged()
                    }
                }
            }


        }
        class MonthViewContainer(view: View) : ViewContainer(view) {
            val textView = CalendarHeaderBinding.bind(view).exTwoHeaderText
        }

        // Containers are reused, so bind first resets text, background, clickability, icon and
        // label before styling the cell. Cells of the shown month are styled and return. Cells
        // from neighbouring months are only shaded when the selected range runs through them.
        binding.calendarView.dayBinder = object : DayBinder<DayViewContainer> {
            // Called only when a new container is needed.
            override fun create(view: View) = DayViewContainer(this@CalendarActivity, view)

            // Called every time we need to reuse a container.
            override fun bind(container: DayViewContainer, day: CalendarDay) {
                // Stored for the click handler, which reads the day bound last.
                container.day = day
                val textView = container.binding.tvCalendarDay
                val parentContainer = container.binding.rlCalendarDay
                val tvdepartReturn = container.binding.tvDepartReturn
                val ivpofIcon = container.binding.ivPofIcon

                textView.text = null
                textView.background = null
                val startDate = departureDate
                val endDate = returnDate
                parentContainer.isClickable = true
                parentContainer.setBackgroundResource(R.color.white)
                ivpofIcon.visibility = View.GONE
                tvdepartReturn.text = null
                when (day.owner) {

                    DayOwner.THIS_MONTH -> {
                        textView.text = day.day.toString()
                        tvdepartReturn.visibility = View.VISIBLE
                        // Dates missing from the map are no-fly days, and only the selected
                        // departure among them becomes clickable again. The key is absent, so the
                        // status passed to setDateLabel is false and the icon follows the
                        // return-journey flag. For the departure, the lines just below then
                        // override it.
                        if (!availableDatesMap.keys.contains(day.date)) {
                            parentContainer.isClickable = false
                            if (day.date == startDate) {
                                setDateLabel(
                                    ivpofIcon,
                                    tvdepartReturn,
                                    textView,
                                    "DEPART",
                                    availableDatesMap[day.date] == false
                                )
                                parentContainer.isClickable = true
                                if (isPOFDaySelected) {
                                    ivpofIcon.visibility = View.VISIBLE
                                } else {
                                    ivpofIcon.visibility = View.GONE
                                }
                                parentContainer.background =
                                    getStartDateBackground(this@CalendarActivity)
                            } else if (day.date == endDate) {
                                setDateLabel(
                                    ivpofIcon,
                                    tvdepartReturn,
                                    textView,
                                    "RETURN",
                                    availableDatesMap[day.date] == false
                                )
                                parentContainer.background =
                                    getDrawableCompat(R.drawable.calendar_end_date)
                            } else if (day.date == today) {
                                tvdepartReturn.visibility = View.VISIBLE
                                tvdepartReturn.text = "TODAY"
                                val fontFace = Typeface.createFromAsset(
                                    assets,
                                    "font/open_sans_semibold.ttf"
                                )
                                tvdepartReturn.typeface = fontFace
                                tvdepartReturn.setTextColorRes(R.color.grey_past)
                                textView.setTextColorRes(R.color.grey_past)
                                setNoFlyDayEdgeBackground(day, parentContainer)
                            } else if (startDate != null && endDate != null && day.date > startDate && day.date < endDate) {
                                textView.setTextColorRes(R.color.grey_past)
                                ivpofIcon.visibility = View.GONE
                                parentContainer.isClickable = false
                                setSelectedMiddleBackground(day, parentContainer)
                            } else {
                                textView.setTextColorRes(R.color.grey_past)
                                // This is the day right after the selected return date. The third
                                // check reads the day of month from the ISO text:
                                // day.date.toString() is yyyy-MM-dd, so split("-")[2] equals "24"
                                // only on the 24th.
                                if (endDate != null && endDate == day.date.minusDays(1)) {
                                    if (calenderViewModel?.isDateGreaterThan24(day.date.toString()) == true) {
                                        if (calenderViewModel?.isLastDayofMonth(day.date) == true) {
                                            parentContainer.setBackgroundResource(R.drawable.no_fly_day_all_border)
                                        } else {
                                            setNoFlyDayInnerBackground(day, parentContainer)
                                        }
                                    } else if (calenderViewModel?.isLeapYearAndFebMonth(day.date) == true) {
                                        setNoFlyDayInnerBackground(day, parentContainer)
                                    } else if (day.date.toString()
                                            .split("-")[2] == "24" && calenderViewModel?.isLastDateIs30InMonth(
                                            day.date
                                        ) == true
                                    ) {
                                        setNoFlyDayInnerBackground(day, parentContainer)
                                    } else {
                                        parentContainer.setBackgroundResource(R.drawable.no_fly_day_left_top_border)
                                    }
                                } else {
                                    setNoFlyDayEdgeBackground(day, parentContainer)
                                    // The recorded package start and end dates are matched through
                                    // their ISO text.
                                    if (pofStarDateSelected == day.date.toString() || pofEndDateSelected == day.date.toString()) {
                                        ivpofIcon.setColorFilter(null)
                                        tvdepartReturn.setTypeface(
                                            Typeface.createFromAsset(
                                                assets,
                                                "font/open_sans_regular.ttf"
                                            )
                                        )
                                        tvdepartReturn.setTextColorRes(R.color.calender_blue)
                                    }
                                }
                            }
                            return
                        } else if (day.date == startDate && day.date == endDate) {
                            setDateLabel(
                                ivpofIcon,
                                tvdepartReturn,
                                textView,
                                "RETURN",
                                availableDatesMap[day.date] == false
                            )
                            parentContainer.background =
                                getDrawableCompat(R.drawable.selected_date_bg)
                            showSameDayTravelMessage()
                            return
                        } else if (day.date == startDate) {
                            setDateLabel(
                                ivpofIcon,
                                tvdepartReturn,
                                textView,
                                "DEPART",
                                availableDatesMap[day.date] == false
                            )
                            if (availableDatesMap[day.date] == false) {
                                ivpofIcon.visibility = View.GONE
                            }
                            parentContainer.background = getStartDateBackground(this@CalendarActivity)
                            // Runs on every bind of the departure day, which sets the cross-sell
                            // flag again; the click event and the dialog check run once for each
                            // newly chosen departure.
                            if (availableDatesMap[day.date] == true) {
                                if (isReturnJourney == true) {
                                    isPOFDaySelected = true
                                    SharedPrefUtils.putPref("cross_sell_is_pof_selected", true)
                                    if (pofStarDateSelected != day.date.toString()) {
                                        pofStarDateSelected = day.date.toString()
                                        searchAnalytics.sendPOFEvent("pof cross sell", "Click", "package holiday only", day.date.toString(), departureCodes, destinationCodes)
                                        showPOFDialog(day.date.toString(), departureCodes, destinationCodes)
                                    }
                                }
                            } else {
                                // A plain flight departure clears the cross-sell flag, so
                                // confirmSelection posts no cross-sell event.
                                SharedPrefUtils.putPref("cross_sell_is_pof_selected", false)
                                isPOFDaySelected = false
                            }
                            return
                        } else if (day.date == today) {
                            tvdepartReturn.visibility = View.VISIBLE
                            tvdepartReturn.gravity = Gravity.CENTER
                            tvdepartReturn.text = "TODAY"
                            tvdepartReturn.setTypeface(
                                Typeface.createFromAsset(
                                    assets,
                                    "font/open_sans_semibold.ttf"
                                )
                            )
                            tvdepartReturn.setTextColorRes(R.color.white)
                            textView.setTextColorRes(R.color.white)
                            if (availableDatesMap[day.date] == true) {
                                if (isReturnJourney == true) {
                                    tvdepartReturn.setTextColorRes(R.color.calender_blue)
                                    textView.setTextColorRes(R.color.calender_blue)
                                    setPofDayBackground(day, parentContainer)
                                    ivpofIcon.visibility = View.VISIBLE
                                } else {
                                    ivpofIcon.visibility = View.GONE
                                    setFlyDayBackground(day, parentContainer)
                                }
                            } else {
                                setFlyDayBackground(day, parentContainer)
                            }
                        } else if (startDate != null && endDate != null && day.date > startDate && day.date < endDate) {
                            textView.setTextColorRes(R.color.grey_past)
                            tvdepartReturn.visibility = View.GONE
                            parentContainer.isClickable = false
                            setSelectedMiddleBackground(day, parentContainer)
                        } else if (day.date == endDate) {
                            setDateLabel(
                                ivpofIcon,
                                tvdepartReturn, textView, "RETURN",
                                availableDatesMap[day.date] == false
                            )
                            // The icon comes back on a plain flight return date only when the
                            // departure was a package date.
                            if (availableDatesMap[day.date] == false && isPOFDaySelected) {
                                ivpofIcon.visibility = View.VISIBLE
                            }
                            // Recorded on each bind of the return cell, so other cells can match
                            // it by ISO text.
                            pofEndDateSelected = day.date.toString()
                            parentContainer.background =
                                getDrawableCompat(R.drawable.calendar_end_date)
                        } else {
                            // Any other available date. On a return journey a true value adds the
                            // package-holiday-only label, blue text and the icon, and otherwise
                            // the cell gets plain fly-day borders.
                            textView.setTextColorRes(R.color.white)
                            if (availableDatesMap[day.date] == true) {
                                if (isReturnJourney == true) {
                                    textView.setTextColorRes(R.color.calender_blue)
                                    setPofDayBackground(day, parentContainer)
                                    tvdepartReturn.text =
                                        getString(R.string.package_holiday_only)
                                    tvdepartReturn.setTextColorRes(R.color.calender_blue)
                                    ivpofIcon.visibility = View.VISIBLE
                                    tvdepartReturn.visibility = View.VISIBLE
                                    if (pofStarDateSelected == day.date.toString() || pofEndDateSelected == day.date.toString()) {
                                        ivpofIcon.setColorFilter(null)
                                        tvdepartReturn.setTypeface(
                                            Typeface.createFromAsset(
                                                assets,
                                                "font/open_sans_regular.ttf"
                                            )
                                        )
                                        tvdepartReturn.setTextColorRes(R.color.calender_blue)
                                    }
                                } else {
                                    ivpofIcon.visibility = View.GONE
                                    tvdepartReturn.visibility = View.GONE
                                    setFlyDayBackground(day, parentContainer)
                                }
                            } else {
                                setFlyDayBackground(day, parentContainer)
                            }
                            tvdepartReturn.gravity = Gravity.CENTER
                        }
                        return
                    }

                    // Leading cells from the previous month. Text was set to null above, so the
                    // empty-text check passes and isInDateBetween alone decides the shading.
                    DayOwner.PREVIOUS_MONTH -> {
                        if (startDate != null && endDate != null) {
                            if (isInDateBetween(day.date, startDate, endDate)) {
                                if (textView.text.isEmpty()) {
                                    setSelectedMiddleBackground(day, parentContainer)
                                    tvdepartReturn.visibility = View.GONE
                                }
                            }
                        }
                    }

                    // Trailing cells from the next month, decided by isOutDateBetween in the same
                    // way.
                    DayOwner.NEXT_MONTH -> {
                        if (startDate != null && endDate != null) {
                            if (isOutDateBetween(day.date, startDate, endDate)) {
                                if (textView.text.isEmpty()) {
                                    setSelectedMiddleBackground(day, parentContainer)
                                    tvdepartReturn.visibility = View.GONE
                                }
                            }
                        }
                    }
                }
            }
        }
        binding.calendarView.monthHeaderBinder = object :
            MonthHeaderFooterBinder<MonthViewContainer> {
            override fun create(view: View) = MonthViewContainer(view)
            // The header is the month name, lowercased for the default locale and passed to
            // toCapitalCase, followed by the year.
            override fun bind(container: MonthViewContainer, month: CalendarMonth) {
                val monthHeader = "${
                    with(Utils) { month.yearMonth.month.name.lowercase(Locale.getDefault()).toCapitalCase() }
                } ${month.year}"
                container.textView.height = 140
                container.textView.typeface =
                    Typeface.createFromAsset(assets, "font/open_sans_bold.ttf")
                container.textView.text = monthHeader
            }
        }
        // Runs once after the binders are attached. On a return journey that opens with a
        // departure but no return, it requests inbound dates for that departure. With both dates
        // set, it requests outbound dates.
        fetchDates()
        EdgeToEdgeUtils.setupEdgeToEdge(this, binding.root)
    }


    /**
     * Styles the departure or return label with white semibold text and a white tint on the
     * package icon. A true status hides the icon, and otherwise the icon shows only on return
     * journeys.
     */
    private fun CalendarActivity.setDateLabel(
        ivpofIcon: ImageView, tvdepartReturn: Jet2TextView,
        textView: Jet2TextView, depart: String, status: Boolean,
    ) {
        ivpofIcon.setColorFilter(Color.argb(255, 255, 255, 255))
        val fontDate = Typeface.createFromAsset(assets, "font/open_sans_semibold.ttf")
        tvdepartReturn.text = depart
        tvdepartReturn.visibility = View.VISIBLE
        tvdepartReturn.gravity = Gravity.CENTER
        tvdepartReturn.setTypeface(fontDate)
        tvdepartReturn.setTextColorRes(R.color.white)
        textView.setTextColorRes(R.color.white)
        if (status) {
            ivpofIcon.visibility = View.GONE
        } else if (isReturnJourney == true) {
            ivpofIcon.visibility = View.VISIBLE
        } else {
            ivpofIcon.visibility = View.GONE
        }
    }

    /**
     * Chooses the border drawable of a package-holiday-only day. The view-model's late-month
     * checks and the 24th-of-a-30-day-month test pick the closed variants, and in every branch a
     * dayOfWeekNumber of 7 picks its own drawable. A null view-model fails each check and falls to
     * the last branch.
     */
    private fun setPofDayBackground(day: CalendarDay, parentContainer: FrameLayout) {
        if (calenderViewModel?.isDateGreaterThan24(day.date.toString()) == true) {
            if (calenderViewModel?.isLastDayofMonth(day.date) == true) {
                parentContainer.setBackgroundResource(R.drawable.pof_day_all_border)
            } else if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.pof_day_all_border)
            } else {
                parentContainer.setBackgroundResource(R.drawable.pof_day_left_top_bottom)
            }
        } else if (calenderViewModel?.isLeapYearAndFebMonth(day.date) == true) {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.pof_day_all_border)
            } else {
                parentContainer.setBackgroundResource(R.drawable.pof_day_left_top_bottom)
            }
        } else if (day.date.toString().split("-")[2] == "24" && calenderViewModel?.isLastDateIs30InMonth(
                day.date
            ) == true
        ) {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.pof_day_all_border)
            } else {
                parentContainer.setBackgroundResource(R.drawable.pof_day_left_top_bottom)
            }
        } else {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.pof_day_top_left_right)
            } else {
                parentContainer.setBackgroundResource(R.drawable.pof_day_left_top_border)
            }
        }
    }

    // Borders of a no-fly day, coloured by whether the day before and the same day a week before are fly days
    private fun setNoFlyDayNeighbourBackground(day: CalendarDay, parentContainer: FrameLayout) {
        // The checks run again in each branch. The final else covers the case where neither
        // neighbour is a fly day, and also a null view-model, since both comparisons then fail.
        if (calenderViewModel?.isPreviousDayIsFlyDay(day.date, flyDates) == true &&
            calenderViewModel?.isPreviousWeekDayIsFlyDay(day.date, flyDates) == true
        ) {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_top_left_blue_bottom_right_gray_border)
            } else {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_top_left_blue_bottom_gray_border)
            }
        } else if (calenderViewModel?.isPreviousDayIsFlyDay(day.date, flyDates) == true &&
            calenderViewModel?.isPreviousWeekDayIsFlyDay(day.date, flyDates) == false
        ) {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_left_blue_top_bottom_right_gray_border)
            } else {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_left_blue_top_bottom_gray_border)
            }
        } else if (calenderViewModel?.isPreviousDayIsFlyDay(day.date, flyDates) == false &&
            calenderViewModel?.isPreviousWeekDayIsFlyDay(day.date, flyDates) == true
        ) {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_top_blue_left_bottom_right_gray_border)
            } else {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_top_blue_left_bottom_gray_border)
            }
        } else {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_all_border)
            } else {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_left_top_bottom_border)
            }
        }
    }

    // Background of a no-fly day right after the selected return date
    private fun setNoFlyDayInnerBackground(day: CalendarDay, parentContainer: FrameLayout) {
        // Only a day whose previous day is not a fly day, but whose day a week before is, gets the
        // all-border drawable. Every other result, including a null view-model, gets left, top and
        // bottom borders.
        if (calenderViewModel?.isPreviousDayIsFlyDay(day.date, flyDates) == false &&
            calenderViewModel?.isPreviousWeekDayIsFlyDay(day.date, flyDates) == true
        ) {
            parentContainer.setBackgroundResource(R.drawable.no_fly_day_all_border)
        } else {
            parentContainer.setBackgroundResource(R.drawable.no_fly_day_left_top_bottom_border)
        }
    }

    /**
     * Used for no-fly cells, including today. The last day of a month past the 24th gets
     * neighbour-dependent closed variants, and other late-month cases go to
     * setNoFlyDayNeighbourBackground. Earlier days get their own set of drawables, picked by the
     * same two neighbour checks and dayOfWeekNumber.
     */
    private fun setNoFlyDayEdgeBackground(day: CalendarDay, parentContainer: FrameLayout) {
        if (calenderViewModel?.isDateGreaterThan24(day.date.toString()) == true) {
            if (calenderViewModel?.isLastDayofMonth(day.date) == true) {
                if (calenderViewModel?.isPreviousDayIsFlyDay(day.date, flyDates) == true &&
                    calenderViewModel?.isPreviousWeekDayIsFlyDay(day.date, flyDates) == true
                ) {
                    parentContainer.setBackgroundResource(R.drawable.no_fly_day_top_left_blue_bottom_right_gray_border)
                } else if (calenderViewModel?.isPreviousDayIsFlyDay(day.date, flyDates) == true &&
                    calenderViewModel?.isPreviousWeekDayIsFlyDay(day.date, flyDates) == false
                ) {
                    parentContainer.setBackgroundResource(R.drawable.no_fly_day_left_blue_top_bottom_right_gray_border)
                } else if (calenderViewModel?.isPreviousDayIsFlyDay(day.date, flyDates) == false &&
                    calenderViewModel?.isPreviousWeekDayIsFlyDay(day.date, flyDates) == true
                ) {
                    parentContainer.setBackgroundResource(R.drawable.no_fly_day_top_blue_left_bottom_right_gray_border)
                } else {
                    parentContainer.setBackgroundResource(R.drawable.no_fly_day_all_border)
                }
            } else {
                setNoFlyDayNeighbourBackground(day, parentContainer)
            }
        } else if (calenderViewModel?.isLeapYearAndFebMonth(day.date) == true) {
            setNoFlyDayNeighbourBackground(day, parentContainer)
        } else if (day.date.toString().split("-")[2] == "24" && calenderViewModel?.isLastDateIs30InMonth(
                day.date
            ) == true
        ) {
            setNoFlyDayNeighbourBackground(day, parentContainer)
        } else if (calenderViewModel?.isPreviousDayIsFlyDay(day.date, flyDates) == true &&
            calenderViewModel?.isPreviousWeekDayIsFlyDay(day.date, flyDates) == true
        ) {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_top_left_right_gray)
            } else {
                parentContainer.setBackgroundResource(R.drawable.pof_day_left_top_border)
            }
        } else if (calenderViewModel?.isPreviousDayIsFlyDay(day.date, flyDates) == true &&
            calenderViewModel?.isPreviousWeekDayIsFlyDay(day.date, flyDates) == false
        ) {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_top_right_gray_left_blue_border)
            } else {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_top_gray_left_blue_border)
            }
        } else if (calenderViewModel?.isPreviousDayIsFlyDay(day.date, flyDates) == false &&
            calenderViewModel?.isPreviousWeekDayIsFlyDay(day.date, flyDates) == true
        ) {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_left_right_gray_top_blue_border)
            } else {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_left_gray_top_blue_border)
            }
        } else {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_left_top_right_border)
            } else {
                parentContainer.setBackgroundResource(R.drawable.no_fly_day_left_top_border)
            }
        }
    }

    /**
     * Border drawable of a plain flight date, chosen by the same late-month checks and
     * dayOfWeekNumber tests as setPofDayBackground.
     */
    private fun setFlyDayBackground(day: CalendarDay, parentContainer: FrameLayout) {
        if (calenderViewModel?.isDateGreaterThan24(day.date.toString()) == true) {
            if (calenderViewModel?.isLastDayofMonth(day.date) == true) {
                parentContainer.setBackgroundResource(R.drawable.fly_day_all_border)
            } else if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.fly_day_all_border)
            } else {
                parentContainer.setBackgroundResource(R.drawable.fly_day_left_top_bottom)
            }
        } else if (calenderViewModel?.isLeapYearAndFebMonth(day.date) == true) {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.fly_day_all_border)
            } else {
                parentContainer.setBackgroundResource(R.drawable.fly_day_left_top_bottom)
            }
        } else if (day.date.toString().split("-")[2] == "24" && calenderViewModel?.isLastDateIs30InMonth(
                day.date
            ) == true
        ) {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.fly_day_all_border)
            } else {
                parentContainer.setBackgroundResource(R.drawable.fly_day_left_top_bottom)
            }
        } else {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.fly_day_left_top_right)
            } else {
                parentContainer.setBackgroundResource(R.drawable.fly_day_left_top_border)
            }
        }
    }

    /**
     * Requests the dates that match the current selection and refreshes the footer. The same-day
     * message is hidden whenever the two dates differ, including when only one is set. On a return
     * journey, a departure without a return asks for inbound dates from that departure with
     * MAX_POF, and having both dates asks for outbound dates again. One-way trips fetch nothing
     * here.
     */
    fun fetchDates() {
        updateFooterVisibility()
        if (departureDate != returnDate) {
            binding.sameTravelMsgText.visibility = View.GONE
            binding.calendarView.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_NO
        }
        if (isReturnJourney == true) {
            val startDate = departureDate
            val destinationCode = destinationCodes
            val departurecode = departureCodes
            if (startDate != null && returnDate == null) {
                if (departurecode != null && destinationCode != null) {
                    calenderViewModel?.getInboundDates(
                        departurecode,
                        destinationCode,
                        startDate,
                        MAX_POF
                    )
                }
                jet2BusyDialog.show()
                updateFooterVisibility()
            }

            if (departureDate != null && returnDate != null) {
                if (departurecode != null && destinationCode != null) {
                    calenderViewModel?.getOutboundDates(departurecode, destinationCode)
                }
                jet2BusyDialog.show()
                updateFooterVisibility()
            }
        }
    }


    /**
     * Shading of a day inside the selected range. The late-month checks and dayOfWeekNumber choose
     * among the middle, Sunday and end drawables.
     */
    private fun setSelectedMiddleBackground(day: CalendarDay, parentContainer: FrameLayout) {
        if (calenderViewModel?.isDateGreaterThan24(day.date.toString()) == true) {
            if (calenderViewModel?.isLastDayofMonth(day.date) == true) {
                parentContainer.setBackgroundResource(R.drawable.selected_bg_middle_end_date)
            } else if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.selected_bg_middle_end_date)
            } else {
                parentContainer.setBackgroundResource(R.drawable.selected_bg_middle_greater_than_24)
            }
        } else if (calenderViewModel?.isLeapYearAndFebMonth(day.date) == true) {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.selected_bg_middle_sunday)
            } else {
                parentContainer.setBackgroundResource(R.drawable.selected_bg_middle_greater_than_24)
            }
        } else if (day.date.toString().split("-")[2] == "24" && calenderViewModel?.isLastDateIs30InMonth(
                day.date
            ) == true
        ) {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.selected_bg_middle_end_date)
            } else {
                parentContainer.setBackgroundResource(R.drawable.selected_bg_middle_greater_than_24)
            }
        } else {
            if (CalendarDayUtils.dayOfWeekNumber(day) == 7) {
                parentContainer.setBackgroundResource(R.drawable.selected_bg_middle_sunday)
            } else {
                parentContainer.setBackgroundResource(R.drawable.selected_bg_middle)
            }
        }
    }

    /**
     * Posts SameDayTravelMessageUpdater to the main thread 10 ms later, so it runs after the
     * current bind pass rather than inside it. Each bind of a same-day cell posts it again.
     */
    private fun showSameDayTravelMessage() {
        Handler(Looper.getMainLooper()).postDelayed(SameDayTravelMessageUpdater(this), 10)
    }


    /**
     * The footer with Done and clear selection shows only when a departure is chosen and the busy
     * dialog is not showing.
     */
    fun updateFooterVisibility() {
        if (jet2BusyDialog.isShowing()) {
            binding.layoutFooter.root.visibility = View.GONE
        } else if (departureDate != null) {
            binding.layoutFooter.root.visibility = View.VISIBLE
        } else {
            binding.layoutFooter.root.visibility = View.GONE
        }
    }

    /**
     * Sets up the grid only when minDate and maxDate are both set, starting weeks on the locale's
     * first day. It then scrolls to the departure month when there is no return, to the return
     * month when both are set, and to minDate's month when there is no departure.
     */
    fun CalendarActivity.scrollToSelectedMonth() {
        if (minDate != null) {
            maxDate?.let { dto ->
                binding.calendarView.setup(
                    minDate?.yearMonth!!, dto.yearMonth, daysOfWeekFromLocale().first()
                )
            }
        }
        val date = departureDate
        val returnDate = returnDate
        if (date != null) {
            if (returnDate == null) {
                binding.calendarView.scrollToMonth(date.yearMonth)
            } else {
                binding.calendarView.scrollToMonth(returnDate.yearMonth)
            }
        } else if (minDate != null) {
            binding.calendarView.scrollToMonth(minDate?.yearMonth!!)
        }
    }

    /**
     * The package dialog's negative button runs the clear selection handler, which resets both
     * dates.
     */
    override fun onDialogNegativeClick(dialog: DialogFragment) {
        binding.layoutFooter.clearSelection.performClick()
    }

    /**
     * Checks the remote kill switch on every resume.
     */
    override fun onResume() {
        super.onResume()
        getAppKillSwitchRemoteConfig()
    }



}
