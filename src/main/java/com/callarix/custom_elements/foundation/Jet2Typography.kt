/*
 * Holds the text styles, derives Medium and Bold variants of four body styles, and converts the
 * set into Material 3 Typography. The caller supplies all eleven constructor styles. Each instance
 * computes its weighted variants once, from the body styles it was given.
 */
package com.callarix.custom_elements.foundation

import androidx.compose.material3.Typography
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

data class Jet2Typography(
    val title1: TextStyle,
    val title2: TextStyle,
    val title3: TextStyle,
    val title4: TextStyle,
    val title5: TextStyle,
    val title6: TextStyle,
    val bodyExtraLarge: TextStyle,
    val bodyLarge: TextStyle,
    val bodyNormal: TextStyle,
    val bodySmall: TextStyle,
    val bodyNormalSemiBold: TextStyle
) {
    /**
     * These are body properties, not constructor parameters. So the data class equals and toString
     * ignore them, and copy recomputes them from the new body styles.
     */
    val bodyExtraLargeMedium = bodyExtraLarge.copy(fontWeight = FontWeight.Medium)
    val bodyExtraLargeBold = bodyExtraLarge.copy(fontWeight = FontWeight.Bold)
    val bodyLargeMedium = bodyLarge.copy(fontWeight = FontWeight.Medium)
    val bodyLargeBold = bodyLarge.copy(fontWeight = FontWeight.Bold)
    val bodyNormalMedium = bodyNormal.copy(fontWeight = FontWeight.Medium)
    val bodyNormalBold = bodyNormal.copy(fontWeight = FontWeight.Bold)
    val bodySmallMedium = bodySmall.copy(fontWeight = FontWeight.Medium)
    val bodySmallBold = bodySmall.copy(fontWeight = FontWeight.Bold)

    /**
     * Display sizes and headlineLarge keep title1's other attributes but use fixed sizes. title3,
     * title6, bodyExtraLarge and bodyNormalSemiBold are not mapped. labelSmall is one sp below
     * bodySmall, so 12sp gives 11sp.
     */
    internal fun toMaterial3Typography(): Typography = Typography(
        displayLarge = title1.copy(fontSize = 60.sp, letterSpacing = (-0.2).sp, lineHeight = 72.sp),
        displayMedium = title1.copy(fontSize = 48.sp, lineHeight = 60.sp),
        displaySmall = title1.copy(fontSize = 36.sp, lineHeight = 44.sp),
        headlineLarge = title1.copy(fontSize = 30.sp, lineHeight = 38.sp),
        headlineMedium = title1,
        headlineSmall = title2,
        titleLarge = title2,
        titleMedium = title4,
        titleSmall = title5,
        bodyLarge = bodyLarge,
        bodyMedium = bodyNormal,
        bodySmall = bodySmall,
        labelLarge = bodyNormal,
        labelMedium = bodySmall,
        labelSmall = bodySmall.copy(fontSize = (bodySmall.fontSize.value - 1f).sp)
    )
}
