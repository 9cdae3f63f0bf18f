/*
 * Renders a bottom sheet for editing a title and first and last name, and reports each step to
 * analytics. The fields keep their values in local Compose state and start from the loaded
 * personal details. The Save button hands these state holders to NameSectionConfirmAction. A
 * LaunchedEffect collects the view model's name update results. A failed result shows an alert and
 * sends an analytics event. Any other result reloads the personal details and closes the sheet.
 * The shared analyticsData object is changed in place before each callback gets it, so the last
 * writer sets what a callback sees.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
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
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import com.callarix.ui_homescreen.utils.KeyboardVisibilityObserver
import java.util.Locale
import unnamed.NameSectionConfirmAction

/**
 * Every parameter except the view model and the callbacks may be null. With a null nameSection,
 * labels come from string resources and analytics names contain the text "null". With a null
 * analyticsData, no field or error events are sent.
 */
@Composable
fun NameSectionBottomSheet(
    personalDetailsViewModel: PersonalDetailsViewModel,
    personalDetailsData: MyJet2PersonalDetailsResponse?,
    nameSection: NameSection?,
    analyticsData: PersonalDetailsAnalyticsData?,
    handleNameAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val focusManager = LocalFocusManager.current
    // Index 0 goes to the first-name box and index 1 to the last-name box. The save action gets a
    // copy of this list as an ArrayList.
    val focusRequesters = List(2) { FocusRequester() }
    var isKeyboardOpen by remember { mutableStateOf(false) }
    // This is only updated while the keyboard is open, so it keeps the last height after the
    // keyboard closes. The number is used directly as a dp count for the bottom spacer.
    var keyboardHeight by remember { mutableIntStateOf(0) }
    // Observe keyboard visibility
    KeyboardVisibilityObserver({ open, height ->
        isKeyboardOpen = open
        if (isKeyboardOpen) {
            keyboardHeight = height
        }
    })
    // The list order defines title ids: the option at index i has id i + 1, both when reading
    // selectedTitleId and when writing it on selection.
    val titleOptions = stringArrayResource(id = R.array.fnf_title_list).toList()
    // The remember blocks have no key, so these fields take personalDetailsData only on first
    // composition. Later changes to that data do not reset what the user typed.
    // The Save action (NameSectionConfirmAction) reads and sets the fields' states themselves
    val titleState = remember { mutableStateOf(personalDetailsData?.titleId) }
    val firstNameState = remember { mutableStateOf(personalDetailsData?.forename ?: "") }
    val lastNameState = remember { mutableStateOf(personalDetailsData?.surname ?: "") }
    val firstNameErrorState = remember { mutableStateOf(false) }
    val lastNameErrorState = remember { mutableStateOf(false) }
    val firstNameErrorTextState = remember { mutableStateOf<String?>(null) }
    val lastNameErrorTextState = remember { mutableStateOf<String?>(null) }
    var selectedTitleId by titleState
    var firstName by firstNameState
    var lastName by lastNameState
    var isFirstNameError by firstNameErrorState
    var isLastNameError by lastNameErrorState
    var firstNameErrorText by firstNameErrorTextState
    var lastNameErrorText by lastNameErrorTextState
    var alertVisibility by remember { mutableStateOf(false) }
    var alertMessage: String? by remember { mutableStateOf(null) }

    // The Unit key starts this collection once and keeps it running while the sheet is in
    // composition. A null response goes to the else branch, the same as a success.
    LaunchedEffect(Unit) {
        personalDetailsViewModel.nameUpdates.collect { response ->
            if (response != null && !response.isSuccess) {
                alertMessage = response.messageText
                alertVisibility = true
                // These fields are written to the shared analytics object one after another and
                // then sent together. For example, a message of "Name is invalid" becomes the
                // errorText "name_is_invalid".
                if(analyticsData!=null) {
                    analyticsData.fieldImpression = true
                }
                if(analyticsData!=null) {
                    analyticsData.errorText = alertMessage?.lowercase(Locale.ROOT)?.replace(" ", "_")
                }
                if(analyticsData != null){
                    analyticsData.basicFieldTitle = "alert_message"
                }
                if (analyticsData != null) {
                    // A null nameHeading is written into the string as "null", which gives
                    // "null_modal". A heading of "Your Name" gives "your_name_modal".
                    analyticsData.modalName = "${nameSection?.nameHeading?.lowercase(
                        Locale.ROOT)?.replace(" ", "_")}_modal"
                }
                analyticsData?.let { handleBasicFieldClickEvent(it) }
            } else {
                alertVisibility = false
                // A success reloads the details before hiding the sheet, so the screen behind the
                // sheet shows the saved name.
                personalDetailsViewModel.getPersonalDetails()
                personalDetailsViewModel.hideSheet()
            }
        }
    }
    val heading = nameSection?.nameHeading ?: "Name"
    // This is built the same way as the modalName in the failure handler. It is computed on every
    // recomposition and shared by the top bar, the title select, both inputs and the save action.
    val modalNameSection = "${nameSection?.nameHeading?.lowercase(Locale.ROOT)?.replace(" ", "_")}${"_modal"}"

    Column(
        modifier = Modifier
            .fillMaxHeight(0.98f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        BottomSheetTopBar(
            title = heading,
            fontSize = ResourceUtils.pixelToSp(16.0f),
            onCloseClick = { personalDetailsViewModel.hideSheet() },
            modalName = modalNameSection,
            handleBottomSheetAnalytics = { it?.let(handleBottomSheetAnalytics) },
            data = analyticsData
        )
        // weight(1f) lets this scrolling area fill the space between the top bar and the save
        // area, so the Save button stays at the bottom.
        Column(
            modifier = Modifier
                .verticalScroll(rememberScrollState())
                .fillMaxHeight(0.98f)
                .padding(16.dp)
                .weight(1f),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // alertVisibility is only set to true by a failed update. A failure with no
            // messageText shows the generic error_occurred string.
            if (alertVisibility) {
                Jet2Alert(
                    null,
                    alertMessage ?: stringResource(id = R.string.error_occurred),
                    alertType = AlertType.CriticalAlert,
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Assigning labels from nameSection if present, else from strings.xml
            val titleLabel = nameSection?.titleLabel ?: stringResource(id = R.string.title)
            val firstNameLabel =
                nameSection?.firstNameLabel ?: stringResource(id = R.string.first_name)
            val lastNameLabel =
                nameSection?.lastNameLabel ?: stringResource(id = R.string.last_name)

            // Temp variables for TalkBack usage
            val noDropDownFnFSelected = stringResource(id = R.string.No_drop_down_fnf_selected)
            val dropdown = stringResource(id = R.string.drop_down)
            // This reads the option text for the stored title id. With no title chosen, it
            // falls back to the "nothing selected" string.
            val selectDesc = "${selectedTitleId?.let { titleOptions.getOrNull(it - 1) } ?: noDropDownFnFSelected}, $dropdown"
            // The select is zero-based and the stored id is one-based. For example, id 3 selects
            // index 2, and a null id shows the placeholder.
            val selectedIndex: Int? = selectedTitleId?.minus(1)
            val placeholder = stringResource(id = R.string.placeholder_please_select)
            Jet2Select(
                Modifier.semantics(mergeDescendants = false) {
                    contentDescription = selectDesc
                },
                selectedIndex = selectedIndex,
                label = titleLabel,
                isError = false,
                placeholder = placeholder,
                items = titleOptions,
                onSelectedItem = { option ->
                    selectedTitleId = titleOptions.indexOf(option) + 1
                    if (analyticsData != null) {
                        // Only the first element of the pair is used here: the current inline
                        // error texts of both name fields, joined by "|" when both are present, or
                        // "no_error" when neither is.
                        val errors = getErrorTextForNameModal(firstNameErrorText, lastNameErrorText, nameSection)
                        analyticsData.errorText = errors.first
                        analyticsData.basicFieldTitle =
                            nameSection?.titleLabel?.lowercase(Locale.ROOT)?.replace(" ", "_")
                        analyticsData.modalName = modalNameSection
                        handleBasicFieldClickEvent(analyticsData)
                    }
                }
            )
            Spacer(modifier = Modifier.height(8.dp))

            val hint1 = stringResource(id = R.string.first_name)
            // clearAndSetSemantics replaces the inner input's semantics, so TalkBack reads only
            // this joined text. listOfNotNull drops a null error text, but an empty name stays in
            // the list. For example, ("First name", "", null) is read as "First name, ".
            Box(
                modifier = Modifier
                    .focusRequester(focusRequesters[0])
                    .focusable()
                    .clearAndSetSemantics {
                        contentDescription = listOfNotNull(
                            nameSection?.firstNameLabel ?: hint1,
                            firstName,
                            firstNameErrorText
                        ).joinToString(", ")
                    }
            ) {
                // Any edit clears this field's error flag and error text. The error stays hidden
                // until the save action sets those shared states again.
                Jet2TextInput(
                    value = firstName,
                    onValueChange = { value ->
                        firstName = value
                        isFirstNameError = false
                        firstNameErrorText = null
                    },
                    label = firstNameLabel,
                    state = if (isFirstNameError) InputState.Error else InputState.Default,
                    errorText = firstNameErrorText,
                    contentDescription = "${nameSection?.firstNameLabel ?: stringResource(id = R.string.first_name)}, ${
                        if (firstName.isBlank()
                        ) "empty" else firstName
                    }",
                    onFocusChanged = {
                        if (analyticsData != null) {
                            // Each call of the focus callback sends a field event when
                            // analyticsData is not null. It overwrites basicFieldTitle and
                            // modalName on the shared object first.
                            analyticsData.basicFieldTitle =
                                nameSection?.firstNameLabel?.lowercase(Locale.ROOT)?.replace(" ", "_")
                            analyticsData.modalName = modalNameSection
                            handleBasicFieldClickEvent(analyticsData)
                        }
                    },
                )
            }
            Spacer(modifier = Modifier.height(8.dp))

            val hint2 = stringResource(id = R.string.last_name)
            // This mirrors the first-name box. It uses focusRequesters[1] and reads the last-name
            // label, value and error text.
            Box(
                modifier = Modifier
                    .focusRequester(focusRequesters[1])
                    .focusable()
                    .clearAndSetSemantics {
                        contentDescription = listOfNotNull(
                            nameSection?.lastNameLabel ?: hint2,
                            lastName,
                            lastNameErrorText
                        ).joinToString(", ")
                    }
            ) {
                // Editing the last name clears only the last-name error. The first-name error
                // stays as it is.
                Jet2TextInput(
                    value = lastName,
                    onValueChange = { value ->
                        lastName = value
                        isLastNameError = false
                        lastNameErrorText = null
                    },
                    label = lastNameLabel,
                    state = if (isLastNameError) InputState.Error else InputState.Default,
                    errorText = lastNameErrorText,
                    contentDescription = "${nameSection?.lastNameLabel ?: stringResource(id = R.string.last_name)}, ${
                        if (lastName.isBlank()
                        ) "empty" else lastName
                    }",
                    onFocusChanged = {
                        if (analyticsData != null) {
                            // A null lastNameLabel makes basicFieldTitle null, while the
                            // first-name and title handlers write their own labels into the same
                            // field.
                            analyticsData.basicFieldTitle =
                                nameSection?.lastNameLabel?.lowercase(Locale.ROOT)?.replace(" ", "_")
                            analyticsData.modalName = modalNameSection
                            handleBasicFieldClickEvent(analyticsData)
                        }
                    },
                )
            }
        }

        Jet2Divider()
        // The bottom padding is dropped while the keyboard is open, because the spacer below then
        // provides the bottom gap.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .then(if (!isKeyboardOpen) Modifier.padding(bottom = 16.dp) else Modifier),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            val saveButtonLabel = nameSection?.saveButtonLabel ?: stringResource(id = R.string.save)
            // The action gets the mutable state holders themselves, not their current values, so
            // it reads what the user typed and can set the error states shown above.
            Jet2Button(
                saveButtonLabel,
                NameSectionConfirmAction(focusManager, haptic, context, firstNameState, personalDetailsViewModel,
                    nameSection, lastNameState, analyticsData, firstNameErrorTextState, lastNameErrorTextState,
                    firstNameErrorState, lastNameErrorState, "", handleNameAnalyticsClick, ArrayList(focusRequesters),
                    titleState, modalNameSection, handleBasicFieldClickEvent),
                ButtonType.Primary,
                false,
                false,
                false,
                buttonState = ButtonState.None
            )
        }
        // This adds empty space as tall as the last keyboard height reported, so the Save button
        // stays above the keyboard.
        if (isKeyboardOpen) {
            Spacer(modifier = Modifier.height(keyboardHeight.dp))
        }
    }
}

/**
 * Returns a pair of the error text and the matching field names for analytics. Messages are
 * trimmed and spaces become underscores, but the case is kept. Field labels are lowercased.
 */
fun getErrorTextForNameModal(
    firstnameError: String?,
    lastnameError: String?,
    nameSection: NameSection?
): Pair<String, String> {
    var errorText = ""
    var nameSectionError = ""
    // An empty string counts the same as null, so that field is treated as having no error.
    if (firstnameError != null && firstnameError.isNotEmpty()) {
        if (nameSection != null) {
            nameSectionError =
                nameSection.firstNameLabel?.lowercase(Locale.ROOT)
                    ?.replace(" ", "_") ?: ""
        }
        errorText = firstnameError.trim().replace(" ", "_")
        if (lastnameError != null && lastnameError.isNotEmpty()) {
            // With a null nameSection, the first part stays empty and the second part becomes
            // "null", which gives "|null".
            nameSectionError = "$nameSectionError|${
                nameSection?.lastNameLabel?.lowercase(Locale.ROOT)
                    ?.replace(" ", "_")
            }"
            // For example, "Enter name" and "Too long" with labels "First name" and "Last name"
            // give ("Enter_name|Too_long", "first_name|last_name").
            errorText = "$errorText|${lastnameError.trim().replace(" ", "_")}"
            return Pair(errorText, nameSectionError)
        }
    } else if (lastnameError != null && lastnameError.isNotEmpty()) {
        if (nameSection != null) {
            nameSectionError =
                nameSection.lastNameLabel?.lowercase(Locale.ROOT)
                    ?.replace(" ", "_") ?: ""
        }
        errorText = lastnameError.trim().replace(" ", "_")
    } else {
        // With no errors, the result is the two fixed strings ("no_error", "null"), not nulls.
        nameSectionError = "null"
        errorText = "no_error"
    }
    return Pair(errorText, nameSectionError)
}
