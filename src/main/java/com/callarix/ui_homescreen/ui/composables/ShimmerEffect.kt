package com.callarix.ui_homescreen.ui.composables

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed

/**
 * Modifier extension function that adds a shimmer effect to any composable.
 *
 * This modifier uses the [shimmerModifier] factory to create a shimmering animation effect,
 * commonly used to indicate loading state placeholders in the UI.
 *
 * @return Modified Modifier with shimmer effect applied.
 * @see shimmerModifier
 */
fun Modifier.shimmerEffect(): Modifier = composed { then(shimmerModifier()) }
