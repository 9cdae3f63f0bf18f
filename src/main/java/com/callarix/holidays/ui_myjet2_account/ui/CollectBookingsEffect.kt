/*
 * Collects the fragment's bookings flow into the given Compose states through a
 * BookingsResourceCollector.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.BookingsModel

class CollectBookingsEffect(
    private val fragment: MyJet2BookingsFragment,
    private val isLoading: MutableState<Boolean>,
    private val bookingsModel: MutableState<BookingsModel?>,
    private val hasFailed: MutableState<Boolean>
) {
    suspend operator fun invoke() {
        // collect suspends until the flow completes or the calling coroutine is cancelled, so this
        // call does not return while collection goes on.
        fragment.accountViewModel.bookingsFlow.collect(
            BookingsResourceCollector(isLoading, bookingsModel, hasFailed)
        )
    }
}
