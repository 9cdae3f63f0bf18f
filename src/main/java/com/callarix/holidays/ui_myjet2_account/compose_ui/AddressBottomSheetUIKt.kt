package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.content.Context
import androidx.compose.runtime.Composable
import com.callarix.block_common_models.bookings.PostcodeAddress
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

/**
 * Length is tested before characters, so a 120-character value that also has bad characters gets
 * the max-length message. An empty string skips both tests and passes. Each outcome calls both
 * callbacks once, so the returned Boolean and the shown error always agree.
 */
fun checkAddressLine2FieldValid(
    context: Context,
    addressLine2: String,
    isShowErrorAddressLine2: (Boolean) -> Unit,
    errorMessageAddressLine2: (String?) -> Unit,
    personalDetailsViewModel: PersonalDetailsViewModel,
    addressSection: AddressSection?
): Boolean {
    // Each message falls back to its resource on its own: a non-null addressSection whose
    // addressLine2MaxLengthMessage is null still gets the resource text.
    val addrLine2MaxMsg = addressSection?.addressLine2MaxLengthMessage ?: context.getString(R.string.address_line_2_no_more_than_100)
    val addrLine2InvalidMsg = addressSection?.addressLine2InvalidMessage ?: context.getString(R.string.address_line_2_name_empty)
    return when {
        addressLine2.length > 100 -> {
            isShowErrorAddressLine2(true)
            errorMessageAddressLine2(addrLine2MaxMsg)
            false
        }
        // The isNotEmpty guard means the view model is never asked about an empty string.
        addressLine2.isNotEmpty() && !(personalDetailsViewModel.isValidCharacterForAddress(addressLine2)) -> {
            isShowErrorAddressLine2(true)
            errorMessageAddressLine2(addrLine2InvalidMsg)
            false
        }
        else -> {
            // Passing with false and null clears any error an earlier call left on this field.
            isShowErrorAddressLine2(false)
            errorMessageAddressLine2(null)
            true
        }
    }
}

/**
 * Same rules and order as checkAddressLine2FieldValid, applied to the city: a length over 100
 * wins, then the character check runs on non-empty text only.
 */
fun checkCityFieldValid(context: Context,
                        city: String,
                        isShowErrorCity: (Boolean) -> Unit,
                        errorMessageCity: (String?) -> Unit,
                        personalDetailsViewModel: PersonalDetailsViewModel,
                        addressSection: AddressSection?
): Boolean {
    val cityMaxMsg = addressSection?.cityMaxLengthMessage ?: context.getString(R.string.city_no_more_than_100)
    val cityInvalidMsg = addressSection?.cityInvalidMessage ?: context.getString(R.string.city_name_empty)
    return when {
        city.length > 100 -> {
            isShowErrorCity(true)
            errorMessageCity(cityMaxMsg)
            false
        }
        city.isNotEmpty() && !(personalDetailsViewModel.isValidCharacterForAddress(city)) -> {
            isShowErrorCity(true)
            errorMessageCity(cityInvalidMsg)
            false
        }
        else -> {
            isShowErrorCity(false)
            errorMessageCity(null)
            true
        }
    }
}

fun checkIsAddressEnterManuallyFieldsValid(
    context: Context,
    streetAddress: String, addressLine2: String, city: String,
    isShowErrorStreetAddress: (Boolean) -> Unit, errorMessageStreetAddress: (String?) -> Unit,
    isShowErrorAddressLine2: (Boolean) -> Unit, errorMessageAddressLine2: (String?) -> Unit,
    isShowErrorCity: (Boolean) -> Unit, errorMessageCity: (String?) -> Unit,
    personalDetailsViewModel: PersonalDetailsViewModel,
    addressSection: AddressSection?): Boolean {

    val streetMaxMsg = addressSection?.streetAddressMaxLengthMessage ?: context.getString(R.string.street_no_more_than_100)
    val streetInvalidMsg = addressSection?.streetAddressInvalidMessage ?: context.getString(R.string.street_name_empty)
    val addrLine2MaxMsg = addressSection?.addressLine2MaxLengthMessage ?: context.getString(R.string.address_line_2_no_more_than_100)
    val addrLine2InvalidMsg = addressSection?.addressLine2InvalidMessage ?: context.getString(R.string.address_line_2_name_empty)
    val cityMaxMsg = addressSection?.cityMaxLengthMessage ?: context.getString(R.string.city_no_more_than_100)
    val cityInvalidMsg = addressSection?.cityInvalidMessage ?: context.getString(R.string.city_name_empty)

    // Any failing field sets this to false, and nothing sets it back to true.
    var isValid = true
    // Check street address
    when {
        streetAddress.isNotEmpty() && !(personalDetailsViewModel.isValidCharacterForAddress(streetAddress)) -> {
            isValid = false
            isShowErrorStreetAddress(true)
            errorMessageStreetAddress(streetInvalidMsg)
        }
        streetAddress.length > 100 -> {
            isValid = false
            isShowErrorStreetAddress(true)
            errorMessageStreetAddress(streetMaxMsg)
        }
    }
    when {
        // Length first, then characters, matching checkAddressLine2FieldValid.
        addressLine2.length > 100 -> {
            isValid = false
            isShowErrorAddressLine2(true)
            errorMessageAddressLine2(addrLine2MaxMsg)
        }
        addressLine2.isNotEmpty() && !(personalDetailsViewModel.isValidCharacterForAddress(addressLine2)) -> {
            isValid = false
            isShowErrorAddressLine2(true)
            errorMessageAddressLine2(addrLine2InvalidMsg)
        }
    }
    when {
        // Length first, then characters, matching checkCityFieldValid.
        city.length > 100 -> {
            isValid = false
            isShowErrorCity(true)
            errorMessageCity(cityMaxMsg)
        }
        city.isNotEmpty() && !(personalDetailsViewModel.isValidCharacterForAddress(city)) -> {
            isValid = false
            isShowErrorCity(true)
            errorMessageCity(cityInvalidMsg)
        }
    }
    return isValid
}

/**
 * Returns as soon as one rule fails, so only one message is ever set. The error is cleared only
 * when neither rule fails; an empty house name passes.
 */
fun checkIsHouseNameFieldsValid(context: Context,
                                 house: String,
                                 isShowErrorMsgHouse: (Boolean) -> Unit,
                                 errorMessageHouse: (String?) -> Unit,
                                 personalDetailsViewModel: PersonalDetailsViewModel,
                                 addressSection: AddressSection?): Boolean {

    val houseMaxMsg = addressSection?.houseNumberMaxLengthMessage ?: context.getString(R.string.house_name_no_more_than_100)
    val houseInvalidMsg = addressSection?.houseNumberInvalidMessage ?: context.getString(R.string.house_name_empty)

    when {
        house.length > 100 -> {
            isShowErrorMsgHouse(true)
            errorMessageHouse(houseMaxMsg)
            return false
        }
        house.isNotEmpty() && !personalDetailsViewModel.isValidCharacterForAddress(house) -> {
            // House name field is not valid
            isShowErrorMsgHouse(true)
            errorMessageHouse(houseInvalidMsg)
            return false
        }
    }

    isShowErrorMsgHouse(false)
    errorMessageHouse(null)
    return true
}

/**
 * Reads no postcode text; it only reports an address lookup that did not succeed, using
 * addressNotFoundMessage or its resource. When isPostcodeNotSuccess is false, which is the
 * default, it returns true without calling either callback. Any error already shown is left in
 * place.
 */
fun checkIsPostCodeValid(context: Context,
                              isShowErrorMsgPostcode: (Boolean) -> Unit,
                              errorMessagePostcode: (String?) -> Unit,
                              addressSection: AddressSection?,
    isPostcodeNotSuccess: Boolean = false): Boolean {
    val postCodeNotSuccessMsg = addressSection?.addressNotFoundMessage ?: context.getString(R.string.address_not_found)
    // Check postcode status for error msg
    if(isPostcodeNotSuccess) {
        // Post code field is not valid
        isShowErrorMsgPostcode(true)
        errorMessagePostcode(postCodeNotSuccessMsg)
        return false
    }

    return true
}

/**
 * Checks postcode text as typed, with a limit of 10 characters rather than 100. An empty postcode
 * passes here, unlike in checkIsPostFieldsValidForFind.
 */
fun checkIsPostFieldsValid(context: Context,
                           postcode: String,
                           isShowErrorMsgPostcode: (Boolean) -> Unit,
                           errorMessagePostcode: (String?) -> Unit,
                           personalDetailsViewModel: PersonalDetailsViewModel,
                           addressSection: AddressSection?): Boolean {

    val postcodeMaxMsg = addressSection?.postcodeMaxLengthMessage ?: context.getString(R.string.postcode_less_than_10)
    val postcodeInvalidMsg = addressSection?.postcodeInvalidMessage ?: context.getString(R.string.post_invalid)
    when {
        postcode.length > 10 -> {
            isShowErrorMsgPostcode(true)
            errorMessagePostcode(postcodeMaxMsg)
            return false
        }
        postcode.isNotEmpty() && !personalDetailsViewModel.isValidCharacterForPostcode(postcode) -> {
            // Post code field is not valid
            isShowErrorMsgPostcode(true)
            errorMessagePostcode(postcodeInvalidMsg)
            return false
        }
    }
    isShowErrorMsgPostcode(false)
    errorMessagePostcode(null)
    return true
}

/**
 * Used before a lookup, where a postcode is required: empty gives the required message, then over
 * 10 characters gives the max message, then bad characters give the invalid message.
 */
fun checkIsPostFieldsValidForFind(context: Context,
                           postcode: String,
                           isShowErrorMsgPostcode: (Boolean) -> Unit,
                           errorMessagePostcode: (String?) -> Unit,
                           personalDetailsViewModel: PersonalDetailsViewModel,
                           addressSection: AddressSection?): Boolean {

    val postcodeRequiredMsg = addressSection?.postcodeRequiredMessage ?: context.getString(R.string.post_name_empty)
    val postcodeMaxMsg = addressSection?.postcodeMaxLengthMessage ?: context.getString(R.string.postcode_less_than_10)
    val postcodeInvalidMsg = addressSection?.postcodeInvalidMessage ?: context.getString(R.string.post_invalid)
    when {
        postcode.isEmpty() -> {
            isShowErrorMsgPostcode(true)
            errorMessagePostcode(postcodeRequiredMsg)
            return false
        }
        postcode.length > 10 -> {
            isShowErrorMsgPostcode(true)
            errorMessagePostcode(postcodeMaxMsg)
            return false
        }
        // No isNotEmpty guard is needed, because the empty case has already returned.
        !personalDetailsViewModel.isValidCharacterForPostcode(postcode) -> {
            // Post code field is not valid
            isShowErrorMsgPostcode(true)
            errorMessagePostcode(postcodeInvalidMsg)
            return false
        }
    }
    isShowErrorMsgPostcode(false)
    errorMessagePostcode(null)
    return true
}

/**
 * Street check with early return, testing characters before length as the combined check does, so
 * both give the same message for the same input.
 */
fun checkStreetAddressFieldValid(context: Context,
                                 streetAddress: String,
                                 isShowErrorStreetAddress: (Boolean) -> Unit,
                                 errorMessageStreetAddress: (String?) -> Unit,
                                 personalDetailsViewModel: PersonalDetailsViewModel,
                                 addressSection: AddressSection?): Boolean {
    val streetMaxMsg = addressSection?.streetAddressMaxLengthMessage ?: context.getString(R.string.street_no_more_than_100)
    val streetInvalidMsg = addressSection?.streetAddressInvalidMessage ?: context.getString(R.string.street_name_empty)
    when {
        streetAddress.isNotEmpty() && !(personalDetailsViewModel.isValidCharacterForAddress(streetAddress)) -> {
            isShowErrorStreetAddress(true)
            errorMessageStreetAddress(streetInvalidMsg)
            return false
        }
        streetAddress.length > 100 -> {
            // Manual address field is not valid
            isShowErrorStreetAddress(true)
            errorMessageStreetAddress(streetMaxMsg)
            return false
        }
    }
    isShowErrorStreetAddress(false)
    errorMessageStreetAddress(null)
    return true
}

/**
 * Returns the text that checkAddressLine2FieldValid would pass to its callback, with "" standing
 * for valid. That lets a caller show the message without touching error flags.
 */
fun getAddressLine2ErrorMessage(context: Context, addressLine2: String,
                                personalDetailsViewModel: PersonalDetailsViewModel,
                                addressSection: AddressSection? = null
): String {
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

    // Both strings start empty. Each non-null error is appended after a '|' once a message exists,
    // and its field label goes into errorWhere. For example, houseError "Bad" and streetError "Too
    // Long", with labels "House" and "Street", give ("bad|too long", "house|street"). An empty
    // error string counts as no message, so the next error replaces both strings instead of
    // appending. A null label is written into errorWhere as the text null.
    var errorMessages: String? = ""
    var errorWhere: String? = ""

    if (houseError != null) {
        errorWhere = addressSection?.houseLabel?.lowercase()
        errorMessages = houseError.lowercase()
    }
    if (postcodeError != null) {
        if (!errorMessages.isNullOrEmpty()) {
            // lowercase() runs on the whole joined string, so the new message is lowercased along
            // with what came before.
            errorMessages = "$errorMessages|$postcodeError".lowercase()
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

    // Runs after the field errors whenever the postcode is valid but no address was picked. It
    // always adds a leading '|': with no earlier errors and addressListError "Pick One", the
    // messages become "|pick one". A null addressListError is written as the text null.
    if (isPostcodeValid && !isPostcodeSelected) {
        errorMessages = "$errorMessages|${addressListError}".lowercase()
        errorWhere = "$errorWhere|${addressSection?.postcodeLabel?.lowercase()}"
    }
    // With no errors and no pending address choice, the result is ("", "").
    return Pair(errorMessages ?: "no_error", errorWhere ?: "null")
}

/**
 * Joins the non-blank parts: line one as is, line two after a space, then post town and postcode
 * each after ", ". For example, lineOne "A", lineTwo null, postTown "B" and postcode "C" give "A,
 * B, C". A blank lineOne leaves the result starting with a separator, as in " X, B".
 */
@Composable
fun getAddressString(postcodeAddress: PostcodeAddress): String {
    var addressText = ""
    if (postcodeAddress.lineOne?.isNotBlank() == true) addressText += postcodeAddress.lineOne
    if (postcodeAddress.lineTwo?.isNotBlank() == true) addressText += " ${postcodeAddress.lineTwo}"
    if (postcodeAddress.postTown?.isNotBlank() == true) addressText += ", ${postcodeAddress.postTown}"
    if (postcodeAddress.postcode?.isNotBlank() == true) addressText += ", ${postcodeAddress.postcode}"
    return addressText
}

/**
 * String form of checkCityFieldValid: length over 100 first, then characters on non-empty text,
 * otherwise "".
 */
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

/**
 * String form of checkIsHouseNameFieldsValid, with the same 100-character limit and the same
 * order.
 */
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

/**
 * String form of checkIsPostFieldsValid: over 10 characters, then characters on non-empty text. An
 * empty postcode yields "", not the required message that checkIsPostFieldsValidForFind gives.
 */
fun getPostCodeErrorMessage(
    context: Context, postcode: String,
    personalDetailsViewModel: PersonalDetailsViewModel, addressSection: AddressSection? = null
): String {
    val postcodeMaxLengthMessage = addressSection?.postcodeMaxLengthMessage ?: context.getString(R.string.postcode_less_than_10)
    val postcodeInvalidMessage = addressSection?.postcodeInvalidMessage ?: context.getString(R.string.post_invalid)

    return when {
        postcode.length > 10 -> postcodeMaxLengthMessage
        postcode.isNotEmpty() && !personalDetailsViewModel.isValidCharacterForPostcode(postcode) ->
        postcodeInvalidMessage
        else -> ""
    }

}

/**
 * String form of checkStreetAddressFieldValid.
 */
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
        // Characters are tested before length here too, matching both street check functions.
        streetAddress.isNotEmpty() && !personalDetailsViewModel.isValidCharacterForAddress(streetAddress) ->
            streetAddressInvalidMessage
        streetAddress.length > 100 -> streetAddressMaxLengthMessage

        else -> ""
    }
}
