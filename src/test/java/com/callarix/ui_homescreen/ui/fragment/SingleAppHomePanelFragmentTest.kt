/*
 * Tests the single-app home panel fragment in three ways. A full app launch against a test backend
 * checks that the panel passes straight on to the home tab with the trade-booking flag set. An
 * isolated host with a hand-built view model checks the travel assistant card in the home header.
 * A direct call checks how the panel rates an inspirational JSON payload. In the isolated test,
 * one BookingProviderRepositoryImpl is shared by the view model and the activity-level
 * BookingProviderViewModel. The skeleton rows are pushed only after the fragment is committed, and
 * the list is then laid out and the looper idled before any view is read.
 */
package com.callarix.ui_homescreen.ui.fragment

import android.os.Looper
import android.view.View
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_adobe.AdobeResponseStatus
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.FlightData
import com.callarix.block_common_models.booking.FlightSummary
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateDataModel
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_models.single_app.HomeCarousel
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_widget.Jet2TextView
import com.callarix.flow_storage.mapper.convertHolidayListAsSingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.BoardingPassHost
import com.callarix.ui_homescreen.R
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R as AppR
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeBackendBooking
import com.callarix.holidays.waitUntil
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import io.mockk.mockk
import org.joda.time.DateTime
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class SingleAppHomePanelFragmentTest {
    // With only the stand-in's trade booking saved, the panel hands over to that booking's home on the home tab
    @Test
    @Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
        instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
    /**
     * This test runs the real main activity, so it uses the full application class plus Firebase
     * shadows and instrumented packages. LazyApplication ON lets Robolectric create that
     * application only when it is first needed.
     */
    @LazyApplication(LazyApplication.LazyLoad.ON)
    fun panelOpensTheHomeOfASavedTradeBooking() {
        // The backend answers the launched app's booking requests and is closed once the activity
        // is stopped.
        val backend = TestBackend()
        val screen = startMainActivity(backend)
        val main = screen.get()
        // Saves one booking through the running activity from a reference, a surname and a date
        // string.
        storeBackendBooking(main, "HT2604", "Okafor", "1975-02-17")
        // Back in the app, the home tab notes that every saved booking is a trade booking.
        screen.pause().resume()
        // The test opens the panel: nothing in the app navigates to it.
        main.navController.navigate(AppR.id.singleAppHomePanelFragment)
        // Polls until the panel has navigated on, because the hand-over to the home tab does not
        // happen synchronously.
        waitUntil { main.navController.currentDestination?.id == AppR.id.navigation_home }

        assertEquals(AppR.id.navigation_home, main.navController.currentDestination?.id)
        // The panel is still the previous entry, so the home tab was pushed on top of it rather
        // than replacing it.
        assertEquals(AppR.id.singleAppHomePanelFragment, main.navController.previousBackStackEntry?.destination?.id)
        // The double-bang on the current entry and its arguments makes the test fail with an
        // exception if the home tab was opened without arguments.
        assertTrue(main.navController.currentBackStackEntry!!.arguments!!.getBoolean("trade_booking"))
        // The activity is paused and stopped before the backend is closed, so the app sends no
        // more requests to a closed server.
        screen.pause().stop()
        backend.close()
    }

    // A stored holiday leaving within a day: the panel's home header shows the travel assistant card for its
    // destination with the flight's live status
    @Test
    fun panelShowsTheTravelAssistantOfTheStoredBooking() {
        // A departure five hours from now keeps the booking inside the one-day window named in the
        // test's description.
        val leaves = DateTime.now().plusHours(5)
        // The outbound flight lands three hours after leaving, and the inbound leaves seven days
        // later. departTimeMillis is set to the same instant, and each converted single-app
        // booking gets the destination "Palma" that the subtitle assertion expects.
        BookingProvider.allBooking = ArrayList(listOf(BookingData(bookingReference = "HOL123", flightSummary = FlightSummary(
            outbound = FlightData(localDepartureDateTime = leaves.toString("yyyy-MM-dd'T'HH:mm"),
                localArrivalDateTime = leaves.plusHours(3).toString("yyyy-MM-dd'T'HH:mm")),
            inbound = FlightData(localDepartureDateTime = leaves.plusDays(7).toString("yyyy-MM-dd'T'HH:mm"))
        )).apply { departTimeMillis = leaves.millis }).convertHolidayListAsSingleAppBooking().onEach { it.destination = "Palma" })
        // Registers the application context before the repository is created.
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val repository = BookingProviderRepositoryImpl()
        // Of the eleven constructor arguments, the first is null and all but the eighth are
        // relaxed mocks. Only the eighth, the shared repository, is a real object.
        val vm = SingleAppHomeViewModel(null, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), mockk(relaxed = true), repository, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true))
        // Switches the travel assistant toggle on in the flights config that the card's visibility
        // is checked against.
        vm.setFlightsConfigData(Resource.Success(LiveFlightUpdateDataModel(travelAssistantToggle = true)))
        // "Delayed" is the status text asserted on the card below.
        vm.liveFlightUpdateDataItem = LiveFlightUpdateResponseItem(status = "Delayed")
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += SingleAppHomePanelFragment_GeneratedInjector::class.java
        host.injected["airshipScreenTrackerInterface"] = mockk<AirshipScreenTrackerInterface>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        // The activity's booking view model, as the app's Hilt activity would hold it
        host.share(BookingProviderViewModel(repository))
        host.viewModels[SingleAppHomeViewModel::class.java] = vm
        val fragment = SingleAppHomePanelFragment()
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        // The view model hands the panel its home rows: the panel builds its skeleton adapter and draws them
        vm.getSkeletonList()?.value = arrayListOf(HomeCarousel().apply { section = "inspirational_home_components_variant_c" })
        val list = fragment.viewBinding!!.parentRecyclerView
        // The list is measured exactly 1080 wide and at most 4000 tall so that the header row is
        // bound. Only then can findViewById on the list reach views inside its children.
        list.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.AT_MOST))
        list.layout(0, 0, 1080, 4000)
        // Idling after layout runs any work the adapter posted while binding.
        shadowOf(Looper.getMainLooper()).idle()

        assertEquals(View.VISIBLE, list.findViewById<View>(R.id.travelAssistantCard).visibility)
        // The subtitle comes from the "Palma" destination set on each booking above.
        assertEquals("Your trip to Palma", list.findViewById<Jet2TextView>(R.id.subTitleText).text.toString())
        assertEquals("Delayed", list.findViewById<Jet2TextView>(R.id.flightStatustext).text.toString())
    }

    // Adobe's inspirational payload counts only when a card carries a tag: "{}" is empty, untagged cards are invalid
    @Test
    fun inspirationalPayloadNeedsATaggedCard() {
        // The fragment is never attached. onInspirationalData is called with only the raw JSON
        // string and a null second argument.
        val panel = SingleAppHomePanelFragment()
        assertEquals(AdobeResponseStatus.EMPTY_PAYLOAD, panel.onInspirationalData("{}", null))
        // The content array parses, but its only card has a title and no tag, so the result is
        // invalid rather than empty.
        assertEquals(AdobeResponseStatus.RESPONSE_IS_INVALID, panel.onInspirationalData("""{"carousel_content":{"content":[{"title":"Sun"}]}}""", null))
        assertEquals(AdobeResponseStatus.RESPONSE_IS_VALID, panel.onInspirationalData("""{"carousel_content":{"content":[{"tag":"ski_flights"}]}}""", null))
    }
}
