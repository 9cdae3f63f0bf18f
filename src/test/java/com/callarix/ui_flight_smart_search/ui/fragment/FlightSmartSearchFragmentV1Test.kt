package com.callarix.ui_flight_smart_search.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.compose.ui.platform.ViewRootForTest
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsNode
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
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
import com.callarix.ui_flight_smart_search.viewmodel.FlightSearchViewModel
import io.mockk.mockk
import org.greenrobot.eventbus.EventBus
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class FlightSmartSearchFragmentV1Test {
    private fun root(v: View): ViewRootForTest? = v as? ViewRootForTest
        ?: (v as? ViewGroup)?.let { g -> (0 until g.childCount).firstNotNullOfOrNull { root(g.getChildAt(it)) } }

    private fun all(n: SemanticsNode): List<SemanticsNode> = listOf(n) + n.children.flatMap { all(it) }

    // Flight search: the airports, dates and passengers the pickers hand back to the panel make the
    // search that "find flights" opens in the results web view.
    @Test
    fun chosenAirportsDatesAndPassengersBuildTheFlightSearch() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        FlightSearchDataManager.recentSearchData.reset()
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        host.extraInjectors += FlightSmartSearchFragmentV1_GeneratedInjector::class.java
        host.injected["firebaseAnalyticsHelper"] = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val viewModel = FlightSearchViewModel(
            GetFlightsRecentSearchUseCase(mockk(relaxed = true)), SetFlightsMyJet2RecentSearchUseCase(mockk()),
            DeleteFlightsRecentSearchUseCase(mockk()), mockk(relaxed = true))
        host.viewModels[FlightSearchViewModel::class.java] = viewModel
        val fragment = FlightSmartSearchFragmentV1().apply { searchAnalytics = mockk(relaxed = true) }
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, fragment).commitNow()

        fragment.setReturnJourney(true)
        fragment.departureSelected(arrayListOf(DepartureData(airportName = "Manchester", airportCode = "MAN", airportUrlKey = "man")))
        fragment.destinationSelected(arrayListOf(DestinationLevelOne(airportName = "Alicante", code = "ALC", airportUrlKey = "alicante")))
        fragment.departureDate(LocalDate.of(2026, 6, 1))
        fragment.returnDate(LocalDate.of(2026, 6, 8))
        fragment.guestModel(Passengers(0, 2, intArrayOf(), 0, 0))
        // This host has no recent-search store, whose load ends the panel's shimmer: it ends here.
        viewModel.setBrandPanelShimmer(false)
        ShadowLooper.idleMainLooper()

        val nodes = all(root(fragment.requireView())!!.semanticsOwner.unmergedRootSemanticsNode)
        fun tagged(tag: String) = nodes.first { it.config.getOrNull(SemanticsProperties.TestTag) == tag }
        tagged("find_my_holiday").config[SemanticsActions.OnClick].action!!.invoke()
        ShadowLooper.idleMainLooper()

        val url = EventBus.getDefault().getStickyEvent(SharedEvents.OpenWebViewFrmFlightSmartSearch::class.java).redirectUrl
        assertTrue(url, url.contains("/en/cheap-flights/man/alicante?from=2026-06-01&to=2026-06-08&adults=2&infants=0"))
    }
}
