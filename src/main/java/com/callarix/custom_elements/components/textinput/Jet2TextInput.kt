/*
 * Draws a labelled single-line input in Compose that is either an editable BasicTextField or a
 * read-only text that opens Android date and time picker dialogs. Jet2TextInput works out the
 * keyboard options, visual transformation, border and background from InputType and InputState. It
 * also merges label, helper, value or placeholder, and error text into one content description on
 * the outer Column. For DATE, TIME and DATE_TIME it hands off to DateTimePickerText, which keeps
 * the chosen text in remembered state, reports it on every composition through updatedValue, and
 * lets the picker listeners change that state. The caller owns the text: value comes in and edits
 * go out through onValueChange.
 */
package com.callarix.custom_elements.components.textinput

import android.app.DatePickerDialog
import android.app.TimePickerDialog
import android.content.DialogInterface
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.FocusState
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import com.callarix.custom_elements.R
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalShapes
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import unnamed.DatePickerListener
import unnamed.DialogClickListener
import unnamed.DatePickerCancelListener
import unnamed.TimePickerListener
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale

/**
 * @param value Value shown in this Jet2TextInput Field
 * @param onValueChange lambda to return refreshed value when this Jet2TextInput Field text is set
 * @param modifier Modifier for the Input. You can pass here the default width/height etc basis the input type
 * @param label You can pass Label for this text field
 * @param helperText You can pass Helper text/hint for this text field. This helper text is shown above the input field
 * @param placeholder placeholder to show in the input field
 * @param type one of the [InputType] here.
 *
 * @param options to pass additional options
 * @param actions to pass additional actions as defined under [KeyboardActions]
 * @param transformation to pass on the additional transformation that this input supports.
 * @param state this attribute corresponds to whether the composable input is default, error or disabled.
 * @param errorText You can pass required error text to render under the composable input only if [state] is [InputState.Error]
 * @param interactionSource to pass on the default interaction state of the composable input
 * @param style to pass on the generic Text style/TextStyle
 * @param shape to override the drawing shape for this input(i.e. border shape)
 * @param focusRequester optional [FocusRequester] attached to the input field
 */
@Suppress("LongMethod")
@Composable
fun Jet2TextInput(
    value: String,
    onValueChange: (textInput: String) -> Unit,
    modifier: Modifier = Modifier.fillMaxWidth(),
    label: String? = null,
    helperText: String? = null,
    placeholder: String? = null,
    type: InputType = InputType.TEXT,
    options: KeyboardOptions = KeyboardOptions.Default,
    actions: KeyboardActions = KeyboardActions.Default,
    transformation: VisualTransformation = VisualTransformation.None,
    state: InputState = InputState.Default,
    errorText: String? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    style: TextStyle = LocalTypography.current.bodyNormal,
    shape: Shape = LocalShapes.current.normal,
    focusRequester: FocusRequester? = null,
    dateFormat: String = "dd MMM yyyy",
    timeFormat: String = "hh:mm a",
    dateTimeFormat: String = "dd MMM yyyy hh:mm a",
    contentDescription: String? = null,
    onFocusChanged: (focusState: FocusState) -> Unit = FocusStateNoOp.NO_OP,
    onPickerFocusChanged: (isFocused: Boolean) -> Unit = BooleanNoOp.NO_OP,
) {

    val context = LocalContext.current
    // Focus is read from the same interaction source that BasicTextField receives, so the border
    // below redraws when the field gains or loses focus; the picker branch never gets this source,
    // so it is never focused here.
    val focused = interactionSource.collectIsFocusedAsState()

    // URL and SEARCH replace the caller's options entirely; every other type keeps the caller's
    // options and only swaps in the keyboardType that keyboardType(type) returns.
    val keyBoardOptions: KeyboardOptions = when (type) {
        InputType.URL -> KeyboardOptions.forURL()
        InputType.SEARCH -> KeyboardOptions.forSearch()
        else -> options.copy(
            keyboardType = keyboardType(type)
        )
    }

    // Both password types always mask the text and ignore the transformation parameter.
    val textVisualTransformation = if (type == InputType.PASSWORD || type == InputType.NUMERIC_PASSWORD) {
        PasswordVisualTransformation()
    } else {
        transformation
    }

    // Focus widens the border from 1.dp to 2.dp in every state, including Error and Disabled.
    val borderModifier = Modifier.border(
        width = if (focused.value) 2.dp else 1.dp,
        color = when {
            // Branches are tried in order. Blue needs both focus and Default, so a focused Error
            // field falls through to red and gets a 2.dp red border; an unfocused Default field
            // ends in the slate fallback.
            focused.value && state == InputState.Default -> ColorTokens.blueBase
            state == InputState.Error -> ColorTokens.redBase
            state == InputState.Disabled -> ColorTokens.stoneBase
            else -> ColorTokens.slateLight
        },
        shape = shape,
    )

    // Keyed on state, so the colour is only recomputed when the state changes; the stone shade for
    // Disabled matches the picker text's disabled background.
    val backgroundColor = remember(state) {
        when (state) {
            InputState.Disabled -> ColorTokens.stoneLight
            else -> ColorTokens.white
        }
    }

    // Holds the text reported back by the picker. It feeds the merged content description.
    var tempInput by remember { mutableStateOf("") }
    // Nulls are dropped and the remaining parts are joined with single spaces. For the three
    // picker types, the picker's reported text wins once it is non-empty; otherwise the
    // placeholder only appears while value is empty. Passwords speak a fixed resource string
    // instead of their value. An empty value is not null, so it still adds an empty part, and
    // errorText is added whenever it is non-null, whatever the state. Example: label "Name", no
    // helper, value "Bob", no override and no error gives "Name Bob".
    var contentDesc = listOfNotNull(
        label,
        helperText,
        if ((type == InputType.DATE || type == InputType.TIME || type == InputType.DATE_TIME) && tempInput.isNotEmpty()) {
            tempInput
        } else {
            if (value.isEmpty()) placeholder else null
        },
        if (type == InputType.PASSWORD || type == InputType.NUMERIC_PASSWORD) {
            context.getString(R.string.secured_text)
        } else {
            contentDescription ?: value
        },
        errorText,
    ).joinToString(" ")
    // mergeDescendants makes the column one accessibility node that carries contentDesc. The
    // label, helper and error texts clear their own semantics, so they are not read twice.
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {
                this.contentDescription = contentDesc
            },
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Label and helper are only drawn when non-empty, but a non-null empty string still
        // reaches contentDesc as an empty part.
        if (!label.isNullOrEmpty()) {
            Jet2Text(
                text = label,
                modifier = Modifier
                    .padding(bottom = Jet2Spacing.SMALL.value)
                    .clearAndSetSemantics({}),
                style = LocalTypography.current.bodyNormal.copy(
                    fontFamily = FontFamily(
                        Font(
                            R.font.open_sans_semibold,
                        ),
                    ),
                ),
                color = ColorTokens.slateDark,
            )
        }
        if (!helperText.isNullOrEmpty()) {
            Jet2Text(
                text = helperText,
                modifier = Modifier
                    .padding(bottom = Jet2Spacing.SMALL.value)
                    .clearAndSetSemantics({}),
                style = LocalTypography.current.bodyNormal.copy(
                    fontFamily = FontFamily(
                        Font(
                            R.font.open_sans_regular,
                        ),
                    ),
                ),
                color = ColorTokens.slateBase,
            )
        }

        //readonly
        if (type == InputType.DATE || type == InputType.TIME || type == InputType.DATE_TIME) {
            // The value, or the placeholder while it is empty, serves as the picker's starting
            // text. The chosen text comes back through updatedValue into tempInput and onValueChange.
            DateTimePickerText(
                initialValue = value.ifEmpty { placeholder },
                mode = type,
                dateFormat = dateFormat,
                timeFormat = timeFormat,
                dateTimeFormat = dateTimeFormat,
                updatedValue = { updatedValue ->
                    tempInput = updatedValue
                    if (updatedValue != value.ifEmpty { placeholder.orEmpty() }) onValueChange(updatedValue)
                },
                onFocusChanged = onPickerFocusChanged,
                state = state,
            )
        } else {
            // Editable branch; it is disabled only in InputState.Disabled, so an Error field stays
            // editable. The background is painted with the shape before the border is drawn, and
            // the focus requester is attached only when one is passed. style.merge lets the
            // specified attributes of the argument win, so the fixed colour and font family
            // override those of the caller's style.
            BasicTextField(
                modifier = Modifier
                    .fillMaxWidth()
                    .background(backgroundColor, shape)
                    .then(
                        other = if (focusRequester != null) Modifier
                            .focusRequester(focusRequester) else Modifier,
                    )
                    .then(borderModifier)
                    .semantics { this.contentDescription = contentDescription ?: value }
                    .onFocusChanged(onFocusChanged),
                value = value,
                onValueChange = onValueChange,
                enabled = !(state == InputState.Disabled),
                textStyle = style.merge(
                    LocalTypography.current.bodyNormal.copy(
                        color = ColorTokens.slateDarkActive,
                        fontFamily = FontFamily(
                            Font(R.font.open_sans_regular),
                        ),
                    ),
                ),
                keyboardOptions = keyBoardOptions,
                keyboardActions = actions,
                singleLine = true,
                visualTransformation = textVisualTransformation,
                interactionSource = interactionSource,
                decorationBox = { innerTextField ->
                    Box(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = 14.dp, vertical = 12.dp),
                        contentAlignment = Alignment.CenterStart,
                    ) {
                        // The placeholder sits in the same Box as the editable text and only shows
                        // while value is empty; it switches to a stone colour when disabled.
                        if (value.isEmpty() && placeholder != null) {
                            Jet2Text(
                                text = placeholder,
                                style = LocalTypography.current.bodyNormal.copy(
                                    fontFamily = FontFamily(
                                        Font(R.font.open_sans_regular),
                                    ),
                                ),
                                color = if (state != InputState.Disabled) {
                                    ColorTokens.slateLight
                                } else {
                                    ColorTokens.stoneDark
                                },
                            )
                        }
                        // Called last so the editable text and cursor draw on top of the
                        // placeholder; a decorationBox must call innerTextField exactly once for
                        // the field to appear.
                        innerTextField()
                    }
                },
            )
        }

        // The visible error row needs both Error state and non-null text; its own semantics are
        // cleared because the text is already part of contentDesc.
        if (state == InputState.Error && errorText != null) {
            Row(
                modifier = Modifier.padding(top = Jet2Spacing.SMALL.value),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.CenterVertically,
            ) {
                Jet2Text(
                    text = errorText,
                    modifier = Modifier.clearAndSetSemantics({}),
                    style = LocalTypography.current.bodyNormal.copy(
                        fontFamily = FontFamily(
                            Font(R.font.open_sans_regular),
                        ),
                    ),
                    color = ColorTokens.redBase,
                )
            }
        }
    }
}

// Read-only text that opens date and/or time picker dialogs when clicked, unless disabled.
@Composable
fun DateTimePickerText(
    mode: InputType,
    modifier: Modifier = Modifier,
    initialValue: String?,
    dateFormat: String,
    timeFormat: String,
    dateTimeFormat: String,
    updatedValue: (updatedValue: String) -> Unit,
    onFocusChanged: (isFocused: Boolean) -> Unit,
    state: InputState = InputState.Default,
) {
    val context = LocalContext.current
    // The calendar and both flags are remembered per call site, so each dialog opens on the
    // calendar's current fields, and the same calendar object goes to both listeners.
    val calendar: Calendar = remember { Calendar.getInstance() }
    // Seeded only on first composition from initialValue, with null becoming an empty string.
    // Later changes to initialValue do not reset it, so after that only the listeners change the
    // shown text.
    val selectedDate = remember { mutableStateOf(initialValue.orEmpty()) }
    val showDatePicker = remember { mutableStateOf(false) }
    val showTimePicker = remember { mutableStateOf(false) }

    // Runs on every composition, and because selectedDate is state, a listener writing to it
    // triggers a recomposition that reports the new text. Example: with an empty value and
    // placeholder "Pick", the first call reports "Pick"; Jet2TextInput stores it in tempInput but
    // does not pass it to onValueChange, because it equals the placeholder.
    updatedValue(selectedDate.value)

    // Remembered without keys, so each formatter keeps the pattern and default locale of the first
    // composition. The date formatter goes to the date listener; the time and date-time formatters
    // go to the time listener, which can tell DATE_TIME from TIME through mode.
    val dateFormatter = remember { SimpleDateFormat(dateFormat, Locale.getDefault()) }
    val timeFormatter = remember { SimpleDateFormat(timeFormat, Locale.getDefault()) }
    val dateTimeFormatter = remember { SimpleDateFormat(dateTimeFormat, Locale.getDefault()) }

    // The dialog is built and shown once when the flag is set, and the flag is then cleared, so a
    // recomposition shows no second dialog and a later tap opens it again. The listener receives
    // both flags and the calendar.
    if (showDatePicker.value) {
        // MONTH is zero-based in Calendar, which is also what DatePickerDialog expects, so the
        // value is passed on unchanged. The negative button is replaced so that its label comes
        // from R.string.cancel_cta.
        DatePickerDialog(
            context,
            DatePickerListener(calendar, mode, dateFormatter, selectedDate, showTimePicker, showDatePicker),
            calendar.get(Calendar.YEAR),
            calendar.get(Calendar.MONTH),
            calendar.get(Calendar.DAY_OF_MONTH),
        ).also {
            it.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                context.getText(R.string.cancel_cta),
                DatePickerCancelListener { dialog, _ ->
                    dialog.cancel()
                    showDatePicker.value = false
                },
            )
        }.show()
        showDatePicker.value = false
    }

    if (showTimePicker.value) {
        // The final false asks for a 12-hour clock, in line with the default hh:mm a pattern. Hour
        // and minute come from the shared calendar, which the date listener also receives in
        // DATE_TIME mode.
        TimePickerDialog(
            context,
            TimePickerListener(calendar, mode, timeFormatter, dateTimeFormatter, selectedDate, showTimePicker),
            calendar.get(Calendar.HOUR_OF_DAY),
            calendar.get(Calendar.MINUTE),
            false,
        ).also {
            // Cancelling resets the time flag in the same way the date dialog's cancel handler
            // resets the date flag.
            it.setButton(
                DialogInterface.BUTTON_NEGATIVE,
                context.getText(R.string.cancel_cta),
                DialogClickListener { dialog, _ ->
                    dialog.cancel()
                    showTimePicker.value = false
                },
            )
        }.show()
        showTimePicker.value = false
    }
    // The shown text is always selectedDate, never the caller's value directly. Border and
    // background follow state like the editable field, but the border stays 1.dp because this text
    // does not track focus.
    Jet2Text(
        text = selectedDate.value,
        modifier = modifier
            .border(
                width = 1.dp,
                color = when (state) {
                    InputState.Error -> ColorTokens.redBase
                    InputState.Disabled -> ColorTokens.stoneBase
                    else -> ColorTokens.slateLight
                },
                shape = LocalShapes.current.normal,
            )
            .background(if (state == InputState.Disabled) ColorTokens.stoneLight else ColorTokens.white, LocalShapes.current.normal)
            .padding(all = Jet2Spacing.MEDIUM.value)
            .clickable(enabled = state != InputState.Disabled, onClick = {
                when (mode) {
                    // DATE_TIME opens the date dialog first, and its listener is handed
                    // showTimePicker; TIME opens only the time dialog, and any other type sets no
                    // flag.
                    InputType.DATE -> { showDatePicker.value = true }
                    InputType.TIME -> showTimePicker.value = true
                    InputType.DATE_TIME -> showDatePicker.value = true
                    else -> {}
                }
                (if (showDatePicker.value || showTimePicker.value) {
                    // After a click in one of the three picker modes a flag is true, so true is
                    // reported; any other mode reports false. A disabled field ignores clicks, so
                    // it reports nothing.
                    onFocusChanged(true)
                } else {
                    onFocusChanged(false)
                })
            }),
        style = LocalTypography.current.bodyNormal.copy(
            fontFamily = FontFamily(Font(R.font.open_sans_regular)),
        ),
        color = ColorTokens.slateDarkActive,
    )
}

/**
 * Uri keyboard with a Go action; Jet2TextInput uses it for InputType.URL instead of the caller's
 * options.
 */
fun KeyboardOptions.Companion.forURL(): KeyboardOptions {
    return KeyboardOptions(keyboardType = KeyboardType.Uri, imeAction = ImeAction.Go)
}

/**
 * Plain text keyboard with a Search action; Jet2TextInput uses it for InputType.SEARCH instead of
 * the caller's options.
 */
fun KeyboardOptions.Companion.forSearch(): KeyboardOptions {
    return KeyboardOptions(keyboardType = KeyboardType.Text, imeAction = ImeAction.Search)
}
