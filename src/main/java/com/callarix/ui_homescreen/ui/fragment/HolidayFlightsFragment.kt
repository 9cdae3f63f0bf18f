/*
 * Shows a holiday booking's flights tile: it binds FlightsViewModel into a data-bound layout and
 * shows or hides the change-flight links on the outbound and inbound items. On view creation it
 * binds the view model, observes flightChange so setUpUI recomputes link visibility on each
 * emission, and schedules an impression event that reads whatever visibility the links have at
 * that moment. Tapping either link first sends a click analytics event tagged with its direction,
 * then posts the flightChange redirect URL on the default EventBus to open a web view. Booking
 * data for the trade check and the brand comes from BookingProviderViewModel.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import com.callarix.block_common_models.FlightsChangeTime
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.HolidaysFlightsFragmentBinding
import com.callarix.ui_homescreen.viewmodel.FlightsViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class HolidayFlightsFragment :
    Hilt_HolidayFlightsFragment<FlightsViewModel, HolidaysFlightsFragmentBinding>() {
    override fun getLayoutId() = R.layout.holidays_flights_fragment

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * The base class gets its view model through this method; it returns the viewModels()
     * delegate, which creates the instance on first access.
     */
    override fun getViewModel(): FlightsViewModel = flightsViewModel

    val flightsViewModel: FlightsViewModel
            by viewModels()

    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // viewBinding is nullable; when it is null the binding variables stay unset and the
        // listener setups below are skipped the same way.
        viewBinding?.apply {
            flightViewModel = flightsViewModel
            lifecycleOwner = this@HolidayFlightsFragment
        }
        // The impression runs 50 ms after view creation; if flightChange has not emitted by then,
        // it reports the visibility the layout started with rather than the result of setUpUI.
        Handler(Looper.getMainLooper()).postDelayed({
            sendEventImpressionChangeFlightTime()
        }, 50)
        // The emitted value itself is ignored, because setUpUI rereads flightChange.value.
        flightsViewModel.flightChange.observe(viewLifecycleOwner) {
            setUpUI()
        }
        viewBinding?.buttonCheckFlightStatus?.setOnClickListener {
            openDetailsPage()
        }

        viewBinding?.inboundItem?.tvChangeFlight?.setOnClickListener {
            trackChangeFlightClick("coming_back")
            openRedirectUrl()
        }
        viewBinding?.outboundItem?.tvChangeFlight?.setOnClickListener {
            trackChangeFlightClick("going_out")
            openRedirectUrl()
        }
    }

    // Shows the change-flight links only for visible, non-trade bookings that are not fully checked in.
    private fun setUpUI() {
        if (flightsViewModel.flightChange.value?.isVisible == true &&
            bookingProviderViewModel.getCurrentBooking()?.isTradeBooking != true
        ) {
            // An outbound check-in status of 3, or a checkInAll equal to "AllCheckedIn", hides
            // both links whatever the per-direction checks would return.
            if (flightsViewModel.outboundCheckInStatus != 3 &&
                flightsViewModel.checkInAll != "AllCheckedIn"
            ) {
                if (flightsViewModel.checkOutboundFlightChangeVisibility()) {
                    viewBinding?.outboundItem?.tvChangeFlight?.visibility = View.VISIBLE
                } else {
                    viewBinding?.outboundItem?.tvChangeFlight?.visibility = View.GONE
                }
                if (flightsViewModel.checkInboundFlightChangeVisibility()) {
                    viewBinding?.inboundItem?.tvChangeFlight?.visibility = View.VISIBLE
                } else {
                    viewBinding?.inboundItem?.tvChangeFlight?.visibility = View.GONE
                }
            } else {
                viewBinding?.outboundItem?.tvChangeFlight?.visibility = View.GONE
                viewBinding?.inboundItem?.tvChangeFlight?.visibility = View.GONE
            }
        } else {
            // A missing current booking gives a null isTradeBooking, which counts as non-trade, so
            // only a null or not-visible flightChange, or a trade booking, reaches this branch.
            viewBinding?.inboundItem?.tvChangeFlight?.visibility = View.GONE
            viewBinding?.outboundItem?.tvChangeFlight?.visibility = View.GONE
        }
    }

    private fun sendEventImpressionChangeFlightTime() {
        val inboundVisibility = viewBinding?.inboundItem?.tvChangeFlight?.visibility
        val outboundVisibility = viewBinding?.outboundItem?.tvChangeFlight?.visibility
        val label =
            if (inboundVisibility == View.GONE && outboundVisibility == View.GONE) {
                "change_flight_time_not_available"
            } else {
                "change_flight_time_available"
            }
        // Both links visible or both gone map to "both_ways", and only outbound visible maps to
        // "going_out". Every other case, including INVISIBLE or null visibilities, maps to
        // "coming_back". For example, a null binding makes both values null, so the label is
        // "change_flight_time_available" and the journey is "coming_back".
        val journeyType = when {
            inboundVisibility == View.VISIBLE && outboundVisibility == View.VISIBLE -> "both_ways"
            inboundVisibility == View.GONE && outboundVisibility == View.GONE -> "both_ways"
            outboundVisibility == View.VISIBLE && inboundVisibility == View.GONE -> "going_out"
            else -> "coming_back"
        }
        // brand calls toString() on a nullable value, so a missing booking or holiday type sends
        // the text "null"; getLatestHolidayBookingData is called three times to fill the
        // booked-status and lead-time fields.
        val events = hashMapOf<String, Any>(
            "category" to "page_redirect",
            "action" to "Impression",
            "label" to label,
            "brand" to bookingProviderViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
            "page" to "your_holiday",
            "page_referral" to "hpbs",
            "page_redirect" to "null",
            "homepage_booked_status" to AnalyticsUtils.getHomePageBookedStatus(
                flightsViewModel.getLatestHolidayBookingData()),
            "lead_time" to AnalyticsUtils.getLeadTime(
                flightsViewModel.getLatestHolidayBookingData()?.bookingStoredTime,
                flightsViewModel.getLatestHolidayBookingData()?.departTimeMillis),
            "journey_type" to journeyType
        )

        firebaseAnalyticsHelper.sendFirebaseEvent("page_view", events)
    }

    /**
     * Does nothing while flightChange has no value or its redirectUrl is null.
     */
    fun openRedirectUrl() {
        if (flightsViewModel.flightChange.value != null) {
            val flightsObject = flightsViewModel.flightChange.value as FlightsChangeTime?
            flightsObject?.redirectUrl?.let {
                EventBus.getDefault().post(SharedEvents.OpenWebViewFrmHPBSTiles(it, false))
            }
        }
    }

    private fun openDetailsPage() {}

    /**
     * Sends the same page_view payload as the impression, except that action is Click, label is
     * always "change_flight_time_available", page_redirect is "change_flight_time", and
     * journey_type is the direction passed by the tapped link.
     */
    fun trackChangeFlightClick(journeyType: String) {
        val events = hashMapOf<String, Any>(
            "category" to "page_redirect",
            "action" to "Click",
            "label" to "change_flight_time_available",
            "brand" to bookingProviderViewModel.getCurrentBooking()?.holidayType?.bradNameForAnalytics.toString(),
            "page" to "your_holiday",
            "page_referral" to "hpbs",
            "page_redirect" to "change_flight_time",
            "homepage_booked_status" to AnalyticsUtils.getHomePageBookedStatus(
                flightsViewModel.getLatestHolidayBookingData()),
            "lead_time" to AnalyticsUtils.getLeadTime(
                flightsViewModel.getLatestHolidayBookingData()?.bookingStoredTime,
                flightsViewModel.getLatestHolidayBookingData()?.departTimeMillis),
            "journey_type" to journeyType
            )

        firebaseAnalyticsHelper.sendFirebaseEvent(
            "page_view", events
        )
    }
}
