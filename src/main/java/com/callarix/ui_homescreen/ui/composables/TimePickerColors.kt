package com.callarix.ui_homescreen.ui.composables

import androidx.compose.ui.graphics.Color

/** The time picker's button colours: enabled and disabled. */
val purple = Color(0xFF6650A4)
val disableColor = Color(0xFFAEAEAE)
