/*
 * Maps each interaction state of a button link to the colors its three variants use and to a
 * string resource naming the state. Each state is a singleton object, and its values are getters,
 * so every read fetches the current token. Active gives the primary and critical variants
 * light-tinted backgrounds and gives secondary a white one. Disabled and None give transparent
 * backgrounds to all three. Callers choose a state object and read the background and content
 * color for their variant.
 */
package com.callarix.custom_elements.components.buttonlink

import androidx.compose.ui.graphics.Color
import com.callarix.custom_elements.R
import com.callarix.custom_elements.tokens.ColorTokens

sealed class ButtonLinkState {
    /**
     * Each background is the light or white "Active" token, and each content color is the matching
     * base "Active" token.
     */
    object Active : ButtonLinkState() {
        override val primaryButtonBackgroundColor: Color get() = ColorTokens.blueLightActive
        override val primaryButtonContentColor: Color get() = ColorTokens.blueBaseActive
        override val criticalButtonBackgroundColor: Color get() = ColorTokens.redLightActive
        override val criticalButtonContentColor: Color get() = ColorTokens.redBaseActive
        override val secondaryButtonBackgroundColor: Color get() = ColorTokens.whiteActive
        override val secondaryButtonContentColor: Color get() = ColorTokens.slateBaseActive
        override val stateContent: Int get() = R.string.button_active
    }

    /**
     * All three variants share stoneDark content on a transparent background, so a disabled
     * button's color does not reveal its variant.
     */
    object Disabled : ButtonLinkState() {
        override val primaryButtonBackgroundColor: Color get() = Color.Transparent
        override val primaryButtonContentColor: Color get() = ColorTokens.stoneDark
        override val criticalButtonBackgroundColor: Color get() = Color.Transparent
        override val criticalButtonContentColor: Color get() = ColorTokens.stoneDark
        override val secondaryButtonBackgroundColor: Color get() = Color.Transparent
        override val secondaryButtonContentColor: Color get() = ColorTokens.stoneDark
        override val stateContent: Int get() = R.string.button_disabled
    }

    /**
     * Resting look: a transparent background, with content in each variant's base color.
     */
    object None : ButtonLinkState() {
        override val primaryButtonBackgroundColor: Color get() = Color.Transparent
        override val primaryButtonContentColor: Color get() = ColorTokens.blueBase
        override val criticalButtonBackgroundColor: Color get() = Color.Transparent
        override val criticalButtonContentColor: Color get() = ColorTokens.redBase
        override val secondaryButtonBackgroundColor: Color get() = Color.Transparent
        override val secondaryButtonContentColor: Color get() = ColorTokens.slateBase
        override val stateContent: Int get() = R.string.button_none
    }

    /**
     * Adding a new state object means overriding all seven members below, since none has a
     * default.
     */
    abstract val primaryButtonBackgroundColor: Color
    abstract val primaryButtonContentColor: Color
    abstract val criticalButtonBackgroundColor: Color
    abstract val criticalButtonContentColor: Color
    abstract val secondaryButtonBackgroundColor: Color
    abstract val secondaryButtonContentColor: Color
    /**
     * Holds an R.string resource id, not text, so it must be resolved through resources before
     * display.
     */
    abstract val stateContent: Int
}
