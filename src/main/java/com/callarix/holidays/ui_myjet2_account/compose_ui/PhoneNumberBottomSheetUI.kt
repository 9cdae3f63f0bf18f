/*
 * Builds a bottom sheet for listing and adding phone numbers, plus a validator for typed numbers.
 * PhoneNumberSheetContent keeps the sheet's local state: typed text, error flag and message,
 * primary checkbox, keyboard visibility and height, and API error. It also starts two observers
 * that receive the shared API-error holders. Depending on isPhoneNumberValid it shows either a
 * single entry field with a save button, or the saved numbers from PhoneNumberList. In the second
 * case, unless isPhoneListFull is set, the AddAnotherPhoneNumber row follows, and while
 * isAddAnotherNumber is set a second field, a primary checkbox and a save button come after it.
 * PhoneNumberList and PhoneNumberSheetContent call setPhoneNumberValid and setPhoneListFull during
 * composition, and checkIsPhoneNumberFieldsValid reports through callbacks and a Triple.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.content.Context
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.bookings.Phone
import com.callarix.block_common_models.personal_details.PhoneNumberSection
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import com.callarix.custom_elements.components.checkbox.Jet2Checkbox
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.custom_elements.components.textinput.InputType
import com.callarix.custom_elements.components.textinput.Jet2TextInput
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_utils.isAddAnotherNumber
import com.callarix.holidays.ui_myjet2_account.compose_utils.isPhoneListFull
import com.callarix.holidays.ui_myjet2_account.compose_utils.isPhoneNumberValid
import com.callarix.holidays.ui_myjet2_account.compose_utils.setPhoneListFull
import com.callarix.holidays.ui_myjet2_account.compose_utils.setPhoneNumberValid
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import com.callarix.ui_homescreen.utils.KeyboardVisibilityObserver
import unnamed.AddAnotherNumberAction
import unnamed.PhoneFieldLambda
import unnamed.PhoneFocusChangeHandler
import unnamed.PhoneNumberSubmitAction

/**
 * Row that offers to start or cancel adding another number. While isAddAnotherNumber is true the
 * link shows the cancel label and uses AddAnotherNumberAction directly as its click handler.
 * Otherwise it shows the add label and calls AddPhoneNumberAction inside a lambda. Each label
 * falls back to a string resource when the section or that label is null.
 */
@Composable
fun AddAnotherPhoneNumber(
    phoneNumberSection: PhoneNumberSection?,
    phoneNumberDetailsAnalyticsData: PersonalDetailsAnalyticsData?,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
) {
    Row(
        modifier = Modifier.fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        // weight(1F) lets the label take the remaining width so the link sits at the end of the
        // row.
        Box(
            modifier = Modifier.weight(1F),
            contentAlignment = Alignment.TopStart
        ) {
            Jet2Text(
                phoneNumberSection?.addAnotherNumberLabel ?: stringResource(id = R.string.add_another_number),
                style = LocalTypography.current.bodyLarge,
                color = ColorTokens.slateBase
            )
        }

        if (isAddAnotherNumber) {
            Jet2ButtonLink(
                label = phoneNumberSection?.cancelButtonLabel ?: stringResource(id = R.string.cancel),
                onClick = AddAnotherNumberAction(
                    phoneNumberDetailsAnalyticsData,
                    phoneNumberSection,
                    handleBasicFieldClickEvent
                ),
                buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
                buttonLinkState = ButtonLinkState.None,
            )
        } else {
            Jet2ButtonLink(
                label = phoneNumberSection?.addButtonLabel ?: stringResource(id = R.string.add),
                onClick = {
                    AddPhoneNumberAction(
                        phoneNumberDetailsAnalyticsData,
                        phoneNumberSection,
                        handleBasicFieldClickEvent,
                    )
                },
                buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
                buttonLinkState = ButtonLinkState.None,
            )
        }
    }
}

/**
 * One saved number with a remove link. The click goes through DeletePhoneClickAction together with
 * the caller's onRemoveClick and analytics data.
 */
@Composable
fun PhoneNumberItem(
    phone: Phone?,
    onRemoveClick: () -> Unit,
    phoneNumberSection: PhoneNumberSection?,
    phoneNumberDetailsAnalyticsData: PersonalDetailsAnalyticsData?,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
) {
    Row(
        modifier = Modifier
            .padding(top = 8.dp)
            .fillMaxWidth(),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(
            modifier = Modifier.weight(1F),
            contentAlignment = Alignment.TopStart
        ) {
            // A primary number is suffixed with the primary-checkbox label in brackets, e.g.
            // number "07700 900000" with label "Primary" shows "07700 900000 (Primary)". A
            // non-primary number shows bare, and a null phone or null number shows an empty
            // string.
            val displayNumber = if (phone?.isPrimary == true) "${phone.number} (${phoneNumberSection?.primaryNumberCheckboxLabel})" else phone?.number ?: ""
            Jet2Text(
                text = displayNumber,
                Modifier.semantics {
                    // Accessibility text mirrors the visible text without the brackets, e.g.
                    // "07700 900000 Primary".
                    contentDescription = if (phone?.isPrimary == true) {
                        "${phone.number} ${phoneNumberSection?.primaryNumberCheckboxLabel}"
                    } else {
                        phone?.number ?: ""
                    }
                },
                style = LocalTypography.current.bodyLarge,
                color = ColorTokens.slateBase
            )
        }

        Jet2ButtonLink(
            label = if (!isAddAnotherNumber) (phoneNumberSection?.deleteButtonLabel ?: stringResource(id = R.string.remove)) else "",
            onClick = {
                DeletePhoneClickAction(
                    onRemoveClick, phoneNumberDetailsAnalyticsData, phoneNumberSection, handleBasicFieldClickEvent
                )
            },
            buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
            buttonLinkState = ButtonLinkState.None,
        )
    }
}

/**
 * Observes the view model's phone list and draws at most three entries, primary first, each
 * followed by an 8.dp spacer and a divider.
 */
@Composable
fun PhoneNumberList(
    personalDetailsViewModel: PersonalDetailsViewModel,
    phoneNumberSection: PhoneNumberSection?,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    phoneNumberDetailsAnalyticsData: PersonalDetailsAnalyticsData?,
) {
    // The list starts empty until the LiveData emits, so the first composition draws no rows and
    // sets both flags below to false. compareValues(o2, o1) orders descending, so true comes
    // before false. sortedWith is stable, so equal entries keep list order, e.g. [A, B primary, C,
    // D] becomes [B, A, C] after take(3).
    val phoneList by personalDetailsViewModel.phoneNumberList.observeAsState(initial = arrayListOf())
    // Primary number first, at most three numbers shown
    val sorted = phoneList.sortedWith { o1, o2 -> compareValues(o2.isPrimary, o1.isPrimary) }
        .take(3)

    // Both flags come from the whole observed list on every recomposition, not from the trimmed
    // copy. The full flag is true only when exactly three numbers are stored.
    setPhoneNumberValid(phoneList.isNotEmpty())
    setPhoneListFull(phoneList.size == 3)

    sorted.forEach { phone ->
        Column(
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Each row gets its own remove handler built by PhoneFieldLambda from the view model
            // and that row's phone.
            PhoneNumberItem(
                phone = phone,
                onRemoveClick = PhoneFieldLambda(1, personalDetailsViewModel, phone),
                phoneNumberSection,
                phoneNumberDetailsAnalyticsData = phoneNumberDetailsAnalyticsData,
                handleBasicFieldClickEvent
            )

            Spacer(modifier = Modifier.height(8.dp))
            Jet2Divider()
        }
    }
}

/**
 * Sheet body: a top bar, a weighted scrolling middle, a divider and a save button, then a
 * keyboard-height spacer while the keyboard is open. The input state lives in remember holders
 * here and is passed to the handlers as MutableState objects rather than plain values. Both entry
 * fields and both save buttons therefore work against the same typed text, error state and primary
 * checkbox.
 */
@Composable
fun PhoneNumberSheetContent(
    personalDetailsViewModel: PersonalDetailsViewModel,
    phoneNumberSection: PhoneNumberSection?,
    phoneNumberDetailsAnalyticsData: PersonalDetailsAnalyticsData?,
    handlePhoneNumberAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit
) {
    val context: Context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val focusManager = LocalFocusManager.current

    // Only one text holder exists, so the first-number field and the add-another field show the
    // same typed text.
    val phoneNumberText = remember { mutableStateOf("") }
    val isShowErrorPhoneNumber = remember { mutableStateOf(false) }
    val errorMessagePhoneNumber = remember { mutableStateOf("") }
    val isPrimaryNumber = remember { mutableStateOf(false) }
    val isKeyboardVisible = remember { mutableStateOf(false) }
    // Set from KeyboardVisibilityObserver's callback together with isKeyboardVisible. It sizes the
    // trailing spacer, while the visibility flag switches the bottom padding of the button area.
    var keyboardHeight by remember { mutableIntStateOf(0) }

    KeyboardVisibilityObserver { isVisible, height ->
        isKeyboardVisible.value = isVisible
        keyboardHeight = height
    }

    val isApiErrorShow = remember { mutableStateOf(false) }
    val apiError = remember { mutableStateOf<String?>(null) }

    // LaunchedEffect keyed on Unit starts once when the sheet enters composition and is cancelled
    // when it leaves. Both observers receive apiError and isApiErrorShow, which the alert in the
    // scrolling area reads.
    LaunchedEffect(key1 = Unit) {
        PhoneNumberUpdatesSheetObserver(
            personalDetailsViewModel,
            apiError,
            isApiErrorShow,
            phoneNumberDetailsAnalyticsData,
            phoneNumberSection,
            handleBasicFieldClickEvent
        )
    }

    LaunchedEffect(key1 = Unit) {
        // Runs in its own coroutine, independent of the effect above.
        PhoneNumberRemovedSheetObserver(
            personalDetailsViewModel,
            apiError,
            isApiErrorShow,
            phoneNumberDetailsAnalyticsData,
            phoneNumberSection,
            handleBasicFieldClickEvent
        )
    }

    // fillMaxHeight(0.98f) limits the sheet to 98% of the height available to it.
    Column(
        modifier = Modifier
            .fillMaxHeight(fraction = 0.98f),
        verticalArrangement = Arrangement.Top
    ) {
        // Analytics modal name built from the heading, lowercased with spaces turned into
        // underscores, e.g. "Phone Number" becomes "phone_number_modal". The same value goes to
        // the top bar and to both entry fields' handlers.
        val analyticsLabel = phoneNumberSection?.phoneNumberHeading?.lowercase()
            ?.replace(" ", "_") + "_modal"

        // The top bar's analytics callback receives a nullable value, and the lambda forwards it
        // to handleBottomSheetAnalytics only when it is non-null.
        BottomSheetTopBar(title = phoneNumberSection?.phoneNumberHeading
            ?: stringResource(id = R.string.phone_number),
            fontSize = ResourceUtils.pixelToSp(16F),
            onCloseClick = {
                BottomSheetCloseAction(
                    personalDetailsViewModel
                )
            },
            modalName = analyticsLabel,
            handleBottomSheetAnalytics = { it?.let(handleBottomSheetAnalytics) },
            data = phoneNumberDetailsAnalyticsData)

        // Reads the LiveData value directly instead of observing it. Null and empty both count as
        // no numbers, so setPhoneNumberValid receives false in either case.
        setPhoneNumberValid((personalDetailsViewModel.phoneNumberList.value.isNullOrEmpty()).not())

        // weight(1f) gives this scrolling area whatever height the top bar, divider and button
        // leave, so the button stays below it.
        Column(
            modifier = Modifier
                .fillMaxHeight(fraction = 0.98f)
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // The alert needs both the flag and a non-null message.
            if (isApiErrorShow.value && apiError.value != null) {
                Jet2Alert(
                    null,
                    apiError.value ?: stringResource(R.string.error_occurred),
                    alertType = AlertType.CriticalAlert
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            val subText = phoneNumberSection?.phoneNumberSubText?.plaintext
                ?: stringResource(R.string.default_number_for_emergencies)
            Jet2Text(
                subText,
                Modifier.semantics {
                    contentDescription = subText
                },
                style = LocalTypography.current.bodyLarge,
                color = ColorTokens.slateBase
            )

            Spacer(modifier = Modifier.height(16.dp))
            // With isPhoneNumberValid false only one entry field is drawn, with no list, add row
            // or checkbox. The button area below tests the same flag.
            if (!isPhoneNumberValid) {
                Jet2TextInput(
                    value = phoneNumberText.value,
                    onValueChange = {
                        PhoneInputChangeHandler(
                            it,
                            phoneNumberText,
                            context,
                            personalDetailsViewModel,
                            phoneNumberSection,
                            isShowErrorPhoneNumber,
                            errorMessagePhoneNumber,
                            phoneNumberDetailsAnalyticsData,
                            analyticsLabel,
                            handleBasicFieldClickEvent
                        )
                    },
                    label = phoneNumberSection?.phoneNumberLabel
                        ?: stringResource(id = R.string.phone_number),
                    type = InputType.PHONE,
                    state = if (isShowErrorPhoneNumber.value) InputState.Error else InputState.Default,
                    errorText = errorMessagePhoneNumber.value,
                    contentDescription = stringResource(id = R.string.phone_number) + " ${phoneNumberText.value}",
                    onFocusChanged = PhoneFocusChangeHandler(
                            errorMessagePhoneNumber,
                            phoneNumberDetailsAnalyticsData,
                            phoneNumberSection,
                            analyticsLabel,
                            handleBasicFieldClickEvent
                        )
                )
            } else {
                PhoneNumberList(
                    personalDetailsViewModel, phoneNumberSection, handleBasicFieldClickEvent,
                    phoneNumberDetailsAnalyticsData = phoneNumberDetailsAnalyticsData
                )

                // Once isPhoneListFull is true neither the add row nor the extra field is drawn,
                // so no further number can be typed from this branch.
                if (!isPhoneListFull) {
                    Spacer(modifier = Modifier.height(12.dp))
                    // Both branches draw the AddAnotherPhoneNumber row, which switches between add
                    // and cancel by itself. Only the adding branch places the field and checkbox
                    // beneath it.
                    if (!isAddAnotherNumber) {
                        AddAnotherPhoneNumber(phoneNumberSection, phoneNumberDetailsAnalyticsData, handleBasicFieldClickEvent)
                    } else {
                        AddAnotherPhoneNumber(phoneNumberSection, phoneNumberDetailsAnalyticsData, handleBasicFieldClickEvent)
                        Spacer(modifier = Modifier.height(12.dp))
                        Jet2TextInput(
                            value = phoneNumberText.value,
                            onValueChange = {
                                PhoneInputChangeHandler(
                                    it,
                                    phoneNumberText,
                                    context,
                                    personalDetailsViewModel,
                                    phoneNumberSection,
                                    isShowErrorPhoneNumber,
                                    errorMessagePhoneNumber,
                                    phoneNumberDetailsAnalyticsData,
                                    analyticsLabel,
                                    handleBasicFieldClickEvent
                                )
                            },
                            label = phoneNumberSection?.phoneNumberLabel
                                ?: stringResource(id = R.string.phone_number),
                            type = InputType.PHONE,
                            state = if (isShowErrorPhoneNumber.value) InputState.Error else InputState.Default,
                            errorText = errorMessagePhoneNumber.value,
                            contentDescription = stringResource(id = R.string.phone_number) + " ${phoneNumberText.value}",
                            onFocusChanged = PhoneFocusChangeHandler(
                                    errorMessagePhoneNumber,
                                    phoneNumberDetailsAnalyticsData,
                                    phoneNumberSection,
                                    analyticsLabel,
                                    handleBasicFieldClickEvent
                                )
                        )
                        Spacer(modifier = Modifier.height(12.dp))
                        // The checkbox value is held in isPrimaryNumber and handed to
                        // PhoneNumberSubmitAction. It appears only in the add-another branch, so
                        // in the first-number branch it keeps whatever value it last had, which is
                        // false at first.
                        Jet2Checkbox(
                            isPrimaryNumber.value,
                            { isPrimaryNumber.value = it },
                            title = phoneNumberSection?.primaryNumberCheckboxLabel
                                ?: stringResource(id = R.string.primary_number)
                        )
                    }
                }
            }
        }
        Jet2Divider()
        // A save button appears for the first-number entry and while adding another number. When
        // the list is shown without an open field, no button is drawn. Bottom padding applies only
        // while the keyboard is hidden, since the trailing spacer takes over when it is shown.
        if (!isPhoneNumberValid) {
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .then(if (!isKeyboardVisible.value) Modifier.padding(bottom = 16.dp) else Modifier)
            ) {
                val buttonText = phoneNumberSection?.saveButtonLabel ?: stringResource(id = R.string.save)
                Jet2Button(
                    label = buttonText,
                    buttonType = ButtonType.Primary,
                    hasTrailingIcon = false,
                    hasLeadingIcon = false,
                    iconOnly = false,
                    buttonState = ButtonState.None,
                    contentDescription = buttonText,
                    onClick = PhoneNumberSubmitAction(
                            phoneNumberText,
                            personalDetailsViewModel,
                            focusManager,
                            haptic,
                            context,
                            phoneNumberSection,
                            isShowErrorPhoneNumber,
                            errorMessagePhoneNumber,
                            phoneNumberDetailsAnalyticsData,
                            handlePhoneNumberAnalyticsClick,
                            isPrimaryNumber
                        ))
            }
        } else if (isAddAnotherNumber) {
            // Same button as above, but with 24.dp bottom padding while the keyboard is hidden.
            Column(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    .then(if (!isKeyboardVisible.value) Modifier.padding(bottom = 24.dp) else Modifier)
            ) {
                val buttonText = phoneNumberSection?.saveButtonLabel ?: stringResource(id = R.string.save)
                Jet2Button(
                    label = buttonText,
                    buttonType = ButtonType.Primary,
                    hasTrailingIcon = false,
                    hasLeadingIcon = false,
                    iconOnly = false,
                    buttonState = ButtonState.None,
                    contentDescription = buttonText,
                    onClick = PhoneNumberSubmitAction(
                            phoneNumberText,
                            personalDetailsViewModel,
                            focusManager,
                            haptic,
                            context,
                            phoneNumberSection,
                            isShowErrorPhoneNumber,
                            errorMessagePhoneNumber,
                            phoneNumberDetailsAnalyticsData,
                            handlePhoneNumberAnalyticsClick,
                            isPrimaryNumber
                        ))
            }
        }

        // Keeps the content above the on-screen keyboard
        if (isKeyboardVisible.value) {
            // keyboardHeight is the Int from the observer, used directly as a dp value.
            Spacer(modifier = Modifier.height(keyboardHeight.dp))
        }
    }
}

/**
 * Validates typed phone text and reports through the two callbacks and as Triple(valid,
 * errorShown, message). Empty text counts as valid and clears the error. Text over 30 characters
 * fails with the max-length message. Text that isValidPhoneNumber rejects fails with the
 * valid-characters message. Anything else passes with an empty message. For example, 31 digits
 * returns (false, true, maxLengthMsg), while accepted text of 12 characters returns (true, false,
 * "").
 */
fun checkIsPhoneNumberFieldsValid(
    context: Context,
    phoneNumber: String,
    isShowErrorPhoneNumber: (Boolean) -> Unit,
    errorMessagePhoneNumber: (String) -> Unit,
    personalDetailsViewModel: PersonalDetailsViewModel,
    phoneNumberSection: PhoneNumberSection?
): Triple<Boolean, Boolean, String> {
    var isPhoneNumberValid = true
    var isPhoneNumberErrorShow = false
    // Starts as the valid-characters message so the format-failure branch can return it unchanged;
    // the other branches overwrite it.
    var error = phoneNumberSection?.phoneNumberValidCharactersMessage ?: context.getString(R.string.phone_number_valid)
    val maxLengthMsg = phoneNumberSection?.phoneNumberMaxLengthMessage ?: context.getString(R.string.phone_number_no_more_than_30)

    if (phoneNumber.isEmpty()) {
        isShowErrorPhoneNumber(false)
        errorMessagePhoneNumber("")
        isPhoneNumberValid = true
        error = ""
    } else {
        // Length is checked first, so a string over 30 characters reports the length message even
        // if its characters would also be rejected, and isValidPhoneNumber is not called for it.
        if (phoneNumber.length > 30) {
            isShowErrorPhoneNumber(true)
            errorMessagePhoneNumber(maxLengthMsg)
            isPhoneNumberErrorShow = true
            isPhoneNumberValid = false
            error = maxLengthMsg
        } else if (!personalDetailsViewModel.isValidPhoneNumber(phoneNumber)) {
            isShowErrorPhoneNumber(true)
            errorMessagePhoneNumber(error)
            isPhoneNumberValid = false
            isPhoneNumberErrorShow = true
        } else {
            // On success neither callback is invoked, so any error state they drive keeps its
            // previous value and only the returned Triple reflects the pass.
            error = ""
        }
    }
    return Triple(isPhoneNumberValid, isPhoneNumberErrorShow, error)
}
