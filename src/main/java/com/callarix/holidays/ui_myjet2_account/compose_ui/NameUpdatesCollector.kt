/*
 * Handles each name-update response from the view model: the response is always stored, and only
 * on success is the saved message shown, the details reloaded, analytics sent and the sheet
 * hidden. The message and the analytics heading come from the personal-details page content
 * currently held in state.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import unnamed.AnalyticsTracker
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector

class NameUpdatesCollector(
    val state: MutableState<PersonalDetailsModel>,
    val defaultMessage: String,
    val showSnackbar: (String) -> Unit,
    val onBusyChanged: (Boolean) -> Unit,
    val model: PersonalDetailsViewModel,
    val analyticsData: PersonalDetailsAnalyticsData?,
    val onSuccess: (PersonalDetailsAnalyticsData) -> Unit,
    val responseState: MutableState<MyJet2PersonalDetailsUpdateResponse>
) : FlowCollector<MyJet2PersonalDetailsUpdateResponse> {

    override suspend fun emit(value: MyJet2PersonalDetailsUpdateResponse) {
        val nameSection =
            state.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.nameSection
        // Uses defaultMessage when any link in the page-content chain is null.
        val message =
            state.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.savedSuccessfullyMessage
                ?: defaultMessage
        responseState.value = value
        if (responseState.value?.isSuccess == true) {
            showSnackbar(message)
            onBusyChanged(true)
            // Reload the personal details after a successful name update
            model.getPersonalDetails()
            // Set before tracking and onSuccess so both see the message that was shown; skipped
            // entirely when analyticsData is null.
            analyticsData?.apiPopUpMessage = message
            analyticsData?.also {
                // The heading is lowercased and spaces become underscores, e.g. "Full Name"
                // becomes "full_name"; a missing heading passes null.
                AnalyticsTracker.DisplayInspirationalImage(
                    nameSection?.nameHeading?.lowercase(Locale.ROOT)?.replace(" ", "_"),
                    "_modal",
                    it
                )
            }
            analyticsData?.also { onSuccess(it) }
            model.hideSheet()
        }
    }
}
