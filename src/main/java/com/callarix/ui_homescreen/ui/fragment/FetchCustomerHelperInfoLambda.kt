package com.callarix.ui_homescreen.ui.fragment

import androidx.compose.runtime.MutableState
import com.callarix.block_common_utils.DateUtils

/**
 * Fetches customer helper visit information.
 *
 * This function sets a mutable state to true to indicate loading, calculates the
 * current date and a date 7 days from now, and then calls the view model to fetch
 * the customer helper information using the booked hotel ID, booking reference,
 * and date range.
 *
 * @param fragment The [CustomerHelperVisitFragment] whose view model and booking data are used.
 * @param state A [MutableState] holding a [Boolean] that indicates whether data is being loaded.
 */
internal fun FetchCustomerHelperInfoLambda(
    fragment: CustomerHelperVisitFragment,
    state: MutableState<Boolean>
) {
    // Loading is turned on before the request; only ClearLoadingStateLambda turns it off.
    state.value = true
    val date = DateUtils.getCurrentDateTimeInUTC()
    val currentDate = DateUtils.formatDateToYMD(date)
    // Both dates use year-month-day form from UTC, e.g. today plus seven days.
    val futureDate = DateUtils.addDaysInDate(currentDate, 7)
    // Hotel id and booking reference are null if bookingData is unset.
    fragment.viewModel.fetchCustomerHelperInfo(
        fragment.bookingData?.holidayBookingData?.hotel?.id,
        fragment.bookingData?.bookingReference, currentDate, futureDate
    )
}
