/*
 * Shows the FCP calendar as a Compose screen and starts loading the available dates as soon as it
 * is created. Picking an AVAILABLE or SELECTED date tells the shared search panel listener, asks
 * the view model how many nights that date allows, and opens DurationNightsActivity in place of
 * this screen. The close button only finishes the screen. Each date tap and each close sends an
 * analytics event carrying the page reference, a source label and the booking references from the
 * booking view model.
 */
package com.callarix.ui_smart_search.ui.activity

import android.content.Intent
import android.os.Bundle
import androidx.activity.compose.setContent
import androidx.activity.viewModels
import com.callarix.base.activities.setOrientation
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_widget.R
import com.callarix.flow_roomdb.module.FCPCalendarStates
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_smart_search.model.FCPScheduleModel
import com.callarix.ui_smart_search.util.SearchUtils
import com.callarix.ui_smart_search.viewmodel.FCPScheduleViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject

@AndroidEntryPoint
class FCPCalendarActivity : Hilt_FCPCalendarActivity() {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Analytics page reference; it stays the literal text "null" until onCreate replaces it.
     */
    private var pageRef = "null"

    private val scheduleViewModelLazy = viewModels<FCPScheduleViewModel>()
    private val scheduleViewModel by scheduleViewModelLazy

    private val bookingViewModelLazy = viewModels<BookingProviderViewModel>()
    private val bookingViewModel by bookingViewModelLazy

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        // Runs on every onCreate, so the dates are requested again when the activity is recreated.
        scheduleViewModel.getAvailableDates()
        // With no "page_ref" extra the reference falls back to "destinationselect".
        pageRef = if (intent?.getStringExtra("page_ref") != null) "${intent?.getStringExtra("page_ref")}" else "destinationselect"
        setContent {
            FCPCalendarUi(
                dateSelectedHandler = DateSelectedHandler(),
                crossClickListener = CrossClickHandler(),
                scheduleViewModel = scheduleViewModel
            )
        }.also {
            // Runs right after the content is set, so this screen never shows the action bar.
            supportActionBar?.hide()
        }
    }

    /**
     * The booking reference is the string built by AnalyticsUtils when the booking list has
     * entries; an empty list and a null list both send the literal "null".
     */
    fun trackEvent(action: String, source: String) {
        val bookingRef = bookingViewModel.getAllBooking()?.let {
            if (it.isNotEmpty()) AnalyticsUtils.getBookingRefStringForAnalytics(it)
            else java.lang.StringBuilder("null")
        } ?: java.lang.StringBuilder("null")
        firebaseAnalyticsHelper.sendFCPCalendarAnalyticsEvent(action,pageRef,source,bookingRef.toString())
    }


    /*      INNER CLASSES (HANDLERS)        */

    inner class DateSelectedHandler : (FCPScheduleModel) -> Unit {
        override fun invoke(scheduleModel: FCPScheduleModel) {
            // Only these two statuses move on; any other status skips navigation but is still
            // tracked below.
            when (scheduleModel.status) {
                FCPCalendarStates.AVAILABLE, FCPCalendarStates.SELECTED -> {
                    SearchBaseActivity.searchPanelListener?.fcpLeavingDateSelected(scheduleModel)
                    val noOfNightsAvailable = scheduleViewModel.getAvailableNights(scheduleModel)
                    val intent = Intent(this@FCPCalendarActivity, DurationNightsActivity::class.java)
                    intent.putExtra("no_of_nights", noOfNightsAvailable)
                    intent.putExtra(
                        SearchBaseActivity.ACTIVITY_SOURCE,
                        SearchBaseActivity.FCP_CALENDAR_ACTIVITY
                    )
                    intent.putExtra(
                        SearchBaseActivity.ACTIVITY_LAUNCH,
                        SearchBaseActivity.DURATION_ACTIVITY_FCP
                    )
                    startActivity(intent)
                    overridePendingTransition(R.anim.right_in, R.anim.left_out)
                    // Finishing here takes the calendar off the back stack, so Back from the
                    // duration screen does not return to it.
                    finish()
                }
                else -> {}
            }
            // Runs for every tap, not only navigating ones; the action is "<month name>_<year>"
            // and the month is parsed with toInt, so a non-numeric month throws
            // NumberFormatException.
            trackEvent("${SearchUtils.getMonthName(scheduleModel.month.toInt())}_${scheduleModel.year}","duration")
        }
    }

    inner class CrossClickHandler : () -> Unit {
        override fun invoke() {
            // finish only schedules the close, so the tracking call after it still runs.
            finish()
            trackEvent("close","fcp_search_panel")
        }
    }
}
