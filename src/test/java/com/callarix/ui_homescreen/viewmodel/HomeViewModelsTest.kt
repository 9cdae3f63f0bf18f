package com.callarix.ui_homescreen.viewmodel

import com.callarix.holidays.awaitValue
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.customerHelperVisit.CustomerHelperVisitData
import com.callarix.block_common_models.customerHelperVisit.Visit
import com.callarix.block_common_models.flightsBooking.FlightBookingResponse
import com.callarix.block_common_models.flightsBooking.FlightsBookingData
import com.callarix.block_common_models.interactive_checklist.ChecklistConfigResponse
import com.callarix.block_common_models.single_app.PromoOfferItem
import com.callarix.data_module.repo.HPBSConfigRepository
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_storage.StorageIntf
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.datasource.repo.HomeRepo
import com.callarix.ui_homescreen.datasource.repo.UsefulDocRepoImpl
import com.callarix.ui_homescreen.domain.FetchInteractiveChecklistConfigUseCase
import com.callarix.ui_homescreen.domain.GetBoardingPassByBookingRefUseCase
import com.callarix.ui_homescreen.domain.InteractiveChecklistUseCases
import com.callarix.ui_homescreen.domain.SaveChecklistDataUseCase
import com.callarix.ui_homescreen.repo.CustomerHelperRepo
import com.callarix.ui_homescreen.repo.InteractiveChecklistRepo
import com.callarix.ui_homescreen.usecase.CustomerHelperDataUseCase
import com.callarix.ui_homescreen.usecase.HPBSConfigDataUseCase
import com.google.gson.Gson
import io.mockk.coEvery
import io.mockk.every
import io.mockk.mockk
import io.mockk.slot
import java.io.IOException
import org.joda.time.LocalDate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper
import unnamed.MultiCaseFilter
import unnamed.PromoOfferFilters

// The home screens' view models, built as their factories build them, over the data layer with a
// mocked store or repository; values posted from Dispatchers.IO are awaited on the main looper.
@RunWith(RobolectricTestRunner::class)
class HomeViewModelsTest {
    private val storage = mockk<StorageIntf>(relaxed = true)

    private fun booking(type: HolidayType = HolidayType.Beach) = BookingProviderRepositoryImpl().apply {
        currentBooking = SingleAppBooking(bookingReference = "ABC123", holidayType = type)
    }

    // Not booked: the home panel shows the safety tile as the stored app config says.
    @Test
    fun notBookedPanelReadsTheSafetyTileFromConfig() {
        coEvery { storage.getAppConfig() } returns ApiResponseEntity("app_config", """{"safety_button_visibility":true}""", 1L)
        val vm = GenericHomePanelViewModel().apply { homeInteractor = HomeInteractor(HomeRepo(mockk(), storage)) }
        vm.getAppConfigData()
        assertTrue(awaitValue { vm.isTravelSafetyVisible.value })
    }

    // Customer helper: visits come from the use case; a failing call gives the error and no visits.
    @Test
    fun customerHelperVisitsOrError() {
        val repo = mockk<CustomerHelperRepo>()
        val data = CustomerHelperVisitData(hotelId = 7)
        coEvery { repo.getCustomerHelperVisitData("ABC123", 7, any(), any()) } returns data
        coEvery { repo.getCustomerHelperVisitData("BAD", any(), any(), any()) } throws IOException("offline")
        val vm = CustomerHelperViewModel(booking(), CustomerHelperDataUseCase(repo), mockk())
        vm.fetchCustomerHelperInfo(7, "ABC123", "a", "b")
        assertEquals(data, awaitValue { vm.customerHelperVisitData.value })
        vm.fetchCustomerHelperInfo(7, "BAD", "a", "b")
        assertTrue(awaitValue { vm.apiError.value } is IOException)
        // the error is set just before the data is cleared, on another thread: wait for both
        awaitValue { if (vm.customerHelperVisitData.value == null) Unit else null }
    }

    // Customer helper rule: visits that touch share a group; a later start opens a new one.
    @Test
    fun touchingVisitsShareAGroup() {
        val vm = CustomerHelperViewModel(null, mockk(), mockk())
        val groups = vm.groupOverlappingVisits(listOf(
            Visit(startDate = "2026-01-01T11:00", endDate = "2026-01-01T12:00"),
            Visit(startDate = "2026-01-01T10:00", endDate = "2026-01-01T11:00"),
            Visit(startDate = "2026-01-01T12:01", endDate = "2026-01-01T13:00")))
        assertEquals(listOf(2, 1), groups.map { it.size })
    }

    // Documents: the booking's stored boarding pass turns the boarding pass entry on.
    @Test
    fun documentsShowBoardingPassesOfTheBooking() {
        coEvery { storage.getBoardingPassDataByBookingReference("ABC123") } returns mockk<BoardingPassData>()
        val vm = UsefulDocumentViewModel(booking(), GetBoardingPassByBookingRefUseCase(UsefulDocRepoImpl(storage)))
        vm.getLatestData()
        vm.getBoardingPassCount()
        assertTrue(awaitValue { vm.hasBoardingPasses.value })
    }

    // Translator: a missing translator config is a failure, not an endless load; a one-way
    // booking gives phrases for the way out.
    @Test
    fun translatorConfigMissingIsAFailure() {
        val repo = mockk<HPBSConfigRepository>()
        coEvery { repo.getLanguageTranslatorConfig() } returns null
        val vm = LanguageTranslatorViewModel(HPBSConfigDataUseCase(repo), booking())
        vm.loadLanguageTranslatorConfig()
        assertTrue(awaitValue { vm.getLanguageTranslator().value.takeIf { it !is Resource.Loading } } is Resource.Failure)
        assertEquals("going_out", vm.journeyType)
    }

    // Translator: a config load that throws is a failure of the translator, not an endless load.
    @Test
    fun translatorConfigErrorIsAFailure() {
        val repo = mockk<HPBSConfigRepository>()
        coEvery { repo.getLanguageTranslatorConfig() } throws IOException("offline")
        val vm = LanguageTranslatorViewModel(HPBSConfigDataUseCase(repo), booking())
        vm.loadLanguageTranslatorConfig()
        assertEquals(Resource.Failure(0, "offline"), awaitValue { vm.getLanguageTranslator().value.takeIf { it !is Resource.Loading } })
    }

    // Checklist: a one-way flight with a connection has no inbound leg, so the holiday has no end date.
    @Test
    fun oneWayConnectingFlightHasNoEndDate() {
        val flight = FlightBookingResponse(flights = listOf(
            FlightsBookingData(direction = "outBound", arrivalDateTimeLocal = "2026-07-02T10:30:00"),
            FlightsBookingData(direction = "outBound", arrivalDateTimeLocal = "2026-07-02T15:45:00")))
        val repo = booking(HolidayType.Flight).apply { currentBooking?.flightBookingData = flight }
        assertEquals(0L, InteractiveChecklistViewModel(repo, mockk(relaxed = true), mockk(relaxed = true)).endDate)
    }

    // Checklist: of the fetched suggested checklists only the booking's brand is kept, stored under its reference.
    @Test
    fun checklistKeepsTheBookingsBrandOnly() {
        val repo = mockk<InteractiveChecklistRepo>(relaxed = true)
        val config = Gson().fromJson("""{"data":{"checklistPageByPath":{"item":{"preDefinedChecklists":[
            {"uniqueId":"a","name":"Party","brand":"VIBE","categories":[]},
            {"uniqueId":"b","name":"City","brand":"CityBreaks","categories":[]}]}}}}""", ChecklistConfigResponse::class.java)
        coEvery { repo.fetchInteractiveChecklistConfig() } returns Resource.Success(config)
        val saved = slot<String>()
        coEvery { repo.saveChecklistData("ABC123", capture(saved)) } returns true
        val useCases = mockk<InteractiveChecklistUseCases>(relaxed = true) {
            every { fetchInteractiveChecklistConfigUseCase } returns FetchInteractiveChecklistConfigUseCase(repo)
            every { saveChecklistDataUseCase } returns SaveChecklistDataUseCase(repo)
        }
        InteractiveChecklistViewModel(booking(HolidayType.Vibe), useCases, mockk(relaxed = true))
            .fetchInteractiveChecklistConfigAndSaveToDatabase()
        val json = awaitValue { if (saved.isCaptured) saved.captured else null }
        assertTrue("Party" in json && "City" !in json)
    }

    // Lead time rule: a flight-only booking counts calendar days from the stored booking date to departure.
    @Test
    fun flightLeadTimeCountsDaysFromBookingToDeparture() {
        val stored = LocalDate(2026, 3, 1).toDate().time
        val depart = LocalDate(2026, 3, 11).toDateTimeAtStartOfDay().plusHours(6).millis
        val flight = FlightBookingResponse(bookingStoredTime = stored, departTimeMillis = depart)
        val repo = booking(HolidayType.Flight).apply { currentBooking?.flightBookingData = flight }
        assertEquals("10", LanguageTranslatorViewModel(mockk(), repo).leadTimeForAnalytics)
    }

    // Offer filter rules: the seats / cabin luggage filter matches those two exact types only; the
    // sandwiches filter matches its one type.
    @Test
    fun offerFiltersMatchExactTypes() {
        val filter = MultiCaseFilter(1)
        assertEquals(listOf(true, true, false), listOf("seats", "Cabin luggage", "cabin luggage").map {
            filter(PromoOfferItem(type = it))
        })
        assertEquals(listOf(true, false), listOf("sandwiches", "meals").map { PromoOfferFilters(0)(PromoOfferItem(type = it)) })
    }
}
