/*
 * Holds the home screen's UI state as a read-only StateFlow that starts as HomeUiState(true), and
 * generates batches of five mock booking items. Creating the view model launches the mock
 * generator twice on viewModelScope: once directly and once through refreshBookings. A shared
 * counter numbers each batch.
 */
package com.callarix.ui_homescreen.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.callarix.ui_homescreen.domain.GetHomeCardsUseCase
import com.callarix.ui_homescreen.model.HomeOffersData
import com.callarix.ui_homescreen.ui.fragment.homev2.CarouselUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeSectionType
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeUiState
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.delay
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.launch

@HiltViewModel
class HomeViewModel @Inject constructor(private val getHomeCardsUseCase: GetHomeCardsUseCase) : ViewModel() {

    private val mutableUiState: MutableStateFlow<HomeUiState> = MutableStateFlow(HomeUiState(true))
    val uiState: StateFlow<HomeUiState> = mutableUiState.asStateFlow()

    /**
     * Shared by every getMockBookings call and incremented once per call, so each batch gets ids
     * and image seeds distinct from earlier batches.
     */
    private var bookingCounter = 0
    init {

        // Both coroutines belong to viewModelScope, so they are cancelled when the view model is
        // cleared.
        viewModelScope.launch {
            getMockBookings()
        }

        viewModelScope.launch {
            refreshBookings()
        }
    }

    // Builds mock booking items after a short delay
    internal suspend fun getMockBookings(): List<HomeOffersData> {
        // Suspends without blocking the thread; the counter only moves after the wait completes.
        delay(500L)
        bookingCounter++
        val bookings = ArrayList<HomeOffersData>(5)
        // Worked example: in batch 2, item 3 gets id "booking_2_3", image seed 2*10+3 = 23 and
        // title "Booking 2 - Item 3".
        for (i in 0 until 5) {
            bookings.add(
                HomeOffersData(
                    "booking_${bookingCounter}_$i",
                    "https://picsum.photos/200/300?random=${bookingCounter * 10 + i}",
                    "Booking $bookingCounter - Item $i",
                    "Updated data"
                )
            )
        }
        return bookings
    }

    /**
     * Returns immediately without waiting for the batch, because the work runs in a new coroutine.
     */
    internal fun refreshBookings() {
        viewModelScope.launch {
            getMockBookings()
        }
    }

    internal fun updateSection(type: HomeSectionType, state: CarouselUiState) {
    }
}
