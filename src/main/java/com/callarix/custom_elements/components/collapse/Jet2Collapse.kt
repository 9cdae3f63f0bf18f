/*
 * Builds a collapsible section with a tappable header row, a title and a rotating chevron, then
 * content that slides open beneath it and an optional divider. Jet2Collapse owns the open or
 * closed state and passes it down to CollapseHeader. The header's click flips that state and then
 * reports the new value to the caller.
 */
package com.callarix.custom_elements.components.collapse

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.animateContentSize
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.expandVertically
import androidx.compose.animation.shrinkVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.icon.Jet2Icon
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens

@Composable
fun Jet2Collapse(
    title: String,
    expanded: Boolean = false,
    showDivider: Boolean = false,
    content: @Composable () -> Unit,
    onToggle: (Boolean) -> Unit
) {
    // The expanded argument only seeds this state on first composition. Because remember has no
    // key, later changes to that argument are ignored.
    val expandedState = remember { mutableStateOf(expanded) }
    Column(
        modifier = Modifier
            .animateContentSize(animationSpec = tween(100))
    ) {
        // The lambda ignores the Boolean the header passes and flips the local state first, so
        // onToggle gets the new value: starting collapsed, one tap sends true.
        CollapseHeader(
            title = title,
            expanded = expandedState.value,
            onToggle = {
                expandedState.value = !expandedState.value
                onToggle(expandedState.value)
            }
        )

        // Entry and exit both anchor at the top and last 100 ms, matching the column's size
        // animation, so the section grows and shrinks downward in step.
        AnimatedVisibility(
            visible = expandedState.value,
            enter = expandVertically(animationSpec = tween(100), expandFrom = Alignment.Top),
            exit = shrinkVertically(animationSpec = tween(100), shrinkTowards = Alignment.Top)
        ) {
            Column(
                modifier = Modifier.padding(vertical = 12.dp)
            ) {
                content()
            }
        }
        if (showDivider) {
            Jet2Divider()
        }
    }
}

@Composable
fun CollapseHeader(title: String, expanded: Boolean, onToggle: (Boolean) -> Unit) {
    // The chevron turns to 180 degrees when expanded and back to 0 when collapsed.
    val rotation by animateFloatAsState(targetValue = if (expanded) 180f else 0f, label = "")
    val expandedDesc = stringResource(id = R.string.expanded)
    val collapsedDesc = stringResource(id = R.string.collapsed)
    // The whole row is the tap target, with no ripple. clearAndSetSemantics drops the text and
    // icon semantics, so accessibility services read one combined label.
    Row(
        modifier = Modifier
            .background(Color.Transparent)
            .clickable(interactionSource = null, indication = null) { onToggle(expanded) }
            .padding(vertical = 12.dp)
            .clearAndSetSemantics {
                contentDescription = "$title ${if (expanded) expandedDesc else collapsedDesc}"
            },
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the title all the width the icon leaves, which keeps the chevron at the
        // far end.
        Jet2Text(
            text = title,
            modifier = Modifier
                .weight(1f)
                .padding(end = 8.dp),
            style = LocalTypography.current.bodyNormalSemiBold.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                textAlign = TextAlign.Start
            ),
            color = ColorTokens.slateDark
        )
        // The description is null because the row's label already states expanded or collapsed.
        Jet2Icon(
            painter = painterResource(R.drawable.icon_chevron_down),
            contentDescription = null,
            modifier = Modifier
                .graphicsLayer { rotationZ = rotation }
                .padding(2.dp),
        )
    }
}
