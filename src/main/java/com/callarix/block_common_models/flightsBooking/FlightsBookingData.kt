/*
 * Holds one flight segment of a booking as parsed from JSON by Gson, and turns the departure and
 * arrival airport names into display text. Both display methods drop a trailing word equal to the
 * airport code. When checkAllCaps reports true, they lowercase the name and capitalize the first
 * letter of each space-separated word; otherwise the name is only trimmed. The private word
 * formatters serve the departure path, while the destination path inlines the same capitalization.
 */
package com.callarix.block_common_models.flightsBooking

import com.google.gson.annotations.SerializedName
import java.util.Locale

/**
 * Each annotated property reads the case-sensitive JSON key in its SerializedName, so schedule
 * changes come from "ScheduleChangeInfo" with a capital S. The last two properties have no
 * annotation and are mutable, so Gson matches them by property name and callers may set them after
 * parsing. Times stay as raw strings.
 */
data class FlightsBookingData(
        @SerializedName("id")
        val id: Int? = null,
        @SerializedName("passengers")
        val passengers: List<PassengersItem?>? = null,
        @SerializedName("departureAirport")
        val departureAirport: AirportDetail? = null,
        @SerializedName("arrivalAirport")
        val arrivalAirport: AirportDetail? = null,
        @SerializedName("arrivalDateTimeLocal")
        val arrivalDateTimeLocal: String? = null,
        @SerializedName("ScheduleChangeInfo")
        val scheduleChangeInfo: ScheduleChangeInfo? = null,
        @SerializedName("flightNumber")
        val flightNumber: String? = null,
        @SerializedName("duration")
        val duration: Duration? = null,
        @SerializedName("departureDateTimeLocal")
        val departureDateTimeLocal: String? = null,
        @SerializedName("checkIn")
        val checkIn: CheckIn? = null,
        @SerializedName("departureDateTimeUtc")
        val departureDateTimeUtc: String? = null,
        @SerializedName("arrivalDateTimeUtc")
        val arrivalDateTimeUtc: String? = null,
        @SerializedName("direction")
        val direction: String? = null,
        var liveFlightUpdateStatus: String? = null,
        var actualArrivalDateTime: String? = null
) {

        /**
         * Display name for departure airport.
         * Strips airport code from name if present and formats all-caps names in proper case.
         */
        fun getDepartureDisplayName(): String? {
                val name = departureAirport?.name
                val code = departureAirport?.code

                // Takes the last space-separated word; with no space, lastIndexOf gives -1, so the
                // whole name is kept. For example, "HEATHROW LHR" yields "LHR".
                val cleanName = name?.substring(name.lastIndexOf(" ") + 1)
                // The comparison is case-sensitive. When name and code are both null, this branch
                // is taken and returns null through finalName.
                if (cleanName == code) {
                        // With name "HEATHROW LHR" and code "LHR", removeSuffix and trim leave
                        // "HEATHROW"; a null code makes finalName null.
                        val finalName = departureAirport?.code?.let { code ->
                                departureAirport.name?.removeSuffix(code)?.trim()
                        }

                        // Format all-caps names to proper case
                        if (finalName != null && finalName.checkAllCaps()) {
                                // Splitting on a single space keeps empty words from double
                                // spaces, which the formatter returns unchanged; "HEATHROW"
                                // becomes "Heathrow".
                                return finalName.lowercase().split(" ").joinToString(" ") { it.formatDepartureWord() }
                        }
                        return finalName
                }

                // Name does not end with the airport code
                return if (departureAirport?.name?.checkAllCaps() == true) {
                        // The name has no trailing code here, so the whole name is recased but not
                        // trimmed, unlike the else branch.
                        departureAirport.name.lowercase().split(" ").joinToString(" ") { it.formatDepartureWordAlt() }
                } else {
                        departureAirport?.name?.trim()
                }
        }


        /**
         * Display name for destination airport.
         * Strips airport code from name if present and formats all-caps names in proper case.
         */
        fun getDestinationDisplayName(): String? {
                val name = arrivalAirport?.name
                val code = arrivalAirport?.code

                val cleanName = name?.substring(name.lastIndexOf(" ") + 1)
                // Same rules as the departure path: the last word is compared with the arrival
                // code, and a null name with a null code returns null.
                if (cleanName == code) {
                        val finalName = arrivalAirport?.code?.let { code ->
                                arrivalAirport.name?.removeSuffix(code)?.trim()
                        }

                        if (finalName != null && finalName.checkAllCaps()) {
                                // Capitalizes the first character of each word with the default
                                // locale, the same way formatDepartureWord does.
                                return finalName.lowercase().split(" ").joinToString(" ") { it.replaceFirstChar { char ->
                                        if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                                }}
                        }
                        return finalName
                }

                // Name does not end with the airport code
                return if (arrivalAirport?.name?.checkAllCaps() == true) {
                        arrivalAirport.name.lowercase().split(" ").joinToString(" ") { it.replaceFirstChar { char ->
                                if (char.isLowerCase()) char.titlecase(Locale.getDefault()) else char.toString()
                        }}
                } else {
                        arrivalAirport?.name?.trim()
                }
        }


        /**
         * Titlecases a lowercase first character with the default locale and keeps the rest;
         * non-letter first characters and empty strings come back unchanged.
         */
        private fun String.formatDepartureWord(): CharSequence {
                return if (this.isNotEmpty()) {
                        val first = this[0]
                        val rest = this.substring(1)
                        (if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()) + rest
                } else this
        }

        /**
         * Behaves like formatDepartureWord and is used only when the departure name has no
         * trailing code.
         */
        private fun String.formatDepartureWordAlt(): CharSequence {
                return if (this.isNotEmpty()) {
                        val first = this[0]
                        val rest = this.substring(1)
                        (if (first.isLowerCase()) first.titlecase(Locale.getDefault()) else first.toString()) + rest
                } else this
        }
}
