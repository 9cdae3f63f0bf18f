package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

/**
 * T is unconstrained because emit never reads the value, so any flow fits.
 */
class NationalityFlagResetCollector<T>(
    private val state: MutableState<Boolean>
) : FlowCollector<T> {

    // Every emission resets the flag, whatever value was emitted
    override suspend fun emit(value: T) {
        state.value = false
    }
}
