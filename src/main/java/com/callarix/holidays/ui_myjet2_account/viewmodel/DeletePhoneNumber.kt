/*
 * Deletes a phone number by id through the API. On success, it rebuilds the observed list without
 * that number. If the removed number was primary, the first remaining entry is promoted to
 * primary. Failures are logged only, and so is a null id, which skips the call.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import android.util.Log
import androidx.lifecycle.viewModelScope
import com.callarix.holidays.ui_myjet2_account.di.MyJet2PersonalDetailsAPIImpl
import kotlinx.coroutines.launch

fun PersonalDetailsViewModel.deletePhoneNumberFromList(phoneId: Int?) {
    viewModelScope.launch {
        // A null id yields a null response, which then takes the logging branch below.
        val response = phoneId?.let {
            myJet2PersonalDetailsAPIImpl.deletePhoneNumberData(
                it,
                getDefaultSuccessMessage(),
                getDefaultErrorMessage()
            )
        }
        if (response?.isSuccess != true) {
            Log.e(
                MyJet2PersonalDetailsAPIImpl::class.java.name,
                response.toString()
            )
        } else {
            val oldList = phoneNumberList.value ?: arrayListOf()
            val containsPrimary = oldList.any { it.phoneId == phoneId && it.isPrimary == true }
            // Entries with a null id are always kept. With phoneId 5 and ids [3, 5, null], the
            // result is [3, null].
            val filteredList = oldList.filter { it.phoneId == null || it.phoneId != phoneId }
                .toMutableList()
            // The first remaining number becomes primary when the primary one was removed
            if (containsPrimary && filteredList.isNotEmpty()) {
                filteredList[0] = filteredList[0].copy(isPrimary = true)
            }
            phoneNumberList.postValue(ArrayList(filteredList))
            // Only successful deletions reach phoneNumberRemoved.
            phoneNumberRemoved.emit(response)
        }
    }
}
