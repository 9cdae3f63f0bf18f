/*
 * Draws a labelled, read-only single-choice field with a menu of the given strings, and reports
 * the chosen string through onSelectedItem. Remembered local state holds three things, all set on
 * first composition: the shown value, the menu's open flag and a copy of the SelectState. The
 * caller's expandedState and errorText drive the red border and the message under the field. In
 * the disabled state the field is inert and shows only the placeholder; in any other state a tap
 * toggles the menu. Picking an item updates the shown value, clears expandedState, closes the menu
 * and then calls back.
 */
package com.callarix.custom_elements.components.select

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.focusable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.material3.DropdownMenuItem
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ExposedDropdownMenuBox
import androidx.compose.material3.ExposedDropdownMenuDefaults
import androidx.compose.material3.MenuAnchorType
import androidx.compose.material3.Text
import androidx.compose.material3.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.VisualTransformation

import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens

/**
 * selectedIndex and selectState are only read when this composable first enters composition, so
 * passing other values later changes neither the shown value nor the styling. The error look needs
 * both isError, which defaults to true, and expandedState to be true.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun Jet2Select(
    modifier: Modifier = Modifier,
    selectedIndex: Int?=null,
    label: String,
    isError: Boolean = true,
    placeholder: String,
    items: List<String> = listOf(),
    required: Boolean = false,
    errorText: MutableState<String?> = remember { mutableStateOf(null) },
    expandedState: MutableState<Boolean> =  remember { mutableStateOf(false) },
    onSelectedItem: (String) -> Unit,
    selectState: SelectState = SelectState.DefaultState,
    onFocusChanged: (FocusState) -> kotlin.Unit = {},
) {
    // Gives long-press haptic feedback both when the menu is toggled and when an item is picked.
    val haptics = LocalHapticFeedback.current

    // Only this flag opens and closes the menu. expandedState is separate: this code reads it for
    // the error look and sets it to false after a pick.
    val dropdownExpanded = remember{
        mutableStateOf(false)
    }
    val selectedValue = remember{
        // An index outside the list, or a null index, leaves nothing selected. For example, with
        // items ["A", "B"], index 1 starts on "B", while index 5 or null starts empty.
        val sel = if(items.isNotEmpty() && selectedIndex != null && items.indices.contains(selectedIndex)) items.get(selectedIndex) else null
        mutableStateOf<String?>(sel)
    }
    val source = remember {
        MutableInteractionSource()
    }

    // Holds a copy of selectState. The branch choice, border width, border colour and background
    // below all read this copy.
    val state = remember { mutableStateOf(selectState) }
    // Accessibility description of the whole select: label, selection state and, when shown, the error text
    var contentDescription = label
    // A disabled state takes precedence whether or not a value is picked. With label "City", an
    // enabled empty field reads "City Value Unselected ", a disabled field reads "City Value
    // Disable", and a pick of "Paris" reads "City Paris Selected".
    if(selectedValue.value == null && state.value != SelectState.DisableState){
        contentDescription = "$label Value Unselected "
    }else if(state.value == SelectState.DisableState){
        contentDescription = "$label Value Disable"
    }else{
        contentDescription =  "$label ${selectedValue.value} Selected"
    }
    // The error text is appended after a space only while nothing is selected and both
    // expandedState and isError are true. A pick therefore drops the error from the description.
    contentDescription = if (selectedValue.value == null && expandedState.value && isError){
        "$contentDescription ${errorText.value}"
    }else{
        contentDescription
    }
    // Puts the combined description on the outer column and makes the column focusable, so the
    // whole select can be reached as one element.
    var modifier = modifier.semantics {
         this.contentDescription = contentDescription
    }.focusable()

    Column(
        modifier = modifier, verticalArrangement = Arrangement.Top, horizontalAlignment = Alignment.Start
    ) {
        // The label is always shown above the field, whatever the state.
        Jet2Text(
            text = label,
            modifier = Modifier.semantics{this.contentDescription = label},
            style = LocalTypography.current.title5.copy(
                fontFamily = FontFamily(Font(R.font.open_sans_semibold))
            ),
            color = ColorTokens.slateDark,
        )
        Spacer(modifier = Modifier.height(Jet2Spacing.SMALL.value))
        // In the disabled state, onExpandedChange ignores taps and no menu is attached.
        // dropdownExpanded therefore stays false, and the trailing arrow keeps its closed form.
        if (state.value == SelectState.DisableState) {
            ExposedDropdownMenuBox(
                expanded = dropdownExpanded.value,
                onExpandedChange = {}) {
                // The value is always empty, so only the placeholder shows, with "*" added when
                // required. Border and background colours come from the disabled SelectState.
                BasicTextField(
                     modifier = Modifier
                        .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .border(
                            width = state.value.selectBorderWidth,
                            color = state.value.selectBorderColor,
                            shape = LocalShapes.current.normal
                        )
                        .background(
                            color = state.value.selectBackgroundColor,
                            shape = LocalShapes.current.normal
                        )
                        .onFocusChanged {},
                    readOnly = true,
                    value = "",
                    onValueChange = {},
                    enabled = false,
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.DecorationBox(
                            value = "",
                            innerTextField = innerTextField,
                            enabled = false,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = source,
                            placeholder = { Text(if (required) "$placeholder*" else placeholder) },
                            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = dropdownExpanded.value) },
                        )
                    }
                )


            }
        } else {
            // Each tap on the anchor gives haptic feedback and flips dropdownExpanded, which opens
            // the menu if it is closed and closes it if it is open.
            ExposedDropdownMenuBox(
                expanded = dropdownExpanded.value,
                onExpandedChange = {
                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                    if (state.value != SelectState.DisableState) dropdownExpanded.value = !dropdownExpanded.value
                },

            ) {
                // The border turns red while expandedState and isError are both true; otherwise it
                // uses the state's colour. The field shows the selected string, or an empty value
                // so that the placeholder appears, for example "Choose*" when required is set and
                // placeholder is "Choose".
                BasicTextField(
                    modifier = Modifier
                        .menuAnchor(MenuAnchorType.PrimaryNotEditable)
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .border(
                            width = state.value.selectBorderWidth,
                            shape = LocalShapes.current.normal,
                            color = if (expandedState.value && isError) ColorTokens.redBase else state.value.selectBorderColor
                        )
                        .onFocusChanged {
                            // Focus changes are passed on to the caller's onFocusChanged.
                            if (state.value != SelectState.DisableState) onFocusChanged(it)
                        }
                        .semantics { this.contentDescription = selectedValue.value ?: "" }
                        .focusable(),
                    readOnly = true,
                    value = selectedValue.value?:"",
                    onValueChange = {
                        selectedValue.value = it
                    },
                    enabled = if (state.value == SelectState.DisableState) false else true,
                    singleLine = true,
                    decorationBox = { innerTextField ->
                        TextFieldDefaults.DecorationBox(
                            value = selectedValue.value ?: "",
                            innerTextField = innerTextField,
                            enabled = true,
                            singleLine = true,
                            visualTransformation = VisualTransformation.None,
                            interactionSource = source,
                            placeholder = { Text(if (required) "$placeholder*" else placeholder) },
                            trailingIcon = { ExposedDropdownMenuDefaults.TrailingIcon(expanded = dropdownExpanded.value) },
                        )
                    }
                )
                if (state.value != SelectState.DisableState)
                    // The menu closes on an outside tap through onDismissRequest. The selection
                    // and expandedState stay unchanged.
                    ExposedDropdownMenu(
                        expanded = dropdownExpanded.value,
                        onDismissRequest = { dropdownExpanded.value = false },
                        modifier = Modifier.background(ColorTokens.white)
                    ) {
                        // Builds one entry per string, so an empty list opens an empty menu. A
                        // click runs its steps in order: feedback, then the new shown value, then
                        // expandedState set to false (which hides the error), then the menu
                        // closed, and only then onSelectedItem with the chosen string.
                        items.forEach { item ->
                            DropdownMenuItem(
                                text = { Text(item) },
                                onClick = {
                                    haptics.performHapticFeedback(HapticFeedbackType.LongPress)
                                    selectedValue.value = item
                                    expandedState.value = false
                                    dropdownExpanded.value = false
                                    onSelectedItem(item)
                                }
                            )
                        }
                    }

            }
        }
        // This spacer is always present, so the gap below the field stays the same whether or not
        // the error text follows.
        Spacer(modifier = Modifier.height(Jet2Spacing.SMALL.value))

        // Shows the error message while expandedState and isError are true. A null errorText gives
        // empty text, and picking an item hides the message.
        if (expandedState.value && isError) {
            Jet2Text(
                text = errorText.value?:"",
                modifier = Modifier.semantics{this.contentDescription = errorText.value ?:""},
                style = LocalTypography.current.bodyNormal.copy(
                    fontFamily = FontFamily(Font(R.font.open_sans_regular))
                ),
                color = ColorTokens.redBase,
            )
        }
    }


}
