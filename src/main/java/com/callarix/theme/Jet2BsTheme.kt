package com.callarix.theme

import androidx.compose.material.Colors
import androidx.compose.material.MaterialTheme
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color

// Written from their calls (the feedback page): the app's Material theme and the two colours it reads from it.

@Composable
fun Jet2BsTheme(content: @Composable () -> Unit) = MaterialTheme(content = content)

val Colors.componentPrimary: Color
    get() = primary

val Colors.pageBackground: Color
    get() = background
