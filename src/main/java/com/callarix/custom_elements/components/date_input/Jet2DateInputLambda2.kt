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

object Jet2DateInputLambda2 {
    @Composable
    operator fun invoke(innerTextField: @Composable () -> Unit) {
        // Start and end padding are DP14 and top and bottom padding DP12; changing DimenTokens
        // changes every field using this layout.
        Row(
            modifier = Modifier.padding(start = DimenTokens.DP14, top = DimenTokens.DP12, end = DimenTokens.DP14, bottom = DimenTokens.DP12),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // As the row's single child with weight(1f), the box takes all horizontal space left
            // after padding rather than sizing to content.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The content passed in is placed once, top-start within the box, which the row
                // centres vertically.
                innerTextField()
            }
        }
    }
}
