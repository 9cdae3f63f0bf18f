/*
 * Renders the content of a bottom sheet for adding or editing a travel document in two stages: an
 * editable form, then a read-only confirmation summary. Field values and per-field error flags
 * live in remembered state. The Next button validates every field and switches to the summary only
 * when all checks pass. Save and remove calls go to the account view model, and two collectors
 * started on first composition turn each result into closing the sheet or showing a toast. Click
 * and impression analytics are sent throughout, and nothing is drawn until the nationality,
 * country and document-type lists have loaded.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.focus.onFocusChanged
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.unit.dp
import com.callarix.block_common_models.bookings.Country
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.bookings.Nationality
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import com.callarix.custom_elements.components.date_input.DateInputState
import com.callarix.custom_elements.components.date_input.Jet2DateInput
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.keyvalue.Jet2KeyValue
import com.callarix.custom_elements.components.keyvalue.KeyValueSize
import com.callarix.custom_elements.components.select.Jet2Select
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.custom_elements.components.textinput.Jet2TextInput
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.joda.time.DateTime

// Add and edit travel document sheet: the editable form, its confirmation view and its actions.
@Composable
fun FAndFAddDocumentSheet(
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    bookingSource: String,
    travelDocList: MutableState<MyJet2FriendsAndFamilyDetails?>,
    travelDocSize: Int,
    isPendingBGRunning: Boolean,
    bottomScrollState: ScrollState,
    toastHostState: Jet2ToastHostState,
    fnfModel: FriendsAndFamilyPageItem?,
    myJet2AccountViewModel: MyJet2AccountViewModel,
    personalDetailsViewModel: PersonalDetailsViewModel,
    scope: CoroutineScope,
    addTravelDocSheetState: ModalBottomSheetState,
    showError: (Boolean) -> Unit,
    errorModel: MyJet2NativeErrorPageModel,
    dialogFocusRequester: (Boolean) -> Unit,
    focusRequesterCallback: (String) -> Unit,
    onCloseClick: () -> Unit
) {
    // This is the title of every failure toast raised by the two result collectors below. The
    // message part comes from the error model.
    val passengerPendingActionText =
        stringResource(id = R.string.my_jet2_page_error_title)
    val toastCloseAccessibility = stringResource(id = R.string.toast_close_button_accessibility)
    // Indices 0 to 3 are attached, in order, to the nationality select, the type select, the
    // number box and the country select. The Next button maps the first failing check to the same
    // index.
    val focusRequesters = List(5) { FocusRequester() }

    // Each field has a flag and a message. The flag drives the error state and the message
    // supplies the text. The inputs, the Next button and the impression block all read and write
    // these pairs. remember keeps them across recompositions while the sheet stays in composition.
    val isNationalityValidError = remember { mutableStateOf(false) }
    val nationalityError = remember { mutableStateOf<String?>(null) }
    val isTypeValidError = remember { mutableStateOf(false) }
    val typeError = remember { mutableStateOf<String?>(null) }
    val isCountryOfIssueValidError = remember { mutableStateOf(false) }
    val countryOfIssueError = remember { mutableStateOf<String?>(null) }
    val isNumberValidError = remember { mutableStateOf(false) }
    val numberError = remember { mutableStateOf<String?>(null) }
    val isExpiredDate = remember { mutableStateOf(false) }
    val expiryDateValidationText = remember { mutableStateOf<String?>(null) }

    // While this is true the removal dialog is composed. The remove link sets it, and the dialog's
    // dismiss callback clears it.
    var showDeleteDialog by remember { mutableStateOf(false) }
    var isDeleteRequested by remember { mutableStateOf(false) }

    // Text from the page model is used first, with the string resource as the fallback. The delete
    // collector below keeps the value it captured when it was launched.
    val passengerDocDeletedSuccessMessage =
        fnfModel?.travelDocuments?.travelDocDeletedSuccessMessage
            ?: stringResource(R.string.fnf_travel_document_deletion_message)
    val haptic = LocalHapticFeedback.current
    val context = LocalContext.current

    // Keyed on Unit, so the collection starts once when the sheet enters composition and is
    // cancelled when it leaves. It receives the outcome of the saveFnFTravelDocument call made by
    // the Save button.
    LaunchedEffect(Unit) {
        myJet2AccountViewModel.addTravelDocumentResult.collect { isSuccess ->
            dialogFocusRequester(false)
            if (isSuccess) {
                // On success the sheet closes first, and then bookingSource is handed to the
                // caller's focus callback.
                onCloseClick()
                focusRequesterCallback(bookingSource)
            } else {
                // On failure the sheet stays open with the entered values intact. The toast
                // message falls back to the title resource when the error model has none.
                toastHostState.showToast(
                    passengerPendingActionText,
                    errorModel.errorMessage ?: context.getString(R.string.my_jet2_page_error_title),
                    toastCloseAccessibility
                )
            }
        }
    }

    // This follows the same pattern for removal, which is started by the confirm callback of the
    // delete dialog.
    LaunchedEffect(Unit) {
        myJet2AccountViewModel.deleteTravelDocumentResult.collect { isSuccess ->
            dialogFocusRequester(false)
            if (isSuccess) {
                onCloseClick()
                // The success toast has only a title, taken from the deletion message, and a null
                // message.
                toastHostState.showToast(
                    passengerDocDeletedSuccessMessage,
                    null,
                    toastCloseAccessibility
                )
                focusRequesterCallback(bookingSource)
            } else {
                // Unlike the add path, the error model's message is passed through with no
                // fallback, so it can be null here.
                toastHostState.showToast(
                    passengerPendingActionText,
                    errorModel.errorMessage,
                    toastCloseAccessibility
                )
            }
        }
    }

    // One placeholder text is shared by all three selects in the form.
    val selectPlaceholder = stringResource(id = R.string.fnf_select_title_placeholder)

    // observeAsState starts from an empty list and recomposes whenever the LiveData emits. The
    // name list below is rebuilt from it on every pass.
    val nationalityList: ArrayList<Nationality> by personalDetailsViewModel.nationalityList.observeAsState(
        arrayListOf()
    )
    val nationalityValues = ArrayList<String>()

    // Entries without a name are skipped, so option positions follow the names only. For example,
    // nationalities named British, null and Irish give the options ["British", "Irish"], where
    // "Irish" is index 1.
    nationalityList.forEach { nationalities ->
        nationalities.name?.let { nationalityValues.add(it) }
    }

    val countryNameList: ArrayList<Country> by personalDetailsViewModel.countryNameList.observeAsState(
        arrayListOf()
    )
    val countryNameValues = ArrayList<String>()

    countryNameList.forEach { countryNames ->
        countryNames.name?.let { countryNameValues.add(it) }
    }

    // documentTypes further down observes this same LiveData and is passed whole to
    // getDocumentNameById and saveFnFTravelDocument. Those calls receive the model objects, not
    // just the names collected here.
    val documentTypeList: ArrayList<DocumentType> by personalDetailsViewModel.documentTypeListForFandF.observeAsState(
        arrayListOf()
    )

    val documentTypeValues = ArrayList<String>()

    documentTypeList.forEach { docType ->
        docType.name?.let { documentTypeValues.add(it) }
    }

    val documentTypes by personalDetailsViewModel.documentTypeListForFandF.observeAsState(
        arrayListOf()
    )

    // A new document defaults to this country and to the nationality below. The same literals are
    // the fallbacks when an edited document lacks the field, and when a select computes its index
    // from an empty value.
    var countryofIssue by remember {
        mutableStateOf<String?>("United Kingdom")
    }

    var selectedNationality by remember {
        mutableStateOf<String?>("British")
    }

    // Type and number start empty, so a new document has to choose them. The Next button rejects a
    // null type and an empty number.
    var selectedDocumentType by remember {
        mutableStateOf<String?>(null)
    }

    var passportNumber by remember {
        mutableStateOf("")
    }

    // A null value means no expiry has been entered. Both the date input callback and the Next
    // button treat that as the required-field error.
    var expiryDate by remember {
        mutableStateOf<DateTime?>(null)
    }
    // Labels come from the page model with resource fallbacks. The number label is also reused as
    // the number field's error text in onValueChange.
    val nationalityReadOnlyText = fnfModel?.travelDocuments?.nationalityLabel
        ?: stringResource(id = R.string.nationality_field_label)
    val typeReadOnlyText = fnfModel?.travelDocuments?.travelDocTypeLabel
        ?: stringResource(id = R.string.document_type_field_label)
    val numberReadOnlyText = fnfModel?.travelDocuments?.travelDocNumberLabel
        ?: stringResource(id = R.string.document_number_field_label)
    val countryReadOnlyText = fnfModel?.travelDocuments?.countryOfIssueLabel
        ?: stringResource(id = R.string.country_of_issue_field_label)
    val expiryReadOnlyText = fnfModel?.travelDocuments?.expiryLabel
        ?: stringResource(id = R.string.expiry_date_field_label)

    // true while the confirmation view is shown instead of the form
    var isSheetOpen by remember {
        // The form shows first. Only the Next button sets this to true, and the back controls set
        // it to false.
        mutableStateOf(false)
    }
    // This flag ensures dialogFocusRequester(false) is called only on the first composition in
    // which all three lists are ready, not on every recomposition after that.
    var hasInitFired by remember { mutableStateOf(false) }
    // Set by input handlers and the Next button. It is consumed and reset by the impression block
    // that follows both views.
    var shouldSendImpression by remember { mutableStateOf(false) }

    // Until each option list holds more than one name, no form or summary is drawn. Instead the
    // else branch calls dialogFocusRequester(true) on each such pass, so a list with exactly one
    // entry keeps the sheet in that branch.
    if (nationalityValues.size > 1 && countryNameValues.size > 1 && documentTypeValues.size > 1) {
        // Prefill runs only while the view model marks an existing document as being edited and a
        // prefill as pending. Clearing documentEditing at the end makes it run once, so later
        // recompositions do not overwrite the user's edits with the saved values.
        if (myJet2AccountViewModel.passengerDocEditing && myJet2AccountViewModel.documentEditing) {
            passportNumber = travelDocList.value?.travelDocument?.documentNumber ?: ""
            // Recording the saved number lets isSameDocumentNumber tell later whether the user has
            // typed a different one.
            myJet2AccountViewModel.previousDocumentNumber = passportNumber
            countryofIssue =
                travelDocList.value?.travelDocument?.countryOfIssue ?: "United Kingdom"
            selectedNationality =
                travelDocList.value?.travelDocument?.nationality ?: "British"
            // A missing type id becomes 0 before it is resolved to a name against the loaded
            // document types.
            selectedDocumentType = getDocumentNameById(
                travelDocList.value?.travelDocument?.documentTypeId ?: 0,
                documentTypes
            )
            // The expiry stays null when the saved document has no expiry string. Otherwise the
            // view model parses the string into a DateTime.
            expiryDate = travelDocList.value?.travelDocument?.expiryDate?.let {
                myJet2AccountViewModel.parseDateTimeFlexible(it)
            }
            myJet2AccountViewModel.documentEditing = false
        }
        // The comparison uses whatever value the view model holds. For example, a saved "AB123"
        // with the field still "AB123" gives isSameDocumentNumber true and isDocumentNumberChanged
        // false, and that value is sent with the save.
        val isSameDocumentNumber =
            myJet2AccountViewModel.previousDocumentNumber == passportNumber
        val isDocumentNumberChanged = !isSameDocumentNumber
        if (!hasInitFired) {
            dialogFocusRequester.invoke(false)
            hasInitFired = true
        }

        // This is the confirmation summary. It is built only from the remembered field values, so
        // switching back to the form loses nothing.
        if (isSheetOpen) {
            // The outer column takes 0.98 of the sheet height. The scrolling column inside has
            // weight(1f), so the divider and buttons stay pinned at the bottom while the summary
            // scrolls.
            Column(modifier = Modifier.fillMaxHeight(0.98f)) {
                val travelDocTitle = fnfModel?.travelDocuments?.travelDocTitle
                    ?: stringResource(id = R.string.fnf_add_travel_doc_title)
                // On a tablet the top bar shows a close icon and label, and on a phone a back
                // arrow. The same flag picks both, so the icon and its spoken label always match.
                val backCloseAccessibility =
                    if (myJet2AccountViewModel.isTablet) com.callarix.block_widget.R.string.close_btn else R.string.back
                FNFBottomSheetTopBar(
                    travelDocTitle,
                    if (myJet2AccountViewModel.isTablet) com.callarix.block_widget.R.drawable.ic_cross_black else R.drawable.my_jet2_back_arrow,
                    stringResource(backCloseAccessibility),
                    {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        // On a tablet the whole sheet closes. On a phone the form reappears with
                        // its values intact.
                        if (myJet2AccountViewModel.isTablet) {
                            onCloseClick()
                        } else {
                            isSheetOpen = false
                        }
                        // "close" is sent for both the tablet and phone variants of the control.
                        firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                            "close",
                            fnfModel?.travelDocuments?.travelDocTitle,
                            bookingSource
                        )
                    }
                )

                // This scroll state is remembered inside this branch, so it starts at the top each
                // time the summary is composed again. The form instead uses the caller's
                // bottomScrollState.
                Column(
                    modifier = Modifier
                        .verticalScroll(rememberScrollState())
                        .fillMaxHeight(0.98f)
                        .weight(1f)
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    val safeAddTravelDocWarningPrefix =
                        stringResource(id = R.string.travel_doc_confirmation_warning)
                    val confirmationCheckTitle =
                        fnfModel?.travelDocuments?.confirmationCheckTitle
                            ?: stringResource(R.string.travel_doc_confirmation_text)
                    val confirmationCheckMessage =
                        fnfModel?.travelDocuments?.confirmationCheckMessage
                            ?: stringResource(R.string.travel_doc_info_text)
                    // The warning prefix comes before the title and message, so a screen reader
                    // announces the whole alert as one sentence.
                    val confirmationDesc =
                        "$safeAddTravelDocWarningPrefix $confirmationCheckTitle $confirmationCheckMessage"
                    // clearAndSetSemantics replaces the alert's own semantics with the combined
                    // text, so it is read as a single item.
                    Box(modifier = Modifier.clearAndSetSemantics { contentDescription = confirmationDesc }) {
                        Jet2Alert(
                            title = confirmationCheckTitle,
                            message = confirmationCheckMessage,
                            alertType = AlertType.WarningAlert
                        )
                    }

                    Spacer(modifier = Modifier.height(Jet2Spacing.REGULAR.value))
                    val nationalityKeyValueText =
                        fnfModel?.travelDocuments?.displayLabel ?: stringResource(
                            R.string.nationality_confirmation_field_label
                        )
                    // A null nationality is read as the label followed by an empty value.
                    val nationalityDesc = "$nationalityKeyValueText ${selectedNationality ?: ""}"
                    Box(modifier = Modifier.clearAndSetSemantics { contentDescription = nationalityDesc }) {
                        Jet2KeyValue(
                            keyText = nationalityKeyValueText,
                            valueText = selectedNationality,
                            size = KeyValueSize.NORMAL,
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    val typeKeyValueText =
                        fnfModel?.travelDocuments?.displayTypeLabel ?: stringResource(
                            R.string.document_type_confirmation_field_label
                        )
                    val typeDesc = "$typeKeyValueText ${selectedDocumentType ?: ""}"
                    Box(modifier = Modifier.clearAndSetSemantics { contentDescription = typeDesc }) {
                        Jet2KeyValue(
                            keyText = typeKeyValueText,
                            valueText = selectedDocumentType,
                            size = KeyValueSize.NORMAL,
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    // ifEmpty returns the number itself when it is not empty, so this starts as
                    // the raw number.
                    var numberAccessibilityText = passportNumber.ifEmpty { "" }
                    // an unchanged saved number is shown masked, so it is read out in its masked form
                    if (myJet2AccountViewModel.passengerDocEditing && isSameDocumentNumber) {
                        // The view model returns a Triple. Only when third is true are first and
                        // second placed into the masked template; otherwise the raw number is read
                        // out.
                        val maskedDescription =
                            myJet2AccountViewModel.getAccessibilityDescriptionForMaskedText(numberAccessibilityText)
                        if (maskedDescription.third) {
                            numberAccessibilityText = stringResource(
                                R.string.fnf_travel_document_masked_accessibility,
                                maskedDescription.first ?: "",
                                maskedDescription.second ?: ""
                            )
                        }
                    }
                    val confirmNumberFieldLabelText =
                        fnfModel?.travelDocuments?.displayNumberLabel ?: stringResource(
                            R.string.document_number_confirmation_field_label
                        )
                    val numberDesc = "$confirmNumberFieldLabelText ${numberAccessibilityText.ifEmpty { "" }}"
                    Box(modifier = Modifier.clearAndSetSemantics { contentDescription = numberDesc }) {
                        // The visible value is always the raw number. Only the spoken description
                        // can be the masked form.
                        Jet2KeyValue(
                            keyText = confirmNumberFieldLabelText,
                            valueText = passportNumber.ifEmpty { "" },
                            size = KeyValueSize.NORMAL,
                            contentDescription = numberAccessibilityText
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    val confirmCountryIssueFieldLabelText =
                        fnfModel?.travelDocuments?.displayCountryLabel ?: stringResource(
                            R.string.country_of_issue_confirmation_field_label
                        )
                    val countryDesc = "$confirmCountryIssueFieldLabelText ${countryofIssue ?: ""}"
                    Box(modifier = Modifier.clearAndSetSemantics { contentDescription = countryDesc }) {
                        Jet2KeyValue(
                            keyText = confirmCountryIssueFieldLabelText,
                            valueText = countryofIssue,
                            size = KeyValueSize.NORMAL,
                        )
                    }
                    Spacer(modifier = Modifier.height(10.dp))
                    val confirmExpiryDateFieldLabelText =
                        fnfModel?.travelDocuments?.displayExpiryDate ?: stringResource(
                            R.string.expiry_date_confirmation_field_label
                        )
                    // The expiry is formatted with DateUtils.convertToDDMMYYYY from
                    // DateTime.toString(), or left empty when null. The same expression is used
                    // for the shown value, so the spoken and visible text agree.
                    val expiryDesc = "$confirmExpiryDateFieldLabelText ${
                        if (expiryDate != null) DateUtils.convertToDDMMYYYY(expiryDate.toString()) else ""
                    }"
                    Box(modifier = Modifier.clearAndSetSemantics { contentDescription = expiryDesc }) {
                        Jet2KeyValue(
                            keyText = confirmExpiryDateFieldLabelText,
                            valueText = if (expiryDate != null) DateUtils.convertToDDMMYYYY(expiryDate.toString()) else "",
                            size = KeyValueSize.NORMAL,
                        )
                    }
                }

                // The footer sits outside the scrolling column, so the buttons stay visible
                // whatever the summary's length.
                Column {
                    Jet2Divider()

                    Row(
                        verticalAlignment = Alignment.Top,
                        horizontalArrangement = Arrangement.End,
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(horizontal = 16.dp, vertical = 16.dp)
                    ) {
                        // Only tablets get a Back button here. The weighted spacer after it pushes
                        // Save to the far edge.
                        if (myJet2AccountViewModel.isTablet) {
                            val editSaveBackButtonLabel =
                                fnfModel?.travelDocuments?.backButtonLabel
                                    ?: stringResource(id = R.string.back_button_label)
                            Jet2Button(
                                editSaveBackButtonLabel,
                                {
                                    // This returns to the form. Every entered value survives
                                    // because it lives in state remembered above both branches.
                                    isSheetOpen = false
                                    // The source argument is the fixed "friends_and_family_page"
                                    // rather than bookingSource, unlike the Save event below.
                                    firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                                        fnfModel?.travelDocuments?.backButtonLabel ?: "",
                                        fnfModel?.travelDocuments?.travelDocTitle,
                                        "friends_and_family_page"
                                    )
                                },
                                ButtonType.Secondary,
                                false,
                                false,
                                false,
                                state = ButtonState.None,
                                enabled = true
                            )
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        val editSaveSaveButtonLabel =
                            fnfModel?.travelDocuments?.saveButtonLabel
                                ?: stringResource(id = R.string.fnf_save_passenger_button_text)
                        Jet2Button(
                            editSaveSaveButtonLabel,
                            {
                                // This is raised before the request. The addTravelDocumentResult
                                // collector resets it to false for either outcome.
                                dialogFocusRequester(true)
                                // travelDocList.value is the same record the edit prefill read
                                // from. isDocumentNumberChanged comes from the comparison made
                                // before this branch.
                                myJet2AccountViewModel.saveFnFTravelDocument(
                                    travelDocList.value,
                                    selectedNationality,
                                    selectedDocumentType,
                                    passportNumber,
                                    countryofIssue,
                                    expiryDate,
                                    documentTypes,
                                    isDocumentNumberChanged
                                )
                                // The analytics label is empty when the page model has no save
                                // label.
                                firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                                    fnfModel?.travelDocuments?.saveButtonLabel ?: "",
                                    fnfModel?.travelDocuments?.travelDocTitle,
                                    bookingSource
                                )
                            },
                            ButtonType.Primary,
                            false,
                            false,
                            false,
                            state = ButtonState.None,
                            enabled = true
                        )

                    }
                }
            }
        } else {
            // These are resolved during composition because onFieldClick runs as a plain callback,
            // where stringResource cannot be called.
            val dayLabel = stringResource(id = R.string.fnf_date_label)
            val monthLabel = stringResource(id = R.string.fnf_month_label)
            val yearLabel = stringResource(id = R.string.fnf_year_label)
            Column(modifier = Modifier.fillMaxHeight(0.98f)) {
                val travelDocTitle = fnfModel?.travelDocuments?.travelDocTitle
                    ?: stringResource(id = R.string.fnf_add_travel_doc_title)
                // On every device the form's back control closes the whole sheet, unlike the
                // summary's back control on phones.
                FNFBottomSheetTopBar(
                    travelDocTitle,
                    onBackClick = {
                        haptic.performHapticFeedback(HapticFeedbackType.LongPress)
                        myJet2AccountViewModel.documentEditing = false
                        scope.launch {
                            // hide() suspends until the sheet animation ends, and showError(false)
                            // runs only after that. onCloseClick below runs at once, without
                            // waiting for the hide.
                            addTravelDocSheetState.hide()
                            showError(false)
                        }
                        onCloseClick()
                        firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                            "close",
                            fnfModel?.travelDocuments?.travelDocTitle,
                            bookingSource
                        )
                    }
                )

                // The scroll state comes from the caller, so the caller can read or move the
                // form's scroll position.
                Column(
                    modifier = Modifier
                        .verticalScroll(bottomScrollState)
                        .fillMaxHeight(0.98f)
                        .weight(1f)
                        .padding(horizontal = 16.dp, vertical = 16.dp),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The context is captured during composition so getString can be called inside
                    // onValueChange.
                    val currentContext = LocalContext.current
                    Jet2Select(
                        modifier = Modifier.focusRequester(focusRequesters[0]),
                        selectedIndex = if (!selectedNationality.isNullOrEmpty()) {
                            // indexOf returns -1 when the value is not among the loaded options. A
                            // null or empty nationality looks up "British" instead, which is index
                            // 0 in ["British", "Irish"].
                            nationalityValues.indexOf(selectedNationality)
                        } else {
                            nationalityValues.indexOf("British")
                        },
                        label = nationalityReadOnlyText,
                        isMandatory = true,
                        placeholder = selectPlaceholder,
                        options = nationalityValues,
                        errorText = nationalityError,
                        isError = isNationalityValidError,
                        onOptionSelected = { selected ->
                            selectedNationality = selected
                            isNationalityValidError.value = false
                            nationalityError.value = null
                        },
                        onClick = {
                            firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                                fnfModel?.travelDocuments?.nationalityLabel ?: "",
                                fnfModel?.travelDocuments?.travelDocTitle,
                                bookingSource
                            )
                        }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    Jet2Select(
                        modifier = Modifier.focusRequester(focusRequesters[1]),
                        selectedIndex = if (!myJet2AccountViewModel.passengerDocEditing && selectedDocumentType == null) {
                            -1
                        } else {
                            // For a new document with nothing chosen the index is -1. Otherwise it
                            // is the chosen name's position, and indexOf also gives -1 for a null
                            // name or one missing from the list.
                            documentTypeValues.indexOf(selectedDocumentType)
                        },
                        label = typeReadOnlyText,
                        isMandatory = true,
                        placeholder = selectPlaceholder,
                        options = documentTypeValues,
                        errorText = typeError,
                        isError = isTypeValidError,
                        onOptionSelected = { selected ->
                            selectedDocumentType = selected
                            isTypeValidError.value = false
                            typeError.value = null
                        },
                        onClick = {
                            firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                                fnfModel?.travelDocuments?.travelDocTypeLabel ?: "",
                                fnfModel?.travelDocuments?.travelDocTitle,
                                bookingSource
                            )
                        }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // This is the same masking rule as in the summary, so the form and the summary
                    // read an unchanged saved number the same way.
                    var numberAccessibilityText = passportNumber.ifEmpty { "" }
                    // an unchanged saved number is shown masked, so it is read out in its masked form
                    if (myJet2AccountViewModel.passengerDocEditing && isSameDocumentNumber) {
                        val maskedDescription =
                            myJet2AccountViewModel.getAccessibilityDescriptionForMaskedText(numberAccessibilityText)
                        if (maskedDescription.third) {
                            numberAccessibilityText = stringResource(
                                R.string.fnf_travel_document_masked_accessibility,
                                maskedDescription.first ?: "",
                                maskedDescription.second ?: ""
                            )
                        }
                    }
                    // The box is focusable and carries requester 2 so the Next button can move
                    // focus to it. Its merged description appends the error message while the
                    // number is invalid, giving label, number, then error.
                    Box(
                        modifier = Modifier
                            .focusRequester(focusRequesters[2])
                            .focusable()
                            .onFocusChanged { }
                            .clearAndSetSemantics {
                                contentDescription = if (isNumberValidError.value) {
                                    "$numberReadOnlyText $numberAccessibilityText ${numberError.value ?: ""}"
                                } else {
                                    "$numberReadOnlyText $numberAccessibilityText"
                                }
                            }
                    ) {
                        // The Box's clearAndSetSemantics above replaces this input's own
                        // semantics.
                        Jet2TextInput(
                            value = passportNumber,
                            errorText = numberError.value,
                            inputState = if (isNumberValidError.value) InputState.Error else InputState.Default,
                            onValueChange = { newValue ->
                                passportNumber = newValue
                                isNumberValidError.value =
                                    !personalDetailsViewModel.isValidDocumentNumber(newValue)
                                numberError.value = if (isNumberValidError.value) {
                                    // The field label itself serves as the error text when the
                                    // number fails isValidDocumentNumber.
                                    fnfModel?.travelDocuments?.travelDocNumberLabel
                                        ?: currentContext.getString(R.string.document_number_field_label)
                                } else {
                                    // Each keystroke re-runs the check, so a valid entry clears
                                    // the error straight away. shouldSendImpression then mirrors
                                    // the error state, so only an invalid keystroke triggers an
                                    // impression.
                                    null
                                }
                                shouldSendImpression = isNumberValidError.value
                            },
                            label = numberReadOnlyText,
                            contentDescription = numberAccessibilityText,
                            onClick = {
                                firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                                    fnfModel?.travelDocuments?.travelDocNumberLabel ?: "",
                                    fnfModel?.travelDocuments?.travelDocTitle,
                                    bookingSource
                                )
                            }
                        )
                    }
                    Spacer(modifier = Modifier.height(8.dp))
                    Jet2Select(
                        modifier = Modifier.focusRequester(focusRequesters[3]),
                        selectedIndex = if (!countryofIssue.isNullOrEmpty()) {
                            // As with nationality, an empty value looks up the default, "United
                            // Kingdom", and an unknown name gives -1.
                            countryNameValues.indexOf(countryofIssue)
                        } else {
                            countryNameValues.indexOf("United Kingdom")
                        },
                        label = countryReadOnlyText,
                        isMandatory = true,
                        placeholder = selectPlaceholder,
                        options = countryNameValues,
                        errorText = countryOfIssueError,
                        isError = isCountryOfIssueValidError,
                        onOptionSelected = { selected ->
                            countryofIssue = selected
                            isCountryOfIssueValidError.value = false
                            countryOfIssueError.value = null
                        },
                        onClick = {
                            firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                                fnfModel?.travelDocuments?.countryOfIssueLabel ?: "",
                                fnfModel?.travelDocuments?.travelDocTitle,
                                bookingSource
                            )
                        }
                    )
                    Spacer(modifier = Modifier.height(8.dp))
                    // The positional arguments are the label, false and the current date. The date
                    // input reports its own error checks through onErrorChange and valid or
                    // cleared dates through onDateChange.
                    Jet2DateInput(
                        expiryReadOnlyText,
                        false,
                        expiryDate,
                        errorText = expiryDateValidationText,
                        isError = isExpiredDate,
                        dateInputState = DateInputState.None,
                        errorMessages = arrayListOf(
                            fnfModel?.travelDocuments?.expiryDateRequiredMessage ?: "",
                            fnfModel?.travelDocuments?.expiryDateIncompleteMessage ?: "",
                            fnfModel?.travelDocuments?.expiryDateNotInThePastMessage ?: ""
                        ),
                        onErrorChange = { hasError ->
                            isExpiredDate.value = hasError
                            shouldSendImpression = hasError
                        },
                        onDateChange = { date ->
                            expiryDate = date
                            isExpiredDate.value = date == null
                            expiryDateValidationText.value = if (date == null) {
                                // A cleared date shows the required message, which is null when
                                // the page model has none. A non-null date clears the message.
                                fnfModel?.travelDocuments?.expiryDateRequiredMessage
                            } else {
                                null
                            }
                            shouldSendImpression = date == null
                        },
                        onFieldClick = { fieldIndex, _ ->
                            val fieldLabel = when (fieldIndex) {
                                // Index 0 reports the day label, 1 the month label, and any other
                                // index the year label.
                                0 -> dayLabel
                                1 -> monthLabel
                                else -> yearLabel
                            }
                            firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                                fieldLabel,
                                fnfModel?.travelDocuments?.travelDocTitle,
                                bookingSource
                            )
                        }
                    )
                    // The remove controls exist only when an existing document is being edited.
                    if (myJet2AccountViewModel.passengerDocEditing) {
                        Spacer(modifier = Modifier.height(8.dp))
                        if (showDeleteDialog) {
                            // The document id falls back to 0 when the record has none. Confirming
                            // raises the focus flag and asks the view model to delete, and the
                            // result comes back through the delete collector.
                            ShowTravelDocumentDeleteDialog(
                                myJet2AccountViewModel,
                                fnfModel,
                                travelDocList.value?.travelDocument?.id ?: 0,
                                { documentId ->
                                    isDeleteRequested = true
                                    dialogFocusRequester(true)
                                    myJet2AccountViewModel.deleteTravelDocument(documentId)
                                },
                                firebaseAnalyticsHelper,
                                { showDeleteDialog = false }
                            )
                            // This effect is composed only while the dialog shows, so it fires
                            // once each time the dialog opens, not on every recomposition.
                            LaunchedEffect(Unit) {
                                // The screen name comes from the title. For example, "Travel
                                // documents" gives "travel_documents_modal", and a null title
                                // gives null.
                                firebaseAnalyticsHelper.sendFnFAddTravelDocumentImpressionEvent(
                                    "remove_document_popup",
                                    fnfModel?.travelDocuments?.travelDocTitle?.replace(" ", "_")?.lowercase()
                                        ?.plus("_modal"),
                                    "friends_and_family_page",
                                    "no_error"
                                )
                            }
                        }
                        Row {
                            // On a tablet the link is inset by 16 dp.
                            if (myJet2AccountViewModel.isTablet) {
                                Spacer(modifier = Modifier.width(16.dp))
                            }
                            val deleteButtonLabel = fnfModel?.travelDocuments?.deleteButtonLabel
                                ?: stringResource(id = R.string.fnf_remove_travel_document_button_text)
                            Jet2ButtonLink(
                                deleteButtonLabel,
                                {
                                    // This only opens the confirmation dialog; nothing is removed
                                    // until the dialog's confirm callback runs.
                                    showDeleteDialog = true
                                    firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                                        fnfModel?.travelDocuments?.deleteButtonLabel ?: "",
                                        fnfModel?.travelDocuments?.travelDocTitle,
                                        "friends_and_family_page"
                                    )
                                },
                                type = ButtonLinkType.ButtonLinkCritical,
                                state = ButtonLinkState.None,
                                enabled = true
                            )
                        }
                    }
                }

                // On a phone with a pending background task, the bottom padding is dropped and the
                // spacer at the end of this column adds space instead.
                Column(
                    modifier = Modifier.then(
                        if (!myJet2AccountViewModel.isTablet && isPendingBGRunning) Modifier
                        else Modifier.padding(bottom = 16.dp)
                    )
                ) {
                    Jet2Divider()
                    Row(
                        horizontalArrangement = Arrangement.End,
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                    ) {
                        val rowContext = LocalContext.current
                        if (myJet2AccountViewModel.isTablet) {
                            Spacer(modifier = Modifier.weight(1f))
                        }
                        val nextButtonLabel = fnfModel?.travelDocuments?.nextButtonLabel
                            ?: stringResource(id = R.string.next_button_label)
                        Jet2Button(
                            nextButtonLabel,
                            {
                                // Next re-checks every field at once rather than relying on
                                // earlier input callbacks. Each select's flag is set purely from
                                // whether its value is empty.
                                isNationalityValidError.value = selectedNationality.isNullOrEmpty()
                                nationalityError.value = if (isNationalityValidError.value) {
                                    rowContext.getString(R.string.nationality_field_label)
                                } else {
                                    null
                                }
                                isTypeValidError.value = selectedDocumentType.isNullOrEmpty()
                                typeError.value = if (isTypeValidError.value) {
                                    rowContext.getString(R.string.document_type_field_label)
                                } else {
                                    null
                                }
                                // This check only ever sets the error. An error already left by
                                // onValueChange for an invalid format stays set, so an invalid
                                // number also blocks the summary.
                                if (passportNumber.isEmpty()) {
                                    isNumberValidError.value = true
                                    numberError.value = rowContext.getString(R.string.document_number_field_label)
                                }
                                isCountryOfIssueValidError.value = countryofIssue.isNullOrEmpty()
                                countryOfIssueError.value = if (isCountryOfIssueValidError.value) {
                                    rowContext.getString(R.string.country_of_issue_field_label)
                                } else {
                                    null
                                }
                                // The date input's own checks may already have set isExpiredDate
                                // to true, for example for an incomplete date. That also keeps the
                                // summary closed.
                                if (expiryDate == null) {
                                    isExpiredDate.value = true
                                    expiryDateValidationText.value =
                                        fnfModel?.travelDocuments?.expiryDateRequiredMessage
                                }
                                // The order matches the focus requester indices. For example,
                                // [false, true, false, true] gives index 1, so the type select
                                // takes focus.
                                val fieldErrors = listOf(
                                    isNationalityValidError.value,
                                    isTypeValidError.value,
                                    isNumberValidError.value,
                                    isCountryOfIssueValidError.value
                                )
                                val firstErrorIndex = fieldErrors.indexOf(true)
                                if (firstErrorIndex >= 0) {
                                    focusRequesters[firstErrorIndex].requestFocus()
                                } else if (!isExpiredDate.value) {
                                    isSheetOpen = true
                                }
                                // An impression follows every Next press, pass or fail. On a pass
                                // isSheetOpen is already true, so the block below reports the
                                // modal name as the screen.
                                shouldSendImpression = true
                                firebaseAnalyticsHelper.sendFnFAddTravelDocumentClickEvent(
                                    fnfModel?.travelDocuments?.nextButtonLabel ?: "",
                                    fnfModel?.travelDocuments?.travelDocTitle,
                                    bookingSource
                                )
                            },
                            ButtonType.Primary,
                            false,
                            false,
                            false,
                            state = ButtonState.None,
                            enabled = true
                        )
                    }
                }
                // While a background task is pending on a phone, extra space of travelDocSize dp
                // is added below the buttons; for example, 56 gives 56.dp.
                if (!myJet2AccountViewModel.isTablet) {
                    if (isPendingBGRunning) {
                        Spacer(modifier = Modifier.height(travelDocSize.dp))
                    }
                }
            }
        }
        // This runs in the composition body after whichever view was drawn. Clearing the flag at
        // the end causes a recomposition in which it is false, so each trigger sends one event.
        if (shouldSendImpression) {
            // For example, the title "Add document" gives "add_document_modal". When there is no
            // title, bookingSource is used.
            val modalName = fnfModel?.travelDocuments?.travelDocTitle?.replace(" ", "_")?.lowercase()
                ?.plus("_modal") ?: bookingSource
            // The helper receives the five error flags. Its first element is the impression label,
            // falling back to "confirmation_message", and its second is passed through as the
            // event's last argument.
            val impressionLabel = getLabelForAddTravelDocumentImpressionEvent(
                fnfModel,
                isNationalityValidError.value,
                isTypeValidError.value,
                isNumberValidError.value,
                isCountryOfIssueValidError.value,
                isExpiredDate.value
            )
            firebaseAnalyticsHelper.sendFnFAddTravelDocumentImpressionEvent(
                impressionLabel.first ?: "confirmation_message",
                modalName,
                if (isSheetOpen) modalName else "friends_and_family_page",
                buildImpressionErrorText(
                    nationalityError.value,
                    typeError.value,
                    numberError.value,
                    countryOfIssueError.value,
                    expiryDateValidationText.value
                ),
                impressionLabel.second
            )
            shouldSendImpression = false
        }
    } else {
        // The lists are still loading, so the flag is raised on every pass until all three hold
        // more than one name.
        dialogFocusRequester(true)
    }
}
