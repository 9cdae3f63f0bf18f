package com.callarix.holidays

import android.app.Activity
import android.webkit.WebView
import androidx.core.view.isVisible
import androidx.work.WorkInfo
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.RecentViewedProvider
import com.callarix.ui_homescreen.ui.fragment.TransfersFragment
import com.callarix.ui_homescreen.ui.fragment.YourHolidayFragment
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import org.greenrobot.eventbus.EventBus
import com.google.gson.JsonParser
import org.joda.time.LocalDateTime
import java.io.File
import org.robolectric.Shadows.shadowOf
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeFragment
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The home tab's shortlist, recently viewed, inspiration and handy links rows, on the home content the launcher's worker stores.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class HomeCarouselsRouteTest {
    private val backend = TestBackend()
    private var screen: ActivityController<out Activity>? = null
    private var main: MainActivity? = null

    @After
    fun close() {
        screen?.pause()?.stop()
        MyJet2AppAuthWebView.authState = null
        backend.close()
    }

    private fun homeTab() = shownPage(main!!)!!

    /** The home tab from the launcher on a validated network, once the launcher's worker stored the home content. */
    private fun launchedHome(beforeStart: () -> Unit = {}): ComposeScreen {
        screen = startLauncherOnHome(backend, beforeStart)
        assertEquals(WorkInfo.State.SUCCEEDED, homePageConfigWorkState())
        main = screen!!.get() as MainActivity
        return ComposeScreen(main!!) { homeTab().requireView() }
    }

    /** The home tab of a user signed in on an earlier run, once it shows the shortlist row's first hotel. */
    private fun signedInHome(): ComposeScreen {
        // A user signed in on an earlier run starts the app on a validated network.
        val home = launchedHome { backend.storeSignedInSession() }
        // The home tab: the shortlist row with the account's shortlisted hotels from the stand-in.
        assertTrue(home.labels().toString(), scrollTo(home, "Hotel Praia Dourada"))
        return home
    }

    @Test
    fun homesSearchTilesOpenTheFlightAndHolidaySearchTabs() {
        // Signed out: the inspiration row's flights tile opens the flights tab's panel.
        val home = launchedHome()
        val drawn = ComposeScreen(main!!)
        assertTrue(home.labels().toString(), scrollTo(home, "Flights from £49"))
        home.press("Flights from £49")
        assertTrue(drawn.settle(50) { main!!.navController.currentDestination?.id == R.id.navigation_flight_search &&
            "Find my flights" in drawn.labels() })

        // Back home: its holidays tile opens the holiday search tab's panel.
        main!!.onBackPressedDispatcher.onBackPressed()
        assertTrue(drawn.settle(50) { homeTab() is HomeFragment })
        val again = ComposeScreen(main!!) { homeTab().requireView() }
        assertTrue(again.labels().toString(), scrollTo(again, "Holidays in the sun"))
        again.press("Holidays in the sun")
        assertTrue(drawn.settle(50) { main!!.navController.currentDestination?.id == R.id.navigation_search &&
            "Find my holiday" in drawn.labels() })
        assertTrue(main!!.binding.navView.menu.findItem(R.id.navigation_search).isChecked)
    }

    @Test
    fun homesHandyLinksOpenTheTransfersAndTheBoardingPasses() {
        // HE5907 in resort (out two days ago, back in three), so home offers its transfers.
        val holidays = File(backend.data, "bookings/holidays.json")
        val all = JsonParser.parseString(holidays.readText()).asJsonArray
        val flights = all.map { it.asJsonObject }.first { it["bookingReference"].asString == "HE5907" }["flightSummary"].asJsonObject
        listOf("outbound" to -2, "inbound" to 3).forEach { (leg, days) -> listOf("localDepartureDateTime", "localArrivalDateTime").forEach {
            flights[leg].asJsonObject.addProperty(it, LocalDateTime.now().plusDays(days).toString("yyyy-MM-dd'T'HH:mm:ss")) } }
        holidays.writeText(all.toString())
        val home = launchedHome()
        storeBackendBooking(main!!, "HE5907", "Blackwood", "1987-06-19")
        screen!!.pause().resume() // left and come back to: home is built again with the booking
        // Home's transfers link: the booking's your holiday on its transfers tab.
        assertTrue(home.labels().toString(), scrollTo(home, "Transfers"))
        home.press("Transfers")
        assertTrue(home.settle(50) { (homeTab() as? YourHolidayFragment)?.childFragmentManager?.fragments?.any { it is TransfersFragment } == true })
        assertEquals(2 to "HE5907", argument(main!!, "tab_position") to BookingProvider.getCurrentBooking()?.bookingReference)

        // Back home: its boarding passes link, no pass stored: the booking's no-pass page.
        main!!.onBackPressedDispatcher.onBackPressed()
        assertTrue(home.settle(50) { homeTab() is HomeFragment })
        val again = ComposeScreen(main!!) { homeTab().requireView() }
        assertTrue(again.labels().toString(), scrollTo(again, "Boarding passes"))
        again.press("Boarding passes")
        assertTrue(again.settle(50) { main!!.navController.currentDestination?.id == com.callarix.ui_boardingpass.R.id.noBoardingPassFragment })
        assertEquals("HE5907", argument(main!!, "booking_ref"))
    }

    @Test
    fun homeShowsTheSignedInShortlistAndARecentlyViewedHoliday() {
        val home = signedInHome()
        assertTrue("My shortlist" in home.labels())

        // A holiday search's results (as "find my holiday" posts them); the page reports the user on a hotel's details.
        EventBus.getDefault().postSticky(SharedEvents.OpenWebViewFrmSmartSearch("/search?airport=3&date=01-06-2027", 1))
        assertTrue(runTasksUntil { main!!.binding.searchHolidayContainer.isVisible })
        val results = main!!.supportFragmentManager.findFragmentById(R.id.search_holiday_container)!!
        val page = shadowOf(results.requireView().findViewById<WebView>(R.id.mainWebView)).getJavascriptInterface("Jet2WebInterface")
        (page as WebViewKitInterface).trackEvent("bookingPathView", """{"completedBookingPathStage": "SearchResults",
            "bookingPathStage": "HolidayDetails", "holidayDetailsUrl": "/hotel/palma-sands", "hotelImage": "/images/palma-sands.jpg",
            "destination": {"hotelName": "Palma Sands", "area": "Majorca", "region": "Balearics", "resort": "Palma",
            "ourRating": "4", "tripAdvisorRating": "4.5"}}""")
        assertTrue(runTasksUntil { RecentViewedProvider.recentViewedData.orEmpty().isNotEmpty() })

        // Back on the home tab: the recently viewed row with the hotel.
        main!!.onBackPressedDispatcher.onBackPressed()
        assertTrue(runTasksUntil { !main!!.binding.searchHolidayContainer.isVisible })
        val again = ComposeScreen(main!!) { homeTab().requireView() }
        assertTrue(again.labels().toString(), scrollTo(again, "Palma Sands"))
        assertTrue("Recently viewed" in again.labels())
    }

    @Test
    fun aShortlistedHotelsIconRemovesItFromTheShortlist() {
        val home = signedInHome()

        // The first card's shortlist icon (Hotel Praia Dourada's), then "Yes": the stand-in's shortlist loses the card
        // and the row drops it.
        home.press("Remove from shortlist")
        assertTrue(home.allLabels().toString(), home.settle(20) { "Remove from shortlist?" in home.allLabels() })
        home.pressInWindows("Yes")
        val stored = { java.io.File(backend.data, "shortlists.json").readText() }
        assertTrue(home.settle(50) { "Hotel Praia Dourada" !in stored() })
        assertTrue(home.labels().toString(), home.settle(50) { "Hotel Praia Dourada" !in home.labels() })
        assertTrue("Hotel Vltava" in stored())
    }
}
