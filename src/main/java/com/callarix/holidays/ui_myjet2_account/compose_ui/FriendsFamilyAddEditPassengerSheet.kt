/*
 * Renders the bottom-sheet form for adding or editing a friends-and-family passenger. The form has
 * a title select, first-name and surname inputs and a date-of-birth input, then a remove link in
 * edit mode and a save button. Every field value, validity flag and error message lives in
 * MutableState objects the caller owns, so the callbacks here write into them and the caller sees
 * the same values. Labels and messages come from the page item's passenger details when present
 * and fall back to string resources. Saving validates all four fields and moves focus to the first
 * failing one; only when all pass does it hand the values to submitFacilitySelector and hide the
 * sheet. Analytics impressions and save clicks are queued by setting flags in callbacks and are
 * sent on the next composition that reads those flags.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import com.callarix.custom_elements.components.date_input.DateInputState
import com.callarix.custom_elements.components.date_input.Jet2DateInput
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.loader.Jet2CircularProgressIndicator
import com.callarix.custom_elements.components.select.Jet2Select
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.custom_elements.components.textinput.Jet2TextInput
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime
import java.util.Locale

/**
 * Parameters come in groups: required* hold the entered values, invalid* the per-field error flags
 * and invalid*ErrorMessage the texts shown under each field. isShimmerState swaps the form for a
 * spinner while a save is in progress, and the view model's passengerEditing chooses edit over add
 * mode. The title index state is one-based, so the title at list position 0 is stored as 1.
 */
@Composable
fun FanFAddEditPassengerSheet(
    mItemFNF: FriendsAndFamilyPageItem?,
    myJet2MVM: MyJet2AccountViewModel,
    scope: CoroutineScope,
    sheetState: ModalBottomSheetState,
    requiredPassengerTitleIndex: MutableState<Int?>,
    requiredPassengerTitle: MutableState<String?>,
    requiredPassengerFirstName: MutableState<String?>,
    requiredPassengerSurName: MutableState<String?>,
    requiredPassengerDOB: MutableState<DateTime?>,
    invalidPassengerTitle: MutableState<Boolean>,
    invalidPassengerFirstName: MutableState<Boolean>,
    invalidPassengerSurName: MutableState<Boolean>,
    invalidPassengerDOB: MutableState<Boolean>,
    invalidPassengerTitleErrorMessage: MutableState<String?>,
    invalidPassengerFirstNameErrorMessage: MutableState<String?>,
    invalidPassengerSurNameErrorMessage: MutableState<String?>,
    invalidPassengerDOBErrorMessage: MutableState<String?>,
    onDismiss: (Boolean) -> Unit,
    bookingRef: String?,
    mFirebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    isShimmerState: MutableState<Boolean>,
    scrollState: ScrollState,
    listOfPassengerTitles: ArrayList<String>,
    shouldAddPassengerImpressionBeFired: MutableState<Boolean>,
    bookingno: String?,
    capacity: String?,
    arrivaldate: String?,
    isKeyboardShown: Boolean,
    isAddPassengerSaveBtnClicked: MutableState<Boolean>,
    submitFacilitySelector: (Int, Int, String?, String?, String, Boolean) -> Unit,
    shouldAddPassengerClickBeFired: MutableState<Boolean>,
    capacity1: Int,
    visibilityOfFocusViewState: (Boolean) -> Unit,
    hideKeyboard: () -> Unit
) {

    // Controls whether the delete dialog is composed; the remove link sets it true, and the dialog
    // can set it back through the setter lambda passed to it.
    val stateDialogPassengerDelete = remember {
        mutableStateOf(false)
    }
    // Set true when the delete dialog reports a confirm rather than a cancel.
    val stateDialogPassengerDeleteConfirmMessage = remember {
        mutableStateOf(false)
    }
    // There is one requester per field in screen order: 0 title, 1 first name, 2 surname, 3 date
    // of birth. The save handler indexes into this list by those positions.
    val focusRequesters = List(4) { FocusRequester() }

    // Used only by the close action, which plays a long-press haptic before anything else.
    val haptic = LocalHapticFeedback.current

    // Takes 98 percent of the sheet height; the top bar always shows, while everything below it
    // depends on isShimmerState.
    Column(
        modifier = Modifier.fillMaxHeight(0.98f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // The page item's own heading wins, and the string resource is used only when the item or
        // its passenger details are null.
        val title = mItemFNF?.passengerDetails?.addPassengerTitle ?: stringResource(R.string.fnf_add_passenger_title)
        // Closing sets every value, flag and message back to null or false, so the next opening
        // starts from an empty form. It then logs a close click and hands off to
        // closeAddEditPassengerSheet with the dismiss callback. The modal name is the
        // add-passenger title in lower snake case plus a suffix, e.g. "Add Passenger" becomes
        // "add_passenger_modal". It falls back to bookingRef when that title is missing.
        FNFBottomSheetTopBar(title, onCloseClick = {
            haptic.performHapticFeedback(HapticFeedbackType.LongPress)
            hideKeyboard()
            myJet2MVM.showHideTrackingPanel(true)
            requiredPassengerTitleIndex.value = null
            requiredPassengerTitle.value = null
            requiredPassengerFirstName.value = null
            requiredPassengerSurName.value = null
            requiredPassengerDOB.value = null
            invalidPassengerTitle.value = false
            invalidPassengerFirstName.value = false
            invalidPassengerSurName.value = false
            invalidPassengerDOB.value = false
            invalidPassengerTitleErrorMessage.value = null
            invalidPassengerFirstNameErrorMessage.value = null
            invalidPassengerSurNameErrorMessage.value = null
            invalidPassengerDOBErrorMessage.value = null
            val modalName = mItemFNF?.passengerDetails?.addPassengerTitle?.replace(" ", "_")
                ?.lowercase(Locale.ROOT)?.plus("_modal") ?: bookingRef
            mFirebaseAnalyticsHelper.sendFnFAddPassengerClickEvent(
                "close", modalName, "friends_and_family_page", modalName
            )
            closeAddEditPassengerSheet(sheetState, scope, onDismiss)
        })
        // While a save is in progress the spinner replaces the fields, the save row and both
        // analytics checks further down, so queued events wait until the flag is cleared.
        if (isShimmerState.value) {
            Box(
                modifier = Modifier.fillMaxSize().padding(16.dp),
                contentAlignment = Alignment.Center
            ) {
                Jet2CircularProgressIndicator()
            }
        } else {
            // Scrollable field area; weight(1f) makes it take the height left over after the save
            // row, which keeps the save button visible below it.
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxHeight(0.98f)
                    .weight(1f)
                    .padding(horizontal = 16.dp, vertical = 16.dp),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // Edit mode reads the one-based stored index and subtracts one, e.g. a stored 3
                // selects list position 2, and a null index stays null. Add mode instead looks the
                // title text up in the list, and a blank or null title leaves nothing selected.
                val passengerSelectedIndex =
                    if (myJet2MVM.passengerEditing) requiredPassengerTitleIndex.value?.minus(1) else if (requiredPassengerTitle.value?.isNotBlank() == true)
                        listOfPassengerTitles.indexOf(requiredPassengerTitle.value) else null
                val textDropdownPassengerTitle =
                    mItemFNF?.passengerDetails?.titleLabel ?: stringResource(R.string.fnf_add_passenger_title_field_label)
                // Picking a title stores both its text and its position plus one, then clears the
                // title error. Focusing the select logs a click named after the title label.
                Jet2Select(
                    modifier = Modifier
                        .focusRequester(focusRequesters[0]),
                    selectedIndex = passengerSelectedIndex,
                    label = textDropdownPassengerTitle,
                    isError = invalidPassengerTitle.value,
                    placeholder = stringResource(R.string.fnf_select_title_placeholder),
                    items = listOfPassengerTitles,
                    errorText = invalidPassengerTitleErrorMessage,
                    onSelectedItem = { selected ->
                        val i = listOfPassengerTitles.indexOf(selected)
                        requiredPassengerTitle.value = listOfPassengerTitles[i]
                        requiredPassengerTitleIndex.value = i + 1

                        invalidPassengerTitle.value = false
                        invalidPassengerTitleErrorMessage.value = null
                    },
                    onFocusChanged = { focused ->
                        if (focused.isFocused) {
                            val modalName = mItemFNF?.passengerDetails?.addPassengerTitle?.replace(" ", "_")
                                ?.lowercase(Locale.ROOT)?.plus("_modal") ?: bookingRef
                            // The event label is the field label lowercased with spaces turned
                            // into underscores, e.g. "Date of birth" becomes "date_of_birth". It
                            // is null when no page item is given.
                            mFirebaseAnalyticsHelper.sendFnFAddPassengerClickEvent(
                                mItemFNF?.passengerDetails?.titleLabel?.replace(" ", "_")?.lowercase(Locale.ROOT),
                                modalName, "friends_and_family_page", modalName
                            )
                        }
                    }
                )
                Spacer(Modifier.height(8.dp))
                val textDropdownFirstName =
                    mItemFNF?.passengerDetails?.firstNameLabel ?: stringResource(R.string.fnf_add_passenger_first_name_field_label)
                // The wrapper carries focus requester 1 so that save can focus this field.
                // clearAndSetSemantics replaces the inner input's accessibility tree with one
                // description that joins label, value and error with " :- ".
                Box(modifier = Modifier
                    .focusRequester(focusRequesters[1])
                    .focusable()
                    .onFocusChanged { }
                    .clearAndSetSemantics {
                        contentDescription =
                            "$textDropdownFirstName :- ${requiredPassengerFirstName.value.orDefaultHypen()} :- ${if (invalidPassengerFirstName.value) invalidPassengerFirstNameErrorMessage.value else ""} "
                    },
                    contentAlignment = Alignment.TopStart
                ) {
                    val passengerFirstName = requiredPassengerFirstName.value
                    val textInputFirstName =
                        mItemFNF?.passengerDetails?.firstNameLabel ?: stringResource(R.string.fnf_add_passenger_first_name_field_label)
                    // The error flag alone decides the input's visual state; the message text is
                    // passed separately as errorText.
                    val inputState = if (invalidPassengerFirstName.value) InputState.Error else InputState.Default
                    // Each edit stores the view model's processed text and clears the first-name
                    // error. The view model then re-checks first name against surname; that call
                    // receives the same states, so it can set the error again and queue an
                    // impression.
                    Jet2TextInput(
                        value = passengerFirstName.orEmpty(),
                        onValueChange = { value ->
                            requiredPassengerFirstName.value = myJet2MVM.getInputText(value)
                            invalidPassengerFirstName.value = false
                            invalidPassengerFirstNameErrorMessage.value = null
                            myJet2MVM.handleMismatchPassengerFirstNameLastNameMatchDetailing(
                                mItemFNF, invalidPassengerFirstNameErrorMessage, requiredPassengerFirstName, invalidPassengerFirstName, shouldAddPassengerImpressionBeFired
                            )
                        },
                        label = textInputFirstName,
                        state = inputState,
                        errorText = invalidPassengerFirstNameErrorMessage.value,
                        onFocusChanged = { focused ->
                            if (focused.isFocused) {
                                val modalName = mItemFNF?.passengerDetails?.addPassengerTitle?.replace(" ", "_")
                                    ?.lowercase(Locale.ROOT)?.plus("_modal") ?: bookingRef
                                mFirebaseAnalyticsHelper.sendFnFAddPassengerClickEvent(
                                    mItemFNF?.passengerDetails?.firstNameLabel?.replace(" ", "_")?.lowercase(Locale.ROOT),
                                    modalName, "friends_and_family_page", modalName
                                )
                            }
                        }
                    )
                }
                Spacer(Modifier.height(8.dp))
                val textDropdownSurName =
                    mItemFNF?.passengerDetails?.surnameLabel ?: stringResource(R.string.fnf_add_passenger_last_name_field_label)
                // Same arrangement as the first-name wrapper, with focus requester 2 and the
                // surname label, value and error in the spoken description.
                Box(modifier = Modifier
                    .focusRequester(focusRequesters[2])
                    .focusable()
                    .onFocusChanged { }
                    .clearAndSetSemantics {
                        contentDescription =
                            "$textDropdownSurName :- ${requiredPassengerSurName.value.orDefaultHypen()} :- ${if (invalidPassengerSurName.value) invalidPassengerSurNameErrorMessage.value else ""} "
                    },
                    contentAlignment = Alignment.TopStart) {
                    val passengerSurName = requiredPassengerSurName.value
                    val textInputSurName =
                        mItemFNF?.passengerDetails?.surnameLabel ?: stringResource(R.string.fnf_add_passenger_last_name_field_label)
                    val inputState = if (invalidPassengerSurName.value) InputState.Error else InputState.Default
                    // Mirrors the first-name input, writing into the surname states and running
                    // the same view-model name check with them.
                    Jet2TextInput(
                        value = passengerSurName.orEmpty(),
                        onValueChange = { value ->
                            requiredPassengerSurName.value = myJet2MVM.getInputText(value)
                            invalidPassengerSurName.value = false
                            invalidPassengerSurNameErrorMessage.value = null
                            myJet2MVM.handleMismatchPassengerFirstNameLastNameMatchDetailing(
                                mItemFNF, invalidPassengerSurNameErrorMessage, requiredPassengerSurName, invalidPassengerSurName, shouldAddPassengerImpressionBeFired
                            )
                        },
                        label = textInputSurName,
                        state = inputState,
                        errorText = invalidPassengerSurNameErrorMessage.value,
                        onFocusChanged = { focused ->
                            if (focused.isFocused) {
                                val modalName = mItemFNF?.passengerDetails?.addPassengerTitle?.replace(" ", "_")
                                    ?.lowercase(Locale.ROOT)?.plus("_modal") ?: bookingRef
                                mFirebaseAnalyticsHelper.sendFnFAddPassengerClickEvent(
                                    mItemFNF?.passengerDetails?.surnameLabel?.replace(" ", "_")?.lowercase(Locale.ROOT),
                                    modalName, "friends_and_family_page", modalName
                                )
                            }
                        }
                    )
                }
                Spacer(Modifier.height(8.dp))
                val passengerDOB =
                    requiredPassengerDOB.value
                val textDropdownDOB =
                    mItemFNF?.passengerDetails?.dobLabel ?: stringResource(R.string.fnf_add_passenger_dob_field_label)
                // The date input always gets the same fixed state; its errors are driven only
                // through the isError and errorMessage states.
                val buttonDateInputState = DateInputState.None

                // Gives the date of birth focus requester 3 so the save handler can move focus
                // here.
                Box(modifier = Modifier.focusRequester(focusRequesters[3]).focusable()) {
                // The three messages are passed in required, incomplete, invalid order, which the
                // error index below relies on.
                Jet2DateInput(
                    label = textDropdownDOB,
                    selectedDate = passengerDOB,
                    isError = invalidPassengerDOB,
                    errorMessage = invalidPassengerDOBErrorMessage,
                    inputState = buttonDateInputState,
                    errorMessages = arrayListOf(
                        mItemFNF?.passengerDetails?.dobRequiredMessage ?: "",
                        mItemFNF?.passengerDetails?.dobIncompleteMessage ?: "",
                        mItemFNF?.passengerDetails?.dobInvalidMessage ?: ""
                    ),
                    onFocusChange = { focused, _ ->
                        if (!focused.isFocused && invalidPassengerDOB.value) {
                            // Leaving the date field while it shows an error queues an impression
                            // event.
                            shouldAddPassengerImpressionBeFired.value = true
                        }
                    },
                    date = { date ->
                        requiredPassengerDOB.value = date
                        invalidPassengerDOB.value = false
                        invalidPassengerDOBErrorMessage.value =
                            null
                        if (date == null) {
                            // A cleared date counts as missing: the required message is shown and
                            // an impression is queued.
                            invalidPassengerDOB.value = true
                            invalidPassengerDOBErrorMessage.value =
                                mItemFNF?.passengerDetails?.dobRequiredMessage
                            shouldAddPassengerImpressionBeFired.value = true
                        }
                    },
                    onErrorChange = { invalid ->
                        // the index of the message the date input shows
                        val index = listOf(mItemFNF?.passengerDetails?.dobRequiredMessage ?: "", mItemFNF?.passengerDetails?.dobIncompleteMessage ?: "")
                            .indexOf(invalidPassengerDOBErrorMessage.value).let { if (it < 0) 2 else it }
                        if (invalid) {
                        val modalName = mItemFNF?.passengerDetails?.addPassengerTitle?.replace(" ", "_")
                            ?.lowercase(Locale.ROOT)?.plus("_modal") ?: bookingRef
                        // The current message is matched against the required and incomplete
                        // messages. A match gives 0 or 1 and anything else gives 2, e.g. the
                        // incomplete message yields 1. That index goes with the event and also
                        // picks which of bookingno, capacity and arrivaldate is sent as its error
                        // text.
                        val errorText = when (index) {
                            0 -> bookingno
                            1 -> capacity
                            else -> arrivaldate
                        }
                        // Sent only when the input reports an error; a change back to valid sends
                        // nothing.
                        mFirebaseAnalyticsHelper.sendFnFAddPassengerImpressionEvent(
                            mItemFNF?.passengerDetails?.dobLabel, modalName, "friends_and_family_page", errorText, index
                        )
                        }
                    }
                )
                }

                // The remove controls exist only in edit mode.
                if (myJet2MVM.passengerEditing) {
                    Spacer(Modifier.height(8.dp))
                    if (stateDialogPassengerDelete.value) {
                        // The dialog is composed only while its flag is set and the view model
                        // returns a current passenger ID; without an ID the flag stays set but
                        // nothing appears. A cancel calls visibilityOfFocusViewState(true), while
                        // a confirm takes the other branch.
                        myJet2MVM.getCurrentPassengerID()?.let { currentPassengerID ->
                            ShowPassengerDeleteDialog(
                                myJet2MVM,
                                mItemFNF,
                                currentPassengerID,
                                { mCancelClicked ->
                                    if (mCancelClicked) visibilityOfFocusViewState(true)
                                    else {
                                        // A confirm shows the tracking panel again and raises the
                                        // confirm-message flag.
                                        myJet2MVM.showHideTrackingPanel(true)
                                        stateDialogPassengerDeleteConfirmMessage.value = true
                                    }
                                },
                                mFirebaseAnalyticsHelper, { stateDialogPassengerDelete.value = it }
                            )
                        }
                    }
                    Row(
                        modifier = Modifier,
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // Tablets get a 16 dp indent before the link.
                        if (myJet2MVM.isTablet) {
                            Spacer(Modifier.width(16.dp))
                        }

                        // Tapping logs a click named after the delete label, then raises the
                        // dialog flag. On tablets the link is given the Disabled state.
                        Jet2ButtonLink(
                            mItemFNF?.passengerDetails?.deleteButtonLabel ?: stringResource(R.string.fnf_remove_passenger_button_text),
                            onClick = {
                                val modalName = mItemFNF?.passengerDetails?.addPassengerTitle?.replace(" ", "_")
                                    ?.lowercase(Locale.ROOT)?.plus("_modal") ?: bookingRef
                                mFirebaseAnalyticsHelper.sendFnFAddPassengerClickEvent(
                                    mItemFNF?.passengerDetails?.deleteButtonLabel?.replace(" ", "_")?.lowercase(Locale.ROOT),
                                    modalName, "friends_and_family_page", modalName
                                )
                                stateDialogPassengerDelete.value = true
                            },
                            buttonLinkType = ButtonLinkType.ButtonLinkCritical,
                            buttonLinkState = if (myJet2MVM.isTablet) ButtonLinkState.Disabled else ButtonLinkState.None
                        )
                    }
                }
            }
            // On phones with the keyboard up, the save row drops its bottom padding; in every
            // other case it keeps 16 dp.
            Column(
                modifier = Modifier.then(if (!myJet2MVM.isTablet && isKeyboardShown) Modifier else Modifier.padding(bottom = 16.dp)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                Jet2Divider()
                Row(
                    modifier = Modifier
                        .wrapContentHeight()
                        .padding(top = 16.dp, start = 16.dp, end = 16.dp),
                    horizontalArrangement = Arrangement.End,
                    verticalAlignment = Alignment.Top
                ) {
                    // On tablets the weighted spacer pushes the save button to the far end of the
                    // row.
                    if (myJet2MVM.isTablet) {
                        Spacer(Modifier.weight(1f))
                    }
                    // Save always hides the keyboard, shows the tracking panel and queues a click
                    // event before validating. Each validator's result counts only when it is
                    // exactly true, so a null page item makes all three fail and the save never
                    // goes through.
                    Jet2Button(
                        mItemFNF?.passengerDetails?.saveButtonLabel
                            ?: stringResource(R.string.fnf_save_passenger_button_text), onClick = {
                            hideKeyboard()
                            myJet2MVM.showHideTrackingPanel(true)
                            isAddPassengerSaveBtnClicked.value = true
                            shouldAddPassengerClickBeFired.value = true
                            val isTitleValid = mItemFNF?.passengerDetails?.let { item ->
                                isValidPassengerTitle(
                                    item, requiredPassengerTitleIndex.value, requiredPassengerTitle.value,
                                    listOfPassengerTitles, invalidPassengerTitleErrorMessage, invalidPassengerTitle
                                )
                            } == true
                            val isFirstNameValid = mItemFNF?.passengerDetails?.let { item ->
                                isValidPassengerFirstName(
                                    myJet2MVM, item, requiredPassengerFirstName.value,
                                    invalidPassengerFirstNameErrorMessage, invalidPassengerFirstName
                                )
                            } == true
                            val isNameMatchValid = mItemFNF?.passengerDetails?.let { item ->
                                isValidPassengerFirstNameSurnameMatch(
                                    myJet2MVM, item, requiredPassengerFirstName.value, requiredPassengerSurName.value,
                                    invalidPassengerFirstNameErrorMessage, invalidPassengerSurNameErrorMessage, invalidPassengerFirstName, invalidPassengerSurName
                                )
                            } == true
                            if (requiredPassengerDOB.value == null) {
                                // Date of birth has no separate validator: a null date alone marks
                                // it invalid with the required message.
                                invalidPassengerDOB.value = true
                                invalidPassengerDOBErrorMessage.value = mItemFNF?.passengerDetails?.dobRequiredMessage
                            }
                            // Move focus to the first field that failed validation
                            when {
                                // Only the first failing field takes focus, e.g. a valid title
                                // with a bad first name focuses requester 1 even when the date is
                                // also missing.
                                !isTitleValid -> focusRequesters[0].requestFocus()
                                !isFirstNameValid -> focusRequesters[1].requestFocus()
                                !isNameMatchValid -> focusRequesters[2].requestFocus()
                                invalidPassengerDOB.value -> focusRequesters[3].requestFocus()
                            }
                            if (isTitleValid && isFirstNameValid && isNameMatchValid && !invalidPassengerDOB.value) {
                                // The spinner replaces the form from here until the caller clears
                                // isShimmerState.
                                isShimmerState.value = true
                                // The two branches differ only in the last argument, true for edit
                                // and false for add. The second argument is always 0, and the
                                // title goes through findTitleNumberWrtNameString.
                                when (myJet2MVM.passengerEditing) {
                                    true -> {
                                        // The date of birth is sent as dd/MM/yyyy, so 5 March 1990
                                        // becomes "05/03/1990"; the title goes as its number. Null
                                        // strings become empty.
                                        submitFacilitySelector(
                                            findTitleNumberWrtNameString(requiredPassengerTitle.value), 0,
                                            requiredPassengerFirstName.value.orEmpty(), requiredPassengerSurName.value.orEmpty(),
                                            requiredPassengerDOB.value?.toString("dd/MM/yyyy").orEmpty(), true
                                        )
                                    }

                                    else -> {
                                        // Outside the editing flow the same values are saved as a new passenger.
                                        submitFacilitySelector(
                                            findTitleNumberWrtNameString(requiredPassengerTitle.value), 0,
                                            requiredPassengerFirstName.value.orEmpty(), requiredPassengerSurName.value.orEmpty(),
                                            requiredPassengerDOB.value?.toString("dd/MM/yyyy").orEmpty(), false
                                        )
                                    }
                                }
                                // The sheet is hidden in the caller's scope right after the submit
                                // call returns, without waiting on any result from it.
                                scope.launch { sheetState.hide() }
                            } else {
                                // A failed save queues an impression, so the errors now on screen
                                // are logged on the next composition.
                                shouldAddPassengerImpressionBeFired.value = true
                            }
                        }, buttonType = ButtonType.Primary,
                        hasTrailingIcon = false, hasLeadingIcon = false, iconOnly = false,
                        buttonState = ButtonState.None
                    )
                }
            }
            // This runs in the composition body. When any callback sets the flag, the next
            // recomposition sends one impression built from the current error flags and messages.
            // Clearing the flag afterwards stops later recompositions from sending it again.
            if (shouldAddPassengerImpressionBeFired.value) {
                val modalName = mItemFNF?.passengerDetails?.addPassengerTitle?.replace(" ", "_")
                    ?.lowercase(Locale.ROOT)?.plus("_modal") ?: bookingRef
                // The helper returns a pair: first is the label sent with the event and second is
                // the value passed as its last argument.
                val labelForAddPassengerImpressionEvent = getLabelForAddPassengerImpressionEvent(
                    mItemFNF,
                    invalidPassengerTitle.value,
                    invalidPassengerFirstName.value,
                    invalidPassengerSurName.value,
                    invalidPassengerDOB.value
                )
                mFirebaseAnalyticsHelper.sendFnFAddPassengerImpressionEvent(
                    labelForAddPassengerImpressionEvent.first,
                    modalName,
                    "friends_and_family_page",
                    getErrorTextForAddPassengerImpressionEvent(
                        invalidPassengerTitleErrorMessage.value,
                        invalidPassengerFirstNameErrorMessage.value,
                        invalidPassengerSurNameErrorMessage.value,
                        invalidPassengerDOBErrorMessage.value
                    ),
                    labelForAddPassengerImpressionEvent.second
                )
                shouldAddPassengerImpressionBeFired.value = false
            }
            // Same queued pattern for the save click. Here the modal name has no bookingRef
            // fallback, so it is null when the page item has no add-passenger title.
            if (shouldAddPassengerClickBeFired.value) {
                val modalName = mItemFNF?.passengerDetails?.addPassengerTitle?.replace(" ", "_")
                    ?.lowercase(Locale.ROOT)?.plus("_modal")
                val saveButtonName = mItemFNF?.passengerDetails?.saveButtonLabel?.replace(" ", "_")
                    ?.lowercase(Locale.ROOT)
                mFirebaseAnalyticsHelper.sendFnFAddPassengerClickEvent(
                    saveButtonName, modalName, "friends_and_family_page", modalName
                )
                shouldAddPassengerClickBeFired.value = false
            }
            // On phones with the keyboard shown, a spacer of capacity1 dp is added after the save
            // row.
            if (!myJet2MVM.isTablet) {
                if (isKeyboardShown) {
                    Spacer(Modifier.height(capacity1.dp))
                }
            }
        }
    }
}
