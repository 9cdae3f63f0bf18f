/*
 * Fixed opaque chat colors, each written as 0xAARRGGBB with alpha FF.
 */
package com.callarix.block_sprinklr.components

import androidx.compose.ui.graphics.Color

val white = Color(0xFFFFFFFF)
val onSurface = Color(0xFF1D1B20)
val onSurfaceVariant = Color(0xFF49454F)
val blueBase = Color(0xFF126BEA)
val black = Color(0xFF000000)
