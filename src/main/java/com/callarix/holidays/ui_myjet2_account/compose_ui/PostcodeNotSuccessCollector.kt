/*
 * Reacts to postcode lookup results from a flow. Loading always clears, and a null result changes
 * nothing else. False hides the error. True shows it, fills the shared analytics object with the
 * address-not-found message, and reports it to the tracker and onError.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import kotlinx.coroutines.flow.FlowCollector
import java.util.Locale
import unnamed.AnalyticsTracker

class PostcodeNotSuccessCollector(
    private val loading: MutableState<Boolean>,
    private val errorShown: MutableState<Boolean>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val addressSection: AddressSection?,
    private val onError: (PersonalDetailsAnalyticsData) -> Unit
) : FlowCollector<Boolean?> {

    /** Handles the postcode lookup result. */
    override suspend fun emit(isPostCodeNotSuccess: Boolean?) {
        loading.value = false
        isPostCodeNotSuccess?.let {
            if (it) {
                errorShown.value = true
                analyticsData?.fieldImpression = true
                // Uses the section's not-found message rather than a server message, lowercased
                // with spaces as underscores, so "No address found" becomes "no_address_found".
                analyticsData?.errorText = "${addressSection?.addressNotFoundMessage?.lowercase(
                    Locale.ROOT)?.replace(" ","_")}"
                analyticsData?.basicFieldTitle = "alert_message"
                if (analyticsData != null) {
                    AnalyticsTracker.trackModal(addressSection?.addressHeading?.lowercase(Locale.ROOT)?.replace(" ","_"),"_modal",analyticsData)
                }
                analyticsData?.let { analytics -> onError.invoke(analytics) }
            }
            // For true this repeats the value already set above; for false it hides any error
            // shown earlier.
            errorShown.value = it
        }
    }
}
