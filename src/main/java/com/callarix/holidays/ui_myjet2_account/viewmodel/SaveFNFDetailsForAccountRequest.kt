package com.callarix.holidays.ui_myjet2_account.viewmodel

import com.callarix.block_common_models.friends_family.FNFRequest
import com.callarix.block_logger.Jet2Log
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils

/**
 * Creates or updates a friends-and-family entry; a 401 hands a retry to the token refresh instead
 * of reporting a result.
 */
internal suspend fun MyJet2AccountViewModel.saveFNFDetailsForAccountRequest(
    firstId: Int,
    secondId: Int,
    value1: String,
    value2: String,
    value3: String,
    isUpdate: Boolean
) {
    try {
        val fnfRequest = FNFRequest(firstId, secondId, value1, value2, value3)
        val response = if (isUpdate) {
            // A null currentPassengerId is sent as 0.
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
                    firstId,
                    secondId,
                    value1,
                    value2,
                    value3,
                    isUpdate
                ) else SaveFNFDetailsForAccountRetryTwo(
                    this,
                    firstId,
                    secondId,
                    value1,
                    value2,
                    value3,
                    isUpdate
                )
            )
        } else {
            // Cleared only for non-401 responses; on 401 the loader is left as it is while the
            // refresh and retry run.
            busyDialogLoader.value = false
            scrollRequestChannel.trySend(Triple(response.first, response.second, isUpdate))
        }

    } catch (e: Exception) {
        // Failures are logged here and the loader is cleared; no result is sent.
        busyDialogLoader.value = false
        Jet2Log.e(e.stackTraceToString())
    }
}
