package com.callarix.holidays.ui.activity

import android.webkit.WebView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.databinding.ActivitySideMenuBinding
import com.callarix.holidays.nextScreen
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.storeBackendBooking
import com.callarix.holidays.ui.fragment.OffersFragment
import com.callarix.holidays.utils.Constants
import com.callarix.ui_boardingpass.ui.fragment.BookingSummaryFragment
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
@LazyApplication(LazyApplication.LazyLoad.ON)
class TabsRouteTest {
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>
    private var menu: ActivityController<*>? = null

    @After
    fun stop() {
        menu?.pause()?.stop()
        screen.pause().stop()
        backend.close()
    }

    /** The texts of [list]'s rows (a view of [text] each), bound as the list binds them. */
    private fun rowTexts(list: RecyclerView, text: Int): List<String> {
        val rows = list.adapter!!
        return (0 until rows.itemCount).mapNotNull { i ->
            rows.createViewHolder(list, rows.getItemViewType(i)).also { rows.bindViewHolder(it, i) }
                .itemView.findViewById<TextView>(text)?.text?.toString()
        }
    }

    @Test
    fun theMenuTabOpensTheSideMenuWhoseSearchListsTheConfiguredItems() {
        screen = startMainActivity(backend)
        screen.get().binding.navView.selectedItemId = R.id.activitySideMenu
        menu = nextScreen(screen.get())
        val sideMenu = menu!!.get() as SideMenuActivity
        val binding = SideMenuActivity::class.java.getDeclaredField("binding").apply { isAccessible = true }
            .get(sideMenu) as ActivitySideMenuBinding

        // The menu comes from the stand-in's side-menu config; typing three letters lists its matching items.
        assertTrue(runTasksUntil(20) { binding.viewModel!!.isMenuConfigComplete.value == true })
        // The menu's own list shows the configured sections' items; without a booking, not the date change.
        val items = rowTexts(binding.rvSideMenu, R.id.tvSideMenuTitleItem2)
        assertTrue(items.containsAll(listOf("Destinations", "Contact us", "FAQs")) && "Change your dates" !in items)
        binding.txtSearchBar.setText("boa")
        assertTrue(rowTexts(binding.rvSideMenuFilter, R.id.tvSideMenuTitle).contains("Boarding passes"))
    }

    // A booking departing later than the date-change limit (48 hours) keeps the menu's date-change item.
    @Test
    fun theSideMenuListsTheDateChangeForABookingBeforeItsLimit() {
        screen = startMainActivity(backend)
        BookingProvider.setCurrentBooking(storeBackendBooking(screen.get(), "HX4821", "Whitfield", "1984-03-09"))
        screen.get().binding.navView.selectedItemId = R.id.activitySideMenu
        menu = nextScreen(screen.get())
        val list = menu!!.get().findViewById<RecyclerView>(R.id.rvSideMenu)
        assertTrue(runTasksUntil(20) { (list.adapter?.itemCount ?: 0) > 0 })
        assertTrue(rowTexts(list, R.id.tvSideMenuTitleItem2).contains("Change your dates"))
    }

    @Test
    fun theBookingsTabListsTheStoredBooking() {
        screen = startMainActivity(backend)
        val main = screen.get()
        storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09")

        main.binding.navView.selectedItemId = R.id.navigation_bookings
        val shown = { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment }
        val list = { main.findViewById<RecyclerView>(com.callarix.ui_boardingpass.R.id.rvBookings) }
        assertTrue(runTasksUntil(20) { shown() is BookingSummaryFragment && (list()?.adapter?.itemCount ?: 0) > 1 })
        assertEquals(R.id.navigation_bookings, main.navController.currentDestination!!.id)
        assertEquals("HX4821", BookingProvider.allBooking.single().bookingReference)
        assertTrue(rowTexts(list(), com.callarix.ui_boardingpass.R.id.tvBookingReference).contains("Booking reference HX4821"))
    }

    @Test
    fun theOffersTabShowsTheOffersPageForTheStoredBooking() {
        screen = startMainActivity(backend)
        val main = screen.get()
        BookingProvider.setCurrentBooking(storeBackendBooking(main, "HX4821", "Whitfield", "1984-03-09"))

        main.binding.navView.selectedItemId = R.id.navigation_offers
        val shown = { main.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_activity_main)!!
            .childFragmentManager.primaryNavigationFragment }
        assertTrue(runTasksUntil(20) { shown() is OffersFragment })
        assertEquals(R.id.navigation_offers, main.navController.currentDestination!!.id)
        // The web page of offers for a holiday before its departure.
        val page = shadowOf(shown()!!.requireView().findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl
        assertEquals(Constants.PROD_BASE_URL_OFFER + "pre/holidays", page)
    }
}
