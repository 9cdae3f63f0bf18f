/*
 * Wraps a Material 3 Card with a fixed look: the large Jet2 shape, a 1dp stone-colored border and
 * a white container. The caller's content goes into a Column aligned to the top and start, inset
 * by the padding argument.
 */
package com.callarix.custom_elements.components.cards

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CornerBasedShape
import androidx.compose.material3.Card
import androidx.compose.material3.CardColors
import androidx.compose.material3.CardDefaults
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.foundation.Jet2Shapes
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens

/**
 * onClick defaults to a no-op lambda, and padding defaults to 0.dp, which leaves content flush
 * against the border.
 */
@Composable
fun Jet2Card(
    onClick: () -> Unit = {},
    padding: Dp = 0.dp,
    content: @Composable () -> Unit
) {
    // Builds a new Jet2Shapes instance instead of reading LocalShapes.current, so shapes supplied
    // through that composition local do not affect this card.
    val shape: CornerBasedShape = Jet2Shapes().large
    val borderStroke: BorderStroke? =
        BorderStroke(
            width = DimenTokens.DP1,
            color = ColorTokens.stoneBase
        )
    val cardColors: CardColors =
        CardDefaults.cardColors(containerColor = ColorTokens.white)
    Card(
        onClick = onClick,
        shape = shape,
        colors = cardColors,
        border = borderStroke
    ) {
        // The padding is applied inside the Card, so the border and shape enclose the padded area.
        Column(
            modifier = Modifier.padding(padding),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Children emitted by content stack vertically in the order they are called.
            content()
        }
    }
}
