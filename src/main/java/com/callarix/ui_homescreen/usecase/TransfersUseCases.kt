/*
 * Groups the transfers use cases into one data class, whose only member is the booking-reference
 * lookup.
 */
package com.callarix.ui_homescreen.usecase

data class TransfersUseCases(
    val getTransfersDataByBookingRefUseCase: GetTransfersDataByBookingRefUseCase
)
