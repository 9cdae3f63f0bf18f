/*
 * Starts the main activity on the test backend's data and selects bottom navigation items in code,
 * as a tap would. Each test then checks the screen that opens. The side-menu tests take the
 * started menu activity through nextScreen and read its rows with rowTexts once its config or
 * adapter has loaded. Which date-change or flight-change rows appear depends on the current
 * booking and its departure time. The bookings and offers tests wait for the shown page's fragment
 * type and check the nav controller's destination.
 */
package com.callarix.holidays.ui.activity

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callarix.block_common_models.SharedEvents
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.ComposeScreen
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.databinding.ActivitySideMenuBinding
import com.callarix.holidays.nextScreen
import com.callarix.holidays.rowTexts
import com.callarix.holidays.shownPage
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeBackendBooking
import com.callarix.holidays.ui.fragment.OffersFragment
import com.callarix.holidays.utils.Constants
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import com.google.gson.JsonParser
import java.io.File
import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDateTime
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// The main screen's menu, bookings and offers tabs, tapped as the user taps them, on the backend stand-in's data.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
/**
 * With lazy loading on, the application is created on first use rather than before every test.
 */
@LazyApplication(LazyApplication.LazyLoad.ON)
class TabsRouteTest {
    /**
     * JUnit makes a new instance for each test, so each test gets its own backend.
     */
    private val backend = TestBackend()
    /**
     * lateinit: every test must assign it, because the teardown reads it without a guard and would
     * throw UninitializedPropertyAccessException otherwise.
     */
    private lateinit var screen: ActivityController<MainActivity>
    /**
     * Set only by the tests that open the side menu, so the teardown's safe calls skip it
     * elsewhere.
     */
    private var menu: ActivityController<*>? = null

    @After
    fun stop() {
        // Teardown order: the menu is stopped first, then the main screen, and the backend is
        // closed last.
        menu?.pause()?.stop()
        screen.pause().stop()
        backend.close()
    }

    @Test
    fun theMenuTabOpensTheSideMenuWhoseSearchListsTheConfiguredItems() {
        screen = startMainActivity(backend)
        // Setting selectedItemId goes through the view's selection handling, as a tap does. For
        // this item it starts another activity, which nextScreen then picks up.
        screen.get().binding.navView.selectedItemId = R.id.activitySideMenu
        menu = nextScreen(screen.get())
        val sideMenu = menu!!.get() as SideMenuActivity
        // The binding field is read by reflection with access forced, to reach the menu's view
        // model and lists.
        val binding = SideMenuActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(sideMenu) as ActivitySideMenuBinding

        // The menu comes from the stand-in's side-menu config; typing three letters lists its matching items.
        assertTrue(runTasksUntil(20) { binding.viewModel!!.isMenuConfigComplete.value == true })
        // The menu's own list shows the configured sections' items; without a booking, not the date change.
        val items = rowTexts(binding.rvSideMenu, R.id.tvSideMenuTitleItem2)
        assertTrue(items.containsAll(listOf("Destinations", "Contact us", "FAQs")) && "Change your dates" !in items)
        // The filtered results go to a separate RecyclerView whose rows use a different title id
        // from the main list.
        binding.txtSearchBar.setText("boa")
        assertTrue(rowTexts(binding.rvSideMenuFilter, R.id.tvSideMenuTitle).contains("Boarding passes"))
    }

    // A booking departing later than the date-change limit (48 hours) keeps the menu's date-change item.
    @Test
    fun theSideMenuListsTheDateChangeForABookingBeforeItsLimit() {
        screen = startMainActivity(backend)
        // storeBackendBooking returns the booking it stored, which is made current before the menu
        // opens.
        BookingProvider.setCurrentBooking(storeBackendBooking(screen.get(), "HX4821", "Whitfield", "1984-03-09"))
        screen.get().binding.navView.selectedItemId = R.id.activitySideMenu
        menu = nextScreen(screen.get())
        // Here the list is found by id, and the wait is on its item count rather than on the
        // config flag.
        val list = menu!!.get().findViewById<RecyclerView>(R.id.rvSideMenu)
        // ?: 0 keeps the check false while the adapter has not been set.
        assertTrue(runTasksUntil(20) { (list.adapter?.itemCount ?: 0) > 0 })
        val items = rowTexts(list, R.id.tvSideMenuTitleItem2)
        assertTrue(items.contains("Change your dates"))
        // It departs long after the flight change time, so the flight change is left out.
        assertTrue("Change your flights" !in items)
    }

    // The booked home loads the HPBS feature config; a booking departing within its flight change time (24 hours)
    // has the menu's flight change item, and the menu shows when it was last refreshed.
    @Test
    fun theSideMenuListsTheFlightChangeForABookingWithinItsChangeTime() {
        // Departure twelve hours from now, in the stored field's format. For example, at 09:00 it
        // gives 21:00 the same day, inside the 24-hour flight change time.
        val departure = LocalDateTime.now().plusHours(12).toString("yyyy-MM-dd'T'HH:mm:ss")
        // The backend's holidays file is rewritten before the main screen starts, so the booking
        // fetched later carries the new time.
        val holidays = File(backend.data, "bookings/holidays.json")
        val all = JsonParser.parseString(holidays.readText()).asJsonArray
        // first() throws NoSuchElementException if the reference is not in the file.
        all.map { it.asJsonObject }.first { it["bookingReference"].asString == "HX4821" }["flightSummary"].asJsonObject["outbound"]
            .asJsonObject.addProperty("localDepartureDateTime", departure)
        holidays.writeText(all.toString())
        screen = startMainActivity(backend).visible()
        val main = screen.get()
        storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09")
        // Waits until the stored booking carries the rewritten departure, which shows the edited
        // file is the one that was fetched.
        assertTrue(runTasksUntil(10) {
            BookingProvider.getBookingByBookingReference("HX4821")?.holidayBookingData?.flightSummary?.outbound?.localDepartureDateTime == departure
        })
        // Read again after the wait, so the current booking is the stored copy with the new time.
        BookingProvider.setCurrentBooking(BookingProvider.getBookingByBookingReference("HX4821"))
        val drawn = ComposeScreen(main)
        EventBus.getDefault().post(SharedEvents.OpenHolidayHomePanel(false, "_Homepage"))
        // A lambda, so each poll reads the page shown at that moment; it is null while any other
        // page is shown.
        val home = { shownPage(main) as? HPBSFragment }
        assertTrue(drawn.settle(100) { home()?.hpbsViewModel?.hpbsConfigCallDone?.value == true })

        main.binding.navView.selectedItemId = R.id.activitySideMenu
        menu = nextScreen(main)
        val list = menu!!.get().findViewById<RecyclerView>(R.id.rvSideMenu)
        assertTrue(runTasksUntil(20) { (list.adapter?.itemCount ?: 0) > 0 })
        assertTrue(rowTexts(list, R.id.tvSideMenuTitleItem2).contains("Change your flights"))
        // The last-refreshed view comes from the base module's R; only a non-empty text is
        // checked.
        assertTrue(menu!!.get().findViewById<TextView>(com.callarix.base.R.id.lastRefree).text.isNotEmpty())
    }

    @Test
    fun theBookingsTabListsTheStoredBooking() {
        screen = startMainActivity(backend)
        val main = screen.get()
        storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09")

        main.binding.navView.selectedItemId = R.id.navigation_bookings
        // A lambda, because the list exists only once the bookings fragment has been shown.
        val list = { main.findViewById<RecyclerView>(com.callarix.ui_boardingpass.R.id.rvBookings) }
        assertTrue(runTasksUntil(20) { shownPage(main) is BookingSummaryFragment && (list()?.adapter?.itemCount ?: 0) > 1 })
        assertEquals(R.id.navigation_bookings, main.navController.currentDestination!!.id)
        // single() fails if the provider holds no booking or more than one.
        assertEquals("HX4821", BookingProvider.allBooking.single().bookingReference)
        // The row text carries the full "Booking reference" label, so the match is on the whole
        // string.
        assertTrue(rowTexts(list(), com.callarix.ui_boardingpass.R.id.tvBookingReference).contains("Booking reference HX4821"))
    }

    @Test
    fun theOffersTabShowsTheOffersPageForTheStoredBooking() {
        screen = startMainActivity(backend)
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))

        main.binding.navView.selectedItemId = R.id.navigation_offers
        // Waits until the shown page is the offers fragment before reading its web view.
        assertTrue(runTasksUntil(20) { shownPage(main) is OffersFragment })
        assertEquals(R.id.navigation_offers, main.navController.currentDestination!!.id)
        // The web page of offers for a holiday before its departure.
        val page = shadowOf(shownPage(main)!!.requireView().findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl
        // lastLoadedUrl is the last URL the shadow saw loaded. It must be the production offers
        // base followed by the pre-departure holidays path.
        assertEquals(Constants.PROD_BASE_URL_OFFER + "pre/holidays", page)
    }
}
