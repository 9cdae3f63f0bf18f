/*
 * Hosts a three-page ViewPager of flights, passengers and essentials child fragments under a tab
 * layout, with a bottom action button whose label is set through YourTripViewModel for the
 * selected page. The starting page comes from the "tab_position" argument. The pager is built only
 * when setupViewPager runs, which reads liveFlightUpdateData to choose between the two flights
 * fragments. Switching pages sends an analytics event from the child fragment and relabels the
 * button. handleTabAction posts EventBus events whose target depends on the current page and, on
 * the flights page, on the button's current text.
 */
package com.callarix.ui_homescreen.ui.activity

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import androidx.viewpager.widget.ViewPager
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.base.fragments.BaseFragment
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.databinding.FragmentYourTripBinding
import com.callarix.ui_homescreen.flow.OnEssentialsClickListener
import com.callarix.ui_homescreen.ui.adapter.YourHolidayPagerAdapter
import com.callarix.ui_homescreen.ui.fragment.ChildPageAnalytics
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragmentLegacy
import com.callarix.ui_homescreen.ui.fragment.flight.TripEssentialFragment
import com.callarix.ui_homescreen.ui.fragment.flight.TripPassengersFragment
import com.callarix.ui_homescreen.viewmodel.FlightsViewModelLegacy
import com.callarix.ui_homescreen.viewmodel.YourTripViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.DelayedRefreshTask
import unnamed.LiveFlightStatusCollector
import unnamed.NavigationClickListener
import unnamed.TabActionClickListener

@AndroidEntryPoint
class YourTripFragment :
    Hilt_YourTripFragment<YourTripViewModel, FragmentYourTripBinding>(), OnEssentialsClickListener {

    /**
     * Replaced with a fresh adapter each time setupViewPager runs.
     */
    private var pagerAdapter: YourHolidayPagerAdapter? = null
    /**
     * Read from the "tab_position" argument in onViewCreated and applied as the pager's current
     * item at the end of setupViewPager; stays 0 when there are no arguments.
     */
    private var initialTabIndex = 0
    private var passengersFragment: TripPassengersFragment? = null
    /**
     * Typed as BaseFragment because it holds either FlightsTabFragment or
     * FlightsTabFragmentLegacy, whichever setupViewPager created; null until then.
     */
    private var flightsFragment: BaseFragment<*, *>? = null
    private var essentialsFragment: TripEssentialFragment? = null
    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    private val tripViewModel: YourTripViewModel by viewModels()
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()
    /**
     * Holds the screen name passed to the next child sendEvent call; each page selection sends the
     * current value and then overwrites it.
     */
    private var screenName: String = ""
    /**
     * Must be filled before setupViewPager runs, since its liveFlightToggle decides which flights
     * fragment is created.
     */
    internal var liveFlightUpdateData = LiveFlightUpdateDataModel()
    internal val flightsViewModel: FlightsViewModelLegacy by viewModels()
    override fun getViewModel() = tripViewModel

    override fun getLayoutId() = R.layout.fragment_your_trip

    override fun onResume() {
        super.onResume()
        // Posts DelayedRefreshTask on the main thread 50 ms after each resume, so it runs after
        // onResume has returned rather than inside it.
        Handler(Looper.getMainLooper()).postDelayed(DelayedRefreshTask(), 50L)
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Starting value, so the first page-change event after view creation carries
        // "hpbs_homepage".
        screenName = "hpbs_homepage"
        viewBinding?.apply {
            viewModel = this@YourTripFragment.tripViewModel
            lifecycleOwner = this@YourTripFragment
            toolbar.setNavigationOnClickListener(NavigationClickListener(this@YourTripFragment, 1))
        }
        // Only indexes 0 to 2 set a button label here; any other index, or missing arguments,
        // leaves the label untouched.
        arguments?.let {
            initialTabIndex = it.getInt("tab_position", 0)
            when (initialTabIndex) {
                0 ->
                    tripViewModel.setFlightTabButtonText(
                        getString(R.string.manage_this_booking), getString(R.string.boarding_passes)
                    )
                1 ->  tripViewModel.setPassengerTabButtonText(getString(R.string.manage_my_booking))
                2 -> {
                    tripViewModel.setEssentialTabButtonText(getString(R.string.add_view_travel_essentials))
                    airshipScreenTrackerInterface.trackScreen("flights_essentials_HPBS")
                }
            }
        }
        tripViewModel.handleTheme(HolidayType.Flight)
        viewBinding?.constraintBottomView?.btnYourHolidayTabAction?.setOnClickListener(
            TabActionClickListener(this, 1)
        )
        flightsViewModel.loadLiveFlightConfigData()

        // Tied to the view lifecycle, so the collection is cancelled when the view is destroyed
        // and started again on the next onViewCreated.
        viewLifecycleOwner.lifecycleScope.launch { LiveFlightStatusCollector(this@YourTripFragment).collectStatus() }
    }

    internal fun setupViewPager() {

        val adapter = YourHolidayPagerAdapter(childFragmentManager)
        passengersFragment = TripPassengersFragment()
        // Only an explicit true selects FlightsTabFragment; false or null falls back to
        // FlightsTabFragmentLegacy.
        flightsFragment =  if (liveFlightUpdateData.liveFlightToggle == true ) {
            FlightsTabFragment()
        }else {
            FlightsTabFragmentLegacy()
        }

        essentialsFragment = TripEssentialFragment()

        // The add order fixes page positions (flights 0, passengers 1, essentials 2), which the
        // accessibility labels and the when branches below and in handleTabAction rely on.
        flightsFragment?.let { adapter.addFragment(it, getString(R.string.trip_flights)) }
        passengersFragment?.let { adapter.addFragment(it, getString(R.string.trip_passengers)) }
        essentialsFragment?.let { adapter.addFragment(it, getString(R.string.trip_essentials)) }

        pagerAdapter = adapter

        viewBinding?.apply {

            // Setup the pager with the pager adapter
            tabLayoutYourTrip.setupWithViewPager(viewPagerYourTrip)
            viewPagerYourTrip.adapter = pagerAdapter
            // With three pages added this is 3, so every child stays created while off screen.
            viewPagerYourTrip.offscreenPageLimit = tabLayoutYourTrip.tabCount

            // Set accessibility labels for tabs
            val accessibilityLabels = listOf(
                getString(R.string.tab_flight_accessibility),
                getString(R.string.tab_passenger_accessibility),
                getString(R.string.tab_essentials_accessibility)
            )

            // getTabAt returns null past the last tab, so a label without a tab is skipped.
            accessibilityLabels.forEachIndexed { index, label ->
                tabLayoutYourTrip.getTabAt(index)?.view?.contentDescription = label
            }

            // Add page change listener to send analytics and update the action button when tab changes
            viewPagerYourTrip.addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
                // Example: moving from page 0 to page 1 right after setup calls
                // passengersFragment.sendEvent with "hpbs_homepage", then stores
                // "your_trip_passengers_tab" for the next change.
                override fun onPageSelected(position: Int) {
                    when (position) {
                        0 -> {
                            // Flights tab
                            (flightsFragment as ChildPageAnalytics?)?.sendEvent(screenName)
                            tripViewModel.setFlightTabButtonText(
                                getString(R.string.manage_this_booking), getString(R.string.boarding_passes)
                            )
                            screenName = "your_trip_flights_tab"

                        }

                        1 -> {
                            // Passengers tab
                            passengersFragment?.sendEvent(screenName)
                            tripViewModel.setPassengerTabButtonText(
                                getString(R.string.manage_my_booking)
                            )
                            screenName = "your_trip_passengers_tab"
                        }
                        2 -> {
                            // Essentials tab
                            essentialsFragment?.sendEvent(screenName)
                            tripViewModel.setEssentialTabButtonText(getString(R.string.add_view_travel_essentials))
                            screenName = "your_trip_essentials_tab"
                        }
                    }
                }
            })
            // Set initial tab based on navigation arguments
            viewPagerYourTrip.currentItem = initialTabIndex
        }
    }

    internal fun handleTabAction() {
        // A null binding matches no branch, so nothing is posted.
        when (viewBinding?.viewPagerYourTrip?.currentItem) {
            0 -> {
                val buttonText =
                    viewBinding?.constraintBottomView?.btnYourHolidayTabAction!!.text.toString()
                // The flights label set by setFlightTabButtonText decides the action, so this
                // compares against the same string resource used there.
                if (buttonText == getString(R.string.manage_this_booking)) {
                    // If button says "Manage this booking", open manage booking
                    EventBus.getDefault().post(
                        SharedEvents.OpenWebViewFrmHPBSTiles(
                            "/en/manage-my-booking",
                            true
                        )
                    )
                } else {
                    // Else open BoardingPassScreen
                    bookingProviderViewModel.getCurrentBooking()?.bookingReference?.let {
                        // Posted only when a current booking with a reference exists; otherwise
                        // the click does nothing.
                        EventBus.getDefault().post(
                            SharedEvents.FlightBoardingPassClick(
                                it,
                                true,
                                "FROM YOUR TRIP"
                            )
                        )
                    }
                }
            }

            1 -> {
                // Manage Passengers should always redirect to the WebView
                EventBus.getDefault().post(
                    SharedEvents.OpenWebViewFrmHPBSTiles(
                        "/en/manage-my-booking",
                        true
                    )
                )
            }

            2 -> {
                // Add and View Travel Essentials; without a scid the page opens without the query
                val scid = bookingProviderViewModel.getCurrentBooking()?.scid
                // Example: a scid of ABC123 gives
                // "/manage-my-booking/travel-essentials?scid=ABC123"; unlike the other two
                // targets, this path has no "/en" prefix.
                EventBus.getDefault().post(
                    SharedEvents.OpenWebViewFrmHPBSTiles(
                        "/manage-my-booking/travel-essentials" + (scid?.let { "?scid=$it" } ?: ""),
                        true
                    )
                )
            }
        }
    }

    override fun onEssentialsClicked() {
       // When the pager is on another page, this triggers onPageSelected, which sends the
       // analytics event and relabels the button for essentials.
       viewBinding?.viewPagerYourTrip?.currentItem = 2
    }
}
