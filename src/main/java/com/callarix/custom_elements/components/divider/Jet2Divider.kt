/*
 * Draws a full-width horizontal rule with an optional label in the middle, taking line and label
 * colors from a DividerType. Two dividers with equal weight flank the label inside a Row, so the
 * lines share the leftover width equally.
 */
package com.callarix.custom_elements.components.divider

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material3.HorizontalDivider
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography

@Composable
fun Jet2Divider(
    text: String? = null,
    type : DividerType  = DividerType.DefaultDivider,
    thickness: Dp = 1.dp
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = thickness,
            color = type.dividerColor
        )

        // Null text places nothing between the dividers, so the two halves meet as one continuous
        // line.
        text?.let {
            Jet2Text(
                text = it,
                modifier = Modifier.padding(horizontal = Jet2Spacing.MEDIUM.value),
                style = LocalTypography.current.bodySmall,
                color = type.labelColor
            )
        }

        HorizontalDivider(
            modifier = Modifier.weight(1f),
            thickness = thickness,
            color = type.dividerColor
        )
    }
}
