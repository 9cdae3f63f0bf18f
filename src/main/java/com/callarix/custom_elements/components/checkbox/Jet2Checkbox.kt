/*
 * Draws a styled checkbox, with an optional title, subtitle and error line, for a checked state
 * the caller owns. The box's border and fill animate toward colours picked from the checked,
 * enabled and error flags. One spoken description is built from the texts and the state and set on
 * the outer Column, which merges its descendants' semantics. The Column, the title Row and the box
 * each run the same click action: a long-press haptic, then onCheckedChange with the negated
 * current value.
 */
package com.callarix.custom_elements.components.checkbox

import androidx.compose.animation.animateColorAsState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.selection.selectable
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.Check
import androidx.compose.material3.Icon
import androidx.compose.material3.ripple
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.localShapes
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens

/**
 * Stateless: it never flips checked itself, so the caller must feed the new value from
 * onCheckedChange back in as checked, or the box will not change.
 */
@Composable
fun Jet2Checkbox(
    checked: Boolean,
    onCheckedChange: (Boolean) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isError: Boolean = false,
    errorText: String? = null,
    size: Dp = 20.dp,
    title: String? = null,
    subtitle: String? = null,
) {
    // Read here only to resolve the accessibility strings from resources.
    val context = LocalContext.current
    // Remembered so that the ripple state survives recomposition; only the Row's selectable uses
    // it.
    val interactionSource = remember { MutableInteractionSource() }

    // Branch order sets priority, so checked wins over disabled and error: checked=true with
    // enabled=false still gives blueBaseHover. The error red shows only on an unchecked, enabled
    // box.
    val borderColor by animateColorAsState(
        targetValue = when {
            checked -> ColorTokens.blueBaseHover
            !enabled -> ColorTokens.stoneBase
            isError -> ColorTokens.redBase
            else -> ColorTokens.slateLight
        },
        label = "",
    )

    // The error flag plays no part in the fill. The box is either blueBaseHover when checked,
    // stoneLight when disabled, or white.
    val backgroundColor by animateColorAsState(
        targetValue = when {
            checked -> ColorTokens.blueBaseHover
            !enabled -> ColorTokens.stoneLight
            else -> Color.White
        },
        label = "",
    )

    // listOfNotNull drops a null title, subtitle or errorText, and the rest are joined with single
    // spaces. For example, title "Terms" with both other texts null and unchecked gives "Terms",
    // then the checkbox_accessibility_text string, then the unSelected string. errorText is added
    // whenever it is non-null, even when isError is false.
    val contentDescription = listOfNotNull(
        title,
        context.getString(R.string.checkbox_accessibility_text),
        subtitle,
        errorText,
        context.getString(if (checked) R.string.selected else R.string.unSelected),
    ).joinToString(" ")
    val haptic = LocalHapticFeedback.current

    // Because it has mergeDescendants and its own clickable, a tap anywhere in the block,
    // including the subtitle or error line, toggles the value when enabled.
    Column(
        modifier = modifier.semantics(mergeDescendants = true) {
            this.contentDescription = contentDescription
        }.then(
            Modifier.clickable(
                enabled = enabled,
                onClick = {
                    haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                    onCheckedChange(!checked)
                },
            ),
        ),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Holds the Checkbox role and the bounded ripple; its 2.dp padding surrounds both the box
        // and the title.
        Row(
            modifier = Modifier
                .clearAndSetSemantics {} // the Column carries the merged semantics
                .selectable(
                    selected = checked,
                    interactionSource = interactionSource,
                    indication = ripple(bounded = true),
                    enabled = enabled,
                    role = Role.Checkbox,
                    onClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        onCheckedChange(!checked)
                    },
                ).padding(2.dp),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The same small shape clips the fill and outlines the 1.dp border, so the corners of
            // both match.
            Box(
                modifier = Modifier
                    .size(size)
                    .clip(localShapes.current.small)
                    .background(color = backgroundColor)
                    .border(width = 1.dp, color = borderColor, shape = localShapes.current.small)
                    .clickable(
                        enabled = enabled,
                        onClick = {
                            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                            onCheckedChange(!checked)
                        },
                    ).then(
                        if (isError) {
                            // Sets error semantics only when isError is true; a null errorText
                            // becomes an empty message.
                            Modifier.semantics(mergeDescendants = false) {
                                error(errorText ?: "")
                            }
                        } else {
                            Modifier
                        },
                    ),
                contentAlignment = Alignment.Center,
            ) {
                // Drawn only when checked; its size is 60% of the box, so the default 20.dp box
                // gives a 12.dp tick.
                if (checked) {
                    Icon(
                        imageVector = Icons.Default.Check,
                        contentDescription = "Checked",
                        modifier = Modifier.size(size * 0.6f),
                        tint = ColorTokens.white,
                    )
                }
            }
            // Rendered inside the Row beside the box, so tapping the title also triggers the
            // selectable.
            if (title != null) {
                val textStyle = localTypography.current.bodyNormal
                    .copy(
                        fontFamily = FontFamily(Font(R.font.open_sans_semibold)),
                        textAlign = TextAlign.Start,
                    )
                Jet2Text(
                    modifier = Modifier.padding(start = Jet2Spacing.MEDIUM.value),
                    text = title,
                    style = textStyle,
                    color = ColorTokens.slateDark,
                )
            }
        }
        // Placed below the Row at a fixed 28.dp start inset that does not follow the size
        // parameter.
        if (subtitle != null) {
            val textStyle = localTypography.current.bodySmall
                .copy(
                    fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    textAlign = TextAlign.Start,
                )
            Jet2Text(
                modifier = Modifier
                    .padding(start = 28.dp)
                    .clearAndSetSemantics {},
                text = subtitle,
                color = ColorTokens.slateBase,
                style = textStyle,
            )
        }
        // Shown only when isError is true, using errorText or an empty line when errorText is
        // null; its own semantics are cleared because the text is already part of the Column's
        // description.
        if (isError) {
            val textStyle = localTypography.current.bodyNormal
                .copy(
                    fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    textAlign = TextAlign.Start,
                )
            Jet2Text(
                modifier = Modifier
                    .clearAndSetSemantics {}
                    .padding(top = Jet2Spacing.SMALL.value),
                text = errorText ?: "",
                color = ColorTokens.redBase,
                style = textStyle,
            )
        }
    }
}
