/*
 * Collects the account view model's personal details state into a PersonalDetailsModelCollector,
 * which is handed the sheet visibility flag and the details state.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

suspend fun PersonalDetailsStateCollector(
    model: MyJet2AccountViewModel,
    isSheetVisible: MutableState<Boolean>,
    personalDetails: MutableState<PersonalDetailsModel?>
) {
    // This suspends until the flow completes or the coroutine is cancelled.
    model.personalDetailsState.collect(
        PersonalDetailsModelCollector(
            isSheetVisible,
            personalDetails
        )
    )
}
