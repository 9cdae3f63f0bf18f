package com.callarix.ui_flight_smart_search.ui.fragment

import com.callarix.block_common_models.SharedEvents
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.Passengers
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassHost
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassTestApp
import com.callarix.ui_flight_smart_search.usecase.DeleteFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.GetFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.SetFlightsMyJet2RecentSearchUseCase
import com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.LocalDate
import android.view.View

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class FlightSmartSearchFragmentTest {
    private fun hostPanel(): FlightSmartSearchFragment {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        FlightSearchDataManager.recentSearchData.reset()
        EventBus.getDefault().removeAllStickyEvents()
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += FlightSmartSearchFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        host.viewModels[FlightSmartSearchViewModel::class.java] = FlightSmartSearchViewModel(
            GetFlightsRecentSearchUseCase(mockk(relaxed = true)), SetFlightsMyJet2RecentSearchUseCase(mockk()),
            DeleteFlightsRecentSearchUseCase(mockk()), mockk(relaxed = true))
        val fragment = FlightSmartSearchFragment().apply { searchAnalytics = mockk(relaxed = true) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    // Flight search (old panel): the airports, dates and passengers handed to the panel make the search
    // that "find flights" opens in the results web view.
    @Test
    fun findFlightsOpensTheSearchOfTheChosenAirportsDatesAndPassengers() {
        val fragment = hostPanel()
        fragment.viewBinding!!.radioReturn.isChecked = true
        fragment.departureSelected(arrayListOf(DepartureData(airportName = "Manchester", airportCode = "MAN", airportUrlKey = "man")))
        fragment.destinationSelected(arrayListOf(DestinationLevelOne(airportName = "Alicante", code = "ALC", airportUrlKey = "alicante")))
        fragment.departureDate(LocalDate.of(2026, 6, 1))
        fragment.returnDate(LocalDate.of(2026, 6, 8))
        fragment.guestModel(Passengers(0, 2, intArrayOf(), 0, 0))

        fragment.viewBinding!!.searchPanelButton.performClick()
        var event: SharedEvents.OpenWebViewFrmFlightSmartSearch? = null
        // one task at a time: the find button's pulse animation restarts itself, so the looper never idles
        for (i in 0 until 200) {
            ShadowLooper.shadowMainLooper().runOneTask()
            event = EventBus.getDefault().getStickyEvent(SharedEvents.OpenWebViewFrmFlightSmartSearch::class.java)
            if (event != null) break
            Thread.sleep(10)
        }
        val url = event!!.redirectUrl
        assertTrue(url, url.contains("/en/cheap-flights/man/alicante?from=2026-06-01&to=2026-06-08&adults=2&infants=0"))
    }

    // The panel searches nothing until a departure is chosen: it shows the departure error.
    @Test
    fun findFlightsWithoutDepartureShowsItsError() {
        val fragment = hostPanel()
        fragment.viewBinding!!.searchPanelButton.performClick()
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, fragment.viewBinding!!.fromError.visibility)
        assertEquals(null, EventBus.getDefault().getStickyEvent(SharedEvents.OpenWebViewFrmFlightSmartSearch::class.java))
    }
}
