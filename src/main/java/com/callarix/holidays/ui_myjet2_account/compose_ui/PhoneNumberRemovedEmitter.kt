/*
 * Turns each phone-number removal response into sheet state and analytics. A failed response
 * stores its message in the caller's MutableState holders, sets the error flag, records an alert
 * impression for the modal and hands the analytics data to the caller's callback. Any other value
 * clears the error, asks the view model to reload personal details and closes the sheet.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AnalyticsTracker

internal class PhoneNumberRemovedEmitter<T>(
    private val myJet2KotlinException: MutableState<String?>,
    private val hasError: MutableState<Boolean>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val phoneNumberSection: PhoneNumberSection?,
    private val analyticsPlacing: (PersonalDetailsAnalyticsData) -> Unit,
    private val model: PersonalDetailsViewModel
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // Each value must be a MyJet2PersonalDetailsUpdateResponse or null, or the cast throws
        // ClassCastException. A null value, or a response whose isSuccess is true or null, takes
        // the success branch.
        val phoneNumberEmail = value as MyJet2PersonalDetailsUpdateResponse?
        if (phoneNumberEmail?.isSuccess == false) {
            myJet2KotlinException.value = phoneNumberEmail.messageText
            hasError.value = true
            myJet2KotlinException.value = phoneNumberEmail.messageText
            hasError.value = true
            analyticsData?.apply {
                fieldImpression = true
                // The stored message becomes a snake-case key, so "Invalid phone number" becomes
                // "invalid_phone_number". It stays null when messageText was null.
                errorText = myJet2KotlinException.value?.lowercase()?.replace(" ", "_")
                basicFieldTitle = "alert_message"
            }
            analyticsData?.let {
                // The screen key is the phone number heading in the same snake-case form, or null
                // if the section or heading is missing.
                AnalyticsTracker.track(
                    phoneNumberSection?.phoneNumberHeading?.lowercase()?.replace(" ", "_"),
                    "_modal",
                    analyticsData
                )
            }
            analyticsData?.let { analyticsPlacing(it) }
        } else {
            // The error is cleared before the reload, so the sheet does not close with a stale
            // error flag set.
            hasError.value = false
            model.getPersonalDetails()
            model.hideSheet()
        }
    }
}
