/*
 * Runs the nationality collection in a new coroutine of the given scope. The call returns at once,
 * and collection stops when the scope is cancelled.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

fun NationalityCollectionLauncher(scope: CoroutineScope, viewModel: PersonalDetailsViewModel, state: MutableState<Boolean>) {
    scope.launch { NationalityCollectionJob(viewModel,state) }
}
