/*
 * Renders the bottom-sheet content for editing a person's title, first name and last name, with a
 * save row below a scrolling form. Every piece of form state lives in MutableState holders passed
 * in by the caller, so this function writes the edits, error flags and messages straight into
 * them. Each keystroke is filtered, stored, checked with the view model's name validation and
 * reported to analytics helpers, together with a modal type derived from the section heading. Save
 * checks the first name and then the last name, moving focus to the first field that fails. Only
 * when both pass does it call onSaveClick and log the save.
 */
package unnamed

import android.content.Context
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.error
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.personal_details.NameSection
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.select.Jet2Select
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.custom_elements.components.textinput.Jet2TextInput
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBar
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import java.util.ArrayList

/**
 * The caller must supply at least two focus requesters: index 0 is bound to the first-name box and
 * index 1 to the last-name box. selectedOptionIndex is kept 1-based. The on* lambdas receive the
 * flags that the top bar and the save button pass to them.
 */
@Composable
 fun NameDialogContent(
    nameSection: NameSection?,
    onBackClick: (Boolean) -> Unit,
    onCloseClick: (Boolean) -> Unit,
    analyticsData: PersonalDetailsAnalyticsData,
    showAPIFailure: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    selectedOptionIndex: MutableState<Int?>,
    items: List<String>,
    onChangeOptionIndex: (Int?) -> Unit,
    focusRequesters: ArrayList<FocusRequester>,
    hint: MutableState<String?>,
    supportText: MutableState<String?>,
    firstName: MutableState<String>,
    enableError: MutableState<Boolean>,
    context: Context,
    viewModel: PersonalDetailsViewModel,
    lastName: MutableState<String>,
    enableError_last_name: MutableState<Boolean>,
    focusManager: FocusManager,
    hapticFeedback: HapticFeedback,
    onSaveClick: (Boolean) -> Unit
) {
    // The outer column stacks the top bar, the scrolling form, a divider and the save row, and
    // takes 98% of the available height.
    Column(
        modifier = Modifier
            .fillMaxHeight(0.98f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {
        // Lowercases the heading and turns spaces into underscores, so "Full Name" becomes
        // "full_name_modal". When the heading or the section is null, Kotlin's nullable string
        // concatenation yields "null_modal". The same value is sent with every analytics call
        // below.
        val modalType = nameSection?.nameHeading?.lowercase()?.replace(" ",
            "_") + "_modal"

        // Falls back to the literal "Name" as the title when the section has no heading. The back
        // and close callbacks are forwarded unchanged.
        BottomSheetTopBar(
            text = nameSection?.nameHeading ?: "Name",
            fontSize = ResourceUtils.pixelToSp(16f),
            onBackClick = { onBackClick(it) },
            modalType = modalType,
            onCloseClick = onCloseClick,
            analyticsData = analyticsData
        )
        // weight(1f) gives this scrolling form the space left between the top bar and the save
        // row. Long content therefore scrolls here and does not push the button off screen.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxHeight(0.98f)
                .padding(PaddingValues(horizontal = 24.dp, vertical = 24.dp))
                .weight(1f)
            ,
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // The critical alert appears only while the caller has flagged an API failure and also
            // holds a message. Clearing either state hides it on the next recomposition.
            if (showAPIFailure.value && errorMessage.value != null) {
                Jet2Alert(
                    headerText = null,
                    bodyText = errorMessage.value ?: stringResource(id = R.string.error_occurred),
                    type = AlertType.CriticalAlert
                )
                // Keeps a 16dp gap between the alert and the dropdown, only when the alert is
                // shown.
                Spacer(modifier = Modifier.height(16.dp))
            }

            //dropdown
            val noSelectionText = stringResource(R.string.No_drop_down_fnf_selected)
            val dropDownText = stringResource(R.string.drop_down)
            // Builds the dropdown's spoken description from the stored value, or the "none
            // selected" text when nothing is chosen, followed by the drop-down string.
            val contentDesc = buildString {
                append(selectedOptionIndex.value ?: noSelectionText)
                append(", ")
                append(dropDownText)
            }
                // The selection is stored 1-based and converted back for the component. For
                // example, picking items[2] stores 3, and the next composition passes
                // selectedIndex 2. An option not found in items gives indexOf -1 and is stored as
                // 0.
                Jet2Select(
                    modifier= Modifier.semantics {
                        this.contentDescription= contentDesc

                    },
                    selectedIndex = selectedOptionIndex.value?.minus(1),
                    options = items,
                    onSelectOption = { option ->
                        // stored index is 1-based
                        selectedOptionIndex.value = items.indexOf(option) + 1
                    },
                    onSelectionChanged = {
                        nameSectionDropDownButtonClicked(
                            analyticsData = analyticsData,
                            dialogContent = nameSection,
                            modalType = modalType,
                            onChangeOptionIndex = onChangeOptionIndex
                        )
                        nameSectionDropDownClicked(
                            analyticsData = analyticsData,
                            dialogContent = nameSection,
                            modalType = modalType,
                            onChangeOptionIndex = onChangeOptionIndex
                        )
                    },
                    label = nameSection?.titleLabel ?: stringResource(R.string.title),
                    placeholder = stringResource(id = R.string.placeholder_please_select),

                    )
            Spacer(modifier = Modifier.height(8.dp))

            // Resolved here because stringResource is composable and cannot be called inside the
            // non-composable semantics lambda below.
            val first_nameContentDesc = stringResource(R.string.first_name)

            // The box is made focusable so the save handler can move focus to it through
            // focusRequesters[0]. clearAndSetSemantics replaces the inner field's semantics with a
            // single combined announcement.
            Box(
                modifier= Modifier
                    .focusRequester(focusRequesters[0])
                    .focusable()
                    .clearAndSetSemantics {
                    // Because of operator precedence, the suffix attaches only to the non-blank
                    // branch. The result is "First name, empty" or "First name, Jane, double tap
                    // to edit".
                    this.contentDescription=(nameSection?.firstNameLabel ?: first_nameContentDesc)+", "+if(firstName.value.isBlank()) "empty" else firstName.value + ", double tap to edit"
                    // Exposes the current hint as an accessibility error only when it is
                    // non-empty, so a cleared hint stops being announced.
                    if (!hint.value.isNullOrEmpty()) this.error(hint.value.toString())
                },
                contentAlignment = Alignment.TopStart) {
            // The stored value is always the filtered text, so the validation and the analytics
            // both see the filtered input rather than the raw keystroke.
            Jet2TextInput(
                value = firstName.value,
                onValueChange = { value_Text ->
                    val filteredValue = getFormattedString(value_Text)
                    firstName.value = filteredValue

                    if (firstName.value.isNullOrEmpty()) {
                        // An empty first name is flagged without calling the view model's
                        // validation.
                        setError(enableError, context)
                    } else {
                        // The true flag selects first-name validation; the last-name field passes
                        // false. On success, removeError is given both the hint and supportText
                        // holders.
                        if (viewModel.validationForName(context, firstName.value, true)) {
                            removeError(enableError, hint, supportText, context)
                        } else {
                            setError(enableError, context)
                        }
                    }
                   firstNameEditTextChanged(
                        analyticsData = analyticsData,
                        dialogContent = nameSection,
                        firstName = filteredValue,
                        modalType = modalType,
                        onChangeOptionIndex = onChangeOptionIndex
                    )
                },
                onFocusChanged = { isFocus ->
                    if (isFocus.isFocused) {
                        // Focus gain and focus loss each report a separate analytics event. Both
                        // carry the same modal type and callback as the change event.
                        firstNameEditTextFocusGained(
                            analyticsData = analyticsData,
                            dialogContent = nameSection,
                            modalType = modalType,
                            onChangeOptionIndex = onChangeOptionIndex
                        )
                    } else {
                        firstNameEditTextFocusLost(
                            analyticsData = analyticsData,
                            dialogContent = nameSection,
                            modalType = modalType,
                            onChangeOptionIndex = onChangeOptionIndex
                        )
                    }
                },
                contentDescription = (nameSection?.firstNameLabel
                    ?: stringResource(R.string.first_name)) + ", " + if (firstName.value.isBlank()) "empty" else firstName.value,
                label = nameSection?.firstNameLabel
                    ?: stringResource(R.string.first_name),
                state  = if (enableError.value) InputState.Error else InputState.Default,
                supportingText = hint.value,
            )
            }
            Spacer(modifier = Modifier.height(8.dp))
            // Read outside the semantics lambda for the same composable-call reason as the
            // first-name label.
            val content_last_name_modal = stringResource(R.string.last_name)

            // Mirrors the first-name box, bound to focusRequesters[1]. The announced error comes
            // from supportText instead of hint.
            Box(
                modifier= Modifier
                    .focusRequester(focusRequesters[1])
                    .focusable()
                    .clearAndSetSemantics {
                    // Follows the same precedence pattern as the first name: "Last name, empty" or
                    // "Last name, Smith, double tap to edit".
                    this.contentDescription=(nameSection?.lastNameLabel ?: content_last_name_modal)+", "+if(lastName.value.isBlank()) "empty" else lastName.value + ", double tap to edit"
                    if (!supportText.value.isNullOrEmpty()) this.error(supportText.value.toString())
                },
                contentAlignment = Alignment.TopStart

            ) {
                // Filters, stores and validates each change exactly like the first name. Only
                // enableError_last_name and supportText are touched here, so first-name errors
                // stay as they are.
                Jet2TextInput(
                value = lastName.value,
                onValueChange = { value_Text ->
                    val filteredValue = getFormattedString(value_Text)
                    lastName.value = filteredValue
                    if (lastName.value.isNullOrEmpty()) {
                        setError(enableError_last_name, context)
                    } else {
                        if (viewModel.validationForName(
                                context,
                                lastName.value,
                                false
                            )
                        ) {
                            // Uses the last-name variant of error removal, which receives
                            // supportText but not hint.
                            removeLastNameError(enableError_last_name, supportText, context)
                        } else {
                            setError(enableError_last_name, context)
                        }
                    }

                    lastNameEditTextChanged(
                        analyticsData = analyticsData,
                        dialogContent = nameSection,
                        lastName = lastName.value,
                        modalType = modalType,
                        onChangeOptionIndex = onChangeOptionIndex
                    )
                },
                onFocusChanged = {
                    if (it.isFocused) {
                        // Reports last-name focus changes through the last-name analytics helpers.
                        lastNameEditTextFocusGained(
                            analyticsData = analyticsData,
                            dialogContent = nameSection,
                            modalType = modalType,
                            onChangeOptionIndex = onChangeOptionIndex
                        )
                    } else {
                        lastNameEditTextFocusLost(
                            analyticsData = analyticsData,
                            dialogContent = nameSection,
                            modalType = modalType,
                            onChangeOptionIndex = onChangeOptionIndex
                        )
                    }
                },
                contentDescription = (nameSection?.lastNameLabel
                    ?: stringResource(R.string.last_name)) + ", " + if (lastName.value.isBlank()) "empty" else lastName.value,
                label = nameSection?.lastNameLabel
                    ?: stringResource(R.string.last_name),
                state  = if (enableError_last_name.value) InputState.Error else InputState.Default,
                supportingText = supportText.value,
            )
            }
        }
        // Separates the scrolling form from the fixed save row.
        Jet2Divider()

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
            // The weighted spacer takes all free width, so the save button sits at the row's end,
            // inside the 24dp end padding.
            Spacer(modifier = Modifier.weight(1f))
            // Captured during composition because the onClick lambda cannot call stringResource.
            val content_save = stringResource(R.string.save)

            // Each click calls resetFocus first, then validates the first name through the view
            // model with the selected title index. The last name is checked only after the first
            // name passes, so a single click focuses at most one failing field.
            Jet2Button(
                text = nameSection?.saveButtonLabel ?: stringResource(R.string.save),
                type= ButtonType.Primary,
                onClick = {
                    resetFocus(focusManager, hapticFeedback)
                    if (!viewModel.validatedFirstName(
                            context,
                            firstName,
                            true,
                            selectedOptionIndex,
                            true
                        )
                    ) {
                        // An empty first name sets the error flag if it is not already set, then
                        // moves focus to the first-name box and shows the blank-name message.
                        if (firstName.value.isNullOrEmpty()) {
                            if (!enableError.value) {
                                setError(enableError, context)
                            }
                            // Focus is cleared with force before the request, so focus moves even
                            // if another field currently holds it.
                            focusManager.clearFocus(force = true)
                            focusRequesters[0].requestFocus()
                            hint.value = getString(context, R.string.string_firstName_blank)

                        } else {
                            if (viewModel.validationForName(
                                    context,
                                    firstName.value,
                                    true
                                )
                            ) {

                                if (!enableError.value) {
                                    setError(enableError, context)
                                }
                                focusManager.clearFocus(force = true)
                                focusRequesters[0].requestFocus()
                                hint.value =
                                    getString(context, R.string.string_firstName_blank)

                            }
                            // When no hint text is present, the field is still marked as an error
                            // and focused, without writing a message.
                            if (hint.value.isNullOrEmpty()) {
                                if (!enableError.value) {
                                    setError(enableError, context)
                                }
                                focusManager.clearFocus(force = true)
                                focusRequesters[0].requestFocus()
                            }
                        }

                    } else if (!viewModel.validationForName(
                            context,
                            lastName.value,
                            false
                        ) || lastName.value.isNullOrEmpty()

                    ) {
                        // Reached when the first name passes but the last name fails validation or
                        // is empty. The last-name error is set once and focus moves to
                        // focusRequesters[1].
                        if (!enableError_last_name.value) {
                            setError(enableError_last_name, context)
                        }
                        focusManager.clearFocus(force = true)
                        focusRequesters[1].requestFocus()


                    } else {
                        // Runs only when both names pass. The caller is notified first, then the
                        // save is logged to analytics with the button's label.
                        onSaveClick(true)

                        // Uses the label captured during composition, because this code runs
                        // inside the click handler.
                        savePersonalDetails(
                            contentDescription = nameSection?.saveButtonLabel
                                ?: content_save,
                            analyticsData = analyticsData,
                            modalType = modalType,
                            onChangeOptionIndex = onChangeOptionIndex
                        )

                    }
                },
                state = ButtonState.None,
                contentDescription = nameSection?.saveButtonLabel
                    ?: stringResource(R.string.save),

                )
        }
    }
}
