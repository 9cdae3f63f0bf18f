/*
 * Collects the view model's list-selected flow for as long as the calling coroutine runs, copying
 * each value into Compose state.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun PostListSelectedEffect(
    model: PersonalDetailsViewModel, loading: MutableState<Boolean>,
    showListError: MutableState<Boolean>, listSelected: MutableState<Boolean>
) {
    model.isPostListSelected.collect {
        loading.value = false
        // Null leaves both states unchanged. False also sets showListError, which this function
        // never resets.
        it?.let {
            if (!it) {
                showListError.value = true
            }
            listSelected.value = it
        }
    }
}
