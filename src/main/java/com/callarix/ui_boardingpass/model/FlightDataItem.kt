/*
 * Holds one flight row in the boarding pass list and works out its button styling when it is
 * built. Property initializers first resolve the holiday type from its name and compute the expiry
 * and departure flags from the departure time, read as UTC. The init block then picks text color,
 * background, label plurals, font and count visibility from those flags. All of this runs once,
 * during construction, so later changes to the constructor fields do not restyle the item.
 */
package com.callarix.ui_boardingpass.model

import android.os.Parcelable
import com.callarix.block_common_models.BoardingPassPassenger
import com.callarix.block_common_utils.DateUtils
import com.callarix.theme.HolidayType
import com.callarix.theme.getHolidayType
import com.callarix.ui_boardingpass.R
import kotlinx.parcelize.Parcelize
import org.joda.time.DateTime
import org.joda.time.DateTimeZone

@Parcelize
data class FlightDataItem(
    var departureName: String = "",
    var destinationName: String? = "",
    var departureTimeDate: String = "",
    var arrivalTimeDate: String = "",
    var flightId: String = "",
    var boardingPassCount: Int = 0,
    var passengers: List<BoardingPassPassenger>?,
    var holidayTypeName: String = "",
) : Parcelable {
    var isComplete: Boolean = false
    var isOpen: Boolean = false
    var showDescription: Boolean = false
    var isBoardingPassCountVisible: Boolean = true
    var plfRequired: Boolean = true

    var textColorRes: Int = R.color.white
    var buttonBackRes: Int = R.drawable.boarding_pass_button_background
    var fontRes: Int = com.callarix.theme.R.font.open_sans_semibold
    var buttonTextRes: Int = R.plurals.see_boarding_passes_plurals
    var isButtonVisible: Boolean = true
    var descriptionTitle: String = ""
    var description: String = ""
    /**
     * These must stay above init, because Kotlin runs initializers and init blocks in source
     * order; placed below it, init would read null and false.
     */
    var holidayType: HolidayType? = getHolidayType(holidayTypeName)
    var isBPExpire: Boolean = DateUtils.isBoardingPassExpired(
        2, DateTime(departureTimeDate, DateTimeZone.UTC), 24
    )
    var isFlightDepart: Boolean = DateUtils.isBoardingPassExpired(
        3, DateTime(departureTimeDate, DateTimeZone.UTC), 0
    )

    init {
        val isFlightDepartArrival = isFlightDepart
        val holidayType = holidayType
        // Expiry wins over everything, a Flight holiday that has not departed comes next, and
        // every other case falls to else.
        when {
            isBPExpire -> {
                textColorRes = R.color.boarding_pass_expire_button_text
                buttonBackRes = R.drawable.boarding_pass_button_expire_background
                buttonTextRes = R.plurals.boarding_passes_expired_plurals
                // An expired item never shows the count, whatever boardingPassCount is.
                isBoardingPassCountVisible = false
                fontRes = com.callarix.block_widget.R.font.open_sans_regular
            }
            holidayType is HolidayType.Flight && !isFlightDepartArrival -> {
                textColorRes = R.color.white
                buttonBackRes = R.drawable.flight_boarding_pass_button_background
                buttonTextRes = R.plurals.see_boarding_passes_plurals
                fontRes = com.callarix.block_widget.R.font.open_sans_regular
            }
            else -> {
                when {
                    // A departed item gets a flown background, with the Flight variant chosen by
                    // its holiday type.
                    isFlightDepartArrival -> {
                        if (holidayType !is HolidayType.Flight) {
                            textColorRes = R.color.boarding_pass_title_color
                            buttonBackRes = R.drawable.boarding_pass_button_flight_flown_background
                        } else {
                            textColorRes = com.callarix.theme.R.color.flight
                            buttonBackRes =
                                R.drawable.boarding_pass_flight_button_flight_flown_background
                        }
                    }
                    holidayType is HolidayType.Flight -> {
                        textColorRes = R.color.white
                        buttonBackRes = R.drawable.flight_boarding_pass_button_background
                    }
                    else -> {
                        textColorRes = R.color.white
                        buttonBackRes = R.drawable.boarding_pass_button_background
                    }
                }
                buttonTextRes = R.plurals.see_boarding_passes_plurals
                // For example, an item that is not expired, has not departed and is not a Flight
                // holiday gets white text on the default background, with the count hidden at 0
                // and shown at 2.
                isBoardingPassCountVisible = boardingPassCount != 0
            }
        }
    }

    /**
     * These are reformatted from the raw strings on every read, so they follow later edits to the
     * time fields.
     */
    val formattedDeptTime: String
        get() = DateUtils.dateFormatter(departureTimeDate)

    val formattedArrivalTime: String
        get() = DateUtils.dateFormatter(arrivalTimeDate)
}
