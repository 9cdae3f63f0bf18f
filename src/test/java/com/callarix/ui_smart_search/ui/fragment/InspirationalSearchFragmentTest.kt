/*
 * Hosts InspirationalSearchFragment in BoardingPassHost, which injects named dependencies and
 * hands out registered view model instances by class. The inspirational view model is a spy with
 * its airport data call stubbed, given three configured destinations and then filtered to the
 * departures pmi and fao, which leaves Majorca and Algarve. The tests read the Compose semantics
 * tree to find texts, tags and buttons, and the filter test reads the view model's LiveData.
 */
package com.callarix.ui_smart_search.ui.fragment

import com.callarix.holidays.allNodes
import com.callarix.holidays.composeRoot
import com.callarix.holidays.textsUnder
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.SemanticsActions
import androidx.compose.ui.semantics.SemanticsProperties
import androidx.compose.ui.semantics.getOrNull
import com.callarix.block_common_models.DestinationsItem
import com.callarix.block_common_models.ISPFilterData
import com.callarix.block_common_models.InspirationalSearch
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.BoardingPassHost
import com.callarix.holidays.BoardingPassTestApp
import com.callarix.ui_smart_search.provider.SearchDataManager
import com.callarix.ui_smart_search.viewmodel.HolidaySearchViewModel
import com.callarix.ui_smart_search.viewmodel.InspirationalSearchViewModel
import io.mockk.every
import io.mockk.just
import io.mockk.mockk
import io.mockk.runs
import io.mockk.spyk
import io.mockk.verify
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowLooper
import com.callarix.holidays.waitUntil

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class InspirationalSearchFragmentTest {
    /**
     * Relaxed mocks answer every call with defaults; holidays is later checked for search calls.
     */
    private val helper = mockk<FirebaseAnalyticsHelper>(relaxed = true)
    private val holidays = mockk<HolidaySearchViewModel>(relaxed = true)

    // The panel over three configured destinations, served from PMI and FAO.
    private fun openPanel(): Pair<BoardingPassHost, InspirationalSearchViewModel> {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        // The spy keeps the real view model's behaviour except for checkAndInitiateAirportDataApi,
        // which is made to do nothing.
        val vm = spyk(InspirationalSearchViewModel(mockk(relaxed = true))) {
            every { checkAndInitiateAirportDataApi(any()) } just runs
        }
        vm.setInspirationalConfigData(InspirationalSearch(destinationList = arrayListOf(
            DestinationsItem(areaName = "Majorca", airportCode = "PMI"),
            DestinationsItem(areaName = "Costa Blanca", airportCode = "ALC"),
            DestinationsItem(areaName = "Algarve", airportCode = "FAO"))))
        // The lower case codes select PMI and FAO, so Costa Blanca, served from ALC, drops out.
        vm.filterConfigDataAsPerSelectedDeparture(hashSetOf("pmi", "fao"))
        val host = Robolectric.buildActivity(BoardingPassHost::class.java).setup().get()
        // The fragment's generated injector is registered with the host, and the entries below
        // supply the dependencies it needs.
        host.extraInjectors += InspirationalSearchFragment_GeneratedInjector::class.java
        host.injected["jet2DB"] = mockk<com.callarix.flow_roomdb.database.Jet2DB>(relaxed = true)
        host.injected["firebaseAnalyticsHelper"] = helper
        host.injected["airshipScreenTrackerInterface"] =
            mockk<com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface>(relaxed = true)
        // The host returns these instances whenever the fragment asks for these view model
        // classes.
        host.viewModels[InspirationalSearchViewModel::class.java] = vm
        host.viewModels[HolidaySearchViewModel::class.java] = holidays
        // commitNow attaches the fragment before returning, and idling the looper lets its first
        // content settle.
        host.supportFragmentManager.beginTransaction().add(android.R.id.content, InspirationalSearchFragment()).commitNow()
        ShadowLooper.idleMainLooper()
        return host to vm
    }

    // Inspirational search: the panel pages through the destinations served from the chosen departures;
    // "add to search" puts the page's destination (by name, with its airport) into the search.
    @Test
    fun panelShowsTheLoadedDestinationsAndAddsOneToTheSearch() {
        val (host, vm) = openPanel()
        val nodes = allNodes(composeRoot(host.window.decorView)!!.semanticsOwner.unmergedRootSemanticsNode)
        // The texts under the root node show what is on screen: Majorca is present, and the
        // filtered-out Costa Blanca is absent.
        val texts = textsUnder(nodes.first())
        assertEquals(true, "Majorca" in texts)
        assertEquals(false, "Costa Blanca" in texts)
        // The tag add_to_search_0 belongs to the first page, Majorca.
        nodes.single { it.config.getOrNull(SemanticsProperties.TestTag) == "add_to_search_0" }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The selection maps the destination name to its airport code.
        assertEquals("PMI", SearchDataManager.selectedDestinationsItem["Majorca"])

        // Find holidays with no destination chosen flags the destination field and makes no search.
        nodes.single { it.config.getOrNull(SemanticsProperties.Role) == Role.Button }
            .config[SemanticsActions.OnClick].action!!.invoke()
        // The field error flag is read from the view model's LiveData.
        assertEquals(true, vm.getInspirationalNativeFieldErrorData().value.toFieldError)
        // No search may reach the holiday search view model.
        verify(exactly = 0) { holidays.searchHolidayApiCall(any(), any(), any(), any(), any(), any(), any()) }
    }

    // With no filters prepared, the sheet reads its groups from the ISPFilterData.json asset; the view model counts
    // the holiday types among the destinations (none here is typed).
    @Test
    fun filterSheetWithNothingPreparedLoadsTheGroupsFromItsAsset() {
        val (host, vm) = openPanel()
        // The sheet is opened directly on the fragment instance the host holds.
        host.supportFragmentManager.fragments.filterIsInstance<InspirationalSearchFragment>().single().openISPFilterBottomSheet()
        ShadowLooper.idleMainLooper()
        // The groups are read only once the view model reports that the loader can stop.
        waitUntil(10, idle = false) { vm.getShouldDisableLoader().value }
        val groups = vm.getIspFilterDataOnSelection().value.orEmpty()
        // The groups come in asset order; index 1 is Holiday type.
        assertEquals(listOf("Sort by", "Holiday type", "When are you going?", "Destination"), groups.map { it.title })
        // Each count is 0 because none of the configured destinations carries a holiday type.
        assertEquals(listOf("Beach holidays (0)", "City breaks (0)"), groups[1].itemList.map { it.text })
    }
}
