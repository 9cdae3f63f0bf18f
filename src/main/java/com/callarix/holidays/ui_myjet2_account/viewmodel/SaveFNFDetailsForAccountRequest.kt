/*
 * Sends a friends-and-family person's details to the account API, as an update of the current
 * passenger when isUpdate is set or as a new save otherwise. A 401 status hands the token refresh
 * helper a retry object holding the same arguments. Any other status hides the busy loader and
 * sends the body, status and isUpdate flag to scrollRequestChannel.
 */
package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.block_common_models.friends_family.FNFRequest
import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils

internal suspend fun MyJet2AccountViewModel.saveFNFDetailsForAccountRequest(
    titleId: Int,
    age: Int,
    forename: String,
    surname: String,
    dateOfBirth: String,
    isUpdate: Boolean
) {
    try {
        val fnfRequest = FNFRequest(titleId, age, forename, surname, dateOfBirth)
        val response = if (isUpdate) {
            // With no current passenger id, the update is sent for id 0.
            api.updateFNFDetailsForAccount(
                request = fnfRequest, currentPassengerId ?: 0,
            )
        } else
            api.saveFNFDetailsForAccount(fnfRequest)

        if (response.second == 401) {
            // Access token expired: refresh it and retry the same request
            MyJet2Utils.performRefreshTokenRequestForAccessToken(
                if (isUpdate) SaveFNFDetailsForAccountRetryOne(
                    this,
                    titleId,
                    age,
                    forename,
                    surname,
                    dateOfBirth,
                    isUpdate
                ) else SaveFNFDetailsForAccountRetryTwo(
                    this,
                    titleId,
                    age,
                    forename,
                    surname,
                    dateOfBirth,
                    isUpdate
                )
            )
        } else {
            busyDialogLoader.value = false
            // trySend does not suspend; if the channel cannot take the triple, it is dropped
            // rather than waited on.
            scrollRequestChannel.trySend(Triple(response.first, response.second, isUpdate))
        }

    } catch (e: Exception) {
        // Failures are logged here and the loader is cleared; no result is sent.
        busyDialogLoader.value = false
        Jet2Log.e(e.stackTraceToString())
    }
}
