package com.callarix.holidays.ui_myjet2_account

import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.bookings.Phone
import com.callarix.block_common_models.myjet2.AccessibilityPrefAnswer
import com.callarix.block_common_models.myjet2.MyJet2PerksResponseData
import com.callarix.block_context_provider.ContextProvider
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import io.mockk.coEvery
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.runBlocking
import kotlinx.coroutines.withTimeout
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.shadows.ShadowLooper

// The account jobs' view model over a faked MyJet2 API (the account servers are not rebuilt).
@RunWith(RobolectricTestRunner::class)
class MyJet2AccountViewModelTest {
    private val api = mockk<MyJet2APIImpl>()
    private val viewModel = run {
        ContextProvider.invoke(RuntimeEnvironment.getApplication())
        MyJet2AccountViewModel(mockk(relaxed = true), mockk(relaxed = true), api, Dispatchers.Unconfined)
    }

    // Friends and family: removing a saved passenger (204) closes the sheet with success.
    @Test
    fun friendsAndFamilyPassengerIsRemoved() = runBlocking {
        coEvery { api.deleteFNFDetailsForAccount(7) } returns 204
        viewModel.deleteFNFDetailsForAccount(7)
        assertTrue(withTimeout(5000) { viewModel.closeEvents.first() })
    }

    // Member offers: the marketing opt-in switch shows the account's stored choice.
    @Test
    fun marketingOptInStatusIsShown() {
        coEvery { api.getMarketingOptInStatus() } returns Pair(200, true)
        viewModel.getMarketingOptInStatus()
        ShadowLooper.idleMainLooper()
        assertEquals(Resource.Success(true), viewModel.marketingOptInStatus.value)
    }

    // Perks: the perks page opens at the access URL the account server hands out.
    @Test
    fun perksUrlIsPublished() {
        coEvery { api.getMyJet2PerksURL(any()) } returns MyJet2PerksResponseData("http://127.0.0.1/perks?t=1", 200)
        viewModel.getMyJet2PerksUrl()
        assertEquals("http://127.0.0.1/perks?t=1", viewModel.perksUrlState.value)
    }

    // Group quotes: a page that cannot be loaded shows the error state.
    @Test
    fun groupQuotesPageFailureShowsError() {
        coEvery { api.getMyJet2NativeApiUrlData(any()) } returns null
        viewModel.getGroupQuotesApiData(true)
        assertEquals(Resource.Failure(null, null), viewModel.groupQuotesFlow.value)
    }

    // Accessibility preferences: each chosen option is sent as one answer to its question.
    @Test
    fun accessibilityAnswersRequestHoldsOneAnswerPerQuestion() {
        val request = viewModel.createAnswersRequest(mapOf(5 to 11, 8 to 20))
        assertEquals(listOf(AccessibilityPrefAnswer(5, 11), AccessibilityPrefAnswer(8, 20)), request.answers)
    }

    // Account hub: the signed-in member's name and initials head the hub.
    @Test
    fun hubShowsTheMembersNameAndInitials() {
        coEvery { api.getPersonalDetailsData(any()) } returns
            MyJet2PersonalDetailsResponse(forename = "Ada", surname = "Lovelace", phone = ArrayList(), apiResponseCode = 200)
        viewModel.getPersonalDetails()
        ShadowLooper.idleMainLooper()
        assertEquals("AL", viewModel.userInitials.value)
        assertEquals("Ada Lovelace", viewModel.userFullName.value)
    }

    // Group quotes: a complete profile fetches the friends-and-family count its completion popup shows.
    @Test
    fun completeProfileFetchesFriendsAndFamilyCount() {
        coEvery { api.getFriendFamilyDetailsData(any()) } returns 0
        viewModel.getPersonalDetailsCompletion(MyJet2PersonalDetailsResponse(titleId = 1, forename = "Ada", surname = "Lovelace",
            dateOfBirth = "1990-01-01", houseNumber = "1", streetAddress = "High St", postcode = "LS1 1AA", phone = arrayListOf(Phone())))
        assertEquals(100, viewModel.profileCompletion.value)
        assertEquals(0, viewModel.passengerCount.value)
    }
}
