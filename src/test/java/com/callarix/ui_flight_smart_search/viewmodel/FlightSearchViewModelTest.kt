/*
 * Drives FlightSearchViewModel against the shared FlightSearchDataManager.selectedSearchData.
 * chosen() resets that object and fills it with departures, Alicante, 1 to 8 June 2026 and a
 * passenger mix. The tests then build a results link, request the search link, or run field
 * validation. The use cases wrap strict mocks, so any call into them throws.
 */
package com.callarix.ui_flight_smart_search.viewmodel

import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.Passengers
import com.callarix.block_flight_search_provider.models.destination.DestinationLevelOne
import com.callarix.block_flight_search_provider.provider.FlightSearchDataManager
import com.callarix.ui_flight_smart_search.usecase.DeleteFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.GetFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.SetFlightsMyJet2RecentSearchUseCase
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import org.threeten.bp.LocalDate

@RunWith(RobolectricTestRunner::class)
class FlightSearchViewModelTest {

    private fun model() = FlightSearchViewModel(
        GetFlightsRecentSearchUseCase(mockk()), SetFlightsMyJet2RecentSearchUseCase(mockk()),
        DeleteFlightsRecentSearchUseCase(mockk()), mockk(relaxed = true)
    )

    /**
     * Every call mutates the same shared object, so stale values from other tests are avoided only
     * because reset() runs first.
     */
    private fun chosen(departures: List<String>) = FlightSearchDataManager.selectedSearchData.apply {
        reset()
        // Each code doubles as its name, and its lowercased form is the URL key the link uses.
        departureDataList = ArrayList(departures.map { DepartureData(airportName = it, airportCode = it, airportUrlKey = it.lowercase()) })
        destinationDataList = arrayListOf(DestinationLevelOne(airportName = "Alicante", code = "ALC", airportUrlKey = "alicante"))
        departDateSelected = LocalDate.of(2026, 6, 1)
        // Gives a 7-day stay, from 1 to 8 June.
        returnDateSelected = LocalDate.of(2026, 6, 8)
        passengers = Passengers(2, 2, intArrayOf(1, 5), 1, 0)
    }

    // Several departures search by airport keys and add the stay in days.
    @Test
    fun multiAirportReturnSearchCarriesTheDuration() {
        val url = model().generateSearchUrl(chosen(listOf("MAN", "LBA")))
        // The departures join as man,lba, and duration 7 is 8 June minus 1 June. The URL also
        // serves as the assertion's failure message.
        assertTrue(url, url.endsWith("/search-results/alicante?dep=man,lba&arr=alicante&from=2026-06-01&selectedDate=2026-06-01&adults=2&children=5&infants=1&duration=7&oneway=false"))
    }

    // A return search without its return date can't be built: the failure marker is posted, not a part-built link.
    @Test
    fun returnSearchWithoutItsReturnDatePostsTheFailure() {
        val search = chosen(listOf("MAN", "LBA")).apply { isReturn = true; returnDateSelected = null }
        val model = model()
        model.searchFlightApiCall(search)
        // Drains the main looper so the posted value can be read.
        ShadowLooper.idleMainLooper()
        assertEquals(FlightSearchViewModel.FIND_FLIGHTS_API_FAILURE, model.flightsSearchLinkLiveData.value)
    }

    // Only the first field still showing its hint is flagged.
    @Test
    fun searchIsHeldBackWhileAFieldShowsItsHint() {
        // Only the destination list is emptied; MAN stays as the departure.
        chosen(listOf("MAN")).destinationDataList = arrayListOf()
        val model = model()
        model.setFromField("Choose departure")
        model.setToField("Choose destination")
        // Both dates are null and the field shows its hint text.
        model.setLeavingDateField(null, null, "Choose dates")

        assertFalse(model.checkErrorValidation())
        assertTrue(model.searchFieldErrorStateFlow.value.toFieldError)
        // The destination field is flagged, while the leaving-date field, also showing its hint,
        // is not.
        assertFalse(model.searchFieldErrorStateFlow.value.leavingFieldError)
    }
}
