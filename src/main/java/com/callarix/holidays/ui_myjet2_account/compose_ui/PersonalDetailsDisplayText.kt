/*
 * Builds single-line display strings for the name, address and phone sections from a personal
 * details response, and reformats date strings. Each builder returns the caller's placeholder text
 * when there is nothing to show. The address, phone and date helpers catch any exception, log its
 * stack trace, and return the placeholder or an empty string. Only the name builder is composable,
 * because it reads the title list from string resources.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.Composable
import androidx.compose.ui.res.stringArrayResource
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.ui_myjet2_account.R
import java.time.LocalDate
import java.time.format.DateTimeFormatter

//region Name section compose ui privates here
@Composable
fun getNameSectionDisplayName(
    response: MyJet2PersonalDetailsResponse?,
    placeholderText: String
) : String {
    // The title is looked up by using titleId directly as an index into the title_of_names array,
    // so the ids must follow the array's order.
    val titleNameList = stringArrayResource(R.array.title_of_names)
    val titleDisplayText = if (response?.titleId != null) {
        titleNameList[response.titleId ?: 1]
    } else ""
    val forename = response?.forename.orEmpty()
    val lastname = response?.surname.orEmpty()
    val fullNameText = "$forename $lastname"

    // The placeholder is used only when both name parts are empty, so a title is never shown on
    // its own. For example, title "Mrs", forename "Ann" and no surname give "Mrs Ann " and trim
    // turns it into "Mrs Ann".
    return if (forename.isEmpty() && lastname.isEmpty()) {
        placeholderText
    } else {
        "$titleDisplayText $fullNameText".trim()
    }
}
//endregion

//region Address section compose ui privates here
fun getAddressSectionDisplayText(
    personalDetails: MyJet2PersonalDetailsResponse?,
    placeholderText: String,
    countryNames: String?
) : String {
    return try {
        // Null or blank fields become null, so listOfNotNull drops them and no empty segments
        // appear between commas.
        val addressLine1 = if (personalDetails?.houseNumber.isNullOrBlank()) null else personalDetails.houseNumber
        val addressLine2 = if (personalDetails?.streetAddress.isNullOrBlank()) null else personalDetails.streetAddress
        val addressLine3 = if (personalDetails?.streetAddress2.isNullOrBlank()) null else personalDetails.streetAddress2
        val addressLine4 = if (personalDetails?.townOrCity.isNullOrBlank()) null else personalDetails.townOrCity
        val addressLine5 = if (personalDetails?.postcode.isNullOrBlank()) null else personalDetails.postcode
        val addressLine6 = if (countryNames.isNullOrBlank()) null else countryNames

        val addressListParts = listOfNotNull(
            addressLine1,
            addressLine2,
            addressLine3,
            addressLine4,
            addressLine5,
            addressLine6
        )

        // An address made only of the country "United Kingdom" counts as empty. For example, "12",
        // "High St" and "United Kingdom" join to "12, High St, United Kingdom".
        if (addressListParts.isEmpty() || (addressListParts.size == 1 && addressListParts[0] == "United Kingdom")) {
            placeholderText
        } else {
            addressListParts.joinToString(", ")
        }
    } catch (exception: Exception) {
        Jet2Log.e(exception.stackTraceToString())
        placeholderText
    }
}
//endregion

//region Phone Number section compose ui privates here
fun getPhoneNumberDisplayText(
    personalDetails: MyJet2PersonalDetailsResponse?,
    placeholderText: String,
    primaryIndicator: String
) : String {
    return try {
        // A number is kept only when its flag is true, so a null flag counts as not primary. If
        // several numbers are primary, the first in list order is shown. For example, indicator
        // "Primary" gives "0123 (Primary)".
        val primaryPhoneNumberList = personalDetails?.phone?.filter { it.isPrimary == true }
        if (primaryPhoneNumberList.isNullOrEmpty()) placeholderText
        else {
            val primaryPhoneNumber = primaryPhoneNumberList.first()
            val primaryText = "(${primaryIndicator})"
            "${primaryPhoneNumber.number} ${primaryText}"
        }
    } catch (exception: Exception) {
        Jet2Log.e(exception.stackTraceToString())
        placeholderText
    }
}
//endregion

//region Date format compose ui privates here
private fun changeLocalDateFormat(inputDate: String?, inputFormat: String, outputFormat: String): String {
    return try {
        // Null or empty input returns "" without parsing. Text that does not match inputFormat
        // throws; the error is logged and "" is returned.
        if(inputDate.isNullOrEmpty()) ""
        else {
            val localDate = LocalDate.parse(inputDate.orEmpty(), DateTimeFormatter.ofPattern(inputFormat))
            val formattedDate = localDate.format(DateTimeFormatter.ofPattern(outputFormat))
            formattedDate
        }
    } catch (exception: Exception) {
        Jet2Log.e(exception.stackTraceToString())
        ""
    }
}
//endregion
