/*
 * Collects the view model's save/delete error flow for as long as it emits, writing each value
 * into one state and its negation into the other.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

suspend fun saveDeleteErrorCollector(
    viewModel: MyJet2AccountViewModel,
    answerState: MutableState<Boolean>,
    answerState2: MutableState<Boolean>
) {
    val myJet2AccountViewModel = viewModel
    val flow = myJet2AccountViewModel.isAccessibilityPrefSaveDeleteError
    flow.collect(SaveDeleteErrorEmitter(answerState, answerState2))
}
