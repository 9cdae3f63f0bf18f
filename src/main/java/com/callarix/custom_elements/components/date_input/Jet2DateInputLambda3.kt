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

object Jet2DateInputLambda3 {
    @Composable
    operator fun invoke(
        innerTextField: @Composable () -> Unit
    ) {
        // The row insets its content by DP14 horizontally and DP12 vertically, with children laid
        // out from the start edge.
        Row(
            modifier = Modifier.padding(start = DimenTokens.DP14, top = DimenTokens.DP12, end = DimenTokens.DP14, bottom = DimenTokens.DP12),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // weight(1f) lets this only child fill the row's remaining width, so the text area
            // spans the field instead of shrinking.
            Box(
                modifier = Modifier.weight(1f),
                contentAlignment = Alignment.TopStart
            ) {
                // The given content is emitted once inside the box, aligned top-start, and
                // vertically centred through the row's alignment.
                innerTextField()
            }
        }
    }
}
