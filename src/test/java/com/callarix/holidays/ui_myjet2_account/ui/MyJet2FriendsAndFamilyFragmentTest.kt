/*
 * Checks the friends-and-family list collector against a real account view model over relaxed
 * mocks. Emitting the stored members puts them in the page's state, sets the account's member
 * count and sends one impression event.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.BoardingPassTestApp
import io.mockk.mockk
import io.mockk.verify
import kotlinx.coroutines.runBlocking
import androidx.compose.runtime.mutableStateOf
import com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilyListCollector
import kotlinx.coroutines.Dispatchers
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = BoardingPassTestApp::class)
class MyJet2FriendsAndFamilyFragmentTest {
    // The page's list collector shows the stored members, counts them, and sends the start impression once.
    @Test
    fun storedMembersReachThePage() = runBlocking {
        val account = account()
        val analytics = mockk<FirebaseAnalyticsHelper>(relaxed = true)
        val shown = mutableStateOf<List<MyJet2FriendsAndFamilyDetails>?>(null)
        val list = listOf(MyJet2FriendsAndFamilyDetails(id = 7, forename = "Ann", surname = "Smith"))
        val collector = FriendsFamilyListCollector(account, analytics, null, shown)
        // The same list is emitted twice; exactly one impression is expected across both
        // emissions.
        collector.emit(list)
        collector.emit(list)
        assertEquals(list, shown.value)
        // A list of one member gives a count of 1.
        assertEquals(1, account.paxSizeFandF)
        verify(exactly = 1) { analytics.sendFandFAnalyticsEvent("Impression", "", "", null, "1") }
    }

    /**
     * Built fresh on each call; every collaborator is a relaxed mock, so only the view model's own
     * state is under test.
     */
    private fun account() =
        MyJet2AccountViewModel(mockk(relaxed = true), mockk(relaxed = true), mockk(relaxed = true), Dispatchers.Unconfined)
}
