/*
 * Holds fixed Compose sizes whose names spell out their numbers, mostly Dp lengths for layout.
 */
package com.callarix.custom_elements.tokens

import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

object DimenTokens {
    val DP2 = 2.dp
    val DP8 = 8.dp
    val DP12 = 12.dp
    val DP15 = 15.dp
    val DP343 = 343.dp
    val DP68: Dp = 68.dp
    val DP44 = 44.dp
    val DP16: Dp = 16.dp
    val DP10: Dp = 10.dp
    val DP14: Dp = 14.dp
    /**
     * SP14 is the only sp value, so it scales with the user's font size setting.
     */
    val SP14 = 14.sp
    val DP6 = 6.dp
    val DP1: Dp = 1.dp
    val DP24: Dp = 24.dp
    val DP20: Dp = 20.dp

}
