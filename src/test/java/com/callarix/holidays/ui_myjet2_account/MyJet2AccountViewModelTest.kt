package com.callarix.holidays.ui_myjet2_account

import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.bookings.Phone
import com.callarix.block_context_provider.ContextProvider
import com.callarix.holidays.ui_myjet2_account.di.MyJet2APIImpl
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import io.mockk.coEvery
import io.mockk.mockk
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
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

    // Group quotes: a page that cannot be loaded shows the error state.
    @Test
    fun groupQuotesPageFailureShowsError() {
        coEvery { api.getMyJet2NativeApiUrlData(any()) } returns null
        viewModel.getGroupQuotesApiData(true)
        assertEquals(Resource.Failure(null, null), viewModel.groupQuotesFlow.value)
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

    // Travel documents: a document without a known type gets no name, and the loaded names still apply.
    @Test
    fun documentWithoutAKnownTypeGetsNoName() {
        coEvery { api.getDocumentType() } returns """[{"id":1,"name":"Passport"}]"""
        viewModel.getDocumentType()
        ShadowLooper.idleMainLooper()
        assertEquals("Passport", viewModel.getDocumentName(1))
        assertNull(viewModel.getDocumentName(null))
    }
}
