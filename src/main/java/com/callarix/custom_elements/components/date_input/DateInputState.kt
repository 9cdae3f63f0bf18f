/*
 * Models the three visual states of a date input as a sealed hierarchy, each singleton object
 * supplying border color, border width and background color from design tokens. A caller selects
 * one state and reads its properties when styling the field, and a when over DateInputState is
 * exhaustive.
 */
package com.callarix.custom_elements.components.date_input

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens

sealed class DateInputState {
    abstract val dateInputBorderColor: Color

    /**
     * The width getter alone is composable, so it can only be read during composition, while both
     * colors are readable from any code.
     */
    abstract val dateInputBorderWidth: Dp
        @Composable get

    abstract val dateInputBackgroundColor: Color

    data object None : DateInputState() {
        override val dateInputBorderColor: Color
            get() = ColorTokens.slateLight

        override val dateInputBorderWidth: Dp
            @Composable get() = DimenTokens.DP1

        override val dateInputBackgroundColor: Color
            get() = ColorTokens.white
    }

    data object Disabled : DateInputState() {
        override val dateInputBorderColor: Color
            get() = ColorTokens.stoneBase

        override val dateInputBorderWidth: Dp
            @Composable get() = DimenTokens.DP1

        override val dateInputBackgroundColor: Color
            get() = ColorTokens.stoneLight
    }

    data object Focused : DateInputState() {
        override val dateInputBorderColor: Color
            get() = ColorTokens.blueBase

        override val dateInputBorderWidth: Dp
            @Composable get() = DimenTokens.DP2

        override val dateInputBackgroundColor: Color
            get() = ColorTokens.white

    }
}
