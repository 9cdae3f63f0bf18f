/*
 * Shared focus-change callback that ignores every FocusState it receives.
 */
package com.callarix.custom_elements.components.select

import androidx.compose.ui.focus.FocusState

private class FocusChangeNoOp : (FocusState) -> Unit {
    override fun invoke(state: FocusState) {
    }

    companion object {
        val NoOp: (FocusState) -> Unit = FocusChangeNoOp()
    }
}
