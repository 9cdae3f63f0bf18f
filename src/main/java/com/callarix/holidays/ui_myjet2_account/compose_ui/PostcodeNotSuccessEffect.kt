/*
 * Collects the view model's postcode-not-success flow until the calling coroutine is cancelled,
 * and clears loading on every emission. A true value shows the error and fills the optional
 * analytics data with the snake-cased address-not-found message. It then reports the data through
 * AnalyticsTracker with the snake-cased address heading and "_modal", and hands it to
 * onNotSuccess.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import unnamed.AnalyticsTracker

suspend fun PostcodeNotSuccessEffect(
    model: PersonalDetailsViewModel, loading: MutableState<Boolean>,
    showError: MutableState<Boolean>, data: PersonalDetailsAnalyticsData?,
    section: AddressSection?, onNotSuccess: (PersonalDetailsAnalyticsData) -> Unit
) {
    model.isPostcodeNotSuccess.collect { postCodeNotSuccess ->
        loading.value = false
        postCodeNotSuccess?.let {
            if (it) {
                showError.value = true
                data?.fieldImpression = true
                // The text is lowercased before spaces become underscores, so "Address not found"
                // becomes "address_not_found".
                data?.errorText =
                    section?.addressNotFoundMessage?.lowercase()?.replace(" ", "_").toString()
                data?.basicFieldTitle = "alert_message"
                data?.let { data ->
                    AnalyticsTracker.DisplayInspirationalImage(
                        section?.addressHeading?.lowercase()?.replace(" ", "_"),
                        "_modal", data
                    )
                }
                data?.let { data ->
                    onNotSuccess(data)
                }

            }
            // Copies the flag, so a later false hides the error while null emissions leave it
            // unchanged.
            showError.value = it
        }
    }
}
