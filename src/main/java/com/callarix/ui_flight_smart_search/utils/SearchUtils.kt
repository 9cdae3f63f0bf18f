/*
 * Holds stateless text helpers for the search screen. They build passenger count labels,
 * zero-padded date parts, a compact date string and a relative "ago" label from a saved timestamp.
 */
package com.callarix.ui_flight_smart_search.utils

import org.threeten.bp.LocalDate
import java.util.Calendar
import java.util.Date
import java.util.concurrent.TimeUnit
import kotlin.math.abs

object SearchUtils {

    const val AGO = "ago"

    /**
     * A count of 0 gives an empty string, 1 gives the singular form and any other value gives the
     * plural form, so -1 gives "-1 adults". The child and infant helpers below follow the same
     * rule.
     */
    fun getSuffixForAdult(adultCount: Int): String {

        return when (adultCount) {
            0 -> ""
            1 -> "$adultCount adult"
            else -> "$adultCount adults"
        }
    }

    fun getSuffixForChild(childCount: Int): String {

        return when (childCount) {
            0 -> ""
            1 -> "$childCount child"
            else -> "$childCount children"
        }
    }

    fun getSuffixForInfant(infantCount: Int): String {

        return when (infantCount) {
            0 -> ""
            1 -> "$infantCount infant"
            else -> "$infantCount infants"
        }
    }

    /**
     * Pads a single-digit value to two characters, so 7 gives "07" and 12 stays "12".
     */
    fun addPrefixToDigit(dateValue: Int): String {

        return if (dateValue.toString().length>1) dateValue.toString() else "0$dateValue"
    }

    /**
     * Joins the year, the padded month and the padded day with no separators, so month 3 and day 7
     * give the year followed by "0307". A null date gives "".
     */
    fun getLocalDateInString(selectedDate: LocalDate?): String {

        return selectedDate?.let { selectedDateUnNull->
            selectedDateUnNull.year.toString() + addPrefixToDigit(selectedDateUnNull.monthValue) + addPrefixToDigit(selectedDateUnNull.dayOfMonth)
        }?: ""
    }

    /**
     * The difference is taken as an absolute value, so a timestamp in the future is also labelled
     * "ago".
     */
    fun formatDate(savedMillis: Long): String {

        val now: Date = Calendar.getInstance().time
        val timeInMillis = savedMillis
        val savedCal: Calendar = Calendar.getInstance()
        savedCal.setTimeInMillis(timeInMillis)
        val diff: Long = abs(now.time - savedCal.getTime().getTime())
        val seconds: Long = TimeUnit.MILLISECONDS.toSeconds(diff)
        val minutes: Long = TimeUnit.MILLISECONDS.toMinutes(diff)
        val hours: Long = TimeUnit.MILLISECONDS.toHours(diff)
        // Days are truncated, so 47 hours gives "1 day ago".
        if (hours > 23) {
            val days: Long = TimeUnit.MILLISECONDS.toDays(diff)
            return if (days == 1L) "$days day ${AGO}" else "$days days $AGO"
        } else if (hours in 1..23) {
            // Whole hours are rounded up when more than 30 minutes are left over. For example, 150
            // minutes stays "2  hours ago" and 151 minutes becomes "3  hours ago". The rounded-up
            // form is always plural.
            val restOfMinutes: Long = minutes / 60
            val restOfRestOfMinutes: Long = minutes % 60
            return if (restOfRestOfMinutes > 30) {
                val newHourAmount: Long = restOfMinutes + 1
                "$newHourAmount  hours $AGO"
            } else {
                if (restOfMinutes == 1L) "$restOfMinutes  hour $AGO"
                else "$restOfMinutes  hours $AGO"
            }
        } else if (minutes in 1..59) {
            return if (minutes == 1L) "$minutes minute $AGO"
            else "$minutes minutes $AGO"
        } else {
            // Under one minute, including a difference of 0, the label counts seconds, so 0 gives
            // "0 seconds ago".
            return if (seconds == 1L) {
                "$seconds second $AGO"
            } else {
                "$seconds seconds $AGO"
            }
        }
    }
}
