/*
 * Defines the design system's default type scale, every style in Open Sans at fixed sp sizes, and
 * holds it in a static composition local. A lower-case alias refers to the same local.
 */
package com.callarix.custom_elements.foundation

import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp
import com.callarix.custom_elements.R

/**
 * Only regular and bold faces are given, so the SemiBold style gets whichever of the two the
 * family's weight matching picks.
 */
private val openSans = FontFamily(Font(R.font.open_sans_regular), Font(R.font.open_sans_bold, FontWeight.Bold))

/**
 * Sizes and line heights are in sp; for example, style(14, 20) gives 14 sp text on 20 sp lines at
 * normal weight.
 */
private fun style(size: Int, line: Int, weight: FontWeight = FontWeight.Normal) =
    TextStyle(fontFamily = openSans, fontSize = size.sp, lineHeight = line.sp, fontWeight = weight)

/** The design system's type scale; with no provider every screen reads this default. */
val LocalTypography = staticCompositionLocalOf {
    Jet2Typography(
        title1 = style(28, 36, FontWeight.Bold),
        title2 = style(24, 32, FontWeight.Bold),
        title3 = style(20, 28, FontWeight.Bold),
        title4 = style(18, 26, FontWeight.Bold),
        title5 = style(16, 24, FontWeight.Bold),
        title6 = style(14, 20, FontWeight.Bold),
        bodyExtraLarge = style(18, 26),
        bodyLarge = style(16, 24),
        bodyNormal = style(14, 20),
        bodySmall = style(12, 16),
        bodyNormalSemiBold = style(14, 20, FontWeight.SemiBold)
    )
}

/**
 * The same local under a lower-case name; JvmName keeps its getter from clashing with
 * LocalTypography's getter on the JVM.
 */
@get:JvmName("getLocalTypographyLower")
val localTypography = LocalTypography
