/*
 * Supplies a column-scoped composable lambda that shows a white 100 dp box with a shimmer
 * placeholder, whose loading flag turns false after two seconds.
 */
package com.callarix.ui_smart_search.ui.compose_screen

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp

val recentSearchLambda: @Composable ColumnScope.() -> Unit =
    {
        Box(
            modifier = Modifier
                .size(100.dp)
                .background(Color.White)
        ) {
            // remember keeps the flag across recompositions; without it, each recomposition would
            // reset it to true and loading would never end.
            var isLoading by remember { mutableStateOf(true) }
            ShimmerCardOrTitle(isLoading = isLoading)
            // The effect leaves composition once isLoading is false, so the delay runs only once
            // per box.
            if (isLoading) {
                // Simulate loading state for 2 seconds
                LaunchedEffect(Unit) {
                    kotlinx.coroutines.delay(2000)
                    isLoading = false // Stop loading after 2 seconds
                }
            }
        }
    }
