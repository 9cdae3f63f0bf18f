/*
 * Composes the bookings screen for a MyJet2BookingsFragment. It turns on the busy loader, uses
 * stored preferences to decide whether the booking page API is due, asks the account view model
 * for booking and service-unavailable page data, and wires the fragment's handlers to view model
 * LiveData under the fragment's view lifecycle. It then sets adjust-pan for the soft keyboard and
 * calls onOrientationChange inside a full-size Box.
 */
package unnamed

import android.view.WindowManager
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment

class MyJet2BookingsContent(private val fragment: MyJet2BookingsFragment) {

    @Composable
    fun Content() {

        MyJet2BookingsFragment.setBusyDialogLoader(true)
        // Missing preferences fall back to a timeout of 60 and a last call time of 0L;
        // shouldCalledApi compares the two to decide whether getBookingPageApiData should call the
        // API.
        val getCacheTimeOut =
            SharedPrefUtils.getPref("myjet2_native_url_cache_timeout", 60);

        val lastCallTime = SharedPrefUtils.getPref("my_jet2_native_booking_aem_api_called", 0L)
        val shouldCalledApi = fragment.accountViewModel.shouldCalledApi(lastCallTime, getCacheTimeOut)

        fragment.accountViewModel.getBookingPageApiData(shouldCalledApi)
        fragment.accountViewModel.getServiceUnavailablePageApiData()

        // Keyed on Unit, this block runs once when Content enters composition, so observers are
        // not added again on recomposition; the loader and data requests above run on every
        // recomposition.
        LaunchedEffect(Unit) {
            fragment.webViewViewModel.apply {
                bookingSummaryLiveData.observe(fragment.viewLifecycleOwner,
                    fragment::handleBookingSummaryResponse)
                flightBookingSummaryLiveData.observe(fragment.viewLifecycleOwner,
                    fragment::handleFlightSummaryResponse)
            }
            fragment.accountViewModel.isShowBookingPageErrorScreen.observe(
                fragment.viewLifecycleOwner
            ) { MyJet2BookingsFragment.handleOnLoadingFlow(it) }
            fragment.viewModel.showBookingPageErrorScreen()
                .observe(fragment.viewLifecycleOwner) { MyJet2BookingsFragment.manageVisibilityOfErrorView(it) }
            fragment.webViewViewModel.holidayErrorLiveData.observe(
                fragment.viewLifecycleOwner,
                fragment::handleHolidayBookingError
            )
            fragment.webViewViewModel.flightErrorLiveData.observe(
                fragment.viewLifecycleOwner,
                fragment::handleFlightBookingError
            )
        }
        fragment.requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_PAN);

        Box(
            contentAlignment = Alignment.TopStart, modifier = Modifier
                .fillMaxSize()
        ) {
            fragment.onOrientationChange()
        }
    }
}
