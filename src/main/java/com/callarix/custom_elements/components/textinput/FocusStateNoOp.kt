/*
 * Callback that ignores every FocusState it gets; NO_OP is one shared instance used as the default
 * focus handler.
 */
package com.callarix.custom_elements.components.textinput

import androidx.compose.ui.focus.FocusState

class FocusStateNoOp : (FocusState) -> Unit {

    override operator fun invoke(focusState: FocusState) = Unit

    companion object {
        val NO_OP = FocusStateNoOp()
    }
}
