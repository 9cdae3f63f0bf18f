/*
 * Sizing, colour and cycle length in milliseconds, shared by the pulsing busy dots.
 */
@file:JvmName("ComposeUtilsKt")

package com.callarix.ui_smart_search.util

import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp

import com.callarix.block_common_utils.ComposeDimen

val dotSize: Dp = ComposeDimen.dp_20
val dotSpacing: Dp = ComposeDimen.dp_15
const val duration = 2055
val dotColor = Color.White
