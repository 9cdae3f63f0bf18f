/*
 * Wraps caller-supplied text field content in a padded horizontal row, giving it the full
 * remaining width and anchoring it top-start.
 */
package com.callarix.custom_elements.components.date_input

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import com.callarix.custom_elements.tokens.DimenTokens

object Jet2DateInputLambda1 {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Padding is DP14 on the start and end sides and DP12 on the top and bottom, all taken
        // from DimenTokens.
        Row(
            modifier = Modifier.padding(start = DimenTokens.DP14, top = DimenTokens.DP12, end = DimenTokens.DP14, bottom = DimenTokens.DP12),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {

            // weight(1f) gives this box, the row's only child, all the width left after padding,
            // so the field stretches instead of wrapping.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The supplied content is drawn once, at the box's top-start, while the row keeps
                // the box vertically centred.
                innerTextField()
            }
        }
    }
}
