/*
 * Pairs a Compose Modifier with PaddingValues so that both can be passed together as one value.
 */
package com.callarix.ui_homescreen.ui.fragment

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.internal.StabilityInferred
import androidx.compose.ui.Modifier

@StabilityInferred(parameters = 1)
data class ScreenLayout(
    val modifier: Modifier,
    val padding: PaddingValues
)
