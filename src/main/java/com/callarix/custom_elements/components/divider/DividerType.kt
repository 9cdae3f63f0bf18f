/*
 * Pairs a line color with a label color for each divider style; both styles use a single token for
 * the two, DefaultDivider a stone token and InfoDivider a blue one.
 */
package com.callarix.custom_elements.components.divider

import androidx.compose.ui.graphics.Color
import com.callarix.custom_elements.tokens.ColorTokens

sealed class DividerType {

    abstract val dividerColor: Color

    abstract val labelColor: Color

    data object DefaultDivider : DividerType() {

        override val dividerColor: Color
            get() = ColorTokens.stoneBase

        override val labelColor: Color
            get() = ColorTokens.stoneBase
    }

    data object InfoDivider : DividerType() {

        override val dividerColor: Color
            get() = ColorTokens.blueBase

        override val labelColor: Color
            get() = ColorTokens.blueBase
    }
}
