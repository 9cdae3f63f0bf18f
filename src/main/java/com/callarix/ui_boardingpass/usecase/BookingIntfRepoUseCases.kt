/*
 * Groups seven booking-repository use cases into one immutable holder, so they can be handed over
 * as a single object.
 */
package com.callarix.ui_boardingpass.usecase

/**
 * Every field is a val without a default, so each use case must be given at construction.
 */
data class BookingIntfRepoUseCases(
    val removeBookingDataUseCase: RemoveBookingDataUseCase,
    val getBookingSummaryUseCase: GetBookingSummaryUseCase,
    val getFlightBookingSummaryUseCase: GetFlightBookingSummaryUseCase,
    val setFlightBookingDataUseCase: SetFlightBookingDataUseCase,
    val getSingleBoardingPassDataUseCase: GetSingleBoardingPassDataUseCase,
    val getAllBoardingPassDataUseCase: GetAllBoardingPassDataUseCase,
    val removeToastConfigUseCase: GetRemoveToastConfigUseCase
)
