@file:JvmName("AddressBottomSheetUIKt")

package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.content.Context
import androidx.compose.runtime.Composable
import com.callarix.block_common_models.bookings.PostcodeAddress
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

fun getAddressLine2ErrorMessage(context: Context, addressLine2: String,
                                personalDetailsViewModel: PersonalDetailsViewModel,
                                addressSection: AddressSection? = null
): String {
    // Text from addressSection wins. The string resource is used only when the section or that
    // field is null.
    val addressLine2MaxLengthMessage =
        addressSection?.addressLine2MaxLengthMessage ?: context.getString(R.string.address_line_2_no_more_than_100)
    val addressLine2InvalidMessage =
        addressSection?.addressLine2InvalidMessage ?: context.getString(R.string.address_line_2_name_empty)
    return when {
        addressLine2.length > 100 -> addressLine2MaxLengthMessage
        addressLine2.isNotEmpty() && !personalDetailsViewModel.isValidCharacterForAddress(addressLine2) ->
            addressLine2InvalidMessage

        else -> ""
    }
}

// Returns the lowercased error messages and the labels of the fields they belong to, each joined by '|'.
fun getAddressScreenErrorText(
    houseError: String?, postcodeError: String?,
    streetError: String?, addressLine2Error: String?,
    cityError: String?, addressListError: String?,
    isPostcodeValid: Boolean,
    isPostcodeSelected: Boolean,
    addressSection: AddressSection? = null
): Pair<String, String> {

    // Starting from "" lets the first error found be taken without a leading '|'.
    var errorMessages: String? = ""
    var errorWhere: String? = ""

    if (houseError != null) {
        errorWhere = addressSection?.houseLabel?.lowercase()
        errorMessages = houseError.lowercase()
    }
    if (postcodeError != null) {
        // Whether to join is decided by errorMessages, not errorWhere, because a label from
        // addressSection may be absent.
        if (!errorMessages.isNullOrEmpty()) {
            errorMessages = "$errorMessages|$postcodeError".lowercase()
            // A null label is written as "null" by the string template, so each '|' slot in both
            // strings stays in line with its message.
            errorWhere = "$errorWhere|${addressSection?.postcodeLabel?.lowercase()}"
        } else {
            errorMessages = postcodeError.lowercase()
            errorWhere = addressSection?.postcodeLabel?.lowercase()
        }
    }
    if (streetError != null) {
        if (!errorMessages.isNullOrEmpty()) {
            errorMessages = "$errorMessages|$streetError".lowercase()
            errorWhere = "$errorWhere|${addressSection?.streetAddressLabel?.lowercase()}"
        } else {
            errorMessages = streetError.lowercase()
            errorWhere = addressSection?.streetAddressLabel?.lowercase()
        }
    }
    if (addressLine2Error != null) {
        if (!errorMessages.isNullOrEmpty()) {
            errorMessages = "$errorMessages|$addressLine2Error".lowercase()
            errorWhere = "$errorWhere|${addressSection?.addressLine2Label?.lowercase()}"

        } else {
            errorMessages = addressLine2Error.lowercase()
            errorWhere = addressSection?.addressLine2Label?.lowercase()
        }
    }
    if (cityError != null) {
        if (!errorMessages.isNullOrEmpty()) {
            errorMessages = "$errorMessages|$cityError".lowercase()
            errorWhere = "$errorWhere|${addressSection?.cityLabel?.lowercase()}"
        } else {
            errorMessages = cityError.lowercase()
            errorWhere = addressSection?.cityLabel?.lowercase()
        }
    }

    // This is appended even when no earlier error was found. In that case both strings start with
    // '|', e.g. "|<address list error>".
    if (isPostcodeValid && !isPostcodeSelected) {
        errorMessages = "$errorMessages|${addressListError}".lowercase()
        errorWhere = "$errorWhere|${addressSection?.postcodeLabel?.lowercase()}"
    }
    return Pair(errorMessages ?: "no_error", errorWhere ?: "null")
}

@Composable
fun getAddressString(postcodeAddress: PostcodeAddress): String {
    var addressText = ""
    // Example: "1 High St", "Flat 2", "Leeds", "LS1 1AA" gives "1 High St Flat 2, Leeds, LS1 1AA".
    // Blank or null parts are skipped together with their separator.
    if (postcodeAddress.lineOne?.isNotBlank() == true) addressText += postcodeAddress.lineOne
    if (postcodeAddress.lineTwo?.isNotBlank() == true) addressText += " ${postcodeAddress.lineTwo}"
    if (postcodeAddress.postTown?.isNotBlank() == true) addressText += ", ${postcodeAddress.postTown}"
    if (postcodeAddress.postcode?.isNotBlank() == true) addressText += ", ${postcodeAddress.postcode}"
    return addressText
}

fun getCityErrorMessage(
    context: Context,
    city: String,
    personalDetailsViewModel: PersonalDetailsViewModel,
    addressSection: AddressSection? = null,

    ): String {
    val cityMaxLengthMessage =
        addressSection?.cityMaxLengthMessage ?: context.getString(R.string.city_no_more_than_100)
    val cityInvalidMessage =
        addressSection?.cityInvalidMessage ?: context.getString(R.string.city_name_empty)
    return when {
        city.length > 100 -> cityMaxLengthMessage
        city.isNotEmpty() && !personalDetailsViewModel.isValidCharacterForAddress(city) ->
            cityInvalidMessage

        else -> ""
    }
}

fun getHouseNameErrorMessage(
    context: Context,
    house: String,
    personalDetailsViewModel: PersonalDetailsViewModel,
    addressSection: AddressSection? = null
): String {
    val houseNumberMaxLengthMessage = addressSection?.houseNumberMaxLengthMessage ?: context.getString(R.string.house_name_no_more_than_100)
    val houseNumberInvalidMessage = addressSection?.houseNumberInvalidMessage ?: context.getString(R.string.house_name_empty)
    return when {
        house.length > 100 -> houseNumberMaxLengthMessage
        house.isNotEmpty() && !personalDetailsViewModel.isValidCharacterForAddress(house) -> houseNumberInvalidMessage
        else -> ""
    }
}

fun getPostCodeErrorMessage(
    context: Context, postcode: String,
    personalDetailsViewModel: PersonalDetailsViewModel, addressSection: AddressSection? = null
): String {
    val postcodeMaxLengthMessage = addressSection?.postcodeMaxLengthMessage ?: context.getString(R.string.postcode_less_than_10)
    val postcodeInvalidMessage = addressSection?.postcodeInvalidMessage ?: context.getString(R.string.post_invalid)

    return when {
        // The postcode limit is 10 characters, not the 100 used by the other fields.
        postcode.length > 10 -> postcodeMaxLengthMessage
        postcode.isNotEmpty() && !personalDetailsViewModel.isValidCharacterForPostcode(postcode) ->
        postcodeInvalidMessage
        else -> ""
    }

}

fun getStreetAddressErrorMessage(
    context: Context,
    streetAddress: String,
    personalDetailsViewModel: PersonalDetailsViewModel,
    addressSection: AddressSection? = null
): String {
    val streetAddressMaxLengthMessage =
        addressSection?.streetAddressMaxLengthMessage ?: context.getString(R.string.street_no_more_than_100)
    val streetAddressInvalidMessage =
        addressSection?.streetAddressInvalidMessage ?: context.getString(R.string.street_name_empty)

    return when {
        // Unlike the other fields, characters are checked before length, so over-long text with a
        // bad character gets the invalid message.
        streetAddress.isNotEmpty() && !personalDetailsViewModel.isValidCharacterForAddress(streetAddress) ->
            streetAddressInvalidMessage
        streetAddress.length > 100 -> streetAddressMaxLengthMessage

        else -> ""
    }
}
