/*
 * Extends the personal details view model with a coroutine that sends a new phone number to the
 * account API. On success, it appends a local entry to the observed phone list. Any non-null
 * response is then emitted to phoneNumberUpdates.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import androidx.lifecycle.viewModelScope
import com.callarix.block_common_models.bookings.Phone
import com.callarix.block_common_models.bookings.PhoneNumberAddRequest
import kotlinx.coroutines.launch

fun PersonalDetailsViewModel.addPhoneNumberToList(phoneNumber: String, isPrimary: Boolean) {
    viewModelScope.launch {
        val response = myJet2PersonalDetailsAPIImpl.addPhoneNumberToList(
            PhoneNumberAddRequest(
                phoneNumber,
                isPrimary
            ),
            getDefaultSuccessMessage(),
            getDefaultErrorMessage()
        )

        response?.apply {
            if (isSuccess) {
                phoneNumberList.value.apply {
                    // Copies the current list, or starts an empty one when it is null, so the new
                    // list is a separate instance.
                    val newList: ArrayList<Phone> = ArrayList<Phone>(this ?: arrayListOf())
                    val newNumber = Phone(
                        generatePhoneId(),
                        phoneNumber,
                        isPrimary
                    )
                    newList.add(newNumber)
                    phoneNumberList.value = newList
                }
            }
            // The response is emitted for failures as well as successes. A null response emits
            // nothing.
            phoneNumberUpdates.emit(this)
        }
    }
}
