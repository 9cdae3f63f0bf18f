package com.callarix.ui_homescreen

import com.callarix.holidays.answeringRetrofit
import com.callarix.block_common_models.BoardingPassData
import com.callarix.block_common_models.CheckedContent
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_common_models.booking.BookingRequest
import com.callarix.flow_roomdb.entity.ApiResponseEntity
import com.callarix.flow_storage.StorageIntf
import com.callarix.ui_homescreen.api.CustomerHelperClientAPI
import com.callarix.ui_homescreen.api.TransfersClientAPI
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.datasource.api.HomeApi
import com.callarix.ui_homescreen.datasource.api.HomeClientApi
import com.callarix.ui_homescreen.datasource.mapper.HomeOfferMapper
import com.callarix.ui_homescreen.datasource.repo.HomeRepositoryImpl
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeSectionType
import com.callarix.ui_homescreen.datasource.repo.GuideViewRepoImpl
import com.callarix.ui_homescreen.datasource.repo.HomeRepo
import com.callarix.ui_homescreen.datasource.repo.UsefulDocRepoImpl
import com.callarix.ui_homescreen.di.TransfersDataRepoImpl
import com.callarix.ui_homescreen.domain.GetBoardingPassByBookingRefUseCase
import com.callarix.ui_homescreen.repo.CustomerHelperRepoImpl
import com.callarix.ui_homescreen.usecase.GetCheckListDataByBookingRefUseCase
import com.callarix.ui_homescreen.usecase.GetTransfersDataByBookingRefUseCase
import com.callarix.ui_homescreen.usecase.SetCheckListDataUseCase
import io.mockk.coEvery
import io.mockk.coVerify
import io.mockk.mockk
import kotlinx.coroutines.runBlocking
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

// The home data layer through its own Retrofit interfaces; the server answers in-process (an OkHttp
// interceptor keyed by path), and the encrypted store is a mock of StorageIntf.
@RunWith(RobolectricTestRunner::class)
class HomeDataLayerTest {
    private val paths = mutableListOf<String>()

    private fun <T> api(cls: Class<T>, reply: (String) -> Pair<Int, String>): T =
        answeringRetrofit { request -> reply(request.url.encodedPath.also { paths += it }) }.create(cls)

    private val storage = mockk<StorageIntf>(relaxed = true)

    // Booked home: the booking summary is stored with the surname and date of birth it was looked up by.
    @Test
    fun bookingSummaryIsStoredWithTheLookupDetails() = runBlocking {
        val client = api(HomeClientApi::class.java) { 200 to """{"data":{"bookingReference":"ABC123"}}""" }
        val response = HomeInteractor(HomeRepo(client, storage))
            .getBookingSummary(BookingRequest("ABC123", "Smith", "1980-01-02"))!!
        assertTrue(response.apiSuccess!!)
        assertEquals("/holidays/booking", paths.single())
        coVerify { storage.setBookingData(match<BookingData> { it.surname == "Smith" && it.dateOfBirth == "1980-01-02" }) }
    }

    // A refused lookup stores nothing and hands back the error code.
    @Test
    fun refusedBookingSummaryKeepsNothing() = runBlocking {
        val client = api(HomeClientApi::class.java) { 200 to """{"errorCode":4}""" }
        val response = HomeRepo(client, storage).getBookingSummary(BookingRequest("X", "Y", "Z"))!!
        assertEquals(4, response.errorCode)
        coVerify(exactly = 0) { storage.setBookingData(any()) }
    }

    // Not booked: the home panel reads the stored app config; none stored gives the default config.
    @Test
    fun appConfigIsReadFromStorage() = runBlocking {
        val interactor = HomeInteractor(HomeRepo(mockk(), storage))
        coEvery { storage.getAppConfig() } returns ApiResponseEntity("app_config", """{"safety_button_visibility":true}""", 1L)
        assertTrue(interactor.getAppConfig().safetyButtonVisibility!!)
        coEvery { storage.getAppConfig() } returns null
        assertNull(interactor.getAppConfig().safetyButtonVisibility)
    }

    // The HPBS config is cached only when the server answers; a failure gives "".
    @Test
    fun hpbsConfigIsCachedOnlyOnSuccess() = runBlocking {
        assertEquals("", HomeRepo(api(HomeClientApi::class.java) { 500 to "{}" }, storage).callHPBSConfig())
        coVerify(exactly = 0) { storage.setHPBSConfig(any()) }
        HomeRepo(api(HomeClientApi::class.java) { 200 to """{"v":7}""" }, storage).callHPBSConfig()
        coVerify { storage.setHPBSConfig("""{"v":7}""") }
    }

    // Home v2: the cards come from GET home/offers through HomeApi; sections of unknown type are dropped.
    @Test
    fun homeCardsComeFromTheHomeApi() = runBlocking {
        val homeApi = api(HomeApi::class.java) {
            200 to """{"sections":[{"type":"Hero","title":"Top","items":[{"id":"1","title":"Sun"}]},{"type":"x","title":"","items":[]}]}"""
        }
        val cards = HomeRepositoryImpl(homeApi, HomeOfferMapper()).getHomePageCards()
        assertEquals("/home/offers", paths.single())
        assertEquals(HomeSectionType.HERO, cards.single().type)
        assertEquals("", cards.single().items.single().imageUrl)
    }

    // Transfers: a token is fetched first, then the collection time with it.
    @Test
    fun transferCollectionTimeFollowsTheToken() = runBlocking {
        val client = api(TransfersClientAPI::class.java) { path ->
            if (path.endsWith("/token")) 200 to """{"access_token":"t","expires_in":"1","token_type":"Bearer"}"""
            else 200 to """{"bookingReference":"ABC123","collectionTimes":[]}"""
        }
        val result = GetTransfersDataByBookingRefUseCase(TransfersDataRepoImpl(client))("ABC123")
        assertEquals("ABC123", result!!.bookingReference)
        assertEquals(2, paths.size)
    }

    // Customer helper visits: fetched when nothing is stored, and cached under the booking reference.
    @Test
    fun customerHelperVisitsAreFetchedAndCached() = runBlocking {
        coEvery { storage.getCustomerHelperVisitJSON(any()) } returns null
        val repo = CustomerHelperRepoImpl(api(CustomerHelperClientAPI::class.java) { 200 to """{"hotelId":7,"visits":[]}""" }, storage)
        assertEquals(7, repo.getCustomerHelperVisitData("ABC123", 7, "a", "b")!!.hotelId)
        coVerify { storage.setCustomerHelperVisitJSON(any(), "ABC123customer_helper_visit_key") }
        val failing = CustomerHelperRepoImpl(api(CustomerHelperClientAPI::class.java) { 500 to "{}" }, storage)
        assertTrue(failing.getCustomerHelperVisitData("ABC123", 7, "a", "b")!!.error)
    }

    // Checklist: a saved list reads back per booking; an unreadable stored value reads as empty.
    @Test
    fun checklistRoundTripsThroughStorage() = runBlocking {
        val stored = mutableMapOf<String, String>()
        coEvery { storage.setCheckListData(any(), any()) } answers { stored[firstArg()] = secondArg() }
        coEvery { storage.getCheckListData(any()) } answers { stored[firstArg()] }
        val repo = GuideViewRepoImpl(storage)
        SetCheckListDataUseCase(repo)("ABC123", arrayListOf(CheckedContent(title = "Passports", isChecked = true)))
        assertTrue(GetCheckListDataByBookingRefUseCase(repo)("ABC123")!!.single().isChecked)
        stored["ABC123"] = "not json"
        assertTrue(GetCheckListDataByBookingRefUseCase(repo)("ABC123")!!.isEmpty())
    }

    // Documents: the boarding pass of a booking is read from storage; none stored gives null.
    @Test
    fun documentsReadTheStoredBoardingPass() = runBlocking {
        val pass = mockk<BoardingPassData>()
        coEvery { storage.getBoardingPassDataByBookingReference("ABC123") } returns pass
        coEvery { storage.getBoardingPassDataByBookingReference("OTHER") } returns null
        coEvery { storage.getBoardingPassData() } returns null
        val useCase = GetBoardingPassByBookingRefUseCase(UsefulDocRepoImpl(storage))
        assertEquals(pass, useCase("ABC123"))
        assertNull(useCase("OTHER"))
        // The home badge counts an empty list when no boarding pass is stored.
        assertTrue(HomeInteractor(HomeRepo(mockk(), storage)).getBoardingPassData().isEmpty())
    }
}
