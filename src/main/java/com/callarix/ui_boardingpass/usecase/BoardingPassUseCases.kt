/*
 * Bundles ten boarding-pass use case instances into one immutable value, so they can be passed
 * around together as a single object.
 */
package com.callarix.ui_boardingpass.usecase

/**
 * As a data class, equality and copy act on all ten references, and every field must be supplied
 * because none has a default.
 */
data class BoardingPassUseCases(
    val getBoardingPassByBookingRefUseCase: GetBoardingPassByBookingRefUseCase,
    val getPLFStatusUseCase: GetPLFStatusUseCase,
    val getBookingDataByBookingRefUseCase: GetBookingDataByBookingRefUseCase,
    val getFlightBookingDataByBookingRefUseCase: GetFlightBookingDataByBookingRefUseCase,
    val getPassesUseCase: GetPassesUseCase,
    val getSamsungWalletUseCases: GetSamsungWalletUseCase,
    val getWalletBPUseCases: GetWalletBPUseCase,
    val getWalletMultiBPUseCases: GetWalletMultiBPUseCases,
    val getHolidayPassengerNameFromBookingDataUseCase: GetHolidayPassengerNameFromBookingDataUseCase,
    val getFlightPassengerNameFromBookingDataUseCase: GetFlightPassengerNameFromBookingDataUseCase
)
