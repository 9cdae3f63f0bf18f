/*
 * Handles results of a date-of-birth update. Each emission is stored in the shared response state.
 * A successful one passes the saved message on, closes the sheet, reloads personal details and
 * logs an analytics modal event. Null and failed responses only update the stored state.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsUpdateResponse
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import java.util.Locale
import kotlinx.coroutines.flow.FlowCollector
import unnamed.AnalyticsTracker

class DobUpdateResponseCollector<T>(
    private val personalDetails: MutableState<PersonalDetailsModel>,
    private val isSheetVisible: MutableState<Boolean>,
    private val updateResponseState: MutableState<MyJet2PersonalDetailsUpdateResponse?>,
    private val analyticsData: PersonalDetailsAnalyticsData?,
    private val model: PersonalDetailsViewModel,
    private val savedMessage: String,
    private val onSaved: (String) -> Unit,
    private val onSheetVisible: (Boolean) -> Unit,
    private val onComplete: (PersonalDetailsAnalyticsData) -> Unit
) : FlowCollector<T> {
    override suspend fun emit(value: T) {
        // The cast expects response objects or null, and any other emitted type throws
        // ClassCastException.
        val data = value as MyJet2PersonalDetailsUpdateResponse?
        val dobSection =
            personalDetails.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.dobSection
        // The saved-successfully text from loaded content is preferred, and savedMessage is used
        // only when that chain gives null.
        val updateMessage =
            personalDetails.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.savedSuccessfullyMessage
                ?: savedMessage

        updateResponseState.value = data
        // Reading back the value just written ends a null emission here, after the state has been
        // cleared.
        val result = updateResponseState.value ?: return

        if (result.isSuccess) {
            onSaved(updateMessage)
            onSheetVisible(true)
            // The onSheetVisible callback receives true while this local flag is set false,
            // because they are separate pieces of state.
            isSheetVisible.value = false
            model.getPersonalDetails()
            // The message is written onto the analytics object before tracking so the event
            // carries it.
            analyticsData?.apiPopUpMessage = updateMessage
            // The event name is the date-of-birth heading lowercased with spaces turned to
            // underscores, so "Date of Birth" gives "date_of_birth". It is null when no heading is
            // loaded.
            analyticsData?.let { data ->
                AnalyticsTracker.trackModalEvent(
                    dobSection?.dobHeading?.lowercase(Locale.ROOT)?.replace(" ", "_"),
                    "_modal",
                    data
                )
            }
            // onComplete is skipped when analyticsData is null, but hideSheet always runs after a
            // success.
            analyticsData?.let(onComplete)
            model.hideSheet()
        }
    }

}
