/*
 * Groups defaults for a circular progress indicator: a 40 dp size, a stroke width taken from a
 * spacing token, and a color that is read inside composition.
 */
package com.callarix.custom_elements.components.loader

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.tokens.ColorTokens

object Jet2CircularProgressIndicatorDefaults {
    val circularStrokeWidth = Jet2Spacing.SMALL.value
    val circularSize = 40.dp
    val circularColor: Color
        @Composable
        get() = ColorTokens.blueBase
}
