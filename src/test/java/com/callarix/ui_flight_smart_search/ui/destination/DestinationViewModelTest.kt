/*
 * Checks how DestinationViewModel turns airport records into country rows. Each test first puts a
 * relaxed SearchPanelListener mock into the static SearchBaseActivity.searchPanelListener, which
 * answers with one departure and the UK-only flag. It then builds the view model and waits for its
 * start-up job. Only after that does it set the selection, call filterListForAdapter and read the
 * rows posted to LiveData.
 */
package com.callarix.ui_flight_smart_search.ui.destination

import com.callarix.block_common_models.AirportInformation
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.ui_flight_smart_search.listener.SearchPanelListener
import com.callarix.ui_flight_smart_search.ui.SearchBaseActivity
import com.callarix.ui_flight_smart_search.ui.destination.viewModel.DestinationViewModel
import androidx.lifecycle.viewModelScope
import io.mockk.every
import io.mockk.mockk
import kotlinx.coroutines.job
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

@RunWith(RobolectricTestRunner::class)
class DestinationViewModelTest {

    /**
     * airportId repeats the countryId, and every airport is a destination enabled for booking.
     */
    private fun airport(code: String, label: String, country: String, countryId: Int) = AirportInformation(
        airportId = countryId, country = country, countryId = countryId, label = label, code = code,
        currency = "EUR", isDepartureAirport = false, isDestinationAirport = true, destinationIataCodes = "MAN",
        searchTerms = arrayListOf(), isEnabledForBooking = true, airportUrlKey = code.lowercase(),
        holidaysAreaRegionIds = arrayListOf()
    )

    /**
     * Two Spanish airports appear in the order PMI then ALC, with Portugal between them.
     */
    private val airports = listOf(
        airport("PMI", "Palma PMI", "Spain", 2),
        airport("FAO", "Faro FAO", "Portugal", 3),
        airport("ALC", "Alicante ALC", "Spain", 2),
    )

    /**
     * flownTo fills the departure's destinationIataCodes and is empty by default.
     */
    private fun model(departure: String, ukOnly: Boolean, flownTo: String = ""): DestinationViewModel {
        SearchBaseActivity.searchPanelListener = mockk<SearchPanelListener>(relaxed = true).also {
            every { it.departureSelected } returns arrayListOf(DepartureData(airportCode = departure, destinationIataCodes = flownTo))
            every { it.isUkAirports } returns ukOnly
        }
        // init loads on IO and writes selectedDestinations back: wait for it before a test sets the selection
        return DestinationViewModel().also { vm ->
            runBlocking { vm.viewModelScope.coroutineContext.job.children.firstOrNull()?.join() }
        }
    }

    @Test
    fun destinationsAreGroupedByCountryWithThePastSelectionChecked() {
        val model = model("MAN", ukOnly = false)
        model.selectedDestinations = arrayListOf(DestinationLevelOne(code = "ALC"))

        model.filterListForAdapter(airports)

        val rows = model.destinationRowModelLiveData.value!!
        // Countries are sorted, so Portugal precedes Spain although Spain came first.
        assertEquals(listOf("Portugal", "Spain"), rows.map { it.destination.airportCountry })
        // Inside Spain the input order stays, Palma before Alicante. Only ALC is checked, matched
        // by code to the selection.
        assertEquals(listOf("Palma" to false, "Alicante" to true), rows[1].region.map { it.airportName to it.isChecked })
        // With one row checked, the selection-done flag is expected true.
        assertEquals(true, model.selectionDoneLiveData.value)
    }

    @Test
    fun ukOnlySearchDisablesRowsTheDepartureDoesNotFlyToUnlessLeavingFromBelfast() {
        model("MAN", ukOnly = true, flownTo = "FAO").apply {
            filterListForAdapter(airports)
            // MAN lists only FAO, so the Portugal row stays enabled and the Spain row is disabled.
            assertEquals(listOf(false, true), destinationRowModelLiveData.value!!.map { it.isDisabled })
        }
        model("BFS", ukOnly = true).apply {
            filterListForAdapter(airports)
            // From BFS no row is disabled, even though the departure lists no destinations.
            assertEquals(listOf(false, false), destinationRowModelLiveData.value!!.map { it.isDisabled })
        }
    }
}
