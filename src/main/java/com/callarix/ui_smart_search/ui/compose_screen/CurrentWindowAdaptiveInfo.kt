package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.material3.windowsizeclass.WindowSizeClass
import androidx.compose.runtime.Composable
import androidx.compose.ui.platform.LocalConfiguration
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp

//Determines your device's screen size as soon as your UI is showed.
// It classifies these dimensions based on predefined width and height ranges.

@Composable
fun currentWindowAdaptiveInfo(): WindowSizeClass {
    val configuration = LocalConfiguration.current

    // Reads the configuration's dp size, so the class is recalculated when the configuration
    // changes, such as on rotation.
    val windowSize = DpSize(configuration.screenWidthDp.dp, configuration.screenHeightDp.dp)
    return WindowSizeClass.calculateFromSize(windowSize)
}
