/*
 * Shows the bookings section as loading, suspends for two seconds, then fills it with bookings
 * from the view model.
 */
package unnamed

import com.callarix.ui_homescreen.ui.fragment.homev2.CarouselUiState
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeSectionType
import com.callarix.ui_homescreen.viewmodel.HomeViewModel

suspend fun loadBookings(viewModel: HomeViewModel) {
    viewModel.updateSection(HomeSectionType.BOOKINGS, CarouselUiState.Loading)
    // If the coroutine is cancelled here, delay throws and the section stays in Loading.
    kotlinx.coroutines.delay(2000)
    viewModel.updateSection(
        HomeSectionType.BOOKINGS,
        CarouselUiState.Data(viewModel.getMockBookings())
    )

}
