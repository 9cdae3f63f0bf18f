/*
 * Flow collector that mirrors each emitted Boolean into two Compose states, with the second state
 * always holding the opposite value.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class SaveDeleteErrorEmitter(
    private val answerState: MutableState<Boolean>,
    private val answerState2: MutableState<Boolean>
) : FlowCollector<Boolean> {
    /**
     * Example: emitting true sets answerState to true and answerState2 to false; both states are
     * written on every emission, even repeated ones.
     */
    override suspend fun emit(value: Boolean) {
        val value2: Boolean = !value
        answerState.value = value
        answerState2.value = value2
    }
}
