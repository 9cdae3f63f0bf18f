/*
 * Shows the trip screen for the user's latest flight booking and wires its buttons to navigation
 * and analytics. The view model is bound into the layout, the latest booking is loaded, and a
 * check-flight-status button is shown or hidden from the view model's LiveData. The inbound and
 * outbound change-flight links call the view model, post an EventBus event carrying the change
 * redirect URL, and log a page_view event tagged with the journey direction.
 */
package com.callarix.ui_homescreen.ui.fragment.flight

import android.os.Bundle
import android.view.View
import androidx.fragment.app.viewModels
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentTripFlightsBinding
import com.callarix.ui_homescreen.viewmodel.TripFlightsViewModel
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class TripFlightsFragment : Hilt_TripFlightsFragment<TripFlightsViewModel, FragmentTripFlightsBinding>() {

    /**
     * Hilt sets this field, and the companion method reads it through the fragment instance passed
     * to it.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    private val vm by viewModels<TripFlightsViewModel>()

    companion object {
        // Takes the fragment rather than a Context because it needs the injected analytics helper
        // as well as requireContext(), which throws if the fragment is not attached. It logs a
        // page_view event first, then opens the flight-status page in a modal web activity using
        // the flight colour.
        fun openFlightStatusPage(context: TripFlightsFragment) {
            val bookingDetailsPageData = HashMap<String, Any>()
            bookingDetailsPageData["brand"] = HolidayType.Flight.bradNameForAnalytics
            bookingDetailsPageData["category"] = "page_redirect"
            bookingDetailsPageData["label"] = "check_flight_status"
            bookingDetailsPageData["page"] = "your_trip"
            bookingDetailsPageData["page_referral"] = "hpbs"
            context.firebaseAnalyticsHelper.sendFirebaseEvent("page_view", bookingDetailsPageData)
            WebContentModelActivity.openModalActivity(context.requireContext(), "https://app.airline.example/latest-travel-information",
                context.getString(R.string.flight_status), com.callarix.theme.R.color.flight)
        }
    }
    override fun getLayoutId(): Int = R.layout.fragment_trip_flights

    override fun getViewModel(): TripFlightsViewModel = vm

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The view model and lifecycle owner are set on the binding so that LiveData expressions
        // in the layout refresh while the view is alive.
        getViewBinding()?.apply {
            executePendingBindings()
            tripFlightsViewModel = vm
            lifecycleOwner = this@TripFlightsFragment
        }
        vm.loadLatestBooking()

        // Change flight links start hidden
        getViewBinding()?.inboundItem?.tvChangeFlight?.visibility = View.GONE
        getViewBinding()?.outboundItem?.tvChangeFlight?.visibility = View.GONE

        // The observer is tied to the view lifecycle, so it stops when the view is destroyed. A
        // true value shows the button, and a false value removes it from the layout.
        vm.isFlightStatusVisible().observe(viewLifecycleOwner) {
            if (it) {
                getViewBinding()?.buttonCheckFlightStatus?.visibility = View.VISIBLE
            } else {
                getViewBinding()?.buttonCheckFlightStatus?.visibility = View.GONE
            }
        }

        getViewBinding()?.buttonCheckFlightStatus?.setOnClickListener {
            openFlightStatusPage(this)
        }

        // The inbound and outbound handlers run the same three steps and differ only in the
        // journey label sent to analytics.
        getViewBinding()?.inboundItem?.tvChangeFlight?.setOnClickListener {
            vm.initialiInboundOutboundApi(vm.latestFlightBookingData)
            postChangeFlightRedirect()
            sendChangeFlightAvailableEvent("inbound")
        }

        getViewBinding()?.outboundItem?.tvChangeFlight?.setOnClickListener {
            vm.initialiInboundOutboundApi(vm.latestFlightBookingData)
            postChangeFlightRedirect()
            sendChangeFlightAvailableEvent("outbound")
        }


    }

    /**
     * Reads whatever flightChange holds at the moment of the click and posts nothing when it is
     * null. Otherwise the event wraps its redirectUrl with the flag set to true.
     */
    private fun postChangeFlightRedirect() {
        if (vm.flightChange.value != null) {
            val redirectData = vm.flightChange.value
            EventBus.getDefault().post(redirectData?.redirectUrl?.run {
                SharedEvents.OpenWebViewFrmHPBSTiles(
                    this,
                    true
                )
            })
        }
    }

    /**
     * Uses the same brand, category, page and page_referral values as the flight-status event, and
     * adds the click action, the redirect target, the booked status and the lead time.
     */
    private fun sendChangeFlightAvailableEvent(journeyType: String) {
        val changeFlightAvailable = HashMap<String, Any>()
        changeFlightAvailable["category"] = "page_redirect"
        changeFlightAvailable["action"] = "Click"
        changeFlightAvailable["label"] = "change_flight_available"
        changeFlightAvailable["brand"] = HolidayType.Flight.bradNameForAnalytics
        changeFlightAvailable["page"] = "your_trip"
        changeFlightAvailable["page_referral"] = "hpbs"
        changeFlightAvailable["page_redirect"] = "change_flights"
        changeFlightAvailable["homepage_booked_status"] =
            AnalyticsUtils.getHomePageBookedStatusFlight(vm.latestFlightBookingData)
        // Both timestamps come from latestFlightBookingData and are passed as null when no booking
        // is loaded.
        changeFlightAvailable["lead_time"] = AnalyticsUtils.getLeadTime(
            vm.latestFlightBookingData?.bookingStoredTime,
            vm.latestFlightBookingData?.departTimeMillis
        )
        // The journey_type value is "inbound" or "outbound", depending on which link was tapped.
        changeFlightAvailable["journey_type"] = journeyType
        firebaseAnalyticsHelper.sendFirebaseEvent(
            "page_view",
            changeFlightAvailable
        )
    }
}
