/*
 * Posts search and page events on the default EventBus and checks that the main screen routes each
 * one to a web view fragment in the holiday or flight search container. At the same time the nav
 * controller moves to that container's placeholder destination. Holiday results also keep a
 * per-type session in the main view model: a later page resets it, back returns to home, and a
 * session older than its timeout is cleared on resume, with the search tab and an expiry heading
 * shown.
 */
package com.callarix.holidays.ui.activity

import android.webkit.WebView
import android.widget.TextView
import androidx.core.view.isVisible
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.cross_sell.CrossSellData
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.Jet2Application
import com.callarix.holidays.R
import com.callarix.holidays.ShadowFirebaseInstallations
import com.callarix.holidays.ShadowFirebaseMessaging
import com.callarix.holidays.TestBackend
import com.callarix.holidays.runTasksUntil
import com.callarix.holidays.startMainActivity
import com.callarix.holidays.ui.fragment.SearchFlightWebViewFragment
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import com.callarix.theme.HolidayType
import org.greenrobot.eventbus.EventBus
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import org.robolectric.annotation.Config
import org.robolectric.annotation.experimental.LazyApplication

// "Find my holiday" and "find flights" post their results page sticky: the main screen shows it in the holiday
// type's search web view over the search's placeholder tab.
@RunWith(RobolectricTestRunner::class)
@Config(application = Jet2Application::class, shadows = [ShadowFirebaseMessaging::class, ShadowFirebaseInstallations::class],
    instrumentedPackages = ["com.google.firebase.messaging", "com.google.firebase.installations"])
@LazyApplication(LazyApplication.LazyLoad.ON)
class SearchResultsRouteTest {
    /**
     * Local backend whose baseUrl() prefixes every URL the web views are expected to load.
     */
    private val backend = TestBackend()
    private lateinit var screen: ActivityController<MainActivity>

    /**
     * Runs after each test; screen must have been set by then.
     */
    @After
    fun stop() {
        screen.pause().stop()
        backend.close()
    }

    /**
     * Reads the fragment in the given container, its mainWebView and the shadow's last loaded URL.
     * The !! fails if no fragment sits in that container.
     */
    private fun loadedUrl(main: MainActivity, container: Int): String? =
        shadowOf(main.supportFragmentManager.findFragmentById(container)!!.requireView().findViewById<WebView>(R.id.mainWebView)).lastLoadedUrl

    @Test
    fun aHolidaySearchAndAFlightSearchShowTheirResults() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // A sticky event is held by EventBus until removed, so the main screen receives it even if
        // it registers later.
        EventBus.getDefault().postSticky(SharedEvents.OpenWebViewFrmSmartSearch("/search?airport=3&date=01-06-2027", 1))
        // The container turns visible only after the event is handled, so tasks are run until it
        // shows.
        runTasksUntil { main.binding.searchHolidayContainer.isVisible }
        // The nav controller moves to the placeholder destination that stands behind the holiday
        // results.
        assertEquals(R.id.crossSellEmptyFragment, main.navController.currentDestination!!.id)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.search_holiday_container) is SearchHolidayWebViewFragment)
        assertTrue(main.binding.searchHolidayContainer.isVisible)
        // The event carried only a path; the loaded URL is the backend base URL plus that path.
        assertEquals(backend.baseUrl() + "/search?airport=3&date=01-06-2027", loadedUrl(main, R.id.search_holiday_container))
        // Once handled, the sticky event has been removed, so it is not delivered again.
        assertNull(EventBus.getDefault().getStickyEvent(SharedEvents.OpenWebViewFrmSmartSearch::class.java))

        // The results page moves on (a hotel page): the holiday search's session restarts with its url.
        val hotel = backend.baseUrl() + "/hotel/palma-sands"
        // The session is read right after this post with no tasks run, so the test relies on it
        // being handled during the post.
        EventBus.getDefault().post(SharedEvents.ResetCrossSellTimer(hotel, HolidayType.Beach, false, "/hotel"))
        val session = main.mainViewModel.getCrossSellData(HolidayType.Beach)
        // The Beach session now holds the hotel URL and is not expired.
        assertEquals(hotel to false, session.searchUrl to session.isExpired)

        // Back: the results leave the screen with their placeholder tab.
        main.onBackPressedDispatcher.onBackPressed()
        // Back hides the results and returns navigation to the home destination.
        runTasksUntil { !main.binding.searchHolidayContainer.isVisible }
        assertEquals(R.id.homeFragment, main.navController.currentDestination!!.id)
        assertFalse(main.binding.searchHolidayContainer.isVisible)

        // The flight event takes only a path and routes to the flight container and its own
        // placeholder.
        EventBus.getDefault().postSticky(SharedEvents.OpenWebViewFrmFlightSmartSearch("/flight-search?from=LBA&to=PMI"))
        runTasksUntil { main.binding.searchFlightContainer.isVisible }
        assertEquals(R.id.crossSellFlightEmptyFragment, main.navController.currentDestination!!.id)
        assertTrue(main.supportFragmentManager.findFragmentById(R.id.search_flight_container) is SearchFlightWebViewFragment)
        assertTrue(main.binding.searchFlightContainer.isVisible)
        assertEquals(backend.baseUrl() + "/flight-search?from=LBA&to=PMI", loadedUrl(main, R.id.search_flight_container))
    }

    @Test
    fun aSitePageOpensInTheSearchWebView() {
        screen = startMainActivity(backend)
        val main = screen.get()

        // A home card's holiday page (no brand: the holidays one) and a ski flights card's page (a flight page).
        EventBus.getDefault().post(SharedEvents.OpenWebView(backend.baseUrl() + "/hotel/palma-sands"))
        runTasksUntil { main.binding.searchHolidayContainer.isVisible }
        assertEquals(R.id.crossSellEmptyFragment, main.navController.currentDestination!!.id)
        assertEquals(backend.baseUrl() + "/hotel/palma-sands", loadedUrl(main, R.id.search_holiday_container))

        // With the second argument true, the same kind of event goes to the flight container
        // instead.
        EventBus.getDefault().post(SharedEvents.OpenWebView(backend.baseUrl() + "/ski-flights", true))
        runTasksUntil { main.binding.searchFlightContainer.isVisible }
        assertEquals(backend.baseUrl() + "/ski-flights", loadedUrl(main, R.id.search_flight_container))
    }

    @Test
    fun anExpiredSearchOpensTheSearchAgainWithTheExpiryToast() {
        // shown: the results' placeholder tab acts only while visible
        screen = startMainActivity(backend).visible()
        // The visible controller is needed for the resume below to act on the placeholder.
        val main = screen.get()
        EventBus.getDefault().postSticky(SharedEvents.OpenWebViewFrmSmartSearch("/search?airport=3&date=01-06-2027", 1))
        runTasksUntil { main.binding.searchHolidayContainer.isVisible }
        // The results' session began 19 minutes ago (its timeout is 18): back in the app, it has expired.
        SharedPrefUtils.putPref("holiday_recent_search_url", CrossSellData(backend.baseUrl() + "/search", System.currentTimeMillis() - 19 * 60_000))
        // Pausing and resuming triggers the on-resume session check that finds the expiry.
        screen.pause().resume()
        // The expiry heading is added only after the check, so tasks run until the view exists.
        assertTrue(runTasksUntil { main.findViewById<TextView>(R.id.tvSearchExpireHeading) != null })
        assertEquals(main.getString(R.string.search_expired_txt), main.findViewById<TextView>(R.id.tvSearchExpireHeading).text.toString())
        assertEquals(R.id.navigation_search, main.navController.currentDestination!!.id)
        // The holiday results fragment's static instance is cleared on expiry.
        assertNull(SearchHolidayWebViewFragment.instance)
        // The Beach session's URL is emptied on expiry.
        assertEquals("", main.mainViewModel.getCrossSellData(HolidayType.Beach).searchUrl)
    }
}
