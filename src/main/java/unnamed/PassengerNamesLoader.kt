package unnamed

import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.theme.HolidayType
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment

/** Loads passenger names for the boarding pass adapter, by flight or holiday booking. */
suspend fun PassengerNamesLoader(fragment: BoardingPassImageFragment) {
  // A null flight item is treated as non-flight and takes the holiday path.
  val isFlight = fragment.flightDataItem?.holidayType == HolidayType.Flight
  if (isFlight) {
    // A missing flight id or booking reference is passed as an empty string, and a missing
    // passengers list as an empty list.
    val passengerData =
      fragment
        .boardingPassViewModel
        .getFlightPassengerNameFromBookingData(
          fragment.flightDataItem?.flightId ?: "",
          (fragment.passengers?.toMutableList() ?: arrayListOf()) as ArrayList<BoardingPassPassenger>,
          fragment.bookingReference ?: "",
        )
    fragment.boardingPassAdapter.setFlightPassengerList(passengerData!!)
  } else {
    val passengerData =
      fragment
        .boardingPassViewModel
        .getHolidayPassengerNameFromBookingData(
          (fragment.passengers?.toMutableList() ?: arrayListOf()) as ArrayList<BoardingPassPassenger>,
          fragment.bookingReference ?: "",
        )
    fragment.boardingPassAdapter.setHolidayPassengerList(passengerData!!)
  }
}
