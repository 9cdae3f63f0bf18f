/*
 * Maps each nullable Boolean from a flow onto selection state, always clearing loading first and
 * ignoring nulls beyond that.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.runtime.MutableState
import kotlinx.coroutines.flow.FlowCollector

class PostListSelectedCollector(
    private val loading: MutableState<Boolean>,
    private val noSelection: MutableState<Boolean>,
    private val selected: MutableState<Boolean>,
) : FlowCollector<Boolean?> {
    override suspend fun emit(value: Boolean?) {
        loading.value = false
        value?.let {
            // A false value also raises noSelection, which is never reset here; true leaves it
            // unchanged.
            if (it.not()) {
                noSelection.value = true
            }
            selected.value = it
        }
    }
}
