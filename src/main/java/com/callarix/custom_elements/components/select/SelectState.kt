/*
 * Closed set of visual states for a select field. Each state pairs a background colour, a border
 * colour, a border width and an Android string resource id for the state's accessibility text.
 * Callers can match on the three objects or read the abstract properties directly. Every getter
 * returns a constant, so the objects hold no state of their own.
 */
package com.callarix.custom_elements.components.select

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.callarix.custom_elements.R
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens

sealed class SelectState {
    abstract val selectBackgroundColor: Color
    abstract val selectBorderColor: Color
    abstract val selectBorderWidth: Dp
    /**
     * Android string resource id that the caller must resolve into text.
     */
    abstract val stateAccessibility: Int

    data object FocusedState : SelectState() {
        override val selectBackgroundColor: Color
            get() = Color.White

        override val selectBorderColor: Color
            get() = ColorTokens.blueBase

        override val selectBorderWidth: Dp
            get() = DimenTokens.DP2

        override val stateAccessibility: Int
            get() = R.string.select_default_state
    }

    data object DisableState : SelectState() {
        override val selectBackgroundColor: Color
            get() = ColorTokens.stoneLight

        override val selectBorderColor: Color
            get() = ColorTokens.stoneDark

        override val selectBorderWidth: Dp
            get() = DimenTokens.DP1

        override val stateAccessibility: Int
            get() = R.string.select_disabled_state
    }

    data object DefaultState : SelectState() {
        override val selectBackgroundColor: Color
            get() = Color.White

        override val selectBorderColor: Color
            get() = ColorTokens.slateLight

        override val selectBorderWidth: Dp
            get() = DimenTokens.DP1

        override val stateAccessibility: Int
            get() = R.string.select_default_state
    }
}
