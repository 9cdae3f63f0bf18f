/*
 * Opens HomeFragment in a BoardingPassHost with a real SingleAppHomeViewModel whose page config is
 * JSON returned by the AEM use case, then reads the texts its Compose tree shows. showHomeTab
 * registers the view models in the host's store and loads the page. It waits for that state to
 * settle, adds the fragment, and then polls the semantics tree until the awaited text appears. The
 * test stores a booking in BookingProvider first.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.compose.ui.semantics.SemanticsNode
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_common_models.aem_home_page_config.HomePageResponse
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.theme.HolidayType
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_homescreen.domain.HomePageAEMUseCases
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import com.google.gson.Gson
import io.mockk.coEvery
import io.mockk.mockk
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import java.util.concurrent.TimeUnit
import com.callarix.holidays.waitUntil
import com.callarix.holidays.textsUnder
import com.callarix.holidays.hostedRoot

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class HomeFragmentTest {
    // Home tab with a stored booking: the page config gives the hero and the bookings list, so the
    // tab shows the welcome, the bookings title and the stored booking's card
    @Test
    fun homeTabShowsTheBookedHomeFromStoredBookings() {
        // Replaces the whole stored list. The booking's destination, Palma, is the text the helper
        // waits for.
        BookingProvider.allBooking = arrayListOf(SingleAppBooking("ABC123", holidayType = HolidayType.Beach, destination = "Palma"))
        val texts = showHomeTab("""{"__typename":"MyBookingsTileListModel","listTitle":"Your bookings"}""", "Palma")
        assertTrue("$texts", texts.containsAll(listOf("Welcome", "Your bookings", "Palma")))
    }

    /** Opens the home tab on a page config with the one [list], until [awaited] is shown; gives the texts shown. */
    private fun showHomeTab(list: String, awaited: String): List<String> {
        val aem = mockk<HomePageAEMUseCases>(relaxed = true)
        // Gson parses this into HomePageResponse. The list string is spliced into availableLists
        // as it is, so it must be valid JSON itself.
        coEvery { aem.getHomePageAEMData() } returns Gson().fromJson("""{"data":{"homePageByPath":{"item":{"welcomeMessage":"Welcome",
            "availableLists":[$list]}}}}""", HomePageResponse::class.java)
        val vm = SingleAppHomeViewModel(null, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true),
            mockk(relaxed = true), aem, mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true))
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += HomeFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.injected["airshipScreenTrackerInterface"] = mockk<AirshipScreenTrackerInterface>(relaxed = true)
        val models = listOf<ViewModel>(vm, BookingProviderViewModel(mockk(relaxed = true)))
        // Returns the first listed view model that is an instance of the requested class, so each
        // class must match only one of them. An unlisted class makes first throw
        // NoSuchElementException.
        val factory = object : ViewModelProvider.Factory {
            @Suppress("UNCHECKED_CAST")
            override fun <T : ViewModel> create(modelClass: Class<T>): T = models.first { modelClass.isInstance(it) } as T
        }
        // Requesting each model's class through the host's ViewModelProvider stores that instance
        // in the host's ViewModelStore. Later requests through the host's store for these classes
        // then get these same instances.
        models.forEach { ViewModelProvider(host, factory)[it.javaClass] }
        // The page is fetched before the tab opens, so its first composition draws it (Robolectric runs no later frame here)
        vm.getHomePageAEMConfig()
        // Waits until the initial load has ended and no shortlist section is still loading, so the
        // first composition reads a settled state.
        waitUntil { vm.uiState.value.let { !it.isInitialLoading && it.sections.none { s -> s is HomeSection.Shortlist && s.uiState.isLoading } } }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, HomeFragment()).commitNow()
        var texts = emptyList<String>()
        // Runs up to 1000 rounds, each giving the looper 20 ms and sleeping 10 ms. Once the
        // awaited text is found, the remaining rounds do nothing. If it never appears, the last
        // texts read are returned, and the caller's assertion prints them.
        repeat(1000) {
            if (awaited !in texts) {
                ShadowLooper.idleMainLooper(20, TimeUnit.MILLISECONDS); Thread.sleep(10)
                texts = textsUnder(hostedRoot(host).semanticsOwner.unmergedRootSemanticsNode)
            }
        }
        return texts
    }
}
