/*
 * Maps a tag's selected flag to container and label colors in one of two styles. Each style
 * exposes fixed selected colors as properties and chooses between selected and unselected tokens
 * in its two functions. Both styles give the same blue container when selected and differ only in
 * their unselected colors.
 */
package com.callarix.custom_elements.components.tags

import androidx.compose.ui.graphics.Color
import com.callarix.custom_elements.tokens.ColorTokens

/**
 * Provides color styles for the [Tag] component
 */
sealed class TagColorStyle {
    abstract val selectedContainerColor: Color
    abstract val selectedLabelColor: Color
    abstract fun getContainerColor(selected: Boolean): Color
    abstract fun getLabelColor(selected: Boolean): Color

    /**
     * Neutral tag styles (stone, slate and blue)
     */
    data object NeutralTag : TagColorStyle() {
        override val selectedContainerColor: Color
            get() = ColorTokens.blueBase
        override val selectedLabelColor: Color
            get() = Color.White

        /**
         * An unselected NeutralTag container uses stone, where ColoredTag uses light blue.
         */
        override fun getContainerColor(selected: Boolean): Color {
            return if (selected) ColorTokens.blueBase
            else ColorTokens.stoneBase
        }

        override fun getLabelColor(selected: Boolean): Color {
            return if (selected) ColorTokens.white
            else ColorTokens.slateDark
        }
    }

    /**
     * Colored tag styles (blue and white)
     */
    data object ColoredTag : TagColorStyle() {
        override val selectedContainerColor: Color
            get() = ColorTokens.blueBase
        override val selectedLabelColor: Color
            get() = Color.White
        /**
         * An unselected ColoredTag keeps a blue tint, with a light blue container and a dark blue
         * label.
         */
        override fun getContainerColor(selected: Boolean): Color {
            return if (selected) ColorTokens.blueBase
            else ColorTokens.blueLight
        }
        override fun getLabelColor(selected: Boolean): Color {
            return if (selected) ColorTokens.white
            else ColorTokens.blueDark
        }
    }
}
