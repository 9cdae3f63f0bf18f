/*
 * Composes the customer helper visit screen for a fragment. It collects visit data and API errors
 * from the view model and keeps the visits the view model allows, sorted by start date. Of those,
 * it keeps visits within seven days of today and before any cutoff taken from the inbound
 * departure. On each composition it writes the booking and an outcome category back onto the
 * fragment. It starts the fetch once and shows a spinner while loading.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.material3.CircularProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callarix.block_common_models.booking.BookingState
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperVisitFragment
import com.callarix.ui_homescreen.ui.fragment.CustomerHelperVisitScreen
import com.callarix.ui_homescreen.ui.fragment.FetchCustomerHelperInfoLambda

@Composable
fun VisitScreenContent(fragment: CustomerHelperVisitFragment) {
    val isLoading = remember { mutableStateOf(false) }
    val visitData = fragment.viewModel.customerHelperVisitData.collectAsState()
    val apiError = fragment.viewModel.apiError.collectAsState(null)
    val bookingData = fragment.viewModel.getBookingByReference(fragment.bookingRef)
    // This runs again on every recomposition, so the fragment holds the booking last looked up for
    // its reference.
    fragment.bookingData = bookingData

    val filteredVisits = (visitData.value?.visits ?: emptyList())
        .filter { fragment.viewModel.shouldShowVisit(it) }
        .sortedBy { it.startDate }

    val currentDate = DateUtils.formatDateToYMD(DateUtils.getCurrentDateTimeInUTC())
    // Adding 6 days gives a seven-day window that counts today. The range check compares the
    // formatted strings, so it depends on them sorting the same way as the dates.
    val sevenDaysFromToday = DateUtils.addDaysToDateCustomerHelper(currentDate, 6)


    val inboundDepartureTime = fragment.bookingData?.holidayBookingData?.flightSummary?.inbound?.localDepartureDateTime
    val inboundDepartureMinus3Hours = fragment.viewModel.getInboundDepartureMinus3Hours(inboundDepartureTime)

    val finalFilteredVisits = filteredVisits.filter { visit ->
        val visitDate = DateUtils.formatDateToYMD(visit.startDate ?: "")

        val inWindow = visitDate in currentDate..(sevenDaysFromToday ?: "")

        // With no cutoff, every visit passes; otherwise a visit needs a start date before the
        // cutoff.
        val validBeforeInbound =
            inboundDepartureMinus3Hours == null || visit.startDate != null && DateUtils.isBeforeDateTime(
                visit.startDate,
                inboundDepartureMinus3Hours
            )

        inWindow && validBeforeInbound
    }

    // An API failure takes priority over any remaining visits when choosing the category.
    fragment.extraRef = when {
        visitData.value?.error == true -> "api_failure"
        finalFilteredVisits.isNotEmpty() -> "visit_available"
        else -> "visit_not_available"
    }

    // Keyed on Unit, so it runs once when the content enters composition and not on recomposition.
    LaunchedEffect(Unit) {
        FetchCustomerHelperInfoLambda(fragment, isLoading)
    }

    // Reruns whenever either value changes, and clears loading once either one is non-null.
    LaunchedEffect(visitData.value, apiError.value) {
        if (visitData.value != null || apiError.value != null) {
            isLoading.value = false
        }
    }

    // isLoading starts false, so the spinner shows only after code holding this state sets it to
    // true.
    if (isLoading.value) {
        CircularProgressIndicator(modifier = Modifier
            .fillMaxSize()
            .wrapContentSize(Alignment.Center))
    } else {
        CustomerHelperVisitScreen(
            selectedData = visitData.value,
            viewModel = fragment.viewModel,
            bookingState = fragment.bookingData?.bookingState ?: BookingState.NoBookState,
            resorName = fragment.bookingData?.holidayBookingData?.resort,
            firebaseAnalyticsHelper = fragment.firebaseAnalyticsHelper,
            selectedBookingData = fragment.bookingData,
            pageRef = fragment.pageRef,
            category = fragment.extraRef,
            sortedVisits = finalFilteredVisits,
            onBackClick = { fragment.activity?.finish() }
        )
    }
}
