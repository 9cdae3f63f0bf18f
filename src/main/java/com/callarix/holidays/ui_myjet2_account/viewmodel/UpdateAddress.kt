/*
 * Sends an address change to the account API. Title, names and date of birth are copied from the
 * cached personal details, so they are resent along with the new address. A non-null response is
 * emitted to addressUpdatesList.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateRequest
import kotlinx.coroutines.launch
import kotlin.text.isBlank

fun PersonalDetailsViewModel.updateAddressRequest(
    addressLine1: String?,
    addressLine2: String?,
    addressLine3: String?,
    addressLine4: String?,
    town: String?,
    postcode: String?
) {
    viewModelScope.launch {
        // Missing cached details fall back to title 0 and empty names. The fourth address line is
        // sent as country. A blank date of birth becomes the fixed minimum timestamp, while a null
        // one stays null because null?.isBlank() == true is false.
        val response = myJet2PersonalDetailsAPIImpl.updateAddress(
            MyJet2PersonalDetailsUpdateRequest(
                titleId = personalDetailsResponse.value?.titleId ?: 0,
                forename = personalDetailsResponse.value?.forename ?: "",
                surname = personalDetailsResponse.value?.surname ?: "",
                houseNumber = addressLine1,
                streetAddress = addressLine2,
                streetAddress2 = addressLine3,
                country = addressLine4,
                townOrCity = town,
                postCode = postcode,
                dateOfBirth = if (personalDetailsResponse.value?.dateOfBirth?.isBlank() == true)
                    "0001-01-01T00:00:00Z"
                else personalDetailsResponse.value?.dateOfBirth
            ),
            getDefaultSuccessMessage(),
            getDefaultErrorMessage()
        )

        response?.apply {
            addressUpdatesList.emit(this)
        }
    }
}
