/*
 * Draws the visible body of a select: a padded, full-width row holding either a grey hint or the
 * caller's inner text field, then a weighted spacer, then a chevron icon at the end. The selected
 * value and the expanded flag are MutableState objects shared with the caller. The chevron's
 * rotation, label and click handler all work from that one isExpandedState. The chevron has its
 * own semantics, focus target and click handling, uses the caller's interaction source, and shows
 * the local indication only when isIndicationEnabled is true.
 */
package com.callarix.custom_elements.components.select

import androidx.compose.foundation.LocalIndication
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens

/**
 * Implementation of the actual display components for a Select.
 */
private class SelectDecorationBox(
    private val hintText: String,
    private val interactionSource: MutableInteractionSource,
    private val isIndicationEnabled: Boolean,
    private val selectedValueState: MutableState<String?>,
    private val isExpandedState: MutableState<Boolean>
) :
    @Composable
    (innerTextField: @Composable () -> Unit) -> Unit {
    /**
     * Both states are read during composition, so any change to the selected value or the expanded
     * flag recomposes this box and updates the hint and the chevron.
     */
    @Composable
    override fun invoke(innerTextField: @Composable () -> Unit) {
        // Start arrangement plus the weighted spacer further down keeps the hint or value on the
        // left and pushes the chevron to the right edge.
        Row(
            modifier = Modifier
                .padding(
                    start = DimenTokens.DP14,
                    end = DimenTokens.DP14,
                    top = DimenTokens.DP12,
                    bottom = DimenTokens.DP12
                )
                .fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // If we haven't selected a value, show the hint as text
            if (selectedValueState.value == null) {
                // Only null counts as nothing selected, so an empty string still shows the inner
                // field rather than the hint. The hint's semantics block is remembered by hintText
                // and is rebuilt only when the hint changes.
                Jet2Text(
                    hintText,
                    Modifier.semantics(
                        mergeDescendants = false,
                        properties = remember(hintText) { SelectDescriptionSemantics(hintText) }
                    ),
                    style = localTypography.current.bodyNormal.copy(
                        fontFamily = FontFamily(Font(R.font.open_sans_regular))
                    ),
                    color = ColorTokens.slateLight
                )
            } else {
                // Otherwise, emit the default box that shows the selected value
                innerTextField()
            }

            // Add a spacer that always has a weight > 0 to blanket the remaining text field space
            // and push the chevron to the right
            Spacer(Modifier.weight(1f))

            // The label names what a click would do, and it also keys the remembered chevron
            // semantics, so flipping the state rebuilds that block. The icon turns to -90 degrees
            // when expanded and 90 when collapsed. The click handler is remembered without a key,
            // so one instance lasts across recompositions.
            val expandText = if (isExpandedState.value) {
                stringResource(R.string.collapse_dropdown)
            } else {
                stringResource(R.string.expand_dropdown)
            }

            // The chevron carries its own semantics, focus and click handling.
            Icon(
                painter = painterResource(id = R.drawable.icon_chevron),
                contentDescription = expandText,
                modifier = Modifier
                    .size(DimenTokens.DP16)
                    .rotate(
                        degrees = if (isExpandedState.value) -90f else 90f
                    )
                    .semantics(
                        mergeDescendants = false,
                        properties = remember(expandText) { SelectContentSemantics(expandText) }
                    )
                    .focusable()
                    .clickable(
                        interactionSource = interactionSource,
                        indication = if (isIndicationEnabled) LocalIndication.current else null,
                        onClick = remember { ChevronClickHandler(isExpandedState) }
                    ),
                tint = ColorTokens.slateLight
            )
        }
    }
}
