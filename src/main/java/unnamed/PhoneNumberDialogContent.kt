/*
 * Draws the body of a bottom-sheet dialog for editing phone numbers: a top bar, an optional error
 * alert, explanatory text, then either a single number input or the saved number list with an "add
 * another" form, and a bottom save row when one applies. The caller owns every MutableState passed
 * in; this code only reads them or hands them to the change, focus and submission handlers, which
 * update them. Layout is chosen from three flags imported from compose_utils. isPhoneNumberValid
 * is rewritten on every composition from the view model's list, while isAddAnotherNumber and
 * isPhoneListFull are only read here. Typing goes to handlePhoneNumberChange, and saving goes to
 * one of two submission handlers depending on whether a first number or an extra one is being
 * added.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.checkbox.Jet2Checkbox
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.custom_elements.components.textinput.InputType
import com.callarix.custom_elements.components.textinput.Jet2TextInput
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBar
import com.callarix.holidays.ui_myjet2_account.compose_ui.PhoneNumberList
import com.callarix.holidays.ui_myjet2_account.compose_ui.AddAnotherPhoneNumber
import com.callarix.holidays.ui_myjet2_account.compose_utils.isAddAnotherNumber
import com.callarix.holidays.ui_myjet2_account.compose_utils.isPhoneListFull
import com.callarix.holidays.ui_myjet2_account.compose_utils.isPhoneNumberValid
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

import java.util.Locale

/**
 * Stateless apart from the shared top-level flag it writes. Recomposes whenever any passed
 * MutableState or the view model's phoneNumberList changes, because all of them are read during
 * composition.
 */
@Composable
internal fun PhoneNumberDialogContent(
    phoneNumberSection: PhoneNumberSection?,
    onDismiss: (String) -> Unit,
    onBackClick: (String) -> Unit,
    analyticsData: PersonalDetailsAnalyticsData,
    viewModel: PersonalDetailsViewModel,
    scrollState: ScrollState,
    isDialogVisibleState: MutableState<Boolean>,
    errorMessageState: MutableState<String?>,
    phoneNumberTextState: MutableState<String?>,
    helperTextState: MutableState<String?>,
    isErrorState: MutableState<Boolean>,
    context: Context,
    onNumberChanged: (String) -> Unit,
    isPrimaryNumberState: MutableState<Boolean>,
    focusManager: FocusManager,
    hapticFeedback: HapticFeedback,
    onSaveClicked: (String) -> Unit
) {
    // One padding value, 24dp on all four sides, for the content column in both of its modifier
    // variants.
    val innerPadding = PaddingValues(horizontal = 24.dp, vertical = 24.dp)
    // The outer column stacks the top bar, the content column, the divider and the save row in
    // that order. When the content column takes the weight, the last two sit at the bottom.
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // Analytics name of the modal, derived from the section heading
        val modalName = "${
            phoneNumberSection?.phoneNumberHeading?.lowercase(Locale.ROOT)?.replace(" ", "_")
        }_modal"

        // If the section is null or has no heading, the title falls back to the string resource.
        // modalName still follows the template, and a null heading is printed as "null", giving
        // "null_modal"; a heading "Phone Number" gives "phone_number_modal".
        BottomSheetTopBar(
            title = phoneNumberSection?.phoneNumberHeading ?: stringResource(id = R.string.phone_number),
            baseFontSizePx = ResourceUtils.pixelToSp(16f),
            onDismiss = { onDismiss(it) },
            modalName = modalName,
            onBackClick = onBackClick,
            analyticsData = analyticsData,
        )

        // Set here during composition, so anything else that reads this top-level flag sees the
        // state of the last composition. It is true when the list holds at least one entry and
        // false for a null or empty list.
        isPhoneNumberValid = !viewModel.phoneNumberList.value.isNullOrEmpty()
        // A local copy so the modifier below decides from the value just computed.
        val phoneNumberValid = isPhoneNumberValid
        // With saved numbers shown and no add form open, the column wraps its content and nothing
        // follows it. Otherwise weight(1f) lets it fill the space left above the divider and save
        // row, and it scrolls inside that space.
        val modifier = if (phoneNumberValid && !isAddAnotherNumber)
            Modifier.padding(innerPadding)
                .verticalScroll(scrollState)
        else
            Modifier.padding(innerPadding)
                .weight(1.0f)
                .verticalScroll(scrollState)

        // All inner content shares the caller's scrollState, so scroll position survives
        // recomposition for as long as the caller keeps that state.
        Column(
            modifier = modifier,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // The alert needs both the visibility flag and a non-null message. A message left over
            // from before stays hidden once the dialog flag is false.
            if (isDialogVisibleState.value && errorMessageState.value != null) {

                Jet2Alert(
                    null,
                    errorMessageState.value ?: stringResource(id = R.string.error_occurred),
                    type = AlertType.CriticalAlert
                )
                // 16dp gap only when the alert is drawn, so the text starts at the top padding
                // otherwise.
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The section's plain text wins, and the default string resource is used only when the
            // section, its sub-text or the plaintext is null.
            val subText = phoneNumberSection?.phoneNumberSubText?.plaintext
                ?: stringResource(id = R.string.default_number_for_emergencies)
            Jet2Text(subText,
                textStyle = LocalTypography.current.bodyLarge,
                color = ColorTokens.SlateBase,
                modifier = Modifier.semantics {
                    // Screen readers announce the same string that is drawn, including the
                    // fallback.
                    contentDescription = subText
                })
            // Fixed 24dp gap before either the input or the list.
            Spacer(modifier = Modifier.height(24.dp))

            // Second read of the flag. The same composition set it above, so it agrees with
            // phoneNumberValid.
            val isPhnNumValidCheck = isPhoneNumberValid
            // No saved numbers: a lone input for the first number, saved through
            // handlePhoneNumberSubmission further down.
            if (!isPhnNumValidCheck) {
                // The placeholder is the phone_number resource, a space, then the current text. A
                // null text becomes an empty string through orEmpty, leaving the resource text and
                // a trailing space.
                Jet2TextInput(
                    value = phoneNumberTextState.value,
                    onValueChange = { textFieldValue ->
                        handlePhoneNumberChange(
                            phoneNumberTextState,
                            textFieldValue,
                            context,
                            viewModel,
                            phoneNumberSection,
                            isErrorState,
                            helperTextState,
                            analyticsData,
                            modalName,
                            onNumberChanged
                        )
                    },
                    label = phoneNumberSection?.phoneNumberLabel ?: stringResource(id = R.string.phone_number),
                    type = InputType.PHONE,
                    state = if (isErrorState.value) InputState.Error else InputState.Default,
                    helperText = helperTextState.value,
                    placeholder = stringResource(R.string.phone_number) + " " + phoneNumberTextState.value.orEmpty(),
                    onFocus = {
                        handleFocus(
                            helperTextState,
                            analyticsData,
                            phoneNumberSection,
                            modalName,
                            onNumberChanged
                        )
                    }
                )
            } else {
                // Saved numbers exist: the list is always shown, and the add controls depend on
                // the two flags below.
                PhoneNumberList(
                    viewModel,
                    phoneNumberSection,
                    onNumberChanged,
                    analyticsData
                )
                // When the list is full, no add entry, input or checkbox is drawn, only the list.
                if (!isPhoneListFull) {
                    // 12dp separates the list from the add controls whenever those controls
                    // appear.
                    Spacer(modifier = Modifier.height(12.dp))
                    // isAddAnotherNumber picks between the add entry alone and the add entry
                    // followed by the full input form.
                    if (!isAddAnotherNumber) {
                        // Collapsed state, with the same arguments as the expanded branch, so the
                        // entry looks the same in both.
                        AddAnotherPhoneNumber(
                            phoneNumberSection,
                            analyticsData,
                            onNumberChanged
                        )
                    } else {
                        // Expanded state: the entry stays visible above the new input.
                        AddAnotherPhoneNumber(
                            phoneNumberSection,
                            analyticsData,
                            onNumberChanged
                        )
                        // 16dp before the input, and again before the checkbox further down.
                        Spacer(modifier = Modifier.height(16.dp))
                        // Same wiring as the first-number input except for focus, which goes to
                        // handlePhoneNumberFocus instead of handleFocus. Typed text lands in the
                        // same phoneNumberTextState and error states.
                        Jet2TextInput(
                            value = phoneNumberTextState.value,
                            onValueChange = { textFieldValue ->
                                handlePhoneNumberChange(
                                    phoneNumberTextState,
                                    textFieldValue,
                                    context,
                                    viewModel,
                                    phoneNumberSection,
                                    isErrorState,
                                    helperTextState,
                                    analyticsData,
                                    modalName,
                                    onNumberChanged
                                )
                            },
                            label = phoneNumberSection?.phoneNumberLabel
                                ?: stringResource(R.string.phone_number),
                            type = InputType.PHONE,
                            state = if (isErrorState.value) InputState.Error else InputState.Default,
                            helperText = helperTextState.value,
                            placeholder =
                            stringResource(R.string.phone_number)
                                    + " " + phoneNumberTextState.value.orEmpty(),
                            onFocus = {
                                handlePhoneNumberFocus(
                                    helperTextState,
                                    analyticsData,
                                    phoneNumberSection,
                                    modalName,
                                    onNumberChanged
                                )
                            },
                        )
                        // Gap between the input and the primary-number checkbox.
                        Spacer(modifier = Modifier.height(16.dp))
                        // The checkbox only writes isPrimaryNumberState. The caller's state keeps
                        // the value, and the submission handler below receives it.
                        Jet2Checkbox(
                            onCheckedChange = { isPrimaryNumberState.value = it },
                            checked = isPrimaryNumberState.value,
                            label = phoneNumberSection?.primaryNumberCheckboxLabel
                                ?: stringResource(R.string.primary_number)
                        )

                    }
                }
            }
        }
        // True exactly when a save row follows, either no saved numbers or the add form open, so
        // the divider always sits directly above a save button.
        if (!(isPhoneNumberValid && !isAddAnotherNumber)) {
            // Divider outside the padded column, so it spans the full width.
            Jet2Divider()
        }

        // First-number case: save always appears, whatever the input holds.
        if (!isPhoneNumberValid) {
            // Only top, end and bottom padding are set. The start edge has none, and the spacer
            // below fills it anyway.
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(
                        top = 16.dp,
                        end = 24.dp,
                        bottom = 16.dp
                    ),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top
            ) {
                // The weighted spacer takes all free width, pushing the button to the end edge.
                Spacer(
                    modifier = Modifier.weight(1f)
                )

                // handlePhoneNumberSubmission receives the text, error and helper states plus the
                // focus manager and haptics, so it can report validation and dismiss the keyboard.
                // The label and content description share the same fallback.
                Jet2Button(
                    onClick = {
                        handlePhoneNumberSubmission(
                            phoneNumberTextState,
                            viewModel,
                            focusManager,
                            hapticFeedback,
                            isErrorState,
                            helperTextState,
                            analyticsData,
                            onSaveClicked,
                            isPrimaryNumberState,
                            context,
                            phoneNumberSection
                        )
                    },
                    label = phoneNumberSection?.saveButtonLabel ?: stringResource(R.string.save),
                    type = ButtonType.Primary,
                    state = ButtonState.None,
                    contentDescription = phoneNumberSection?.saveButtonLabel
                        ?: stringResource(R.string.save),

                )

            }
        } else {
            // With saved numbers, a save row appears only while the add form is open. With the
            // form closed the sheet ends after the list.
            if (isAddAnotherNumber) {
                // Same row layout as the first-number save row, so the button sits in the same
                // place.
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(
                            top = 16.dp,
                            end = 24.dp,
                            bottom = 16.dp
                        ),
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // Pushes the button to the end edge, as in the row above.
                    Spacer(
                        modifier = Modifier.weight(1f)
                    )


                    // Takes the same arguments as the first-number save but calls
                    // handlePhone2NumberSubmission. That handler receives isPrimaryNumberState as
                    // set by the checkbox in this form.
                    Jet2Button(
                        onClick = {
                            handlePhone2NumberSubmission(
                                phoneNumberTextState,
                                viewModel,
                                focusManager,
                                hapticFeedback,
                                isErrorState,
                                helperTextState,
                                analyticsData,
                                onSaveClicked,
                                isPrimaryNumberState,
                                context,
                                phoneNumberSection
                            )
                        },
                        label = phoneNumberSection?.saveButtonLabel ?: stringResource(R.string.save),
                        type = ButtonType.Primary,
                        state = ButtonState.None,
                        contentDescription = phoneNumberSection?.saveButtonLabel
                            ?: stringResource(R.string.save),
                    )
                }
            }
        }
    }
}
