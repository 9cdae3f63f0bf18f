/*
 * Mirrors a personal-details model flow into Compose state, treating a model with null data as
 * still loading.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import kotlinx.coroutines.flow.FlowCollector

class PersonalDetailsModelCollector(
    val isLoading: MutableState<Boolean>,
    val personalDetailsState: MutableState<PersonalDetailsModel?>
): FlowCollector<PersonalDetailsModel> {

    override suspend fun emit(value: PersonalDetailsModel) {
        if (value.data != null) {
            isLoading.value = false
            personalDetailsState.value = value
        } else {
            // The last model that had data stays in state while loading is shown again.
            isLoading.value = true
        }
    }
}
