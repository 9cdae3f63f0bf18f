/*
 * Lays out the visible select field as a padded row holding either the label or the selected
 * value, plus a chevron that opens and closes the menu. The row reads the shared selectedItem and
 * expanded states. A selection made in DropdownMenuItems switches the row from label to value.
 * Tapping the chevron flips expanded, which rotates it and swaps its accessibility text.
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
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.custom_elements.tokens.DimenTokens

/**
 * Decoration of the select field: shows the label while nothing is selected,
 * otherwise the inner text field, followed by a chevron that toggles the menu.
 */
@Composable
internal fun SelectFieldRow(
    innerTextField: @Composable () -> Unit,
    label: String,
    interactionSource: MutableInteractionSource,
    indicationEnabled: Boolean,
    selectedItem: MutableState<String?>,
    expanded: MutableState<Boolean>,
    haptics: HapticFeedback,
) {
    // Because padding comes before fillMaxWidth in the chain, the row takes the full width and its
    // content is inset by 14 dp horizontally and 12 dp vertically.
    Row(
        modifier =
            Modifier
                .padding(
                    start = DimenTokens.DP14,
                    top = DimenTokens.DP12,
                    end = DimenTokens.DP14,
                    bottom = DimenTokens.DP12,
                ).fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // A null selection means nothing has been chosen yet. Any non-null string, including an
        // empty one, switches the row to the inner text field.
        if (selectedItem.value == null) {
            // The placeholder carries its own text as its content description and uses the lighter
            // slate colour, unlike the menu entries.
            Jet2Text(
                text = label,
                modifier =
                    Modifier.semantics(
                        mergeDescendants = false,
                        properties = remember(label) { SemanticsDescription(label) },
                    ),
                style =
                    LocalTypography.current.bodyNormal.copy(
                        fontFamily = FontFamily(Font(R.font.open_sans_regular)),
                    ),
                color = ColorTokens.slateLight,
            )
        } else {
            // The inner text field is shown only once a value is selected.
            innerTextField()
        }
        // The weighted spacer takes up all the leftover width, which pins the chevron to the end
        // of the row.
        Spacer(Modifier.weight(1f))

        // The description follows the expanded state: when the menu is closed it offers to expand,
        // and when open it offers to collapse.
        val chevronDescription =
            if (expanded.value) {
                stringResource(R.string.collapse_dropdown)
            } else {
                stringResource(R.string.expand_dropdown)
            }
        // The icon is drawn at 16 dp. It is rotated 90 degrees when collapsed and -90 degrees when
        // expanded, so it turns a half turn on each toggle.
        Icon(
            painter = painterResource(R.drawable.icon_chevron),
            contentDescription = chevronDescription,
            modifier =
                Modifier
                    .then(
                        Modifier
                            .size(DimenTokens.DP16)
                            .rotate(if (expanded.value) -90f else 90f)
                            .clearAndSetSemantics { },
                    ).clickable(
                        interactionSource = interactionSource,
                        indication = if (indicationEnabled) LocalIndication.current else null,
                        onClick = {
                            haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                            expanded.value = !expanded.value
                        },
                    ).semantics(
                        mergeDescendants = false,
                        properties = remember(chevronDescription) { SemanticsDescription(chevronDescription) },
                    ).focusable(),
            tint = ColorTokens.slateLight,
        )
    }
}
