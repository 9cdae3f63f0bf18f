package com.callarix.ui_dorvotia.utils

import androidx.compose.ui.graphics.Color
import com.callarix.block_common_utils.ComposeDimen

/**
 * Module-wide aliases; changing one changes every composable that uses it.
 */
internal val whiteColor = Color.White

internal val dimen15 = ComposeDimen.dp_15

internal val dimen20 = ComposeDimen.dp_20
