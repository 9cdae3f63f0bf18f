/*
 * Bundles the holiday and flight image use cases into one value.
 */
package com.callarix.ui_homescreen.usecase

data class PersonalisedImageUseCases(
    val holidayPersonalisedImageUseCase: HolidayPersonalisedImageUseCase,
    val flightPersonalisedImageUserCase: FlightPersonalisedImageUseCase
)
