package com.callarix.ui_boardingpass.utils

import com.callarix.block_common_utils.Utils
import okhttp3.internal.trimSubstring

object StringFormatUtils {

    /*
        This Function Accept Airport Full Name and return the capitalized format
     */
    fun capitalize(airportName: String): String {
        // "PALMA DE mallorca" becomes "Palma De Mallorca"; splitting is on single spaces, so runs
        // of spaces stay as they are.
        return airportName.lowercase().split(" ").joinToString(" ") { word ->
            word.replaceFirstChar { it.uppercase() }
        }
    }

    /*
        Converts the String to snake case and appends the suffix, if any
     */
    fun formatStringToSnakeCase(string: String?, suffix: String = ""): String {
        // "Bags, Extra" with suffix "info" gives "bags_extra_info". A null string gives "null"
        // plus the suffix part, by Kotlin's nullable string plus.
        return string
            ?.lowercase()
            ?.replace("-", "_")
            ?.replace(" ", "_")
            ?.replace(",", "")
            ?.replace(" & ", "_")
            ?.replace("?", "") +
            (suffix.takeIf { it.isNotEmpty() }?.let { "_${suffix}" } ?: "")
    }


    /*
    Returns the Arrival Airport Long Name without the Arrival Airport Code.
    If the Long Name contains the Code, the last 3 Chars are removed and the result is title cased,
    otherwise the capitalized Code is removed from the Long Name.
     */
    fun getArrivalAirportWithoutCode(
        arrivalAirportLongName: String?, arrivalAirportCode: String?
    ): String? {
        val longNameWihtoutAirportCode =
            if (arrivalAirportCode != null && arrivalAirportLongName != null && arrivalAirportLongName.contains(
                    with(Utils) { arrivalAirportCode.lowercase().toCapitalCase() }
                )
            ) {
                // Removes the last 3 characters, so the code is taken to sit at the end of the
                // name.
                Utils.convertTitleCase(arrivalAirportLongName?.trimSubstring(0, arrivalAirportLongName.length - 3))
            } else if (arrivalAirportCode != null && arrivalAirportLongName != null) {
                arrivalAirportLongName.replace(capitalize(arrivalAirportCode), "").trim()
            } else {
                // A null name or null code gives null.
                null
            }
        return longNameWihtoutAirportCode
    }
}
