/*
 * Hosts the real FlightSmartSearchFragment in BoardingPassHost under BoardingPassTestApp and
 * presses the search button with nothing chosen. hostPanel first clears shared state: the
 * recent-search data and EventBus sticky events. It then gives the host the fragment's generated
 * injector, a relaxed analytics mock and a ready view model. Finally it commits the fragment
 * synchronously, so the binding exists when the test clicks.
 */
package com.callarix.ui_flight_smart_search.ui.fragment

import com.callarix.block_common_models.SharedEvents
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_flight_smart_search.usecase.DeleteFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.GetFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.SetFlightsMyJet2RecentSearchUseCase
import com.callarix.ui_flight_smart_search.viewmodel.FlightSmartSearchViewModel
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import android.view.View

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class FlightSmartSearchFragmentTest {
    private fun hostPanel(): FlightSmartSearchFragment {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        FlightSearchDataManager.recentSearchData.reset()
        // Sticky events stay on the default EventBus until they are removed, so one left by an
        // earlier test would fail the null check below.
        EventBus.getDefault().removeAllStickyEvents()
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += FlightSmartSearchFragment_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        // Only the recent-search getter has a relaxed mock. The set and delete use cases wrap
        // strict mocks, so any call into them throws.
        host.viewModels[FlightSmartSearchViewModel::class.java] = FlightSmartSearchViewModel(
            GetFlightsRecentSearchUseCase(mockk(relaxed = true)), SetFlightsMyJet2RecentSearchUseCase(mockk()),
            DeleteFlightsRecentSearchUseCase(mockk()), mockk(relaxed = true))
        val fragment = FlightSmartSearchFragment().apply { searchAnalytics = mockk(relaxed = true) }
        // commitNow runs the add at once, so viewBinding is ready when this returns.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()
        return fragment
    }

    // The panel searches nothing until a departure is chosen: it shows the departure error.
    @Test
    fun findFlightsWithoutDepartureShowsItsError() {
        val fragment = hostPanel()
        fragment.viewBinding!!.searchPanelButton.performClick()
        // Runs the work the click posted to the main looper before the checks.
        ShadowLooper.idleMainLooper()
        assertEquals(View.VISIBLE, fragment.viewBinding!!.fromError.visibility)
        assertEquals(null, EventBus.getDefault().getStickyEvent(SharedEvents.OpenWebViewFrmFlightSmartSearch::class.java))
    }
}
