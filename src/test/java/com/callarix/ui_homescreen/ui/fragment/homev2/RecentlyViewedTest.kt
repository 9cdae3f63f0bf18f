/*
 * Builds a SingleAppHomeViewModel whose storage returns two recently viewed searches, plus a
 * HomeEventHandler over that view model. It sends a delete-No event and then a delete-Yes event
 * for the first card. It checks the recently viewed section in the home state and the interactor's
 * delete call.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import androidx.compose.runtime.mutableStateOf
import com.callarix.block_common_models.recent_viewed.HolidaySearchData
import com.callarix.block_common_models.recent_viewed.RecentViewedModel
import com.callarix.ui_homescreen.datasource.HomeInteractor
import com.callarix.ui_homescreen.viewmodel.SingleAppHomeViewModel
import io.mockk.coVerify
import io.mockk.every
import io.mockk.mockk
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import unnamed.HomeEventHandler

@RunWith(RobolectricTestRunner::class)
class RecentlyViewedTest {
    // Recently viewed on the home tab: a card's delete dialog answered No keeps the card; Yes deletes the stored
    // search (by its creation time) and drops the card from the carousel's section.
    @Test
    fun deleteDialogYesDropsTheCardAndItsStoredSearch() {
        val stored = listOf(RecentViewedModel(HolidaySearchData(name = "Villa Sol"), createdAt = 1L),
            RecentViewedModel(HolidaySearchData(name = "Hotel Mar"), createdAt = 2L))
        val interactor = mockk<HomeInteractor>(relaxed = true)
        // answers builds a new copy of stored on each call, so changes the view model makes to its
        // list leave the fixture unchanged.
        val vm = SingleAppHomeViewModel(mockk { every { getAllRecentViewedData() } answers { ArrayList(stored) } },
            mockk(), mockk(), mockk(), mockk(), mockk(), mockk(), mockk(relaxed = true), interactor, mockk(), mockk())
        val onEvent = HomeEventHandler(mockk(relaxed = true), vm, mockk(relaxed = true), RuntimeEnvironment.getApplication(),
            mockk(relaxed = true), mutableStateOf(HomeUiState()), mutableStateOf(null), mutableStateOf(null),
            mutableStateOf(false), mutableStateOf(null), mutableStateOf(false), mockk(relaxed = true))
        // With two stored searches this returns a non-null list of cards. Both events below reuse
        // it, and index 0 is the Villa Sol card.
        val cards = vm.getRecentlyViewedData()!!
        fun shown() = vm.uiState.value.sections.filterIsInstance<HomeSection.RecentlyViewed>()
            .flatMap { s -> s.uiState.recentViewedList.map { it.title } }

        onEvent(HomeEvent.RecentlyViewCardClicks(RecentlyViewCardAction.DeleteNoClick, 0, cards[0], cards))
        // Still empty after No, because nothing has yet put a RecentlyViewed section into uiState.
        // Only the Yes path below does that.
        assertTrue(shown().isEmpty())
        onEvent(HomeEvent.RecentlyViewCardClicks(RecentlyViewCardAction.DeleteYesClick, 0, cards[0], cards))
        assertEquals(listOf("Hotel Mar"), shown())
        // The delete runs asynchronously, so coVerify waits up to 2000 ms. The argument 1L is the
        // first card's createdAt.
        coVerify(timeout = 2000) { interactor.deleteRecentViewedData(1L) }
    }
}
