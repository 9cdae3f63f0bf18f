/*
 * Checks three home-state view models: the booked home panel's offer carousel, its booking-summary
 * error path, and the hotel tab's amend booking section. Each view model sits on a real
 * BookingProviderRepositoryImpl holding one current booking. Its use cases wrap MockK repositories
 * that return fixed config JSON or responses. Results arrive asynchronously, so each test starts a
 * load and then polls the LiveData with awaitValue until the expected value is there.
 */
package com.callarix.ui_homescreen.viewmodel

import com.callarix.holidays.awaitValue
import com.callarix.block_common_models.AmendBookingSection
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_common_models.HpbsHotelConfig
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingResponse
import com.callarix.data_module.HPBSFeatureConfigRepository
import com.callarix.data_module.HomePageConfigRepository
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.repo.BookingProviderRepositoryImpl
import com.callarix.theme.HolidayType
import com.callarix.ui_homescreen.datasource.Resource
import com.callarix.ui_homescreen.datasource.repo.HomeInteractorIntfRepo
import com.callarix.ui_homescreen.domain.AllHomePanelViewModelUseCases
import com.callarix.ui_homescreen.domain.GetHomePanelBookingSummaryUseCase
import com.callarix.ui_homescreen.domain.GetHpbsOfferCarouselConfigUseCase
import com.callarix.ui_homescreen.usecase.HPBSFeatureConfigDataUsecase
import io.mockk.coEvery
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.shadows.ShadowLooper

// The home states' view models, built as their factories build them, over mocked repositories.
@RunWith(RobolectricTestRunner::class)
class HomeStateViewModelsTest {
    /**
     * Only two of the ten use case slots are real: the offer carousel one over the config
     * repository and the booking summary one over repo. The rest are bare, non-relaxed mocks that
     * throw if called, so a test may only drive paths that reach those two. By default the config
     * is an empty JSON object and repo has no stubs.
     */
    private fun panel(config: String = "{}", repo: HomeInteractorIntfRepo = mockk()): HomePanelViewModel {
        val configRepo = mockk<HomePageConfigRepository>()
        // The config JSON reaches the use case as the payload string of the cached response
        // entity.
        coEvery { configRepo.getHomePageConfigData() } returns ApiResponseEntity("homepage_config", config, 1L)
        val bookings = BookingProviderRepositoryImpl().apply {
            // isTradeBooking = true makes the panel pick trade_offers, so the direct offer "D" in
            // the first test is never shown.
            currentBooking = SingleAppBooking(bookingReference = "ABC123", surname = "Smith", dobOrdot = "1980-01-01", holidayType = HolidayType.Beach, isTradeBooking = true)
        }
        return HomePanelViewModel(bookings, AllHomePanelViewModelUseCases(mockk(), mockk(), mockk(), mockk(),
            GetHpbsOfferCarouselConfigUseCase(configRepo), mockk(), mockk(), GetHomePanelBookingSummaryUseCase(repo), mockk(), mockk()))
    }

    // Booked home panel: a trade booking gets the trade offers of the config, by priority, without
    // the switched-off (priority 0) ones.
    @Test
    fun homePanelShowsTradeOffersByPriority() {
        // Trace: the trade offers T2 (2), Off (0) and T1 (1) lose the priority-0 entry and are
        // sorted ascending, giving T1 then T2. "D" is a direct offer, so it is left out.
        val vm = panel("""{"hpbs_offer_carousel_new_v2":{"direct_offers":[{"title":"D","priority":1}],
            "trade_offers":[{"title":"T2","priority":2},{"title":"Off","priority":0},{"title":"T1","priority":1}]}}""")
        // Starts the config load that fills both the carousel and the analytics LiveData.
        vm.callSingleAppConfigData()
        assertEquals(listOf("T1", "T2"), awaitValue { vm.newPromoOfferCarouselData.value }.map { it.title })
        // The analytics value holds the same titles in the same order, joined by commas with no
        // spaces.
        assertEquals("T1,T2", awaitValue { vm.analyticsPromoOfferList.value })
    }

    // A refused booking summary reaches the panel as an error with the server's code.
    @Test
    fun refusedHolidaySummaryIsAnError() {
        val repo = mockk<HomeInteractorIntfRepo>()
        // The repository returns an error body instead of throwing, and the 404 must travel
        // unchanged into Resource.Failure.errorCode.
        coEvery { repo.getBookingSummary(any()) } returns BookingResponse(errorCode = 404, error = "gone")
        val vm = panel(repo = repo)
        // The booking to check is passed in directly; it is a different instance from the
        // repository's current booking.
        vm.checkBookingStatus(SingleAppBooking(bookingReference = "ABC123", surname = "Smith", dobOrdot = "1980-01-01", holidayType = HolidayType.Beach))
        // The cast fails the test if anything other than a failure is posted to the error
        // LiveData.
        assertEquals(404, (awaitValue { vm.holidayErrorLiveData.value } as Resource.Failure).errorCode)
    }

    // Hotel tab: two days or more before departure the amend booking section of the HPBS hotel
    // config is shown.
    @Test
    fun hotelShowsAmendBookingSectionBeforeDeparture() {
        val configRepo = mockk<HPBSFeatureConfigRepository>()
        // Only the hotel config's amend booking section is filled, and its title is what the tab
        // must show.
        coEvery { configRepo.getFeatureConfigData() } returns ConfigAndroid(hpbsHotelConfig = HpbsHotelConfig(AmendBookingSection("Change your hotel")))
        val bookings = BookingProviderRepositoryImpl().apply {
            // A departure in 2099 keeps the two-day rule satisfied whenever the test runs. The
            // empty BookingData gives the booking holiday data to read.
            currentBooking = SingleAppBooking(bookingReference = "ABC123", holidayType = HolidayType.Beach,
                departDate = "2099-01-01T10:00:00", holidayBookingData = BookingData())
        }
        val vm = HotelViewModel(bookings, HPBSFeatureConfigDataUsecase(configRepo))
        // Starts the feature config load; the section and its visibility are set from its result.
        vm.initializeData()
        // takeIf keeps waiting through Loading or any other non-success value until a Success
        // arrives.
        val section = awaitValue { vm.amendBookingSectionData.value?.takeIf { it is Resource.Success } }
        assertEquals("Change your hotel", (section as Resource.Success).response.title)
        // Visibility is an observable field holding a View constant, not LiveData. It is read
        // once, directly, after the section has arrived.
        assertTrue(vm.isAmendBookingSectionVisible.get() == android.view.View.VISIBLE)
    }
}
