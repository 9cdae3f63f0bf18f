package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.content.Context
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

/**
 * Validates the optional second address line and reports the result through the two callbacks.
 * Empty input is valid. Over 100 characters, or any character the view model rejects, is invalid.
 */
fun checkAddressLine2FieldValid(
    context: Context,
    addressLine2: String,
    isShowErrorAddressLine2: (Boolean) -> Unit,
    errorMessageAddressLine2: (String?) -> Unit,
    personalDetailsViewModel: PersonalDetailsViewModel,
    addressSection: AddressSection?
): Boolean {
    // A message from addressSection wins when it is non-null. Otherwise the bundled string
    // resource is used.
    val addrLine2MaxMsg = addressSection?.addressLine2MaxLengthMessage ?: context.getString(R.string.address_line_2_no_more_than_100)
    val addrLine2InvalidMsg = addressSection?.addressLine2InvalidMessage ?: context.getString(R.string.address_line_2_name_empty)
    return when {
        // Length is checked first, so a 101-character value with bad characters shows the
        // max-length message.
        addressLine2.length > 100 -> {
            isShowErrorAddressLine2(true)
            errorMessageAddressLine2(addrLine2MaxMsg)
            false
        }
        // The character check is skipped for empty input, so a blank line passes and clears any
        // shown error.
        addressLine2.isNotEmpty() && !(personalDetailsViewModel.isValidCharacterForAddress(addressLine2)) -> {
            isShowErrorAddressLine2(true)
            errorMessageAddressLine2(addrLine2InvalidMsg)
            false
        }
        else -> {
            isShowErrorAddressLine2(false)
            errorMessageAddressLine2(null)
            true
        }
    }
}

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

    // Each field has its own when block and there is no early return, so every failing field gets
    // its error shown at once.
    var isValid = true
    // Check street address
    when {
        // For street address, characters are checked before length. A 101-character street with a
        // rejected character shows the invalid message, not the max-length one.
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
 * Same rules as the other address fields: up to 100 characters, empty allowed, characters checked
 * by the view model.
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
 * Only the lookup result decides the outcome here; no field text is checked. When
 * isPostcodeNotSuccess is false, it returns true without calling either callback.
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
 * Postcode check for free entry. Empty passes, and more than 10 characters fails, so "AB1 2CD 345"
 * (11 characters) is rejected.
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
        // Uses the postcode character rule rather than the address one.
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
 * Stricter form used before a lookup: the postcode is required here, unlike in
 * checkIsPostFieldsValid.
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
        // Emptiness is tested first, so the character check below never receives an empty string.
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
 * Street address is checked for characters before length, the reverse of the other single-field
 * checks.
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
    // Reached only when both checks pass, including for empty input, which clears any earlier
    // error.
    isShowErrorStreetAddress(false)
    errorMessageStreetAddress(null)
    return true
}
