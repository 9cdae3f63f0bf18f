package com.callarix.custom_elements.components.tags

import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.FilterChip
import androidx.compose.material3.FilterChipDefaults
import androidx.compose.material3.Icon
import androidx.compose.material3.InputChip
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.role
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.foundation.LocalTypography

/**
 * Composable function to create a Jet2Tag UI component.
 *
 * @param tagType The type of tag (Selectable or Removable).
 * @param id The unique identifier for the tag.
 * @param text The text to be displayed on the tag.
 * @param selected Whether the tag is initially selected (default is false).
 * @param leadingIcon Optional leading icon for the tag.
 * @param onClick Callback function to handle click events on the tag.
 * @param tagColorStyle Style configuration for the tag.
 */
@Composable
fun Jet2Tag(
    tagType: TagType,
    id: Int,
    text: String,
    selected: Boolean = false,
    leadingIcon: ImageVector? = null,
    onClick: (id: Int, text: String, checked: Boolean) -> Unit,
     tagColorStyle: TagColorStyle
    ) {
    // Any tag type other than these two renders nothing.
    when (tagType) {
        TagType.Selectable -> selectableTag(
            id = id,
            text = text,
            selected = selected,
            style = LocalTypography.current.bodyNormalSemiBold,
            leadingIcon = leadingIcon,
            tagColorStyle = tagColorStyle,
            onSelectedChange = onClick
        )
        // Passing null for removeIcon selects the default cross icon in removableTag.
        TagType.Removable -> removableTag(
            id = id,
            text = text,
            style = LocalTypography.current.bodyNormalSemiBold,
            removeIcon = null,
            leadingIcon = leadingIcon,
            tagColorStyle = tagColorStyle,
            onRemove = onClick
        )
        else -> {}
    }
}

/**
 * Composable function to create a removable tag.
 *
 * @param id The unique identifier for the tag.
 * @param text The text to be displayed on the tag.
 * @param style The text style for the tag.
 * @param leadingIcon Optional leading icon for the tag.
 * @param removeIcon Optional remove icon for the tag.
 * @param onRemove Callback function to handle remove events on the tag.
 * @param tagColorStyle Style configuration for the tag.
 */
@Composable
fun removableTag(
    id: Int,
    text: String,
    style: TextStyle,
    leadingIcon: ImageVector? = null,
    removeIcon: @Composable (() -> Unit)? = null,
    onRemove: (id: Int, text: String, isSelected: Boolean) -> Unit,
    tagColorStyle: TagColorStyle
) {
    // Nothing here ever sets this to true, and both container colours below are the same, so the
    // chip looks the same throughout.
    val selected = remember { mutableStateOf(false) }
    val haptic = LocalHapticFeedback.current
    val contentDesc = stringResource(R.string.talkback_tags_remove, text)

    // A tap anywhere on the chip, not only on the cross, counts as a removal, and the callback
    // always receives true as its third argument.
    InputChip(
        selected = selected.value,
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            onRemove(id, text, true)
        },
        label = {
            Jet2Text(
                text = text,
                style = style,
                color = tagColorStyle.selectedLabelColor
            )
        },
        modifier = Modifier
            .padding(end = 12.dp)
            .clearAndSetSemantics {
                // clearAndSetSemantics drops the semantics of the label and icons, so TalkBack
                // announces only this button role and description.
                role = Role.Button
                contentDescription = contentDesc
            },
        leadingIcon = {
            leadingIcon?.let {
                Icon(
                    imageVector = it,
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    tint = tagColorStyle.selectedLabelColor
                )
            }
        },
        trailingIcon = removeIcon ?: {
            // Tinted with the label colour so the cross matches the text on the selected container
            // colour.
            Icon(
                imageVector = ImageVector.vectorResource(R.drawable.ic_cross),
                contentDescription = "",
                modifier = Modifier.size(16.dp),
                tint = tagColorStyle.selectedLabelColor
            )
        },
        shape = LocalShapes.current.normal,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = tagColorStyle.selectedContainerColor,
            selectedContainerColor = tagColorStyle.selectedContainerColor
        ),
        border = null
    )
}

/**
 * Composable function to create a selectable tag.
 *
 * @param id The unique identifier for the tag.
 * @param text The text to be displayed on the tag.
 * @param selected Whether the tag is initially selected (default is false).
 * @param style The text style for the tag.
 * @param leadingIcon Optional leading icon for the tag.
 * @param onSelectedChange Callback function to handle selection changes on the tag.
 * @param tagColorStyle Style configuration for the tag.
 */
@Composable
fun selectableTag(
    id: Int,
    text: String,
    selected: Boolean = false,
    style: TextStyle,
    leadingIcon: ImageVector? = null,
    onSelectedChange: (id: Int, text: String, isSelected: Boolean) -> Unit,
    tagColorStyle: TagColorStyle
) {
    // Only the first value of selected seeds this state; with no key on remember, a later change
    // to the parameter is ignored and the chip keeps its own toggled value.
    val isSelected = remember { mutableStateOf(selected) }
    val haptic = LocalHapticFeedback.current
    // Choosing the string at composition means the announcement changes only after the state flip
    // recomposes the chip.
    val contentDesc =
        if (isSelected.value)
            stringResource(R.string.talkback_tags_selected, text)
        else
            stringResource(R.string.talkback_tags_unselected, text)
    // From here selected is the current state value, shadowing the parameter, so the chip follows
    // taps rather than the caller's argument.
    val selected = isSelected.value

    FilterChip(
        selected = selected,
        onClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            isSelected.value = !isSelected.value
            onSelectedChange(id, text, isSelected.value)
        },
        label = {
            Jet2Text(
                text = text,
                style = style,
                color = tagColorStyle.getLabelColor(isSelected.value)
            )
        },
        modifier = Modifier
            .padding(end = 12.dp)
            .clearAndSetSemantics {
                // No role is set here, so only the description is announced; it is rebuilt on each
                // recomposition and so tracks the toggled state.
                contentDescription = contentDesc
            },
        leadingIcon = {
            leadingIcon?.let {
                Icon(
                    imageVector = it,
                    contentDescription = "",
                    modifier = Modifier.size(16.dp),
                    tint = tagColorStyle.getLabelColor(
                        isSelected.value
                    )
                )
            }
        },
        trailingIcon = null,
        shape = LocalShapes.current.normal,
        colors = FilterChipDefaults.filterChipColors(
            containerColor = tagColorStyle.getContainerColor(isSelected.value),
            selectedContainerColor = tagColorStyle.selectedContainerColor
        ),
        border = null
    )
}
