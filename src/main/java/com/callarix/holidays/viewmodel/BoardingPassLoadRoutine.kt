/*
 * Fetches boarding pass data for one booking reference and posts it, paired with the
 * caller-supplied second value, to boardingPassForBooking.
 */
package com.callarix.holidays.viewmodel

import android.util.Pair

internal class BoardingPassLoadRoutine(
    private val viewModel: MainViewModel,
    private val bookingReference: String,
    private val secondValue: String
) {

    suspend fun run() {
        viewModel.boardingPassForBooking.postValue(
            Pair(
                viewModel.mainInteractor.getBoardingPassDataByBookingReference(bookingReference),
                secondValue
            )
        )
    }
}
