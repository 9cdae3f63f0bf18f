/*
 * Holds one flight's details as Gson reads them from JSON keys, and builds display labels for both
 * ends of the flight. Both label methods take the same steps with their own airport and terminal:
 * they remove the airport code from the display name, add the terminal name on a new line when it
 * is known, and then drop the empty parentheses left behind.
 */
package com.callarix.block_common_models.booking

import com.google.gson.annotations.SerializedName

data class FlightData(

    @field:SerializedName("departureAirport")
    var departureAirport: DepartureAirport? = null,

    @field:SerializedName("departureDateTimeUtc")
    var departureDateTimeUtc: String? = null,

    @field:SerializedName("arrivalAirport")
    var arrivalAirport: ArrivalAirport? = null,

    @field:SerializedName("localDepartureDateTime")
    var localDepartureDateTime: String? = null,

    @field:SerializedName("number")
    var number: String? = null,

    @field:SerializedName("flightStatusId")
    var flightStatusId: Int? = null,

    @field:SerializedName("passengers")
    var flightDataPassengerList: List<FlightDataPassengerList>? = null,

    @field:SerializedName("localArrivalDateTime")
    var localArrivalDateTime: String? = null,

    @field:SerializedName("departureTerminal")
    var departureTerminal: DepartureTerminal? = null,

    @field:SerializedName("arrivalDateTimeUtc")
    var arrivalDateTimeUtc: String? = null,

    @field:SerializedName("duration")
    var duration: Duration? = null,

    @field:SerializedName("arrivalTerminal")
    var arrivalTerminal: ArrivalTerminal? = null

) {

    /**
     * return out boarding airport name with or without terminal name
     */
    fun getDepartureDisplayName(): String? {
        val airportCode = departureAirport?.code
        val airportDisplayName = departureAirport?.displayName
        // The name is built only when both the airport and its code are present; otherwise it
        // starts as null.
        var departureName = departureAirport?.let {
            airportCode?.let { code ->
                airportDisplayName?.replace(code, "")
            }
        }

        // A terminal name that is null, empty or "Unknown" in any letter case is left off the
        // label.
        if (!departureTerminal?.name.isNullOrEmpty() && !departureTerminal?.name.equals("Unknown", true)) {
            departureName = "$departureName\n${departureTerminal?.name}"
        }
        // For example, display name "Heathrow (LHR)" with code "LHR" and terminal "T5" becomes
        // "Heathrow ()\nT5", then "Heathrow \nT5"; the space before the parentheses stays.
        return departureName?.replace("()", "")
    }

    /**
     * return in boarding airport name with or without terminal name
     */
    fun getDesinationDisplayName(): String? {
        val airportCode = arrivalAirport?.code
        val airportDisplayName = arrivalAirport?.displayName
        // Works like getDepartureDisplayName but uses the arrival airport and arrival terminal;
        // the local named departureName holds the arrival label.
        var departureName = arrivalAirport?.let {
            airportCode?.let { code ->
                airportDisplayName?.replace(code, "")
            }
        }

        if (!arrivalTerminal?.name.isNullOrEmpty() && !arrivalTerminal?.name.equals("Unknown", true)) {
            departureName = "$departureName\n${arrivalTerminal?.name}"
        }
        return departureName?.replace("()", "")
    }
}
