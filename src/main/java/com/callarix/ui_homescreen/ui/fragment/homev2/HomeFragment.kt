/*
 * Hosts the home screen as a Compose view driven by view models shared with the hosting activity.
 * onCreateView sets up LiveData observers that pass config, update and checklist data back into
 * the home view model and send analytics. It then builds the ComposeView around HomeRoute and
 * starts the flight-status and destination lookups. The lifecycle callbacks record page names in
 * shared preferences, reset the booking and theme on resume, and register this fragment as the
 * global refresh-token listener from onStart until onDestroy.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.ViewCompositionStrategy
import androidx.fragment.app.activityViewModels
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.recent_viewed.RecentViewedNewModel
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.ui_myjet2_account.listener.ListenerManager
import com.callarix.holidays.ui_myjet2_account.listener.MyJet2RefreshTokenListener
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus

@AndroidEntryPoint
class HomeFragment : Hilt_HomeFragment(), MyJet2RefreshTokenListener {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface

    /**
     * This starts as an empty list; the flight update observer skips its work whenever this is
     * null.
     */
    private var singleAppBookings: ArrayList<SingleAppBooking>? = ArrayList()

    /**
     * Scoped to the activity, so every fragment of the same activity shares one instance and its
     * LiveData.
     */
    private val singleAppHomeViewModel: SingleAppHomeViewModel by activityViewModels()
    private val bookingProviderViewModel: BookingProviderViewModel by activityViewModels()

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Each observer is bound to the view lifecycle, so it is removed when the view is
        // destroyed and added again on the next onCreateView.
        singleAppHomeViewModel.liveFlightsConfigData.observe(viewLifecycleOwner) {
            singleAppHomeViewModel.setFlightsConfigData(it)
        }
        singleAppHomeViewModel.getRecentlyViewedImpressionEvent().observe(viewLifecycleOwner) {
            // A null list becomes empty, and an empty list sends no event because
            // sendRecentlyViewedImpressionAnalytics checks its size.
            sendRecentlyViewedImpressionAnalytics(singleAppHomeViewModel.recentlyViewedLiveData.value?: emptyList())
        }
        singleAppHomeViewModel.getShortlistedHolidayImpressionEvent().observe(viewLifecycleOwner) {
            singleAppHomeViewModel.sendShortlistedHolidayImpressionAnalytics(
                singleAppHomeViewModel.allSavedHolidayLiveData.value?: emptyList(),
                firebaseAnalyticsHelper
            )
        }
        // The no-argument call supplies the LiveData to observe, and the two-argument overload
        // sends each emitted value.
        singleAppHomeViewModel.sendRFCIHandyLinkAnalytics().observe(viewLifecycleOwner) {
            singleAppHomeViewModel.sendRFCIHandyLinkAnalytics(it, firebaseAnalyticsHelper)
        }
        singleAppHomeViewModel.liveFlightsUpdateData.observe(viewLifecycleOwner) {
            // The early return skips the update when singleAppBookings is null.
            singleAppHomeViewModel.setFlightsUpdateData(it, singleAppBookings ?: return@observe)
        }
        singleAppHomeViewModel.getChecklist().observe(viewLifecycleOwner) {
            singleAppHomeViewModel.launchOfflineChecklist(it, requireContext())
        }
        return ComposeView(requireContext()).apply {
            // Disposes the composition when the fragment's view lifecycle is destroyed, so it does
            // not outlive the returned view.
            setViewCompositionStrategy(ViewCompositionStrategy.DisposeOnViewTreeLifecycleDestroyed)
            setContent {
                HomeRoute(
                    viewModel = singleAppHomeViewModel,
                    bookingProviderViewModel = bookingProviderViewModel,
                    firebaseAnalyticsHelper = firebaseAnalyticsHelper,
                    childFragmentManager = childFragmentManager
                )
            }
        }.also {
            // Runs on every onCreateView after the ComposeView is built, so recreating the view
            // repeats both lookups.
            singleAppHomeViewModel.getBookingForFlightStatusAndCallAPI(bookingProviderViewModel)
            singleAppHomeViewModel.getLatLongOfDestination(bookingProviderViewModel.getAllBooking())
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // Clears the listener only if it is still this fragment, so a listener registered later by
        // another screen stays in place.
        if (ListenerManager.myJet2RefreshTokenListener == this)
            ListenerManager.myJet2RefreshTokenListener = null
    }

    /**
     * Logs a silent-login failure while the home page is visible.
     */
    override fun onMyJet2LoginPageCloseAction() {
        (Utils.loggedCustomCrash("silent_login_failed", "home_page_visible"))
    }


    override fun onPause() {
        // Stored before super.onPause, so the value is written as this page is left.
        SharedPrefUtils.putPref("last_page_name", "homepage")
        super.onPause()

    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "homepage")

        // A null result counts as not a trade booking, so the booking is cleared and the global
        // theme is posted.
        if (bookingProviderViewModel.checkTradeBooking() != true) {
            bookingProviderViewModel.setCurrentBooking(null)
            EventBus.getDefault().post(SharedEvents.SetTheme(HolidayType.Global))
        }
        // Runs on the main thread after a short delay
        Handler(Looper.getMainLooper()).postDelayed(
            { EventBus.getDefault().post(SharedEvents.ShowAppBarAndHub) },
            10
        )

    }


    override fun onStart() {
        super.onStart()
        // This registration pairs with the conditional clear in onDestroy, so the fragment stays
        // registered while it is stopped.
        ListenerManager.myJet2RefreshTokenListener = this
    }

    fun sendRecentlyViewedImpressionAnalytics(allList: List<RecentViewedNewModel>) {
        // The pair's first value is sent as location_flow and its second as the total card
        // impressions.
        val recentlyViewedEachCount = getRecentlyViewedEachCount(allList)
        val location_flow = recentlyViewedEachCount.first
        val total_cardImpressions = recentlyViewedEachCount.second
        val size = allList.size
        val someId = StringBuilder()
        val hotelID = StringBuilder()
        val accomID = StringBuilder()
        // The view model fills the three builders in place, and they are then read as strings.
        singleAppHomeViewModel.getIdForAnalytics(someId, hotelID, accomID)
        // An empty list sends nothing; a list of three items passes a size of 3.
        if (size > 0) {
            firebaseAnalyticsHelper.sendRecentViewedEvent(
                "available",
                "null",
                someId.toString(),
                hotelID.toString(),
                accomID.toString(),
                singleAppHomeViewModel.getDepartureAirportString(singleAppHomeViewModel.departureAirports),
                singleAppHomeViewModel.getDestinationAirportString(singleAppHomeViewModel.getDestinationAirports()),
                "null",
                size,
                total_cardImpressions,
                location_flow,
                false,
                singleAppHomeViewModel.getAllLastViewedDaysNew(allList),
                "null",
                "homepage",
                "Square"
            )
        }

    }



}
