/*
 * Defines the fixed set of badge styles that Jet2Badge draws: each variant is a singleton
 * supplying a background, border and text colour, a border width and a string resource id for
 * screen readers. Jet2Badge takes one variant and reads all five properties while composing, so
 * the chosen variant alone decides the badge's look and spoken prefix. Every property is a getter,
 * so the token or resource is read on each access rather than stored.
 */
package com.callarix.custom_elements.components.badge

import com.callarix.custom_elements.R
import com.callarix.custom_elements.tokens.ColorTokens

/**
 * Being sealed, the variants are exactly the objects declared here, so a `when` over BadgeType can
 * be exhaustive without an else branch; a new variant must override all five abstract properties.
 */
sealed class BadgeType{

    abstract val badgeBackgroundColor: androidx.compose.ui.graphics.Color
    abstract val badgeBorderColor: androidx.compose.ui.graphics.Color
    abstract val badgeTextColor: androidx.compose.ui.graphics.Color
    /**
     * Holds an Android string resource id, not text; Jet2Badge resolves it with stringResource and
     * puts it before the label in the content description.
     */
    abstract val badgeAccessibilityContent:Int
    /**
     * Jet2Badge uses this as a width in dp; every variant here returns 1, giving a 1.dp border.
     */
    abstract val badgeBorderWeight: Int

    /**
     * Each variant takes its Light background, LightActive border and Base text colour from one
     * ColorTokens family; as a data object its toString is its own name.
     */
    data object NeutralBadge: BadgeType() {
        override val badgeBackgroundColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.stoneLight
        override val badgeBorderColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.stoneLightActive
        override val badgeTextColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.slateBase
        override val badgeAccessibilityContent: Int
            get() = R.string.neutral_badge

        override val badgeBorderWeight: Int
            get() = 1
    }

    /**
     * Same layout as NeutralBadge, drawn from the blue token family.
     */
    data object InfoBadge: BadgeType() {
        override val badgeBackgroundColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.blueLight
        override val badgeBorderColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.blueLightActive
        override val badgeTextColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.blueBase
        override val badgeAccessibilityContent: Int
            get() = R.string.info_badge

        override val badgeBorderWeight: Int
            get() = 1
    }

    data object WarningBadge: BadgeType() {
        override val badgeBackgroundColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.orangeLight
        override val badgeBorderColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.orangeLightActive
        override val badgeTextColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.orangeBase
        override val badgeAccessibilityContent: Int
            get() = R.string.warning_badge

        override val badgeBorderWeight: Int
            get() = 1
    }

    /**
     * Uses the red token family, with the critical_badge string as the spoken prefix.
     */
    data object CriticalBadge: BadgeType() {
        override val badgeBackgroundColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.redLight
        override val badgeBorderColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.redLightActive
        override val badgeTextColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.redBase
        override val badgeAccessibilityContent: Int
            get() = R.string.critical_badge

        override val badgeBorderWeight: Int
            get() = 1
    }

    data object SuccessBadge: BadgeType() {
        override val badgeBackgroundColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.greenLight
        override val badgeBorderColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.greenLightActive
        override val badgeTextColor: androidx.compose.ui.graphics.Color
            get() = ColorTokens.greenBase
        override val badgeAccessibilityContent: Int
            get() = R.string.success_badge
        override val badgeBorderWeight: Int
            get() = 1
    }
}
