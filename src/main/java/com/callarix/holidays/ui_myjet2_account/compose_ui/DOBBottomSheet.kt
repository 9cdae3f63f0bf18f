/*
 * Renders a bottom sheet where the user edits a date of birth and saves it through
 * PersonalDetailsViewModel. Remembered states for the selected date, the field error and the alert
 * message are created once and handed to the date input's change handler and to the save button's
 * action, which share them. A collector on dobUpdates handles each save result: a failed response
 * fills the error alert and reports analytics, while any other emission reloads personal details
 * and hides the sheet. Keyboard visibility and height, reported through
 * KeyboardVisibilityObserver, decide the bottom padding and a trailing spacer so the save button
 * stays above the keyboard.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.unit.dp

import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.personal_details.DobSection
import com.callarix.block_common_utils.ComposeDimen
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.date_input.DateInputState
import com.callarix.custom_elements.components.date_input.Jet2DateInput
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import com.callarix.ui_homescreen.utils.KeyboardVisibilityObserver

import unnamed.AnalyticsTracker
import unnamed.DobChangeHandler
import unnamed.DobSubmitAction
import unnamed.ErrorStateSemanticsLambda
import unnamed.StateUpdater3
import unnamed.UrlJoiner

@Composable
fun DOBBottomSheet(
    personalDetailsViewModel: PersonalDetailsViewModel,
    personalDetailsResponse: MyJet2PersonalDetailsResponse?,
    data: DobSection?,
    personalDetailsAnalyticsData: PersonalDetailsAnalyticsData?,
    handleDOBAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit
) {

    val scrollState = rememberScrollState()
    // One value serves as both horizontal and vertical padding and is converted to dp where used,
    // giving 16.dp on each inner side.
    val horizontalPadding = 16f
    val hapticFeedback = LocalHapticFeedback.current
    val focusManager = LocalFocusManager.current
    // Index 0 is attached to the date box below and the same list goes to DobSubmitAction, so both
    // refer to the same requester.
    val focusRequesters = arrayListOf(FocusRequester())

    // Keyboard open flag and height, read below to switch the padding and to size the trailing
    // spacer.
    var isKeyBoardOpen = remember {
        mutableStateOf(false)
    }
    val keyBoardHeight = remember { mutableIntStateOf(0) }

    // StateUpdater3 is built over the two keyboard states and cast to the (Boolean, Int) callback
    // type the observer takes.
    @Suppress("UNCHECKED_CAST")
    KeyboardVisibilityObserver(StateUpdater3(isKeyBoardOpen, keyBoardHeight) as (Boolean, Int) -> Unit)

    // Computed only on first composition, since remember has no keys; a null response or null
    // dateOfBirth passes an empty string to DateUtils, and later changes to
    // personalDetailsResponse do not reset the date.
    val dobSelectedDate = remember {
        val dobDate =
            DateUtils.getDateForJet2DateInput(personalDetailsResponse?.dateOfBirth ?: "")
        mutableStateOf(
            dobDate
        )
    }

    // Error message for the date field, where null means no message; shared with the change
    // handler, the semantics lambda and the submit action.
    val gepTextInput = remember { mutableStateOf<String?>(null) }


    val hasGepError = remember { mutableStateOf(false) }
    // Alert visibility and its text; both must be set for the alert to render.
    val showErrorAlert = remember { mutableStateOf(false) }
    val geError = remember { mutableStateOf<String?>(null) }

    // A failed update shows the error alert; anything else closes the sheet
    LaunchedEffect(Unit) {
        // Keyed on Unit, so collection starts once when the sheet enters composition and is
        // cancelled when it leaves.
        personalDetailsViewModel.dobUpdates.collect { response ->
            if (response != null && !response.isSuccess) {
                geError.value = response.messageText
                showErrorAlert.value = true
                // The same analytics object is mutated in place before being reported, so these
                // fields remain set on it afterwards.
                personalDetailsAnalyticsData?.fieldImpression = true
                // Normalises the server message for analytics, e.g. "Date is invalid" becomes
                // "date_is_invalid"; a null message yields null.
                personalDetailsAnalyticsData?.errorText =
                    geError.value?.lowercase()?.replace(" ", "_")
                personalDetailsAnalyticsData?.basicFieldTitle = "alert_message"
                personalDetailsAnalyticsData?.let {
                    AnalyticsTracker.track(
                        data?.dobHeading?.lowercase()?.replace(" ", "_"),
                        "_modal",
                        it
                    )
                }
                // Forwarded only when analytics data exists.
                personalDetailsAnalyticsData?.let { handleBasicFieldClickEvent(it) }
            } else {
                // Reached on success and also for a null emission, so a null response likewise
                // reloads details and closes the sheet.
                showErrorAlert.value = false
                // Reloading before hiding lets the calling screen pick up the saved date.
                personalDetailsViewModel.getPersonalDetails()
                personalDetailsViewModel.hideSheet()
            }
        }
    }

    Column(
        modifier = Modifier.fillMaxHeight(.98f),
        horizontalAlignment = Alignment.Start,
        verticalArrangement = Arrangement.Top
    ) {

        // Modal name built from the heading, e.g. "Date of Birth" becomes "date_of_birth" joined
        // with "_modal"; used by the top bar and the change handler.
        val desc = UrlJoiner.join(
            data?.dobHeading?.lowercase()?.replace(" ", "_"),
            "_modal"
        )


        // Falls back to the DOB string resource when no heading is supplied.
        BottomSheetTopBar(
            title = data?.dobHeading ?: stringResource(R.string.DOB),
            fontSize = ResourceUtils.pixelToSp(16f),
            onCloseClick = { personalDetailsViewModel.hideSheet() },
            modalName = desc,
            handleBottomSheetAnalytics = { it?.let(handleBottomSheetAnalytics) },
            data = personalDetailsAnalyticsData,
        )

        // weight(1f) gives this scrolling column all height left between the top bar and the
        // divider, keeping the button column at the bottom.
        Column(
            modifier = Modifier
                .verticalScroll(scrollState)
                .fillMaxHeight(.98f)
                .weight(weight = 1f)
                .padding(
                    horizontal = horizontalPadding.dp,
                    vertical = horizontalPadding.dp
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top
        ) {

            if (showErrorAlert.value && geError.value != null) {
                Jet2Alert(
                    title = null,
                    message = geError.value ?: stringResource(R.string.error_occurred),
                    alertType = AlertType.CriticalAlert
                )
                Spacer(modifier = Modifier.height(16.dp))
            }

            // Read here because stringResource is composable and cannot be called inside the
            // semantics lambda.
            val dobDescription = stringResource(R.string.dob_talkback_string)

            // The box is focusable through focusRequesters[0] so the submit action can move focus
            // to the field; clearAndSetSemantics replaces the input's own semantics with those
            // built from the description and the error states.
            Box(
                modifier = Modifier
                    .focusRequester(focusRequesters.get(0))
                    .focusable()
                    .clearAndSetSemantics(ErrorStateSemanticsLambda(dobDescription, hasGepError, gepTextInput))
            ) {

                // The error states are passed as state objects rather than values, so updates made
                // by DobChangeHandler and DobSubmitAction show up here; missing section texts turn
                // into empty error messages.
                Jet2DateInput(
                    label = data?.dobLabel ?: stringResource(R.string.DOB),
                    isRequired = true,
                    selectedDate = dobSelectedDate.value,
                    errorMessage = gepTextInput,
                    isError = hasGepError,
                    inputState = DateInputState.None,
                    onErrorChange = {},
                    date = DobChangeHandler(
                        gepTextInput,
                        data, hasGepError, personalDetailsAnalyticsData,
                        desc, handleBasicFieldClickEvent, dobSelectedDate
                    ),
                    errorMessages = arrayListOf(
                        data?.dobInvalidMessage ?: "",
                        data?.dobIncompleteMessage ?: "",
                        data?.dobInvalidMessage ?: ""
                    )
                )

            }
        }

        Jet2Divider()

        // Bottom padding applies only while the keyboard is closed; while it is open the spacer at
        // the end provides the gap.
        Column(
            modifier = Modifier
                .wrapContentHeight()
                .padding(start = horizontalPadding.dp, top = horizontalPadding.dp, end = horizontalPadding.dp).then(
                    (if (isKeyBoardOpen.value.not()) Modifier
                        .padding(bottom = ComposeDimen.dp_16) else
                        Modifier)
                ),
            horizontalAlignment = Alignment.Start,
            verticalArrangement = Arrangement.Top,
        ) {

            // The save action receives the shared states and the view model; the outcome of a save
            // comes back through dobUpdates, which the collector above handles.
            Jet2Button(
                label = data?.saveButtonLabel ?: stringResource(R.string.save),
                onClick = DobSubmitAction(
                    focusManager,
                    hapticFeedback,
                    showErrorAlert,
                    geError,
                    hasGepError,
                    gepTextInput,
                    personalDetailsViewModel,
                    dobSelectedDate,
                    personalDetailsAnalyticsData,
                    data,
                    focusRequesters,
                    handleDOBAnalyticsClick
                ),
                buttonType = ButtonType.Primary,
                hasTrailingIcon = false,
                hasLeadingIcon = false,
                iconOnly = false,
                buttonState = ButtonState.None,


                )
        }


        if (isKeyBoardOpen.value) {
            // The keyboard height integer is used directly as dp, so a height of 300 yields a
            // 300.dp spacer.
            Spacer(modifier = Modifier.height(keyBoardHeight.intValue.dp))
        }
    }
}
