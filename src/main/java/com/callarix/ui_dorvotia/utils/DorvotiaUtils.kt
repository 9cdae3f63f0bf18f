/*
 * Stateless string helpers for bag check-in: digit extraction, whole-number weights, two-line
 * place names, passenger keys and ordinal bag labels. Each output depends only on the arguments
 * and the imported constants.
 */
package com.callarix.ui_dorvotia.utils

import com.callarix.block_common_utils.Utils
import com.callarix.flow_storage.mapper.Passenger
import com.callarix.ui_dorvotia.utils.DorvotiaConstants.DEFAULT_WEIGHT
import com.callarix.ui_dorvotia.utils.DorvotiaConstants.FIFTH_BAG
import com.callarix.ui_dorvotia.utils.DorvotiaConstants.FOURTH_BAG
import com.callarix.ui_dorvotia.utils.DorvotiaConstants.SECOND_BAG
import com.callarix.ui_dorvotia.utils.DorvotiaConstants.THIRD_BAG
import java.io.IOException

internal object DorvotiaUtils {
    /**
     * Keeps every character that Character.isDigit accepts, in order: "AB12-3" gives "123", and
     * text without digits gives an empty string.
     */
    @Throws(IOException::class)
    fun extractNumber(input: String): String {
        val outNumbers = StringBuilder()

        for (c in input) {
            if (Character.isDigit(c)) {
                outNumbers.append(c)
            }
        }

        return outNumbers.toString()
    }


    /**
     * A null weight falls back to DEFAULT_WEIGHT, 22f. The %.0f format rounds half up, so 22.5f
     * gives "23" and 22.4f gives "22".
     */
    fun decimalToInt(weight: Float?): String {
        val bagWeight = weight ?: DEFAULT_WEIGHT
        return String.format("%.0f", bagWeight)
    }

    /**
     * Replaces only the first space with a line break, so "Palma de Mallorca" gives "Palma\nde
     * Mallorca", and a name without a space comes back unchanged.
     */
    fun getSplitFlightDepartureDestinationName(displayname: String): String {
        val stringBuilder = StringBuilder(displayname)
        val firstSpaceIndex = stringBuilder.indexOf(" ")
        if (firstSpaceIndex != -1) {
            val firstWord = stringBuilder.substring(0, firstSpaceIndex)
            val secondWord =
                stringBuilder.substring(firstSpaceIndex + 1)
            stringBuilder.clear()
            stringBuilder.append(firstWord).append("\n").append(secondWord)
        }
        return stringBuilder.toString()
    }

    fun getPrimaryKeyForDorvotiaPassenger(
        passengerPassenger: Passenger,
        bookingRef: String?,
        indexPos: Int,
        journeyIndex: String
    ): String {
        //Builds a unique key for each passenger from the journey, the passenger id or position, the name and the booking reference.
        //Flight bookings use the passenger id, other bookings use the passenger's position.
        return if (bookingRef != null && Utils.isFlightBooking(bookingRef))
            journeyIndex + passengerPassenger.id + passengerPassenger.firstName + passengerPassenger.lastName + bookingRef else {
            // "+ + indexPos" is concatenation followed by unary plus, so indexPos is appended as
            // is: "0", 2, "A", "B", "X1" gives "02ABX1". A null bookingRef is appended as "null".
            journeyIndex + + indexPos + passengerPassenger.firstName + passengerPassenger.lastName + bookingRef
        }
    }

    /**
     * Only positions 2 to 5 have a label; 1, anything above 5 and negatives give an empty string.
     */
    fun getDorvotiaTagBagText(pos: Int): String {
        return when (pos) {
            2 -> SECOND_BAG
            3 -> THIRD_BAG
            4 -> FOURTH_BAG
            5 -> FIFTH_BAG
            else -> ""
        }
    }
}
