/*
 * Exercises the flight smart-search pieces on Robolectric, with each test wiring real view models,
 * use cases or FlightsSearchDataImpl to MockK doubles of FlightsSearchData, FlightsClientApi,
 * Jet2DB and SearchDAOWrapper. Calendar tests feed a year, month, days JSON schedule and read the
 * dates the view model posts. Departure tests write the shared
 * FlightFlightSmartSearchDataProvider.airportInformationList before building DepartureViewModel.
 * Repository tests call ContextProvider.invoke with the test application before SharedPrefUtils is
 * used, and steer the choice between cache and network through the stored failure flag and
 * timestamp.
 */
package com.callarix.ui_flight_smart_search

import android.location.Address
import android.location.Location
import com.callarix.block_common_models.AirportInformation
import com.callarix.block_common_models.Geolocation
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_flight_search_provider.listener.FlightsSearchData
import com.callarix.block_flight_search_provider.models.DepartureData
import com.callarix.block_flight_search_provider.models.DepartureListItemType
import com.callarix.flow_roomdb.dao.SearchDAOWrapper
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_roomdb.database.Jet2DB
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.await
import com.callarix.ui_flight_smart_search.api.FlightsClientApi
import com.callarix.ui_flight_smart_search.provider.FlightFlightSmartSearchDataProvider
import com.callarix.ui_flight_smart_search.repo.FlightsSearchDataImpl
import com.callarix.ui_flight_smart_search.ui.calendar.viewModel.CalenderViewModel
import com.callarix.ui_flight_smart_search.ui.departure.location.LocationData
import com.callarix.ui_flight_smart_search.ui.departure.viewmodel.DepartureViewModel
import com.callarix.ui_flight_smart_search.usecase.DeleteFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.GetFlightsRecentSearchUseCase
import com.callarix.ui_flight_smart_search.usecase.InboundDatesUsecase
import com.callarix.ui_flight_smart_search.usecase.OutboundDatesUseCase
import com.callarix.ui_flight_smart_search.utils.SearchUtils
import com.google.gson.Gson
import com.google.gson.JsonParser
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.LocalDate
import retrofit2.Response
import java.util.Locale

@RunWith(RobolectricTestRunner::class)
class FlightSearchTest {

    /**
     * Builds one airport record. airportId is always 1, currency GBP and destinationIataCodes
     * "ALC", so airports differ only by code, label, country, countryId and the booking flag,
     * which defaults to enabled.
     */
    private fun airport(code: String, label: String, country: String, countryId: Int, enabled: Boolean = true) =
        AirportInformation(
            airportId = 1, country = country, countryId = countryId, label = label, code = code,
            currency = "GBP", isDepartureAirport = true, isDestinationAirport = true,
            destinationIataCodes = "ALC", searchTerms = arrayListOf(), isEnabledForBooking = enabled,
            airportUrlKey = code.lowercase(), holidaysAreaRegionIds = arrayListOf()
        )

    /**
     * The schedule is keyed year, then month, then days keyed by day of month, each day with a pof
     * flag. It yields 5 March 2026 with pof true and 12 March 2026 with pof false, and both
     * calendar tests share it.
     */
    private val schedule = JsonParser.parseString(
        """{"2026":{"3":{"days":{"5":{"pof":true},"12":{"pof":false}}}}}"""
    ).asJsonObject

    @Test
    fun calendarShowsTheOutboundFlightDaysFromTheSchedule() {
        val data = mockk<FlightsSearchData>()
        // Stubbed only for the MAN to ALC pair, so a call with other codes has no answer and the
        // mock throws.
        every { data.callGetOutboundDates("MAN", "ALC") } returns schedule
        val model = CalenderViewModel(OutboundDatesUseCase(data), InboundDatesUsecase(data))

        model.getOutboundDates("MAN", "ALC")

        // The outbound path keeps each day's pof value: day 5 maps to true and day 12 to false.
        assertEquals(
            mapOf(LocalDate.of(2026, 3, 5) to true, LocalDate.of(2026, 3, 12) to false),
            model.availableDates.await()
        )
    }

    @Test
    fun inboundDaysDropTheirPofFlag() {
        val data = mockk<FlightsSearchData>()
        every { data.callGetInboundDates("ALC", "MAN", any(), "14") } returns schedule
        val model = CalenderViewModel(OutboundDatesUseCase(data), InboundDatesUsecase(data))

        model.getInboundDates("ALC", "MAN", LocalDate.of(2026, 3, 1), "14")

        // Day 5 carries pof true in the same schedule, yet every inbound date maps to false, so
        // only one distinct value remains.
        assertEquals(setOf(false), model.availableDates.await()!!.values.toSet())
    }

    @Test
    fun calendarDayRules() {
        val model = CalenderViewModel(OutboundDatesUseCase(mockk()), InboundDatesUsecase(mockk()))
        // 2027 is not a leap year, so 28 February is the month's last day. In 2028 February has 29
        // days, so the same date is not.
        assertEquals(true, model.isLastDayofMonth(LocalDate.of(2027, 2, 28)))
        assertEquals(false, model.isLastDayofMonth(LocalDate.of(2028, 2, 28)))
        // 31 March is in the fly-day list, yet the previous-day check for 1 April is expected
        // false, so a fly day across the month boundary is not counted.
        assertEquals(false, model.isPreviousDayIsFlyDay(LocalDate.of(2026, 4, 1), arrayListOf(LocalDate.of(2026, 3, 31))))
    }

    @Test
    fun departureListsUkAirportsOpenForBookingWithoutJersey() {
        // The provider's list is shared state that DepartureViewModel reads, so each test replaces
        // it before building the model.
        FlightFlightSmartSearchDataProvider.airportInformationList = listOf(
            airport("MAN", "Manchester MAN", "UK", 1),
            airport("JER", "Jersey JER", "UK", 1),
            airport("LBA", "Leeds LBA", "UK", 1, enabled = false),
            airport("ALC", "Alicante ALC", "Spain", 2),
        )
        val model = DepartureViewModel()

        model.getAllUKAirports()

        val list = model.getUkAirportList().await()
        // Of the four airports only MAN survives: Jersey is left out although it is listed as UK,
        // LBA is disabled for booking, and ALC is in Spain.
        assertEquals(listOf("MAN"), list.map { it.airportCode })
        // The name is the label without its trailing code, so "Manchester MAN" becomes
        // "Manchester".
        assertEquals("Manchester", list[0].airportName)
    }

    @Test
    fun airportsByCountryGetOneTitleRowPerCountry() {
        FlightFlightSmartSearchDataProvider.airportInformationList = listOf(
            airport("MAN", "Manchester MAN", "UK", 1),
            airport("ALC", "Alicante ALC", "Spain", 2),
            airport("BHX", "Birmingham BHX", "UK", 1),
        )
        val model = DepartureViewModel()

        model.getAllAirportsByCountry()

        val list = model.getAirportListByCountry().await()
        // Each country gets one title row before its airports, and both countries and airports
        // come out sorted. The input order UK, Spain with MAN before BHX becomes Spain, ALC, UK,
        // BHX, MAN.
        assertEquals(listOf("Spain", "ALC", "UK", "BHX", "MAN"), list.map {
            if (it.itemType == DepartureListItemType.TITLE_ITEM) it.title else it.airportCode
        })
    }

    @Test
    fun inEnglandTheNearestAirportsWithin90MilesComeFirstAndBelfastStaysBelow() {
        fun departure(code: String, lat: Double, lon: Double) =
            DepartureData(airportName = code, airportCode = code, countryCode = 1, geolocation = Geolocation(lat, lon))
        // The user stands near Manchester: MAN is about 9 miles away, LBA about 36 and BFS about
        // 180.
        val here = Location("").apply { latitude = 53.48; longitude = -2.24 }
        val england = Address(Locale.UK).apply { adminArea = "England" }

        // Four section titles are passed in order, and only the first and the last appear in this
        // result.
        val list = LocationData.getAllDepartureWithLocation(
            arrayOf("Nearest", "Find", "All", "Others"),
            arrayListOf(departure("BFS", 54.66, -6.22), departure("LBA", 53.87, -1.66), departure("MAN", 53.35, -2.27)),
            here, listOf(england)
        )

        // Title rows carry a title and airport rows an empty one, so the mapping shows the
        // sections. MAN then LBA, nearest first, sit under Nearest, and BFS sits under Others,
        // although the input listed BFS first.
        assertEquals(listOf("Nearest", "MAN", "LBA", "Others", "BFS"), list.map { it.title.ifEmpty { it.airportCode } })
        // The row after the Nearest title is typed as a nearest-list item.
        assertEquals(DepartureListItemType.NEAREST_LIST_ITEM, list[1].itemType)
    }

    @Test
    fun recentSearchesAreFetchedWithTheStoredTokenAndDeletedByStatus() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SharedPrefUtils.putPref("access_token", "tok")
        val api = mockk<FlightsClientApi>()
        // Answers only when the header is "Bearer " plus the stored token; any other header leaves
        // the call unstubbed.
        coEvery { api.getFlightsRecentSearchData(any(), "Bearer tok") } returns Response.success(emptyList())
        every { api.deleteFlightsRecentSearchData(any(), any()) } throws RuntimeException("offline")
        val data = FlightsSearchDataImpl(api, mockk(relaxed = true), Gson(), mockk(relaxed = true))

        val response = runBlocking { GetFlightsRecentSearchUseCase(data).invoke() }

        // A success response with an empty list still comes back as the 200 response, not as null.
        assertEquals(200, response!!.code())
        // The thrown delete error is caught and reported as 0.
        assertEquals(0, DeleteFlightsRecentSearchUseCase(data).invoke("Bearer tok", "2026-01-01T00:00:00.000Z"))
    }

    @Test
    fun airportsComeFromTheApiWhenNothingIsCachedAndAFailureIsRemembered() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val db = mockk<Jet2DB>()
        // No cached value exists for any key, so the repository has to go to the API.
        every { db.smartSearchDao().getValueByKey(any()) } returns null
        val dao = mockk<SearchDAOWrapper>(relaxed = true)
        val api = mockk<FlightsClientApi>()
        val json = JsonParser.parseString(Gson().toJson(listOf(airport("MAN", "Manchester MAN", "UK", 1)))).asJsonArray
        every { api.getAllAirportInformation(any()) } returns mockk { every { execute() } returns Response.success(json) }
        val data = FlightsSearchDataImpl(api, dao, Gson(), db)

        assertEquals(listOf("MAN"), data.getAllAirports(false, false, true).map { it.code })
        // The fetched body is stored as JSON text under "flight_all_airports_key".
        verify { dao.insertAllAirportsData("flight_all_airports_key", json.toString()) }

        every { api.getAllAirportInformation(any()) } returns mockk { every { execute() } throws java.io.IOException("offline") }
        // The IOException yields an empty list instead of propagating, and it sets the failure
        // flag checked below.
        assertEquals(emptyList<AirportInformation>(), data.getAllAirports(false, false, false))
        assertEquals(true, SharedPrefUtils.getPref("is_flights_api_exception", false))
    }

    // A flights API failure two hours ago, past its hour-long window, no longer holds the airports to the cache: the
    // day-old cached list is fetched anew.
    @Test
    fun anOldApiFailureNoLongerKeepsTheAirportsFromTheCache() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        SharedPrefUtils.putPref("is_flights_api_exception", true)
        // 2 × 60 × 60 × 1000 = 7,200,000 ms, so the failure is stamped two hours in the past.
        SharedPrefUtils.putPref("flights_api_failure_timestamp", System.currentTimeMillis() - 2 * 60 * 60 * 1000L)
        val cached = Gson().toJson(listOf(airport("LBA", "Leeds LBA", "UK", 1)))
        val db = mockk<Jet2DB>()
        every { db.smartSearchDao().getValueByKey("flight_all_airports_key") } returns
            // 24 × 60 × 60 × 1000 = 86,400,000 ms, so the cached LBA entry is one day old.
            ApiResponseEntity("flight_all_airports_key", cached, System.currentTimeMillis() - 24 * 60 * 60 * 1000L)
        val api = mockk<FlightsClientApi>()
        val json = JsonParser.parseString(Gson().toJson(listOf(airport("MAN", "Manchester MAN", "UK", 1)))).asJsonArray
        every { api.getAllAirportInformation(any()) } returns mockk { every { execute() } returns Response.success(json) }
        val data = FlightsSearchDataImpl(api, mockk(relaxed = true), Gson(), db)

        // MAN from the API replaces the cached LBA.
        assertEquals(listOf("MAN"), data.getAllAirports(false, false, false).map { it.code })
        // The successful fetch clears the failure flag. Because getPref defaults to true here, a
        // missing flag would also fail this check.
        assertEquals(false, SharedPrefUtils.getPref("is_flights_api_exception", true))
    }

    @Test
    fun recentSearchFailureGivesNoResponse() {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        val api = mockk<FlightsClientApi>()
        coEvery { api.getFlightsRecentSearchData(any(), any()) } throws RuntimeException("offline")
        val data = FlightsSearchDataImpl(api, mockk(relaxed = true), Gson(), mockk(relaxed = true))

        // The exception is swallowed and getRecentSearch returns null.
        assertNull(runBlocking { data.getRecentSearch() })
    }

    @Test
    fun passengerCountsAreWordedBySingularAndPlural() {
        // A count of 2 takes the plural, 1 the singular, and 0 gives an empty string.
        assertEquals("2 adults", SearchUtils.getSuffixForAdult(2))
        assertEquals("1 child", SearchUtils.getSuffixForChild(1))
        assertEquals("", SearchUtils.getSuffixForInfant(0))
    }
}
