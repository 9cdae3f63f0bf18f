/*
 * Shows the passengers of the current booking in a list and turns each passenger-row action into
 * analytics events plus navigation. On view creation it reads the current booking, asks
 * TripPassengersViewModel for the boarding pass count, passenger config and boarding pass list,
 * and registers observers. The config observer stores the config and then calls loadPassengerData,
 * and each flight response rebuilds PassengerDetailsAdapter from a per-passenger map of flight
 * legs. Adapter click callbacks first copy the adapter's expandedPosition into the view model so a
 * rebuilt adapter reopens the same row, then log an event and post an EventBus event, call the
 * parent listener or start an intent. pageRef, set by sendEvent, feeds every later analytics call.
 */
package com.callarix.ui_homescreen.ui.fragment.flight

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.PassengerTabConfig
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentTripPassengersBinding
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.flow.OnEssentialsClickListener
import com.callarix.ui_homescreen.ui.adapter.PassengerDetailsAdapter
import com.callarix.ui_homescreen.ui.fragment.ChildPageAnalytics
import com.callarix.ui_homescreen.viewmodel.TripPassengersViewModel
import dagger.hilt.android.AndroidEntryPoint
import java.util.Locale
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.PassengersItem
import com.callarix.block_common_utils.DateUtils
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import java.util.Date
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class TripPassengersFragment :
    Hilt_TripPassengersFragment<TripPassengersViewModel, FragmentTripPassengersBinding>(),
    PassengerDetailsAdapter.OnTextLinkClickListener, ChildPageAnalytics {

    /**
     * Both view models come from viewModels(), so they are scoped to this fragment and survive
     * view recreation while the fragment lives.
     */
    private val tripPassengersViewModel by viewModels<TripPassengersViewModel>()
    private val bookingProviderViewModel by viewModels<BookingProviderViewModel>()
    /**
     * Assigned only in updatePassengerList, so the click handlers that read it assume a passenger
     * list has already been shown; reading it earlier throws UninitializedPropertyAccessException.
     */
    lateinit var passengerAdapter: PassengerDetailsAdapter

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Holds the last config observer result: the response on Resource.Success, null for any other
     * state. Each new adapter is built with whatever value it holds at that moment.
     */
    private var passengerTabConfig: PassengerTabConfig? = null
    /**
     * Read in onViewCreated and read again in sendEvent; every use is null-safe, so a missing
     * booking yields null fields in events rather than a crash.
     */
    private var currentBooking: SingleAppBooking? = null

    /**
     * Stays null unless the parent fragment implements OnEssentialsClickListener, in which case
     * essentials clicks only log analytics.
     */
    private var essentialsClickListener: OnEssentialsClickListener? = null

    /**
     * Sent as an empty string in analytics until sendEvent supplies a value.
     */
    var pageRef: String? = null

    /**
     * Starts empty and is passed as-is to OpenBoardingPass.
     */
    private var boardingPassList: List<BoardingPassData> = listOf()

    override fun getLayoutId(): Int = R.layout.fragment_trip_passengers

    override fun getViewModel(): TripPassengersViewModel {
        return tripPassengersViewModel
    }

    /**
     * Resolved against the host activity, so requireActivity throws if the fragment is detached
     * when the adapter asks.
     */
    override fun getHyperLinkColor(): Int {
        return ContextCompat.getColor(requireActivity(), R.color.hyperlink_text_color)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        currentBooking = bookingProviderViewModel.getCurrentBooking()
        // Called with true here, and with false each time a flight response arrives.
        tripPassengersViewModel.determineBoardingPassCount(true, currentBooking?.bookingReference)
        viewBinding?.executePendingBindings()
        // Observers use viewLifecycleOwner, so they stop when the view is destroyed and are
        // registered again on the next onViewCreated.
        setObserver()
        tripPassengersViewModel.getPassengerConfig()
        // Type check before the cast, so a parent of another type leaves the listener null instead
        // of throwing.
        if (parentFragment is OnEssentialsClickListener) {
            essentialsClickListener = parentFragment as OnEssentialsClickListener
        }
        val bookingRef = currentBooking?.bookingReference
        // With no current booking, toString() turns the null reference into the text "null", which
        // is what the view model receives.
        tripPassengersViewModel.getBoardingPassListData(bookingRef.toString())
    }

    override fun onAssistedTravelClick(url: String) {
        // let on a non-null property simply runs the block once.
        passengerAdapter.let { tripPassengersViewModel.expandedPosition = it.expandedPosition }
        sendPassengerTabClickEvent(
            firebaseAnalyticsHelper,
            currentBooking,
            tripPassengersViewModel,
            "request",
            "${CommonConstants.FLIGHT_BASE_URL}$url"
        )
        // Only Flight bookings post the auto-login event; other holiday types only log the click.
        if (currentBooking?.holidayType == HolidayType.Flight) {
            val event = SharedEvents.OpenMMBAutoLogin(
                "${CommonConstants.FLIGHT_BASE_URL}$url",
                currentBooking?.bookingReference,
                isflightMMB = true
            )
            EventBus.getDefault().post(event)
        }
    }

    override fun onBoardingPassClick(isOutboundFlight: Boolean?) {
        tripPassengersViewModel.expandedPosition = passengerAdapter.expandedPosition
        sendPassengerTabClickEvent(
            firebaseAnalyticsHelper,
            currentBooking,
            tripPassengersViewModel,
            "boarding_passes",
            "boarding_passes/boarding_passes_page"
        )
        // The observer removes itself on its first delivery, so each tap opens boarding passes
        // once rather than on every later flight response.
        val flightResponseLiveData = tripPassengersViewModel.gerFlightResponse()
        flightResponseLiveData.observe(viewLifecycleOwner, object : Observer<FlightBookingResponse?> {
            override fun onChanged(value: FlightBookingResponse?) {
                // Removal happens before handling, so a post that triggers new emissions cannot
                // call this observer again.
                flightResponseLiveData.removeObserver(this)
                handleFlowLayoutAndBoardingPass(value, isOutboundFlight)
            }
        })
    }

    override fun onEssentialsClick() {
        tripPassengersViewModel.expandedPosition = passengerAdapter.expandedPosition
        sendPassengerTabClickEvent(
            firebaseAnalyticsHelper,
            currentBooking,
            tripPassengersViewModel,
            "add/view",
            "essential_tab"
        )
        // Does nothing when no parent listener was attached.
        essentialsClickListener?.onEssentialsClicked()
    }

    override fun onCheckInNowClick(url: String) {
        tripPassengersViewModel.expandedPosition = passengerAdapter.expandedPosition
        sendPassengerTabClickEvent(
            firebaseAnalyticsHelper,
            currentBooking,
            tripPassengersViewModel,
            "check_in_now",
            "${CommonConstants.FLIGHT_BASE_URL}$url"
        )
        if (currentBooking?.holidayType == HolidayType.Flight) {
            val event = SharedEvents.OpenMMBAutoLogin(
                "${CommonConstants.FLIGHT_BASE_URL}$url",
                currentBooking?.bookingReference,
                isflightMMB = true
            )
            EventBus.getDefault().post(event)
        }
    }

    override fun onNameChangeClick(url: String) {
        tripPassengersViewModel.expandedPosition = passengerAdapter.expandedPosition
        sendPassengerTabClickEvent(
            firebaseAnalyticsHelper,
            currentBooking,
            tripPassengersViewModel,
            "change",
            "${CommonConstants.FLIGHT_BASE_URL}$url"
        )
        if (currentBooking?.holidayType == HolidayType.Flight) {
            val event = SharedEvents.OpenMMBAutoLogin(
                "${CommonConstants.FLIGHT_BASE_URL}$url",
                currentBooking?.bookingReference,
                isflightMMB = true
            )

            EventBus.getDefault().post(event)

        }
    }

    override fun onClickWhatsApp() {
        tripPassengersViewModel.expandedPosition = passengerAdapter.expandedPosition
        // Opens a fixed URL in whatever app handles ACTION_VIEW; startActivity throws
        // ActivityNotFoundException if none can.
        val intent = Intent(Intent.ACTION_VIEW).apply {
            data =
                Uri.parse("https://api.whatsapp.com/send?phone=440000000000&text=Hello%2C%20I%27d%20like%20help%20with%20a%20holiday")
        }
        startActivity(intent)
    }

    /**
     * Shared by the request, boarding pass, essentials, check-in and name-change handlers; label
     * names the tapped control and pageRedirect the destination, sent as the ninth argument.
     */
    fun sendPassengerTabClickEvent(
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        bookingData: SingleAppBooking?,
        tripPassengersViewModel: TripPassengersViewModel,
        label: String,
        pageRedirect: String
    ) {
        // Unlike sendEvent, the child-pages value is sent without lowercasing.
        firebaseAnalyticsHelper.passengerTabItemExpandCollapseClickEvent(
            "page_view",
            pageRef ?: "",
            "your_trip",
            "page_redirect",
            label,
            with(Utils) { AnalyticsUtils.getHomePageBookedStatusFlight(
                    bookingData?.flightBookingData
                ).convertToLowercase() },
            tripPassengersViewModel.getLeadTime().toString(),
            "click",
            pageRedirect,
            tripPassengersViewModel.getJourneyType(),
            tripPassengersViewModel.getSubHPBSChildPages(bookingData),
            "exampleflights",
            null
        )
    }

    /**
     * Common Observers
     */
    fun setObserver() {
        // Each emission refreshes the boarding pass count first and then rebuilds the passenger
        // list.
        tripPassengersViewModel.gerFlightResponse()
            .observe(viewLifecycleOwner) { flightResponse ->
                updateDeterminedBoardingPassCount(flightResponse)
                updatePassengerList(flightResponse)
            }

        // The config is stored for the passenger list, which is then loaded.
        tripPassengersViewModel.getPassengerConfigurationLiveData().observe(
            viewLifecycleOwner
        ) { config ->
            updatePassengerConfig((config as? Resource.Success)?.response)
            // A non-success state passes null to updatePassengerConfig, clearing any earlier
            // config, and skips loading. On success the config is stored before loadPassengerData
            // runs, so adapters built afterwards receive it.
            if (config is Resource.Success) tripPassengersViewModel.loadPassengerData()
        }
    }

    // Refreshes the boarding pass count once the flight response arrives
    private fun updateDeterminedBoardingPassCount(flightResponse: Any?) {
        tripPassengersViewModel.determineBoardingPassCount(false, currentBooking?.bookingReference)
    }

    // Fills the passenger list from the flight response (the compiled observer's body)
    private fun updatePassengerList(passengerList: FlightBookingResponse?) {
        val tripPassengersFragment = this
        // A null response or null passengers list leaves the current adapter and list untouched.
        if (passengerList != null) {
            val viewModel = tripPassengersFragment.tripPassengersViewModel
            if (passengerList.passengers != null) {
                // Key is the passenger id, value lists that passenger's entry from every leg.
                // Example: outbound and return flights each carrying id 7 give map[7] = [outbound
                // entry, return entry]. A null passenger or null id is filed under key 0.
                val map: HashMap<Int, ArrayList<PassengersItem?>> = HashMap()
                val flightsList = passengerList.flights
                if (flightsList != null) {
                    for (flight in flightsList) {
                        if (flight != null) {
                            val flightPassengers = flight.passengers
                            if (flightPassengers != null) {
                                for (passenger in flightPassengers) {
                                    // A passenger not yet checked in (null or false) on a leg
                                    // whose checkInStateCode is "CheckInIsOpen" ends with
                                    // checkedIn = false; when check-in is not open, null stays
                                    // null.
                                    if (passenger == null || passenger.checkedIn == null || passenger.checkedIn == false) {
                                        val checkIn = flight.checkIn
                                        if (checkIn?.checkInStateCode == "CheckInIsOpen" && passenger != null) {
                                            passenger.checkedIn = false
                                        }
                                    }
                                    run {
                                        if (passenger != null) {
                                            val direction = flight.direction
                                            // Case-insensitive match, so "OutBound", "outbound"
                                            // and "OUTBOUND" all mark the entry outbound; a null
                                            // direction marks it not outbound.
                                            passenger.isOutbound = direction != null && direction.contains("outBound", true)
                                        }
                                    }
                                    run {
                                        val direction = flight.direction
                                        if (direction != null && direction.contains("outBound", true) && flightsList.size == 1 && passenger != null) {
                                            passenger.isOutbound = true
                                        }
                                        // Null passengers are still added to the list under key 0.
                                        val pass = map[passenger?.id ?: 0] ?: ArrayList()
                                        pass.add(passenger)
                                        map[passenger?.id ?: 0] = pass
                                    }
                                }
                            }
                        }
                    }
                }
                val hpbsStatesCondition = viewModel.getHPBSStatesCondition(tripPassengersFragment.currentBooking, false)
                // departTimeMillis is read as a UTC instant and converted to a java.util.Date for
                // the day count.
                val departureDate: Date = DateTime(tripPassengersFragment.currentBooking?.departTimeMillis, DateTimeZone.UTC).toDate()
                val daysToDeparture: Int = DateUtils.getDaysToDeparture(departureDate).toInt()
                // A fresh adapter is built on every flight response, with this fragment as its
                // click listener and the config, HPBS states and days to departure fixed at build
                // time.
                val passengerDetailsAdapter = PassengerDetailsAdapter(tripPassengersFragment.passengerTabConfig, tripPassengersFragment, hpbsStatesCondition, daysToDeparture)
                passengerDetailsAdapter.setPassengerList(passengerList.passengers)
                passengerDetailsAdapter.setPassengerDetail(map)
                // Restores the row expanded before the last click, saved in the view model by each
                // handler.
                passengerDetailsAdapter.expandedPosition = viewModel.expandedPosition
                tripPassengersFragment.passengerAdapter = passengerDetailsAdapter
                val fragmentTripPassengersBinding: FragmentTripPassengersBinding? = tripPassengersFragment.viewBinding
                if (fragmentTripPassengersBinding != null) {
                    val rvPassanger: RecyclerView? = fragmentTripPassengersBinding.rvPassanger
                    // With no view binding the adapter is still kept and notified, just not
                    // attached.
                    if (rvPassanger != null) {
                        rvPassanger.adapter = tripPassengersFragment.passengerAdapter
                    }
                }
                val adapter: RecyclerView.Adapter<*> = tripPassengersFragment.passengerAdapter
                adapter.notifyDataSetChanged()
            }
        }
    }

    private fun updatePassengerConfig(config: PassengerTabConfig?) {
        passengerTabConfig = config
    }

    // Opens the boarding passes for the chosen leg once the flight response arrives
    private fun handleFlowLayoutAndBoardingPass(flightResponse: Any?, isOutboundFlight: Boolean?) {
        // A null isOutboundFlight is passed on unchanged.
        EventBus.getDefault().post(SharedEvents.OpenBoardingPass(boardingPassList, isOutboundFlight))
    }

    /**
     * Stores pageRef for all later click events and re-reads the current booking before logging
     * the impression.
     */
    override fun sendEvent(pageRef: String) {
        this.pageRef = pageRef
        currentBooking = bookingProviderViewModel.getCurrentBooking()
        val bookingData = currentBooking
        firebaseAnalyticsHelper.passengerTabImpressionEvent(
            "page_view", pageRef, "your_trip", "page_redirect",
            "passengers_tab", with(Utils) { AnalyticsUtils.getHomePageBookedStatusFlight(bookingData?.flightBookingData).convertToLowercase() },
            tripPassengersViewModel.getLeadTime().toString(), "impression",
            "passengers_tab", tripPassengersViewModel.getJourneyType(),
            with(Utils) { tripPassengersViewModel.getSubHPBSChildPages(currentBooking).convertToLowercase() },
            "exampleflights", tripPassengersViewModel.getCheckedInPaxCountFlight(), ""
        )
    }

    override fun sendCollapseClickEvent(assistedTravelStatus: String): Int {
        // Only the exact, case-sensitive "Request" maps to "not_requested"; anything else is
        // lowercased with Locale.ROOT, so "Requested" becomes "requested" and "request" stays
        // "request".
        val status = if (assistedTravelStatus == "Request") {
            "not_requested"
        } else {
            assistedTravelStatus.lowercase(Locale.ROOT)
        }
        sendPassengerTabItemEvent(
            firebaseAnalyticsHelper,
            currentBooking,
            tripPassengersViewModel,
            "collapsed",
            status
        )
        // Always returns 0.
        return 0
    }

    override fun sendExpandClickEvent(assistedTravelStatus: String): Int {
        val status = if (assistedTravelStatus == "Request") {
            "not_requested"
        } else {
            assistedTravelStatus.lowercase(Locale.ROOT)
        }
        sendPassengerTabItemEvent(
            firebaseAnalyticsHelper,
            currentBooking,
            tripPassengersViewModel,
            "expanded",
            status
        )
        return 0
    }

    /**
     * Differs from sendPassengerTabClickEvent only in sending a fixed "passengers_tab" redirect
     * and passing the expand or collapse status as the final argument instead of null.
     */
    private fun sendPassengerTabItemEvent(
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        currentBooking: SingleAppBooking?,
        tripPassengersViewModel: TripPassengersViewModel,
        buttonTitle: String,
        status: String
    ) {
        firebaseAnalyticsHelper.passengerTabItemExpandCollapseClickEvent(
            "page_view",
            pageRef ?: "",
            "your_trip",
            "page_redirect",
            buttonTitle,
            with(Utils) { AnalyticsUtils.getHomePageBookedStatusFlight(
                    currentBooking?.flightBookingData
                ).convertToLowercase() },
            tripPassengersViewModel.getLeadTime().toString(),
            "click",
            "passengers_tab",
            tripPassengersViewModel.getJourneyType(),
            tripPassengersViewModel.getSubHPBSChildPages(currentBooking),
            "exampleflights",
            status
        )
    }

}
