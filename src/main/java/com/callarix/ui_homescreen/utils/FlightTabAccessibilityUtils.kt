/*
 * Builds the spoken TalkBack text for a flight card from display strings and live-update data. The
 * three format helpers turn compact date, date-time and duration strings into spoken forms.
 * getFlightAccessibilityDescription joins localized string resources in a fixed
 * departure-then-arrival order and adds "estimated" or "to be confirmed" clauses when the
 * comparison flags report a change or the live status is "Next info". The object holds no state,
 * and every call makes its own SimpleDateFormat instances. Text that cannot be parsed becomes an
 * empty string or is returned unchanged.
 */
package com.callarix.ui_homescreen.utils

import android.content.Context
import com.callarix.block_common_models.liveFlightUpdates.FlightOldNewDateTimes
import com.callarix.block_common_models.liveFlightUpdates.LiveFlightUpdateResponseItem
import com.callarix.block_common_utils.DateUtils
import com.callarix.ui_homescreen.R
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale

/**
 * Accessibility utility functions for FlightTab components
 * Provides talkback descriptions for flight-related content
 */
object FlightTabAccessibilityUtils {

    /**
     * Formats a day and date-time string into a readable form with full day name and ordinal suffix
     */
    fun formatDateTime(input: String?): String {
        try {
            if (input.isNullOrBlank()) return ""
            // The input is a short weekday, a space, then a parenthesised date-time. For example,
            // "Mon (05 Feb 09:30AM)" is split into "Mon" and "(05 Feb 09:30AM)" and spoken as
            // "Monday 5th February at 09:30 AM". Any parse or format exception makes the method
            // return "".
            val parts = input.split(" ", limit = 2)
            if (parts.size < 2) return ""

            val dayOfWeek = parts[0]

            val timePart = parts[1].replace("(", "").replace(")", "").trim()

            val inputFormat = SimpleDateFormat("dd MMM hh:mma yyyy", Locale.ENGLISH)
            // The input has no year, so a leap year is supplied to keep 29 February valid. This is why the
            // weekday name is taken from the input text and not from this date.
            val date = inputFormat.parse("$timePart 2000") ?: return ""

            val calendar = Calendar.getInstance()
            calendar.time = date

            val day = calendar.get(Calendar.DAY_OF_MONTH)
            // The 11..13 range is checked first so that 11, 12 and 13 get "th". Days 21, 22 and 23
            // fall through to "st", "nd" and "rd".
            val suffix = when {
                day in 11..13 -> "th"
                day % 10 == 1 -> "st"
                day % 10 == 2 -> "nd"
                day % 10 == 3 -> "rd"
                else -> "th"
            }

            // An abbreviation not in this list is spoken exactly as given.
            val fullDay = when (dayOfWeek) {
                "Mon" -> "Monday"
                "Tue" -> "Tuesday"
                "Wed" -> "Wednesday"
                "Thu" -> "Thursday"
                "Fri" -> "Friday"
                "Sat" -> "Saturday"
                "Sun" -> "Sunday"
                else -> dayOfWeek
            }

            val monthName = SimpleDateFormat("MMMM", Locale.ENGLISH).format(calendar.time)
            val time = SimpleDateFormat("hh:mm a", Locale.ENGLISH).format(calendar.time)

            return "$fullDay $day$suffix $monthName at $time"

        } catch (e: Exception) {
            return ""
        }
    }

    fun formatFlightDuration(duration: String): String {
        // Regex to extract hours and minutes
        val regex = Regex("""(\d+)h\s*(\d+)?m?""")
        // Hours are required and minutes are optional. "2h 15m" gives "2 hours 15 minutes". "3h"
        // gives "3 hours", because an unmatched minutes group destructures to "". "45m" does not
        // match, so it is returned as it came.
        val matchResult = regex.matchEntire(duration)

        return if (matchResult != null) {
            val (hours, minutes) = matchResult.destructured
            listOf(
                if (hours.isNotEmpty()) "$hours hours" else "",
                if (minutes.isNotEmpty()) "$minutes minutes" else ""
            ).filter { it.isNotEmpty() }
                .joinToString(" ")
        } else {
            duration
        }
    }

    /**
     * Formats a date string to a readable format with ordinal suffix
     */

    fun formatReadableDate(dateString: String): String {
        // Patterns are tried in order and the first one that parses wins. A failed parse throws
        // and moves on to the next pattern. Parsing and output both use the device default locale,
        // so weekday and month names follow it.
        val possibleFormats = listOf(
            "EEE dd MMM yyyy HH:mm",
            "EEE dd MMM yyyy",
            "yyyy-MM-dd'T'HH:mm:ss",
        )

        for (format in possibleFormats) {
            try {
                val inputFormat = SimpleDateFormat(format, Locale.getDefault())
                val date: Date = inputFormat.parse(dateString) ?: continue
                val fullDate =
                    SimpleDateFormat("EEEE d MMMM yyyy", Locale.getDefault()).format(date)
                val calendar = Calendar.getInstance().apply { time = date }
                val day = calendar.get(Calendar.DAY_OF_MONTH)
                val suffix = when {
                    day in 11..13 -> "th"
                    day % 10 == 1 -> "st"
                    day % 10 == 2 -> "nd"
                    day % 10 == 3 -> "rd"
                    else -> "th"
                }
                // In the output pattern the day of month is the first run of digits. For example,
                // "Monday 5 February 2024" becomes "Monday 5th February 2024".
                return fullDate.replaceFirst("\\d+".toRegex(), "$day$suffix")
            } catch (_: Exception) {
                // try next format
            }
        }

        // if all formats fail, return original string
        return dateString
    }


    /**
     * Generates TalkBack description for the entire flight card
     */
    fun getFlightAccessibilityDescription(
        context: Context,
        departureName: String,
        departureDate: String,
        departureTime: String,
        arrivalDate: String,
        arrivalTime: String,
        destination: String,
        duration: String?,
        updateFlightTimeComparison: FlightOldNewDateTimes?,
        liveFlightUpdateData: LiveFlightUpdateResponseItem?
    ): String {

        // Segments are appended in this order: departure place and date, then an estimated date,
        // departure time, an estimated time, destination, an estimated arrival airport, arrival
        // date, an estimated date, arrival time, an estimated time, and finally the duration.
        // Clauses are joined with ", ".
        return buildString {
            append(context.getString(R.string.leaving_from_on, departureName))
            append(" ")
            append(formatReadableDate(departureDate))

            // The check uses == false, so a null comparison object adds no estimated date.
            if (updateFlightTimeComparison?.isSameDepartureDate == false){
                val date = DateUtils.convertStringToDate(
                    liveFlightUpdateData?.latest?.departureDateTimeLocal,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )

                // The live ISO date-time is reformatted to "EEE d MMM yyyy" so that
                // formatReadableDate's second pattern can parse it and add the ordinal suffix.
                val formatedDate = DateUtils.convertDateToString(date, "EEE d MMM yyyy")
                append(", ")
                append(context.getString(R.string.estimated))
                append(" ")
                append(formatReadableDate(formatedDate))
            }

            append(", ")

            append(context.getString(R.string.at_time, departureTime))

            // A "Next info" status adds this clause even when the departure time is unchanged, and
            // it always chooses the to-be-confirmed wording.
            if (updateFlightTimeComparison?.isSameDepartureTime == false || liveFlightUpdateData?.status=="Next info")
            {
                val text =
                    if (updateFlightTimeComparison?.isTBC ==true || liveFlightUpdateData?.status=="Next info")
                        context.getString(R.string.estimated_to_be_confirmed)
                    else context.getString(R.string.estimated) + " " + context.getString(R.string.at_time, updateFlightTimeComparison?.departureNewTime ?: departureTime)

                    append(", ")
                    append(text)
            }
            append(", ")
            append(context.getString(R.string.arriving_in, destination))
            val estimatedDepartureAirport = liveFlightUpdateData?.latest?.arrivalAirport?.departureAirportName


            if(estimatedDepartureAirport.isNullOrEmpty().not()){
                // Remove "Terminal" text from the destination before comparing
                val cleanDestination = destination
                    .replace("\n", " ")  // normalize newlines
                    .replace(Regex("""\s*Terminal.*""", RegexOption.IGNORE_CASE), "") // remove "Terminal" and after
                    .trim()
                val normalizedEstimated = normalize(estimatedDepartureAirport)
                val normalizedDestination = normalize(cleanDestination)

                // The live airport name is spoken only when it differs from the destination after
                // trimming, whitespace collapsing and lowercasing.
                if (normalizedEstimated != normalizedDestination) {
                    append(", ")
                    append(context.getString(R.string.estimated_arrival,estimatedDepartureAirport))
                }
            }
            append(", ")
            append(context.getString(R.string.on_date, formatReadableDate(arrivalDate)))
            if(updateFlightTimeComparison?.isSameArrivalDate == false){
                // This mirrors the departure-date branch, but reads arrivalDateTimeLocal instead.
                val date = DateUtils.convertStringToDate(
                    liveFlightUpdateData?.latest?.arrivalDateTimeLocal,
                    "yyyy-MM-dd'T'HH:mm:ss"
                )
                val formatedDate = DateUtils.convertDateToString(date, "EEE d MMM yyyy")
                append(", ")
                append(context.getString(R.string.estimated))
                append(" ")
                append(formatReadableDate(formatedDate))
            }
            append(", ")
            append(context.getString(R.string.at_time, arrivalTime))
            if (updateFlightTimeComparison?.isSameArrivalTime==false || liveFlightUpdateData?.status=="Next info")
            {
                // For arrival, the TBC wording comes from the to_be_confirmed resource, not
                // estimated_to_be_confirmed. The estimate falls back to the scheduled arrivalTime.
                val text =
                    if (updateFlightTimeComparison?.isTBC ==true|| liveFlightUpdateData?.status=="Next info")
                        context.getString(R.string.to_be_confirmed)
                    else context.getString(R.string.estimated_arrival,
                        updateFlightTimeComparison?.arrivalNewTime?: arrivalTime)

                append(", ")
                append(text)

            }

            // A duration is announced only when the status is exactly "On time" and a non-empty
            // duration is given. It is appended as a new sentence after ". ".
            if (liveFlightUpdateData?.status == "On time" && !duration.isNullOrEmpty()) {
                val flightDuration = DateUtils.getFlightDurationAccessibility(duration)
                append(". ")
                append(context.getString(
                    R.string.duration_accessibility,
                    flightDuration
                ))
            }
        }
    }

    /**
     * Null becomes "". For example, "  London   Heathrow " becomes "london heathrow".
     */
    fun normalize(text: String?): String {
        return text?.trim()
            ?.replace("\\s+".toRegex(), " ") // collapse all whitespace into one space
            ?.lowercase()
            ?: ""
    }
}
