/*
 * Parses, reformats, shifts and compares dates held as strings, java.util.Date values and Joda or
 * ThreeTen objects, using SimpleDateFormat with Calendar, ThreeTenBP and Joda-Time side by side.
 * Many string helpers catch parse failures and return a fallback (the input itself, an empty
 * string, null, "--" or LocalDate.MIN/MAX), while others let the exception reach the caller, so
 * check each method before relying on it. The only shared mutable state is the two
 * SimpleDateFormat fields. isoDateFormat is used by format and parse and is also handed out by
 * getSimpleDateFormat. The Int constants DAYS, HOURS, MINUTES and CURRENT pick the time unit in
 * isBoardingPassExpired, isDateExpired and isExpired, and the time-window checks read the device
 * clock each time they are called.
 */
package com.callarix.block_common_utils

import android.annotation.SuppressLint
import android.util.Log
import com.callarix.block_common_models.booking.BookingData
import com.callarix.block_logger.Jet2Log
import java.text.ParseException
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import java.util.concurrent.TimeUnit
import org.joda.time.DateTime
import org.joda.time.DateTimeZone
import org.joda.time.format.DateTimeFormat
import org.threeten.bp.LocalDate
import org.threeten.bp.LocalDateTime
import org.threeten.bp.LocalTime
import org.threeten.bp.ZoneOffset
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.format.DateTimeFormatter
import org.threeten.bp.temporal.ChronoUnit

object DateUtils {
    /**
     * CURRENT matches no named branch in isBoardingPassExpired, isDateExpired or isExpired, so
     * passing it takes their else branch, which compares against the date itself and ignores the
     * duration.
     */
    const val CURRENT = 3
    const val DATE_FORMAT_DAY_MONTH_YEAR = "dd MMM yyyy"
    const val DAYS = 1
    /**
     * Same text as the date-time pattern that many methods below write out inline; those methods
     * use their own literal rather than this constant.
     */
    const val EROS_DATE_FORMAT = "yyyy-MM-dd'T'HH:mm:ss"
    const val HOURS = 2
    const val HOURS_0 = 0
    const val HOURS_24 = 24
    const val MINUTES = 4
    /**
     * Several methods declare a local val named dateFormat or take a parameter with that name
     * (addHoursToDateTime, isOverdue, String.toDate and others); inside those, the name means the
     * local value, not this pattern.
     */
    const val dateFormat = "yyyy-MM-dd"
    const val paymentDueDateFormat = "dd MMM yyyy"

    /**
     * Single instance shared by format, parse and getSimpleDateFormat, so a setting a caller
     * changes on the returned formatter, such as leniency or time zone, also changes what format
     * and parse do; it uses the default locale and time zone.
     */
    private val isoDateFormat = SimpleDateFormat(dateFormat, Locale.getDefault())

    /**
     * Used only by formatSearchUrlDate; for example, the 5th of March 2024 is written as
     * "05-03-2024".
     */
    private val searchUrlDateFormat = SimpleDateFormat("dd-MM-yyyy", Locale.getDefault())

    /**
     * ofPattern without a locale takes the default locale, so the month abbreviation in
     * convertLocalDateToString follows the device language.
     */
    private val displayDateFormatter: DateTimeFormatter = DateTimeFormatter.ofPattern(
        DATE_FORMAT_DAY_MONTH_YEAR
    )

    /**
     * simpleName is nullable in the Kotlin API, hence the String? type passed to the Log calls.
     */
    private val logTag: String? = DateUtils::class.simpleName

    /**
     * Takes and returns "yyyy-MM-dd" text. For example, "2024-12-30" with 3 gives "2025-01-02".
     * Empty input does not come back unchanged: convertStringToDate turns it into the current
     * time, so the result is today plus noOfDays.
     */
    fun addDaysInDate(outboundDate: String, noOfDays: Int): String {
        return try {
            // Throws ParseException for non-empty text that does not match; the catch below turns
            // that into the original string.
            val date = convertStringToDate(
                outboundDate,
                dateFormat
            )
            date?.let {
                val calendar = Calendar.getInstance()
                calendar.time = it
                // DAY_OF_YEAR addition carries into month and year, and a negative noOfDays moves
                // backwards.
                calendar.add(Calendar.DAY_OF_YEAR, noOfDays)
                convertDateToString(
                    calendar.time,
                    dateFormat
                )
            } ?: outboundDate
        } catch (e: Exception) {
            outboundDate
        }
    }

    /**
     * Same day shift as addDaysInDate but on "yyyy-MM-dd'T'HH:mm:ss" text, keeping the time of
     * day; null or unparsable input gives null. Example: "2024-02-28T10:00:00" with 2 gives
     * "2024-03-01T10:00:00", through the leap day.
     */
    fun addDaysToDate(dateString: String?, days: Int): String? {
        return try {
            if (dateString == null) return null

            val sdf =
                SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val date = sdf.parse(dateString)

            val calendar = Calendar.getInstance()
            calendar.time = date!!

            calendar.add(Calendar.DATE, days)
            return sdf.format(calendar.time)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Date-only version of addDaysToDate: "2024-01-31" with 1 gives "2024-02-01".
     * SimpleDateFormat.parse reads only a matching prefix, so a date-time string is accepted here
     * and comes back as a date alone.
     */
    fun addDaysToDateCustomerHelper(dateString: String?, days: Int): String? {
        return try {
            if (dateString == null) return null

            val sdf = SimpleDateFormat(dateFormat, Locale.getDefault())
            val date = sdf.parse(dateString)

            val calendar = Calendar.getInstance()
            calendar.time = date!!

            calendar.add(Calendar.DATE, days)
            return sdf.format(calendar.time)
        } catch (e: Exception) {
            return null
        }
    }

    /**
     * Shifts "yyyy-MM-dd'T'HH:mm:ss" text by whole hours in the default time zone:
     * "2024-01-01T23:30:00" with 2 gives "2024-01-02T01:30:00". Unparsable text is returned
     * unchanged.
     */
    fun addHoursToDateTime(dateTimeString: String, hours: Int): String {
        return try {
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.getDefault()
            )
            val date = dateFormat.parse(dateTimeString)
            val calendar = Calendar.getInstance()
            if (date != null) {
                calendar.time = date
                calendar.add(Calendar.HOUR_OF_DAY, hours)
                dateFormat.format(calendar.time)
            } else {
                dateTimeString
            }
        } catch (e: Exception) {
            dateTimeString
        }
    }

    /**
     * No catch, so text that is not exactly "yyyy-MM-dd'T'HH:mm:ss" throws from
     * LocalDateTime.parse. Example: "2024-01-01T23:50:00" with 15 gives "2024-01-02T00:05:00".
     */
    fun addMinutesToDateTime(dateTimeStr: String?, delayMinutes: Int): String {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val dateTime = LocalDateTime.parse(dateTimeStr, formatter)
        val updatedDateTime = dateTime.plusMinutes(delayMinutes.toLong())
        return updatedDateTime.format(formatter)
    }

    /**
     * LocalTime wraps at midnight and keeps no day, so "23:50" with 20 gives "00:10". Input that
     * is not "HH:mm" throws.
     */
    fun addMinutesToTime(time: String, minutesToAdd: Int): String {
        val formatter = DateTimeFormatter.ofPattern("HH:mm")
        val parsedTime = LocalTime.parse(time, formatter)
        val updatedTime = parsedTime.plusMinutes(minutesToAdd.toLong())
        return updatedTime.format(formatter)
    }

    /**
     * Adds exactly 86,400,000 milliseconds instead of a calendar day, then keeps only the date
     * part: "2024-05-10T08:00:00" gives "2024-05-11". Any failure gives null.
     */
    fun addingDayInDateWithoutTime(dateTimeString: String): String? {
        return try {
            // Input format for date string
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.getDefault()
            )

            val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val date = dateFormat.parse(dateTimeString)

            date?.let {
                val oneDayInMillis = TimeUnit.DAYS.toMillis(1)
                val modifiedDate = Date(it.time + oneDayInMillis)
                outputDateFormat.format(modifiedDate)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * ZonedDateTime.parse needs an offset or zone in the text. For example, "2024-01-01T10:00:00Z"
     * gives 1704103200000. Text without one, or that does not parse, throws to the caller.
     */
    fun convertDateTimeToMillis(dateTime: String): Long {
        return ZonedDateTime.parse(
            dateTime,
            DateTimeFormatter.ISO_DATE_TIME
        ).toInstant().toEpochMilli()
    }

    /**
     * A null date gives "" instead of throwing; formatting uses the default locale and time zone.
     */
    fun convertDateToString(date: Date?, format: String): String {
        return if (date != null) {
            SimpleDateFormat(format, Locale.getDefault()).format(date)
        } else {
            ""
        }
    }

    /**
     * Reads an ISO date and writes midnight UTC with milliseconds: "2024-06-01" gives
     * "2024-06-01T00:00:00.000Z", because pattern letter X prints "Z" for a zero offset.
     * convertRecentSearchDepartureDate turns this back into the date.
     */
    fun convertDepartureDate(dateString: String): String? {
        val localDate = LocalDate.parse(dateString)
        val zonedDateTime = localDate.atStartOfDay().atZone(ZoneOffset.UTC)
        val outputFormatter =
            DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")
        return zonedDateTime.format(outputFormatter)
    }

    /**
     * Turns "dd-MM-yyyy" into "yyyy-MM-dd", so "25-12-2024" gives "2024-12-25". Both formatters
     * use Locale.ENGLISH, so the result does not depend on the device locale; on failure the stack
     * trace is logged.
     */
    fun convertFlightDateChangeFormat(dateString: String): String {
        // Define input and output formats
        val locale = Locale.ENGLISH
        val inputFormat = SimpleDateFormat("dd-MM-yyyy", locale)
        val outputFormat = SimpleDateFormat(dateFormat, locale)

        return try {
            // Parse the input date string to a Date object
            val date: Date? = inputFormat.parse(dateString)
            // Format the Date object to the desired output format
            date?.let { outputFormat.format(it) }.orEmpty()

        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
            dateString // Return the original date string if parsing fails
        }

    }

    /**
     * Keeps the date part of "yyyy-MM-dd'T'HH:mm:ss" text, so "2024-03-05T14:30:00" gives
     * "2024-03-05"; failure gives "".
     */
    fun convertFlightDateChangeToDateFormat(dateString: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
            val date = inputFormat.parse(dateString)
            val formattedDate = date?.let {
                outputFormat.format(it)
            }
            formattedDate ?: ""
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * For the 5th of March 2024 the text after the space is "05 Mar 2024". The day-name prefix
     * comes from the DayOfWeek enum name ("TUESDAY"), so it is cut from English text whatever the
     * locale, while the month follows the default locale. Any exception gives "".
     */
    fun convertLocalDateToString(selectedDate: LocalDate): String {
        return try {
            selectedDate.format(displayDateFormatter).let {
                val year = selectedDate.year
                val month = selectedDate.monthValue
                val day = selectedDate.dayOfMonth
                // Passed to setDayFormatter, which keeps the first three letters, lowercases them
                // and hands "tue" to Utils.toCapitalCase.
                val dayOfWeek = selectedDate.dayOfWeek.toString()
                val dayFormatter = setDayFormatter(dayOfWeek)
                "$dayFormatter $it"
            }
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Builds the compact form read back by convertStringToLocalDate: 2024-03-05 gives "20240305".
     * Month and day are padded to two digits; the year is written as is.
     */
    fun convertLocalDateYYMMDD(selectedDate: LocalDate): String {
        val month = if (selectedDate.monthValue < 10) {
            "0${selectedDate.monthValue}"
        } else {
            selectedDate.monthValue.toString()
        }

        val day = if (selectedDate.dayOfMonth < 10) {
            "0${selectedDate.dayOfMonth}"
        } else {
            selectedDate.dayOfMonth.toString()
        }

        return "${selectedDate.year}$month$day"
    }

    /**
     * ISO_DATE_TIME accepts optional fractions and an offset, and LocalDateTime keeps the local
     * fields only, so "2024-06-01T00:00:00.000Z" gives "2024-06-01". Unparsable text throws.
     */
    fun convertRecentSearchDepartureDate(dateString: String): String? {
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        val localDateTime = LocalDateTime.parse(dateString, formatter)
        return localDateTime.toLocalDate().toString()
    }

    /**
     * Expects text such as "Tue 05 Mar 2024", with day and month names in the default locale. A
     * parse failure is logged and gives null rather than a calendar.
     */
    fun convertStringToCalendar(dateString: String): Calendar? {
        val inputFormat = SimpleDateFormat("EEE dd MMM yyyy", Locale.getDefault())

        return try {
            val date: Date? = inputFormat.parse(dateString)
            val calendar = Calendar.getInstance()
            date?.let {
                calendar.time = it
            }
            calendar
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
            null
        }
    }

    /**
     * Null or empty input gives the current time, not null; other text that does not match the
     * format throws ParseException to the caller.
     */
    fun convertStringToDate(
        stringDate: String?, format: String
    ): Date? {
        return if (stringDate.isNullOrEmpty()) {
            Date()
        } else {
            val dateFormat = SimpleDateFormat(format, Locale.getDefault())
            dateFormat.parse(stringDate)
        }
    }

    /**
     * Reads the first eight characters as yyyyMMdd, so "20240305" gives 2024-03-05 and anything
     * after the eighth character is ignored.
     */
    fun convertStringToLocalDate(date: String): LocalDate {
        // Text shorter than eight characters, non-digits or an impossible date such as month 13
        // all give LocalDate.MIN instead of throwing.
        return if (date.length >= 8) {
            try {
                val year = date.substring(0, 4).toInt()
                val month = date.substring(4, 6).toInt()
                val day = date.substring(6, 8).toInt()
                LocalDate.of(year, month, day)
            } catch (e: Exception) {
                LocalDate.MIN
            }
        } else {
            LocalDate.MIN
        }
    }

    /**
     * "2024-03-05T14:30:00" gives "05/03/2024"; failure gives "".
     */
    fun convertToDDMMYYYY(inputDate: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())
            val date = inputFormat.parse(inputDate)
            date?.let { outputFormat.format(it) }.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Reads through minutes only, and the prefix parse of SimpleDateFormat ignores trailing
     * seconds. With an English default locale, "2024-03-05T14:30:00" gives "Tue 05 Mar 2024 at
     * 14:30". Parse errors from the three-argument overload are not caught.
     */
    fun dateFormatter(date: String): String {
        val inputDateFormat = "yyyy-MM-dd'T'HH:mm"
        val displayDateFormat = "EEE dd MMM yyyy 'at' HH:mm"
        return dateFormatter(date, inputDateFormat, displayDateFormat)
    }

    /**
     * The millisecond value depends on the default time zone, because the pattern carries no zone;
     * failure gives null.
     */
    fun dateToMillis(dateString: String, format: String): Long? {
        return try {
            val dateFormat = SimpleDateFormat(format, Locale.getDefault())
            val date = dateFormat.parse(dateString)
            return date?.time  // Milliseconds since 1970-01-01
        } catch (_: Exception) {
            return null
        }
    }

    /**
     * Example usage:
     *
     * Case 1: Flight starts in January 2023 and ends in January 2023
     * val flightDepartDate = "2023-01-06"
     * val flightReturnDate = "2023-01-22"
     * val formattedDate1 = flightReturnFormattedDates(flightDepartDate, flightReturnDate)
     * println(formattedDate1)  // Outputs: "06 Jan - 22 Jan 2023", "06 January to 22 January 2023"
     *
     * Case 2: Flight starts in June 2022 and ends in July 2022
     * val flightDepartDate = "2022-06-08"
     * val flightReturnDate = "2022-07-26"
     * val formattedDate2 = flightReturnFormattedDates(flightDepartDate, flightReturnDate)
     * println(formattedDate2)  // Outputs: "08 Jun - 26 Jul 2022", "08 June to 26 July 2022"
     *
     * Case 3: Flight starts in September 2022 and ends in September 2023
     * val flightDepartDate = "2022-09-01"
     * val flightReturnDate = "2023-09-22"
     * val formattedDate3 = flightReturnFormattedDates(flightDepartDate, flightReturnDate)
     * println(formattedDate3)  // Outputs: "01 Sep 2022 - 22 Sep 2023", "01 September to 22 September 2023"
     */
    fun flightReturnFormattedDates(flightDepartDate: String?, flightReturnDate: String?): Pair<String, String> {
        // Without a departure date both strings are empty, even when a return date is given.
        if (flightDepartDate == null) {
            return Pair("", "")
        }

        return try {
            val formatter = DateTimeFormatter.ISO_LOCAL_DATE
            val flightLocalDepartDate = LocalDate.parse(flightDepartDate, formatter)
            val flightLocalReturnDate = flightReturnDate?.let {
                LocalDate.parse(flightReturnDate, formatter)
            }

            // The year is left off the departure part only when a return date exists in the same
            // year; otherwise both dates in the first string carry their year.
            val monthYearDateFormat = if (flightLocalReturnDate != null && flightLocalReturnDate.year == flightLocalDepartDate.year) {
                DateTimeFormatter.ofPattern("dd MMM", Locale.UK)
            } else {
                DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.UK)
            }

            val fullMonthYearDateFormat = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.UK)
            val fullMonthDateFormat = DateTimeFormatter.ofPattern("dd MMMM", Locale.UK)
            val fullMonthReturnDateFormat = DateTimeFormatter.ofPattern("dd MMMM yyyy", Locale.UK)

            val formattedDepartDate = flightLocalDepartDate.format(monthYearDateFormat)
            val formattedReturnDate = flightLocalReturnDate?.format(fullMonthYearDateFormat)

            val formattedDate = if (flightLocalReturnDate != null) {
                "$formattedDepartDate - $formattedReturnDate"
            } else {
                flightLocalDepartDate.format(fullMonthYearDateFormat)
            }

            // In this second string the departure part never has a year (dd MMMM), even when the
            // two years differ.
            val updatedFormattedDate = if (flightLocalReturnDate != null) {
                "${flightLocalDepartDate.format(fullMonthDateFormat)} to ${flightLocalReturnDate.format(fullMonthReturnDateFormat)}"
            } else {
                flightLocalDepartDate.format(fullMonthReturnDateFormat)
            }

            Pair(formattedDate, updatedFormattedDate)
        } catch (e: Exception) {
            Pair("", "")
        }
    }

    /**
     * Hours are truncated toward zero: a departure 90 minutes away gives 1, a past departure gives
     * a negative count, and null gives 0.
     */
    fun flightToDepartureInHours(departure: Date?): Long {
        val now = Date()
        val diff = if (departure != null) departure.time - now.time else 0L
        return TimeUnit.MILLISECONDS.toHours(diff)
    }

    /**
     * Writes yyyy-MM-dd through the shared isoDateFormat, in the default locale and time zone.
     */
    fun format(date: Date?): String? {
        return isoDateFormat.format(date)
    }

    /**
     * "2024-03-05T07:05:00" gives "07:05"; failure gives "".
     */
    fun formatBusInfoTime(input: String): String {
        return try {
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputDateFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
            val date = inputDateFormat.parse(input)
            date?.let { outputDateFormat.format(it) }.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Expands a short day and date such as "Tue 05 Mar 2024" into "Tuesday 05 March 2024" with
     * English names; on failure it logs and returns the input. An overload with a Date and pattern
     * appears further down.
     */
    fun formatDate(inputDate: String): String {
        val locale = Locale.ENGLISH
        val inputDateFormat = SimpleDateFormat("E dd MMM yyyy", locale)
        val outputDateFormat = SimpleDateFormat("EEEE dd MMMM yyyy", locale)
        return try {
            inputDateFormat.parse(inputDate)?.let { outputDateFormat.format(it) } ?: inputDate
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
            inputDate
        }
    }

    /**
     * The output pattern comes from the caller; an unparsable date or an invalid pattern gives
     * null.
     */
    fun formatDateDayMonthYear(dateStr: String, pattern: String): String? {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val outputFormat = SimpleDateFormat(pattern, Locale.getDefault())
            val date = inputFormat.parse(dateStr)
            date?.let { outputFormat.format(it) }
        } catch (e: Exception) {
            null
        }
    }


    /**
     * Accepts "1990-07-04", "04-7-1990" or "4-7-1990" style input and writes "04/07/1990".
     * Unrecognised text, or any other exception caught by the outer handler, returns dob
     * unchanged.
     */
    fun formatDateOfBirth(dob: String?): String? {
        return try {
            val inputDateFormats = listOf(
                SimpleDateFormat("yyyy-MM-dd", Locale.getDefault()),
                SimpleDateFormat("dd-M-yyyy", Locale.getDefault()),
                SimpleDateFormat("d-M-yyyy", Locale.getDefault())
            )
            val outputFormat = SimpleDateFormat("dd/MM/yyyy", Locale.getDefault())

            var date: Date? = null
            for (format in inputDateFormats) {
                // Strict parsing makes an impossible date such as day 31 in February fail this
                // pattern, so the loop moves on to the next pattern instead of rolling into the
                // following month.
                format.isLenient = false
                date = try { format.parse(dob) } catch (e: ParseException) { null }
                if (date != null) {
                    break
                }
            }
            // The first pattern that parses wins, so the list order decides which reading is used.
            date?.let { outputFormat.format(it) } ?: dob

        } catch (e: Exception) {
            dob
        }
    }

    /**
     * "2024-03-05T14:30:00" gives "Tue 05 Mar (02:30PM)" with English names; there is no catch, so
     * bad text throws ParseException.
     */
    fun formatDateTime(input: String): String {
        val locale = Locale.ENGLISH
        val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", locale)
        val outputDateFormat = SimpleDateFormat("EEE dd MMM (hh:mma)", locale)
        val date = inputDateFormat.parse(input)
        return date?.let { outputDateFormat.format(it) }.orEmpty()
    }

    /**
     * Like convertDateTimeToMillis, this needs an offset in the text. It returns the date as seen
     * in that offset, so "2024-03-05T23:30:00+02:00" gives "2024-03-05". Text without an offset
     * gives "".
     */
    fun formatDateToYMD(dateString: String): String {
        return try {
            val formatter = DateTimeFormatter.ISO_DATE_TIME
            val zonedDateTime = ZonedDateTime.parse(dateString, formatter)
            val localDate = zonedDateTime.toLocalDate()
            localDate.toString()

        } catch (e: Exception) {
            ""
        }
    }

    /**
     * An invalid pattern makes the SimpleDateFormat constructor throw, and the catch turns that
     * into "".
     */
    fun formatDate(date: Date, pattern: String): String {
        return try {
            val sdf = SimpleDateFormat(pattern, Locale.getDefault())
            sdf.format(date)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Compares with today's date on the device: today gives "Today", the next day gives
     * "Tomorrow", and any other date, earlier ones included, gives a form like "Tue 05 Mar" in the
     * default locale. Failure gives "".
     */
    fun formatHeaderDate(date: String): String {
        try {
            val inputFormat = DateTimeFormatter.ofPattern("yyyy-MM-dd")
            val outputFormat = DateTimeFormatter.ofPattern("EEE dd MMM")

            val parsedDate = LocalDate.parse(date, inputFormat)
            val today = LocalDate.now()

            return when (parsedDate) {
                today -> "Today"
                today.plusDays(1) -> "Tomorrow"
                else -> parsedDate.format(outputFormat)
            }
        } catch (e: Exception) {
            return ""
        }

    }

    /**
     * "2024-03-05T00:00:00" gives "5 March 2024"; the text must match the pattern exactly, or this
     * throws.
     */
    fun formatOfferEligibilityDate(eligibilityToDate: String): String {
        val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        val outputFormatter = DateTimeFormatter.ofPattern("d MMMM yyyy")

        val localDate = LocalDateTime.parse(eligibilityToDate, inputFormatter)
        return localDate.format(outputFormatter)
    }

    /**
     * Writes "yyyy/MM/dd", for example "2024/03/05", with a new formatter on each call.
     */
    fun formatSearchDate(date: Date?): String? {
        return SimpleDateFormat("yyyy/MM/dd", Locale.getDefault()).format(date)
    }

    fun formatSearchUrlDate(date: Date?): String? {
        return searchUrlDateFormat.format(date)
    }

    /**
     * Keeps the text between the first "T" and the last three characters. "2024-03-05T14:30:00"
     * gives "14:30". With no "T", indexOf returns -1 and the cut starts at 0, so "14:30:00" also
     * gives "14:30".
     */
    fun formatTime(localTime: String): String {
        val startIndexOfTime = localTime.indexOf("T") + 1
        val endIndexOfTime = localTime.length - 3
        // Text too short to hold a time, such as the "NA" placeholder, is returned as it is.
        if (endIndexOfTime < startIndexOfTime) return localTime
        return localTime.substring(startIndexOfTime, endIndexOfTime)
    }

    /**
     * The 'Z' is matched as a literal, and Joda reads the time in the default zone, so
     * "2024-03-05T14:30:00Z" gives "14:30" without any offset shift. Failure gives "".
     */
    fun formatTimeInHoursAndMins(dateTime: String): String {
        return try {
            val formatter = DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val dateTimeObject = DateTime.parse(dateTime, formatter)
            val outputFormatter = DateTimeFormat.forPattern("HH:mm")
            outputFormatter.print(dateTimeObject)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Accepts "14:05", "1405" or a bare hour such as "7", after removing spaces. Examples: "14:05"
     * gives "2:05 PM", "0930" gives "9:30 AM", "7" gives "7:00 AM" and "00:15" gives "12:15 AM". A
     * blank value gives "".
     */
    fun formatTimeWithSuffix(time: String?): String {
        if (time.isNullOrBlank()) return ""

        val cleanedTime = time.replace(" ", "")
        // A part that does not read as a number becomes 0, so ":30" is read as hour 0, minute 30.
        val ( hour , minute ) = when {
            cleanedTime.contains(":") -> {
                val parts = cleanedTime.split(":")
                val h = parts[0].toIntOrNull() ?: 0
                val m = parts.getOrNull(1)?.toIntOrNull() ?: 0
                h to m
            }

            cleanedTime.length == 4 -> {
                val h = cleanedTime.substring(0, 2).toIntOrNull() ?: 0
                val m = cleanedTime.substring(2, 4).toIntOrNull() ?: 0
                h to m
            }

            else -> {
                val h = cleanedTime.toIntOrNull() ?: 0
                h to 0
            }
        }

        // Hours 0 and 12 both show as 12; the AM/PM marker is taken from the 24-hour value, so 12
        // is PM and 0 is AM.
        val adjustedHour = when {
            hour % 12 == 0 -> 12
            else -> hour % 12
        }
        val period = if (hour < 12) "AM" else "PM"

        return "$adjustedHour:${minute.toString().padStart(2, '0')} $period"
    }

    /**
     * Declared inside the object, so this extension can only be called with DateUtils in scope,
     * for example via with(DateUtils). It formats in the default time zone unless a zone is
     * passed.
     */
    fun Date.formatTo(dateFormat: String, timeZone: TimeZone = TimeZone.getDefault()): String {
        return SimpleDateFormat(dateFormat, Locale.getDefault()).apply {
            this.timeZone = timeZone
        }.format(this)
    }

    /**
     * Gives text such as "Tue 05 Mar, 14:30" in the default locale; getFormattedDateTime uses the
     * same pattern pinned to English.
     */
    fun formatToLastRefreshedDisplay(date: Date): String {
        val format = SimpleDateFormat("EEE dd MMM, HH:mm", Locale.getDefault())
        return format.format(date)
    }

    /**
     * Same as formatTo, but the zone defaults to UTC: on a device at UTC+1, 14:30 local time
     * written with "HH:mm" gives "13:30".
     */
    fun Date.formatToUTC(dateFormat: String, timeZone: TimeZone = TimeZone.getTimeZone("UTC")): String {
        return SimpleDateFormat(
            dateFormat,
            Locale.getDefault()
        ).apply {
            this.timeZone = timeZone
        }.format(this)
    }


    /**
     * 31 ordinal words, where index day-1 gives the word for that day of the month.
     */
    private val dateWords = arrayOf(
        "First", "Second", "Third", "Fourth", "Fifth",
        "Sixth", "Seventh", "Eighth", "Ninth", "Tenth",
        "Eleventh", "Twelfth", "Thirteenth", "Fourteenth",
        "Fifteenth", "Sixteenth", "Seventeenth", "Eighteenth",
        "Nineteenth", "Twentieth", "Twenty First", "Twenty Second",
        "Twenty Third", "Twenty Fourth", "Twenty Fifth", "Twenty Sixth",
        "Twenty Seventh", "Twenty Eighth", "Twenty Ninth", "Thirtieth",
        "Thirty First"
    )

    /**
     * A null date gives day 0, which fails the range check, so null throws
     * IllegalArgumentException instead of formatting. With an English default locale, 2024-03-05
     * gives "Fifth March 2024".
     */
    fun formattedDateWithSuffix(date: LocalDate?): String {
        val formatter = DateTimeFormatter.ofPattern("MMMM yyyy")
        val dayOfMonth = date?.dayOfMonth ?: 0
        if (dayOfMonth < 1 || dayOfMonth > 31) {
            throw IllegalArgumentException("Illegal day of month")
        }
        return "${dateWords[dayOfMonth - 1]} ${formatter.format(date)}"
    }


    /**
     * Converts 24-hour "HH:mm" into "hh:mm a", so "14:05" gives "02:05 PM" when the default locale
     * is English. A parse failure throws.
     */
    @SuppressLint("SimpleDateFormat")
    fun getAccessibilityTimeFormat(inputTime: String): String? {
        val inputFormat = SimpleDateFormat("HH:mm")
        val outputFormat = SimpleDateFormat("hh:mm a")
        val target = inputFormat.parse(inputTime)
        return target?.let { outputFormat.format(it) }
    }

    /**
     * Returns only the AM/PM marker, in the default locale's text; failure gives "".
     */
    fun getAmPm(dateTime: String): String {
        return try {
            val inputFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            val date = inputFormat.parse(dateTime)
            val outputFormat = SimpleDateFormat(
                "a",
                Locale.getDefault()
            )
            date?.let { outputFormat.format(it) }.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Date.toString() carries no milliseconds, so a successful round trip gives now cut to the
     * whole second. A ParseException reaches the caller, as declared.
     */
    @Throws(ParseException::class)
    fun getCurrentDate(): Date? {
        val inputSdf = SimpleDateFormat("EEE MMM dd HH:mm:ss zzzz yyyy", Locale.US)
        return inputSdf.parse(Date().toString())
    }

    /**
     * UTC now with milliseconds, for example "2024-06-01T09:15:30.123Z", in the same layout as
     * convertDepartureDate.
     */
    fun getCurrentDateTimeForRecent(): String {
        val now = ZonedDateTime.now(ZoneOffset.UTC)
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSSX")
        return now.format(formatter)
    }

    /**
     * Same layout as getCurrentDateTimeForRecent, built with SimpleDateFormat and a literal 'Z'
     * after forcing the formatter to UTC.
     */
    fun getCurrentDateTimeInUTC(): String {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSS'Z'", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getTimeZone("UTC")
        return dateFormat.format(Date())
    }

    /**
     * Local now without any offset, such as "2024-06-01T10:15:30.123"; the catch turns any error
     * into "".
     */
    fun getCurrentLocalTimeString(): String {
        return try {
            val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss.SSS")
            LocalDateTime.now().format(formatter)
        } catch (e: Exception){
            ""
        }
    }

    /**
     * Both strings are parsed with the caller's formatter and the difference is truncated to whole
     * days. With "yyyy-MM-dd", "2024-03-01" to "2024-03-08" gives 7, and a return before the
     * departure gives a negative count. Any failure logs the error and gives 0.
     */
    fun getDateDiff(
        format: SimpleDateFormat, departureDate: String?, returnDate: String?
    ): Long {
        return try {
            TimeUnit.DAYS.convert(
                format.parse(returnDate).time - format.parse(departureDate).time,
                TimeUnit.MILLISECONDS
            )
        } catch (e: Exception) {
            Log.e("Error", e.message ?: "")
            0
        }
    }

    /**
     * Reads "yyyy-MM-dd'T'HH:mm:ss" in the default zone and wraps it in a Joda DateTime; failure
     * gives null.
     */
    fun getDateForJet2DateInput(inputDate: String): DateTime?{
        return try {
            val dtfIn = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val pickupdate = dtfIn.parse(inputDate)
            DateTime(pickupdate)
        } catch (e: Exception){
            null
        }
    }

    /**
     * Extracts the date from an ISO 8601 formatted string.
     *
     * The input string is expected to be in the format: `"yyyy-MM-dd'T'HH:mm:ss"`.
     * This function splits the string at the `'T'` separator and returns the date portion.
     *
     * ### Example:
     * ```
     * val input = "2022-02-21T19:30:00"
     * val result = getDateFromEros(input)  // result will be "2022-02-21"
     * ```
     *
     * ### Error Handling:
     * - If `fromDate` is `null`, the function returns an empty string.
     * - If any exception occurs, the function logs the error and returns an empty string.
     *
     * @param fromDate The ISO 8601 formatted date-time string (nullable).
     * @return The extracted date as a string in `"yyyy-MM-dd"` format, or an empty string if parsing fails.
     */
    fun getDateFromEros(fromDate: String?): String {
        // Text without a "T" splits into one part, so the whole trimmed string comes back; for
        // example, "2022-02-21" stays "2022-02-21".
        return try {
            fromDate?.split("T")
                ?.map { it.trim() }
                ?.get(0) ?: ""
        } catch (e: Exception) {
            Log.e(logTag, e.localizedMessage)
            ""
        }
    }

    /**
     * Same parse as getDateForJet2DateInput, but failure gives the current time instead of null,
     * so callers cannot tell bad input from now.
     */
    @SuppressLint("SimpleDateFormat")
    fun getDateInDateTimeFormat(inputDate: String): DateTime {
        return try {
            val dtfIn = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val formattedDate = dtfIn.parse(inputDate)
            DateTime(formattedDate)
        } catch (e: Exception) {
            DateTime.now()
        }
    }

    /**
     * Day of month from 1 to 31, read in the default time zone.
     */
    fun getDateOfMonth(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.DATE)
    }

    /**
     * Returns the array itself, so writing into it changes what formattedDateWithSuffix prints.
     */
    fun getDateWordsArray(): Array<String> {
        return dateWords
    }

    /**
     * Positional cut of "yyyy-MM-dd…" text: "2024-03-05" gives "05"; text shorter than 10
     * characters gives "".
     */
    fun getDay(date: String): String {
        return try {
            date.substring(8, 10)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Counts whole 24-hour blocks and truncates, so a departure 47 hours away gives 1.
     * getRemainingDaysToDeparture counts midnights instead.
     */
    fun getDaysToDeparture(departure: Date): Long {
        val now = Date()
        val diff = departure.time - now.time
        return TimeUnit.MILLISECONDS.toDays(diff)
    }

    /** Written from its callers: [getDaysToDeparture] as text, for analytics. */
    fun daysToDepartureString(departure: Date): String = getDaysToDeparture(departure).toString()

    /** Written from its caller: whole calendar days from the date a booking was stored to its departure, as text. */
    fun calculateLeadTime(departure: Date?, bookedOn: org.joda.time.LocalDate): String =
        org.joda.time.Days.daysBetween(bookedOn, org.joda.time.LocalDate(departure)).days.toString()

    /**
     * Same conversion as convertFlightDateChangeToDateFormat, but failure gives null instead of
     * "".
     */
    fun getDepartureDateWithoutTime(dateTimeString: String): String? {
        return try {
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.getDefault()
            )
            val outputDateFormat = SimpleDateFormat("yyyy-MM-dd", Locale.getDefault())

            val date = dateFormat.parse(dateTimeString)

            date?.let {
                outputDateFormat.format(it)
            }
        } catch (e: Exception) {
            null
        }
    }

    /**
     * Both instants are set to midnight in the default zone before subtracting, so a save at 23:59
     * yesterday gives 1 at 00:01 today. A saved time later than today gives 0.
     */
    fun getElapsedDaysFromSavedTime(bookingStoredTime: Long?): Int{
        val savedDate = DateTime(bookingStoredTime).withTime(0, 0, 0, 0)
        val currentDate = DateTime.now().withTime(0, 0, 0, 0)
        val days =
            if (currentDate.compareTo(savedDate) >= 0) {
                TimeUnit.MILLISECONDS.toDays(currentDate.millis - savedDate.millis).toInt()
            } else {
                0
            }
        return days
    }

    /**
     * Takes the first "<n>h <n>m" match anywhere in the text. "2h 5m" gives "2 hours 5 minutes"
     * and "1h 1m" gives "1 hour 1 minute". Text without a minute part, such as "3h", gives
     * "Invalid input format".
     */
    fun getFlightDurationAccessibility(input: String): String {
        val regex = "(\\d+)h\\s*(\\d+)m".toRegex()
        val matchResult = regex.find(input)

        return if (matchResult != null) {
            val (hours, minutes) = matchResult.destructured
            val hourPart = if (hours.toInt() == 1) "1 hour" else "$hours hours"
            val minutePart = if (minutes.toInt() == 1) "1 minute" else "$minutes minutes"
            "$hourPart $minutePart"
        } else {
            "Invalid input format"
        }
    }

    /**
     * Local now as "Tue 05 Mar, 14:30", with English names whatever the device locale.
     */
    fun getFormattedDateTime(): String {
        val now = LocalDateTime.now()
        val formatter = DateTimeFormatter.ofPattern("EEE dd MMM, HH:mm", Locale.ENGLISH)
        return now.format(formatter)
    }

    /**
     * Whole hours truncated toward zero, negative once the departure has passed.
     */
    fun getHoursToDeparture(departure: Date): Int {
        val now = Date()
        val diff = departure.time - now.time
        return TimeUnit.MILLISECONDS.toHours(diff).toInt()
    }

    /**
     * Combines a date such as "Tue 05 Mar 2024" with a time such as "14:30". The result is true
     * from 30 minutes before pickup onwards, with no upper bound, so it stays true after the
     * pickup time. Missing or unparsable input gives false.
     */
    fun getLiveTransferOfPickupWindow(transferDateText: String? , transferTimeText: String?): Boolean {
        // Check for blank date and time
        if(transferDateText.isNullOrEmpty() || transferTimeText.isNullOrEmpty()) return false

        val transferDateFormat = SimpleDateFormat("EEE dd MMM yyyy", Locale.getDefault())
        transferDateFormat.timeZone = TimeZone.getDefault()
        val transferDateParsed = try { transferDateFormat.parse(transferDateText) } catch (e: Exception) { null }
        transferDateParsed ?: return false

        val transferTimeFormat = SimpleDateFormat("HH:mm", Locale.getDefault())
        transferTimeFormat.timeZone = TimeZone.getDefault()
        val transferTimeParsed = try { transferTimeFormat.parse(transferTimeText) } catch (e: Exception) { null }
        transferTimeParsed ?: return false

        // Create Calendar instances for the transfer date and time
        val pickupDateTime = Calendar.getInstance().apply { time = transferDateParsed }
        val pickupTime = Calendar.getInstance().apply { time = transferTimeParsed }

        // Extract individual fields from the parsed time
        val hour = pickupTime.get(Calendar.HOUR_OF_DAY)
        val minute = pickupTime.get(Calendar.MINUTE)

        // Set the hour and minute to pickupDateTime
        pickupDateTime.set(Calendar.HOUR_OF_DAY, hour)
        pickupDateTime.set(Calendar.MINUTE, minute)
        pickupDateTime.set(Calendar.SECOND, 0) // Reset seconds for consistency

        // Subtract 30 min
        val pickupDateTimeMinus30 = Calendar.getInstance().apply {
                    time = pickupDateTime.time
                    add(Calendar.MINUTE, -30)
        }

        // Negating before() makes the start inclusive: at exactly 14:00 for a 14:30 pickup, the
        // result is already true.
        val isWithin30Minutes = Date().before(pickupDateTimeMinus30.time).not()
        return isWithin30Minutes
    }

    /**
     * Characters 5–6 of "yyyy-MM-dd…" text: "2024-03-05" gives "03"; shorter text gives "".
     */
    fun getMonth(date: String): String {
        return try {
            date.substring(5, 7)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Calendar.MONTH counts from 0, hence the +1: March gives 3.
     */
    fun getMonthFromDate(date: Date): Int {
        val calendar = Calendar.getInstance()
        calendar.time = date
        return calendar.get(Calendar.MONTH) + 1
    }

    /**
     * Strict comparison: true only once now is past departure plus postDepart hours, not at that
     * exact instant.
     */
    fun getNextFlight(departure: Date?, postDepart: Int): Boolean {
        if (DateTime.now().isAfter(DateTime(departure).plusHours(postDepart))) return true
        return false
    }

    /**
     * Counts calendar days from today. 0 or 1 day says "1 day", 2–29 gives the exact count, 30
     * says "1 month", 31–60 "2 months" and 61–90 "3 months". A past date or one more than 90 days
     * away gives "".
     */
    fun getOffersInformation(offerValidityDate: String?): String {
        val currentDate = LocalDate.now()

        val validityDate = try {
            LocalDate.parse(offerValidityDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
        } catch (e: Exception) {
            LocalDate.parse(offerValidityDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
        }

        val daysBetween = ChronoUnit.DAYS.between(currentDate, validityDate)

        // For example, an offer valid to a date 10 days from today gives "Offer expires in 10
        // days", and one 45 days away gives "Offer expires in 2 months".
        return when (daysBetween.toInt()) {
            in 0..1 -> "Offer expires in 1 day"
            in 2..29 -> "Offer expires in $daysBetween days"
            30 -> "Offer expires in 1 month"
            in 31..60 -> "Offer expires in 2 months"
            in 61..90 -> "Offer expires in 3 months"
            else -> ""
        }
    }

    /**
     * Both instants are set to midnight in the default zone, so a departure any time tomorrow
     * gives 1 and a departure today gives 0. A past departure also gives 0 rather than a negative
     * count.
     */
    fun getRemainingDaysToDeparture(departure: Date): Int {
        val departureDate = DateTime(departure).withTime(0, 0, 0, 0)
        val currentDate = DateTime.now().withTime(0, 0, 0, 0)

        val days =
            if (currentDate.compareTo(departureDate) <= 0) {
                TimeUnit.MILLISECONDS.toDays(departureDate.millis - currentDate.millis).toInt()
            } else {
                0
            }

        return days
    }

    /**
     * Hands out the shared isoDateFormat, not a copy.
     */
    fun getSimpleDateFormat(): SimpleDateFormat {
        return isoDateFormat
    }

    /**
     * The value is the String from format, such as "20240305", typed as Any.
     */
    fun getToDepartureDate(departure: Date?): Any {
        val dateFormat = SimpleDateFormat("yyyyMMdd")
        return dateFormat.format(departure)
    }

    /**
     * First four characters, the year in "yyyy-MM-dd…" text; text shorter than 4 characters gives
     * "".
     */
    fun getYear(date: String): String {
        return try {
            date.substring(0, 4)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Returns true if dateTime1 is earlier than dateTime2.
     *
     * @param dateTime1 First date-time string (nullable)
     * @param dateTime2 Second date-time string (nullable)
     * @return true if dateTime1 is before dateTime2, false otherwise or if parsing fails
     */
    fun isBeforeDateTime(dateTime1: String?, dateTime2: String?): Boolean {
        return try {
            // The 'Z' in the first pattern is a literal, so text ending in "Z" is read in the
            // device zone, just like text without it; both values are read the same way, so their
            // order is kept.
            val formatStrings = listOf("yyyy-MM-dd'T'HH:mm:ss'Z'", "yyyy-MM-dd'T'HH:mm:ss")

            val date1: Date? = formatStrings.firstNotNullOfOrNull { format ->
                val formatParsed = SimpleDateFormat(format, Locale.getDefault())
                // Parse safely, ignoring exceptions
                runCatching { formatParsed.parse(dateTime1.orEmpty()) }.getOrNull()
            }

            val date2: Date? = formatStrings.firstNotNullOfOrNull { format ->
                val formatParsed = SimpleDateFormat(format, Locale.getDefault())
                // Parse safely, ignoring exceptions
                runCatching { formatParsed.parse(dateTime2.orEmpty()) }.getOrNull()
            }

            date1?.before(date2) ?: false
        } catch (e: Exception) {
            false
        }
    }
    /**
     * Now is taken in UTC, but isAfter compares instants, so the zone does not change the result.
     * The test is strict, so true comes only after date plus duration. MINUTES and CURRENT fall to
     * the else branch, which ignores duration.
     */
    fun isBoardingPassExpired(type: Int, date: DateTime, duration:Int): Boolean{
        return when(type){
            DAYS ->{
                DateTime(DateTimeZone.UTC).isAfter(date.plusDays(duration).millis)
            }

            HOURS ->{
                DateTime(DateTimeZone.UTC).isAfter(date.plusHours(duration).millis)
            }

            else ->{
                DateTime(DateTimeZone.UTC).isAfter(date.millis)
            }
        }
    }
    /**
     * True while now is before lastApiCallTime plus timeValue hours or minutes. With a call at
     * 10:00 and 15 minutes, it is true until 10:15, exclusive. A null time gives false.
     */
    fun isLastApiCallRecent(lastApiCallTime: Long?, timeValue: Int, isHour: Boolean = false): Boolean {
        if (lastApiCallTime != null) {
            val expiryTime = Calendar.getInstance().apply {
                timeInMillis = lastApiCallTime
                add(if (isHour) Calendar.HOUR else Calendar.MINUTE, timeValue)
            }

            if (System.currentTimeMillis() < expiryTime.timeInMillis)
                return true
        }

        return false
    }

    /**
     * ISO_DATE_TIME accepts an offset, but LocalDateTime drops it, so the local fields are
     * compared with the device's local now. Unparsable text throws.
     */
    fun isLocalTimeBefore(inputTime: String): Boolean {
        val formatter = DateTimeFormatter.ISO_DATE_TIME
        val targetTime = LocalDateTime.parse(inputTime, formatter)
        return LocalDateTime.now().isBefore(targetTime)
    }

    /**
     * True once now is strictly after the parsed time, read in the default zone; null or
     * unparsable text gives false.
     */
    fun isOverdue(dateString: String?): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
        val currentDate = Date()
        return try {
            currentDate.after(dateFormat.parse(dateString))
        } catch (e: Exception) {
            false
        }
    }

    /**
     * Open window after departure: with departure at 10:00 and 3 hours, true strictly between
     * 10:00 and 13:00.
     */
    fun isPostDeparture(departure: Date?, postDepartureHours: Int): Boolean {
        val now = DateTime.now()
        val departureTime = DateTime(departure)
        val postDepartureTime = departureTime.plusHours(postDepartureHours)

        return now.isAfter(departureTime) && now.isBefore(postDepartureTime)
    }

    /**
     * Open window before departure: with departure at 10:00 and 3 hours, true strictly between
     * 07:00 and 10:00.
     */
    fun isPreDeparture(departure: Date?, preDepartureHours: Int): Boolean {
        val now = DateTime.now()
        val departureTime = DateTime(departure)
        val preDepartureTime = departureTime.minusHours(preDepartureHours)

        return now.isAfter(preDepartureTime) && now.isBefore(departureTime)
    }

    /**
     * This function is used to check if the schedule API call is still recent based on the last call time
     * and the provided time value. It checks if the current time is within the range of the last
     * call time plus and minus the specified time value (in hours or minutes).
     *
     * @param lastApiCallTime The timestamp of the last API call (in milliseconds).
     * @param timeValue The duration to add/subtract from the last call time (either in hours or minutes).
     * @param isHour If true, the timeValue is treated as hours; if false, it's treated as minutes.
     * @return True if the current time is within that range; false otherwise.
     */
    fun isScheduleApiCallRecent(lastApiCallTime: Long?, timeValue: Int, isHour: Boolean = false): Boolean {
        // Example: a last call at 10:00 with 30 minutes is true strictly between 09:30 and 10:30,
        // so a lastApiCallTime slightly in the future also counts.
        if (lastApiCallTime != null) {
            val expiryTime = Calendar.getInstance()
            val expiryTime2 = Calendar.getInstance()
            expiryTime.timeInMillis = lastApiCallTime
            expiryTime2.timeInMillis = lastApiCallTime

            expiryTime.add(if (isHour) Calendar.HOUR else Calendar.MINUTE, -timeValue)
            expiryTime2.add(if (isHour) Calendar.HOUR else Calendar.MINUTE, timeValue)

            if (expiryTime.timeInMillis < System.currentTimeMillis()
                && System.currentTimeMillis() < expiryTime2.timeInMillis
            )
                return true
        }

        return false
    }

    /**
     * Returns true while the window is still open, that is, while now is before lastCallTime plus
     * timeValue seconds. With 30 seconds, true up to 29.999 seconds after the call; null gives
     * false.
     */
    fun isTimeExpired(lastCallTime: Long?, timeValue: Int): Boolean {
        if (lastCallTime != null) {
            val expiryTime = Calendar.getInstance()
            expiryTime.timeInMillis = lastCallTime
            expiryTime.add(Calendar.SECOND, timeValue)

            if (System.currentTimeMillis() < expiryTime.timeInMillis)
                return true
        }

        return false
    }

    /**
     * The window is the six hours before the inbound localDepartureDateTime, with both ends
     * exclusive. A missing value gives false.
     */
    fun isWithinSixHoursOfInboundDepartureTime(holidayBookingData: BookingData): Boolean {
        val now = DateTime.now()
        val inboundDepartureTimeText = holidayBookingData.flightSummary?.inbound?.localDepartureDateTime
        // DateTime.parse keeps an offset written in the text and reads text without one in the
        // default zone. Text it rejects throws out of this method rather than giving false.
        val inboundDepartureTime = inboundDepartureTimeText?.let { DateTime.parse(it) }
        val startTime = inboundDepartureTime?.minusHours(6)

        return startTime != null
                && now.isAfter(startTime)
                && now.isBefore(inboundDepartureTime)
    }

    /**
     * Closed window: for "2024-03-05T14:30" the result is true from 12:30 to 14:30, both ends
     * included. Null input gives false, and unparsable text throws ParseException.
     */
    @Throws(ParseException::class)
    fun isWithinTwoHoursBefore(inputTime: String?): Boolean {
        val dateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm", Locale.getDefault())
        dateFormat.timeZone = TimeZone.getDefault()

        val date = inputTime?.let {
            dateFormat.parse(inputTime)
        } ?: return false

        val currentTime = Calendar.getInstance().time

        val calendar = Calendar.getInstance()
        calendar.time = date
        calendar.add(Calendar.HOUR_OF_DAY, -2)
        val twoHoursBefore = calendar.time

        // A ClosedRange of Date compares with compareTo, so both ends are inside the range.
        val timeRange = twoHoursBefore..date
        return timeRange.contains(currentTime)
    }

    /**
     * "05/03/2024" gives "2024-03-05T00:00:00"; failure gives "".
     */
    fun myJet2DateFormatter(inputDate: String): String {
        return try {
            val inputDateFormat = SimpleDateFormat("dd/MM/yyyy")
            val outputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val parsedDate = inputDateFormat.parse(inputDate)
            parsedDate?.let { outputDateFormat.format(it) }.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * The reverse of myJet2DateFormatter: "2024-03-05T14:30:00" gives "05/03/2024".
     */
    fun myJet2DateFormatterForShow(inputDate: String): String {
        return try {
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val outputDateFormat = SimpleDateFormat("dd/MM/yyyy")
            val parsedDate = inputDateFormat.parse(inputDate)
            parsedDate?.let { outputDateFormat.format(it) }.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * "2024-03-05T14:30:00" gives "2024-03-05", using the dateFormat constant since no local of
     * that name exists here.
     */
    fun myJet2DocumentDateFormatter(inputDate: String): String {
        return try {
            val inputDateFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss")
            val outputDateFormat = SimpleDateFormat(dateFormat)
            val parsedDate = inputDateFormat.parse(inputDate)
            parsedDate?.let { outputDateFormat.format(it) }.orEmpty()
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Uses the shared isoDateFormat. Only ParseException is caught; it logs a warning and gives
     * null, and other exceptions propagate.
     */
    fun parse(date: String?): Date? {
        return try {
            isoDateFormat.parse(date)
        } catch (e: ParseException) {
            Log.w(logTag, "Unable to parse date: ${date ?: "null value"}")
            null
        }
    }

    /**
     * Null gives null. Date-time text is tried first, then the first ten characters as a date, so
     * "2024-03-05" and "2024-03-05 10:00" both give midnight of that day.
     */
    fun parseExcursionDateForSort(dateString: String?): Date? {
        if (dateString == null) return null
        return try {
            // Try ISO like "yyyy-MM-ddTHH:mm:ss"
            val isoFormat = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss", Locale.getDefault())
            isoFormat.parse(dateString)
        } catch (_: Exception) {
            try {
                // Fallback to "yyyy-MM-dd"
                val dateOnlyFormat = SimpleDateFormat(dateFormat, Locale.getDefault())
                // take(10) cuts any time part off before the date-only parse.
                dateOnlyFormat.parse(dateString.take(10))
            } catch (_: Exception) {
                null
            }
        }
    }

    /**
     * Same two-step parse as getOffersInformation. Null gives LocalDate.MAX, which compares later
     * than any real date. If both patterns fail, the second parse's exception reaches the caller.
     */
    fun parseOfferDate(offerValidityDate: String?): LocalDate {
        return offerValidityDate?.let {
            try {
                // Try parsing with the date-time pattern first
                LocalDate.parse(offerValidityDate, DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss"))
            } catch (e: Exception) {
                // Fallback to the date-only pattern if parsing fails
                LocalDate.parse(offerValidityDate, DateTimeFormatter.ofPattern("yyyy-MM-dd"))
            }
        } ?: LocalDate.MAX
    }

    /**
     * "2024-03-05T00:00:00" gives "05 Mar 2024" in the default locale. Non-empty text that does
     * not parse throws from dateFormatter.
     */
    fun parsePaymentDueDate(dateString: String?): String {
        return if (!dateString.isNullOrEmpty()) {
            dateFormatter(
                dateString,
                "yyyy-MM-dd'T'HH:mm:ss",
                DATE_FORMAT_DAY_MONTH_YEAR
            )
        } else ""
    }

    fun parsePaymentDueDateWithoutOrdinal(dateString: String?): String {
        return if (!dateString.isNullOrEmpty()) {
            val day = dateFormatter(
                dateString,
                "yyyy-MM-dd'T'HH:mm:ss",
                DATE_FORMAT_DAY_MONTH_YEAR
            )

            // The same text is parsed twice. The day token from the first result, "05", becomes 5,
            // so "2024-03-05T00:00:00" gives "5 Mar 2024".
            val month = dateFormatter(
                dateString,
                "yyyy-MM-dd'T'HH:mm:ss",
                "MMM yyyy"
            )

            "${Integer.parseInt(day.split(" ").first())} $month"
        } else ""
    }

    /**
     * Null or unparsable text gives null; month and day names play no part, but the locale is
     * pinned to English.
     */
    fun parseToDate(input: String?): Date? {
        return input?.let {
            try {
                val pattern = "yyyy-MM-dd'T'HH:mm:ss"
                val sdf = SimpleDateFormat(pattern, Locale.ENGLISH)
                sdf.parse(input)
            } catch (e: Exception) {
                null
            }
        }
    }

    /**
     * "2024-03-05" gives "05 Mar 2024" with UK month names; failure gives null.
     */
    fun returnDateWithOutDay(dateString: String): String? {
        return try {
            val formatter = DateTimeFormatter.ISO_LOCAL_DATE
            val localDate = LocalDate.parse(dateString, formatter)
            val outputFormatter = DateTimeFormatter.ofPattern("dd MMM yyyy", Locale.UK)
            localDate.format(outputFormatter)
        } catch (e: Exception) {
            null
        }
    }

    /**
     * dayValue must have at least three characters, or substring throws; convertLocalDateToString
     * catches that.
     */
    fun setDayFormatter(dayValue: String): String {
        return with(Utils) { dayValue.substring(0, 3).lowercase(Locale.getDefault()).toCapitalCase() }
    }

    /**
     * Utility function to subtract hours from a given date-time string.
     *
     * @param dateTimeString The date-time string to process, formatted as "yyyy-MM-dd'T'HH:mm:ss".
     * @param hours The number of hours to subtract from the date-time.
     * @return The modified date-time string with the hours subtracted, or the original string in case of an error.
     */
    fun subtractHoursFromDateTime(dateTimeString: String, hours: Int): String {
        return try {
            val dateFormat = SimpleDateFormat(
                "yyyy-MM-dd'T'HH:mm:ss",
                Locale.getDefault()
            )
            val date = dateFormat.parse(dateTimeString)
            val calendar = Calendar.getInstance()
            if (date != null) {
                calendar.time = date
                // Subtracting crosses day boundaries: "2024-03-05T01:00:00" with 3 gives
                // "2024-03-04T22:00:00".
                calendar.add(Calendar.HOUR_OF_DAY, -hours)
                dateFormat.format(calendar.time)
            } else {
                dateTimeString
            }
        } catch (e: Exception) {
            dateTimeString
        }
    }

    /**
     * The 'Z' is a literal, and parse and print use the same default zone, so only the wall-clock
     * minutes change: "2024-03-05T00:10:00Z" with 20 gives "2024-03-04T23:50:00Z". Failure gives
     * "".
     */
    fun subtractMinutesFromDateTime(dateTime: String, minutes: Int): String {
        return try {
            val dateTimeFormatter =
                DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
            val parsedDateTime = DateTime.parse(dateTime, dateTimeFormatter)
            val updatedDateTime = parsedDateTime.minusMinutes(minutes)

            // Format back to original format
            DateTimeFormat.forPattern("yyyy-MM-dd'T'HH:mm:ss'Z'")
                .print(updatedDateTime)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * Unlike most parsers here, this defaults to UTC, so "2024-03-05".toDate("yyyy-MM-dd") is
     * midnight UTC. ParseException is not caught. As a member extension, it needs DateUtils in
     * scope.
     */
    fun String.toDate(
        dateFormat: String,
        timeZone: TimeZone = TimeZone.getTimeZone("UTC")
    ): Date? {
        val parser = SimpleDateFormat(dateFormat, Locale.getDefault())
        parser.timeZone = timeZone
        return parser.parse(this)
    }

    /**
     * ThreeTen parses the whole text, so unlike formatBusInfoTime, trailing milliseconds or an
     * offset make this return "" instead of being ignored.
     */
    fun toFormattedHHmmTime(inputDateTime: String): String {
        return try {
            val inputFormatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
            val outputFormatter = DateTimeFormatter.ofPattern("HH:mm")

            // Parse the input string into a LocalDateTime object
            val localDateTime = LocalDateTime.parse(inputDateTime, inputFormatter)

            // Extract and format the time
            localDateTime.format(outputFormatter)
        } catch (e: Exception) {
            ""
        }
    }

    /**
     * "2024-03-05T14:30:00" gives "14:30". Null, text without "T" or a time part without ":" gives
     * "--"; the inner return leaves the whole function.
     */
    fun trimDateTransfers(inputDate: String?): String {
        return inputDate?.let {
            try {
                it.split("T")
                    .map { it.trim() }.let { formattedDate ->
                        formattedDate[1].split(":")
                            .map { it.trim() }.let {
                                "${it.first()}:${it[1]}"
                            }
                    }
            } catch (e: Exception) {
                Log.e(logTag, e.localizedMessage)
                return "--"
            }
        } ?: "--"
    }

    /**
     * Utility function to convert a date string between different formats.
     *
     * @param date The input date string to be formatted.
     * @param inputDateFormat The format of the input date string.
     * @param displayDateFormat The desired output format of the date string.
     * @return The formatted date string.
     */
    fun dateFormatter(
        date: String, inputDateFormat: String, displayDateFormat: String
    ): String {
        val inputFormat = SimpleDateFormat(inputDateFormat, Locale.getDefault())
        val outputFormat = SimpleDateFormat(displayDateFormat, Locale.getDefault())
        // No catch here: a ParseException or an invalid pattern reaches callers such as
        // dateFormatter(date) and parsePaymentDueDate.
        return outputFormat.format(inputFormat.parse(date))
    }

    /**
     * The same open window as isScheduleApiCallRecent, measured in days as steps of 24 hours.
     * Example: timeValue 1 gives true within 24 hours either side of lastTime.
     */
    fun isDateExpired(lastTime: Long?, timeValue: Int): Boolean {
        if (lastTime != null) {
            val expiryTime = Calendar.getInstance()
            val expiryTime2 = Calendar.getInstance()
            expiryTime.timeInMillis = lastTime
            expiryTime2.timeInMillis = lastTime

            expiryTime.add(Calendar.HOUR_OF_DAY, -(timeValue * 24))
            expiryTime2.add(Calendar.HOUR_OF_DAY, timeValue * 24)

            // Both ends are open: with timeValue 1, exactly 24 hours after lastTime gives false.
            if (expiryTime.timeInMillis < System.currentTimeMillis()
                && System.currentTimeMillis() < expiryTime2.timeInMillis
            )
                return true
        }

        return false
    }

    /**
     * Inclusive test, unlike the strict isAfter in isBoardingPassExpired: with date at 10:00,
     * HOURS and 2, the result is true from 12:00:00.000 onwards. CURRENT takes the else branch and
     * ignores duration.
     */
    fun isDateExpired(
        type: Int,
        date: DateTime,
        duration: Int
    ): Boolean {

        return when (type) {
            DAYS -> {
                currentDateTime().millis >= date.plusDays(duration).millis
            }

            HOURS -> {
                currentDateTime().millis >= date.plusHours(duration).millis
            }

            MINUTES -> {
                currentDateTime().millis >= date.plusMinutes(duration).millis
            }

            else -> {
                currentDateTime().millis >= date.millis
            }
        }
    }

    /**
     * Reads the clock in the default zone; each branch calls it at the moment it compares.
     */
    private fun currentDateTime(): DateTime {
        return DateTime.now()
    }
    /**
     * Moves the date back by duration, where isDateExpired moves it forward. With isBeforeOREqual
     * false, the result is true once now is after that cutoff. With it true, the result is true
     * while now is before the cutoff or on the cutoff's calendar day.
     */
    fun isExpired(
        type: Int,
        date: DateTime,
        duration: Int,
        isBeforeOREqual: Boolean = false
    ): Boolean {

        // Whether today falls on the same calendar date as the date shifted back by duration days
        val isDatesSameForExpired = org.joda.time.LocalDate.fromDateFields(Date()) ==
            org.joda.time.LocalDate.fromDateFields(
                date.minusDays(duration).toDate()
            )

        // For example, date 2024-03-10T10:00 with DAYS, 3 and isBeforeOREqual true gives a cutoff
        // of 2024-03-07T10:00. The result is true up to that day and all through the 7th, and
        // false from the 8th.
        return when (type) {
            DAYS -> {
                when {
                    isBeforeOREqual -> {
                        currentDateTime().isBefore(
                            date.minusDays(duration).millis
                        ) || isDatesSameForExpired
                    }

                    else -> {
                        currentDateTime().isAfter(
                            date.minusDays(duration).millis
                        )
                    }
                }
            }

            HOURS -> {
                when {
                    isBeforeOREqual -> {
                        currentDateTime().isBefore(
                            date.minusHours(duration).millis
                        ) || isDatesSameForExpired
                    }

                    else -> {
                        currentDateTime().isAfter(
                            date.minusHours(duration).millis
                        )
                    }
                }
            }

            MINUTES -> {
                when {
                    isBeforeOREqual -> {
                        currentDateTime().isBefore(
                            date.minusMinutes(duration).millis
                        ) || isDatesSameForExpired
                    }

                    else -> {
                        currentDateTime().isAfter(
                            date.minusMinutes(duration).millis
                        )
                    }
                }
            }

            else -> {
                when {
                    isBeforeOREqual -> {
                        currentDateTime().isBefore(date.millis) || isDatesSameForExpired
                    }

                    else -> {
                        currentDateTime().isAfter(date.millis)
                    }
                }
            }
        }
    }

    /**
     * Determines if a flight with the given date and time starts before 12 PM (noon).
     *
     * @param dateTime The flight date and time in string format.
     * @param dateFormat The format of the input date and time.
     * @return True if the flight starts before 12 PM (noon), false otherwise.
     */
    fun isFlightBefore12PM(dateTime: String?, dateFormat: String): Boolean {
        // The literal text "null" counts as missing, like null and "". Text that does not match
        // dateFormat throws DateTimeParseException; 11:59 gives true and 12:00 gives false.
        if (dateTime != null && dateTime.isNotEmpty() && dateTime != "null") {
            val formatter = DateTimeFormatter.ofPattern(dateFormat)
            val flightDateTime = LocalDateTime.parse(dateTime, formatter)
            return flightDateTime.hour < 12
        }
        return false
    }

    /**
     * Determines if a flight on a later day starts before 12 PM (noon)
     * and the current time is before 21:00.
     *
     * @param departureDateTime The flight date and time in string format.
     * @param dateFormat The format of the input date and time.
     * @return True if a flight on a later day starts before 12 PM (noon) and the current time is before 21:00, false otherwise.
     */
    fun isFlightBefore12PMFollowingDay(
        departureDateTime: String?,
        dateFormat: String
    ): Boolean {
        if (departureDateTime != null && departureDateTime.isNotEmpty() && departureDateTime != "null") {
            val formatter = DateTimeFormatter.ofPattern(dateFormat)
            val flightDateTime = LocalDateTime.parse(departureDateTime, formatter)
            val currentDateTime = LocalDateTime.now()

            val isCurrentTimeBefore9PM = currentDateTime.toLocalTime().isBefore(LocalTime.of(21, 0))
            // LocalDateTime.MIN's time is midnight, so withHour(12) gives noon on the flight's
            // date.
            val dateTimeAt12PM = LocalDateTime.of(flightDateTime.toLocalDate(), LocalDateTime.MIN.toLocalTime().withHour(12))
            // The flight date can be any day after today, not only tomorrow. With now at 20:59 and
            // a flight tomorrow at 11:59 the result is true, but a flight at 12:00, or now at
            // 21:00, gives false.
            if (flightDateTime.toLocalDate().isAfter(currentDateTime.toLocalDate()) && flightDateTime.isBefore(dateTimeAt12PM) && isCurrentTimeBefore9PM) {
                return true
            }
        }
        return false
    }

    /**
     * Checks if the input date and time string represents a future date and time.
     * @param inputDateTimeStr The input date and time string.
     * @return True if the input date and time is in the future, false otherwise.
     */
    fun isFutureDateTime(inputDateTimeStr: String?): Boolean {
        val formatter = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss")
        // The whole text must match, so a value with milliseconds or an offset throws rather than
        // giving false.
        val inputDateTime = LocalDateTime.parse(inputDateTimeStr, formatter)
        return LocalDateTime.now().isBefore(inputDateTime)
    }

}
