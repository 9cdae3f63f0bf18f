/*
 * Draws a single circular radio indicator, plus a group that lays options out in a row or a
 * column, tracks which option is picked and reports each pick to the caller. The group keeps its
 * own selection in remembered state. It seeds that state from the first option flagged isSelected
 * whenever the option list key changes, and compares options by id. Each option row is the click
 * target and carries one merged accessibility description, while the indicator inside it gets no
 * click handler of its own. When showError is set, every indicator takes the error border and a
 * red message appears below the options.
 */
package com.callarix.custom_elements.components.radiogroup

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.disabled
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens

import unnamed.Jet2Spacer

/**
 * A customizable [Jet2RadioButton] component.
 *
 * @param selected Boolean: Selected state.
 * @param modifier [Modifier]: Modifier for the container.
 * @param error Boolean: Whether the radio button is in error state.
 * @param selectedColor [Color]: Color when selected.
 * @param disabledBorderColor [Color]: Border color when disabled.
 * @param borderColor [Color]: Border color when enabled and not in error state.
 * @param errorBorderColor [Color]: Border color when enabled and in error state.
 * @param enabled Boolean: Whether the radio button is enabled.
 * @param onClick [Unit]: Optional click callback to be triggered when radio button is clicked.
 */
@Composable
fun Jet2RadioButton(
    selected: Boolean,
    modifier: Modifier = Modifier,
    error: Boolean = false,
    selectedColor: Color = ColorTokens.blueBase,
    disabledBorderColor: Color = ColorTokens.stoneBase,
    borderColor: Color = ColorTokens.slateLight,
    errorBorderColor: Color = ColorTokens.redBase,
    enabled: Boolean = true,
    onClick: (() -> Unit)? = null
) {
    // A click handler is attached only when the button is enabled and has one. A disabled button
    // is exposed as disabled to accessibility services.
    val radioModifier = if (enabled && onClick != null) {
        // Passing onClick makes the 20dp box the touch target; the group below always passes null,
        // so it never takes this path.
        Modifier.clickable(onClick = onClick)
    } else if (!enabled) {
        Modifier.semantics { disabled() }
    } else {
        Modifier
    }
    // The caller's modifier comes first, then the 20dp size, then the click or disabled modifier,
    // so any click area matches the 20dp circle.
    Box(
        modifier = modifier
            .size(20.dp)
            .then(radioModifier),
        contentAlignment = Alignment.Center
    ) {
        // Disabled wins over error: with enabled false and error true, the border uses
        // disabledBorderColor. The fill below ignores enabled, so a disabled selected button still
        // fills with selectedColor.
        val actualBorderColor = when {
            !enabled -> disabledBorderColor
            error -> errorBorderColor
            else -> borderColor
        }
        // matchParentSize makes this layer follow the 20dp box without taking part in its
        // measurement; the 1dp border is drawn over a selectedColor fill when selected, or a
        // transparent one otherwise.
        Box(
            modifier = Modifier
                .matchParentSize()
                .border(1.dp, actualBorderColor, CircleShape)
                .background(
                    color = if (selected) selectedColor else Color.Transparent,
                    shape = CircleShape,
                )
        )
        // The 8dp white dot is centered by the parent's contentAlignment, leaving a ring of the
        // fill color (20 − 8) / 2 = 6dp wide around it.
        if (selected) {
            Box(
                modifier = Modifier
                    .size(8.dp)
                    .background(color = Color.White, shape = CircleShape)
            )
        }
    }
}

/**
 * A customizable [Jet2RadioButtonGroup] component.
 *
 * @param listOfOptions List<RadioOptionModel>: List of radio options.
 * @param errorMessage String: Mandatory error message string.
 * @param modifier [Modifier]: Modifier for the container.
 * @param orientation [RadioButtonOrientation]: Orientation (vertical/horizontal) for the radio items.
 * @param showError Boolean: Whether to show an error message.
 * @param label String: Label for the radio button group.
 * @param selectedColor [Color]: Color when selected.
 * @param borderColor [Color]: Border color when not in error state.
 * @param disabledBorderColor [Color]: Color when border with disabled.
 * @param errorBorderColor [Color]: Color when error.
 * @param onSelectionChange [Unit]: Callback to be triggered when selection changes.
 */
@Composable
fun Jet2RadioButtonGroup(
    listOfOptions: List<RadioOptionModel>,
    errorMessage: String,
    modifier: Modifier = Modifier,
    orientation: RadioButtonOrientation = RadioButtonOrientation.Horizontal,
    showError: Boolean = false,
    label: String = "",
    selectedColor: Color = ColorTokens.blueBase,
    borderColor: Color = ColorTokens.slateLight,
    disabledBorderColor: Color = ColorTokens.stoneBase,
    errorBorderColor: Color = ColorTokens.redBase,
    onSelectionChange: (RadioOptionModel?) -> Unit
) {
    // Read here in composition because the click lambdas below are not composable and cannot read
    // a composition local themselves.
    val haptic = LocalHapticFeedback.current

    // Starts as null, so on the first composition no option is drawn as selected until the effect
    // below runs. Because the selection lives here and not in the options, a click changes the
    // look even if the caller never updates listOfOptions.
    val selectedOption = remember { mutableStateOf<RadioOptionModel?>(null) }
    // Update selectedOption whenever listOfOptions changes

    LaunchedEffect(listOfOptions) {
        // Runs again only when listOfOptions is not equal to the previous key, and then overwrites
        // any earlier click with the flagged option. If no option is flagged, or the list is
        // empty, the selection becomes null; if two are flagged, the first one wins.
        selectedOption.value = listOfOptions.firstOrNull { it.isSelected }
    }
    // Only Horizontal gets a Row of options; every other orientation value falls to the column
    // layout in the else branch.
    when (orientation) {
        RadioButtonOrientation.Horizontal -> {
            // The outer Column stacks the row of options above the optional error message and
            // takes the caller's modifier.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // spacedBy adds 8dp between option rows, for example two gaps totalling 16dp for
                // three options.
                Row(
                    horizontalArrangement = Arrangement.spacedBy(8.dp),
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    listOfOptions.forEachIndexed { index, option ->
                        Row(
                            modifier = Modifier
                                .clickable {
                                    // State is set before the callback, so the clicked option
                                    // shows as selected even if onSelectionChange ignores it.
                                    // Clicking the option that is already selected still calls the
                                    // callback and the haptic again with that same option.
                                    selectedOption.value = option
                                    onSelectionChange(option)
                                    haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                                }
                                .semantics(mergeDescendants = true) {
                                    // Example: label "Do you agree?" with option "Yes" selected
                                    // gives "Do you agree?: radiogroup: Yes, selected". With the
                                    // default empty label, the text starts with ": radiogroup:".
                                    this.contentDescription =
                                        "${label}: radiogroup: ${option.label}, ${if (selectedOption.value?.id == option.id) "selected" else "not selected"}"
                                },
                            horizontalArrangement = Arrangement.Start,
                            verticalAlignment = Alignment.CenterVertically
                        ) {
                            // onClick is null so the row above is the only click target. The
                            // button stays enabled in semantics because enabled stays true.
                            Jet2RadioButton(
                                selected = selectedOption.value?.id == option.id,
                                error = showError,
                                selectedColor = selectedColor,
                                disabledBorderColor = disabledBorderColor,
                                borderColor = borderColor,
                                errorBorderColor = errorBorderColor,
                                onClick = null
                            )
                            // clearAndSetSemantics removes the label's own text from
                            // accessibility, so the merged row reads only the description built
                            // above and does not say the option label twice.
                            Jet2Text(
                                text = option.label,
                                modifier = Modifier
                                    .padding(start = 8.dp)
                                    .clearAndSetSemantics {},
                                style = LocalTypography.current.bodyNormalSemiBold.copy(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight.SemiBold,
                                    fontFamily = FontFamily(Font(R.font.open_sans_regular))
                                ),
                                color = ColorTokens.slateDark,
                                overflow = TextOverflow.Ellipsis,
                                maxLines = 1
                            )
                        }
                        if (orientation == RadioButtonOrientation.Vertical && index < listOfOptions.size - 1) {
                            Jet2Spacer(Jet2Spacing.MEDIUM, Modifier)
                        }
                    }
                }
                // The message sits below the whole row of options. The same showError flag has
                // already switched every indicator border to errorBorderColor.
                if (showError) {
                    ErrorMessage(errorMessage)
                }
            }
        }

        else -> {
            // Options stack top to bottom here, with the same per-row click, semantics and
            // indicator setup as the horizontal branch.
            Column(
                modifier = modifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                listOfOptions.forEachIndexed { index, option ->
                    Row(
                        modifier = Modifier
                            .clickable {
                                // Same order as the horizontal branch: local state first, then the
                                // callback, then the haptic tick. The callback always receives a
                                // non-null option here, even though its type allows null.
                                selectedOption.value = option
                                onSelectionChange(option)
                                haptic.performHapticFeedback(HapticFeedbackType.TextHandleMove)
                            }
                            .semantics(mergeDescendants = true) {
                                // The selected or not selected word comes from the current
                                // selection state, so it changes after a click in the same way the
                                // drawn indicator does.
                                this.contentDescription =
                                    "${label}: radiogroup: ${option.label}, ${if (selectedOption.value?.id == option.id) "selected" else "not selected"}"
                            },
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        Jet2RadioButton(
                            selected = selectedOption.value?.id == option.id,
                            error = showError,
                            selectedColor = selectedColor,
                            disabledBorderColor = disabledBorderColor,
                            borderColor = borderColor,
                            errorBorderColor = errorBorderColor,
                            onClick = null
                        )
                        Jet2Text(
                            text = option.label,
                            modifier = Modifier
                                .padding(start = 8.dp)
                                .clearAndSetSemantics {},
                            style = LocalTypography.current.bodyNormalSemiBold.copy(
                                fontSize = 14.sp,
                                fontWeight = FontWeight.SemiBold,
                                fontFamily = FontFamily(Font(R.font.open_sans_regular))
                            ),
                            color = ColorTokens.slateDark,
                            overflow = TextOverflow.Ellipsis,
                            maxLines = 1
                        )
                    }
                    // Spacers go only between items: with three options, index 0 and index 1 each
                    // get one and index 2 gets none, giving two gaps of Jet2Spacing.MEDIUM.
                    if (orientation == RadioButtonOrientation.Vertical && index < listOfOptions.size - 1) {
                        Jet2Spacer(Jet2Spacing.MEDIUM, Modifier)
                    }
                }
                if (showError) {
                    ErrorMessage(errorMessage)
                }
            }
        }
    }
}

/**
 * Red error line placed 8dp below the options; its contentDescription repeats the same text, so
 * accessibility reads exactly the message shown.
 */
@Composable
private fun ErrorMessage(errorMessage: String) {
    Jet2Text(
        text = errorMessage,
        modifier = Modifier
            .padding(top = 8.dp)
            .semantics { contentDescription = errorMessage },
        style = LocalTypography.current.bodyNormal.copy(
            fontSize = 14.sp,
            fontWeight = FontWeight.Normal,
            fontFamily = FontFamily(Font(R.font.open_sans_regular))
        ),
        color = ColorTokens.redBase
    )
}

@Composable
private fun Preview_RadioGroup_Horizontal() {
    // Two options, neither flagged isSelected, so the row starts with nothing selected and no
    // error shown.
    Jet2RadioButtonGroup(
        listOfOptions = listOf(
            RadioOptionModel(label = "Yes", id = "1", isSelected = false),
            RadioOptionModel(label = "No", id = "2", isSelected = false)
        ),
        errorMessage = "This is required field",
        orientation = RadioButtonOrientation.Horizontal,
        showError = false,
        label = "Do you agree?",
        onSelectionChange = {}
    )
}

@Composable
private fun Preview_RadioGroup_Vertical() {
    // Three options in a column: the spacer rule adds two gaps, and again nothing starts selected.
    Jet2RadioButtonGroup(
        listOfOptions = listOf(
            RadioOptionModel(label = "One", id = "1", isSelected = false),
            RadioOptionModel(label = "Two", id = "2", isSelected = false),
            RadioOptionModel(label = "Three", id = "3", isSelected = false)
        ),
        errorMessage = "This is required field",
        orientation = RadioButtonOrientation.Vertical,
        showError = false,
        label = "Select a number",
        onSelectionChange = {}
    )
}
