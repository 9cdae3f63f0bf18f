package com.callarix.ui_homescreen.viewmodel

import com.callarix.ui_boardingpass.utils.PLFManager

/** A holiday passengers screen's request to count the boarding passes of one booking. */
class BoardingPassVmResponse(
    val flow: HolidayPassengersViewModel,
    val isDepart: Boolean,
    val bookingIdArg: String
)

/** Counts the boarding passes that the request names (the booking's own when isDepart is set). */
fun PLFManager.boardingPassVmResponse(request: BoardingPassVmResponse) =
    calculateBoardingPassCount(request.isDepart, request.bookingIdArg, false)
