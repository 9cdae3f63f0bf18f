/*
 * Formats airport labels for display. It can join a name with its code in brackets, or strip a
 * code from an existing label.
 */
package com.callarix.ui_flight_smart_search.utils

class SmartSearchUtils {
    companion object {

        fun addAirportNameAndCode(airportName: String,airportCode :String) :String {

            // codes prefixed with "_" are not appended to the name
            return if (airportCode.startsWith("_"))  {
                airportName
            }else {
                airportName + " (" + airportCode +")"
            }

        }

        /**
         * Removes every occurrence of the code, not just the bracketed one, so "Leeds (LBA)" with
         * "LBA" gives "Leeds ()".
         */
        fun removeAirportCode(label: String,code :String) :String {
            return label.replace(code, "")
        }

    }
}
