/*
 * Collects the view model's nationality flow and sets the given state to false on each emission,
 * whatever value is emitted.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

suspend fun NationalityCollectionJob(viewModel: PersonalDetailsViewModel, state: MutableState<Boolean>): Unit =
    viewModel.isNationalityPresent.collect(
        NationalityFlagResetCollector(state)
    )
