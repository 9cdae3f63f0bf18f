/*
 * Shows a two-step form for adding, changing or deleting one travel document, either inside a
 * dialog or as sheet content, and both entry points wrap the same private form. TravelDocumentForm
 * keeps every field value, error flag and banner in remembered state, seeds the values from the
 * current document, and builds plain string lists for the select fields. It also collects the view
 * model's delete and update status flows for as long as it is composed.
 * TravelDocumentsSheetContent reads isEdit to pick a page: the editable fields with Next and an
 * optional Delete link, or a read-only confirmation with Save. Next validates the fields and
 * switches to confirmation, Save hands the shared state to TravelDocumentSaveAction2, and Delete
 * goes through a confirmation dialog before calling the view model. Two helpers map between
 * document type ids and names.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.content.Context
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_models.personal_details.PersonalDetails
import com.callarix.block_common_models.personal_details.TravelDocumentSection
import com.callarix.block_common_utils.DateUtils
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
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import org.joda.time.DateTime
import java.util.Locale
import unnamed.TravelDocumentSaveAction2

/**
 * Shows the form in a platform dialog. The form asks to be closed by calling
 * isShowTravelDocumentsDialog(false), so the caller owns the visibility flag and must stop
 * composing this function when it receives false.
 */
@Composable
fun DialogForTravelDocuments(
    isShowTravelDocumentsDialog: (Boolean) -> Unit,
    personalDetailsViewModel: PersonalDetailsViewModel,
    section: TravelDocumentSection?,
    personalDetails: PersonalDetails?,
    data: PersonalDetailsAnalyticsData?,
    handleTravelDocumentAnalyticsButtonClick: (PersonalDetailsAnalyticsData, String) -> Unit,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBottomSheetBackAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    handleDeleteDialogImpressionEvent: (PersonalDetailsAnalyticsData) -> Unit,
    currentTravelDocument: TravelDocument?,
    documentTypeList: ArrayList<DocumentType>,
) {
    // onDismissRequest is left empty, so back presses and taps outside do not close the dialog. It
    // closes through the top bar close action on the form page or after a successful delete.
    Dialog(
        onDismissRequest = {}
    ) {
        // Every argument is forwarded unchanged. The two entry points differ only in the close
        // callback: here it is the caller's, while the sheet version passes a lambda that hides
        // the sheet through the view model.
        TravelDocumentForm(isShowTravelDocumentsDialog, personalDetailsViewModel, section, personalDetails, data,
            handleTravelDocumentAnalyticsButtonClick, handleBottomSheetAnalytics, handleBottomSheetBackAnalytics,
            handleBasicFieldClickEvent, handleDeleteDialogImpressionEvent, currentTravelDocument, documentTypeList)
    }
}

// The page's travel document sheet: the same form, closed by hiding the sheet
@Composable
fun TravelDocumentsSectionSheetContent(
    personalDetailsViewModel: PersonalDetailsViewModel,
    section: TravelDocumentSection?,
    personalDetails: PersonalDetails?,
    currentTravelDocument: TravelDocument?,
    data: PersonalDetailsAnalyticsData?,
    handleTravelDocumentAnalyticsButtonClick: (PersonalDetailsAnalyticsData, String) -> Unit,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBottomSheetBackAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    handleDeleteDialogImpressionEvent: (PersonalDetailsAnalyticsData) -> Unit,
    documentTypeList: ArrayList<DocumentType>,
) = TravelDocumentForm({ personalDetailsViewModel.hideSheet() }, personalDetailsViewModel, section, personalDetails, data,
    handleTravelDocumentAnalyticsButtonClick, handleBottomSheetAnalytics, handleBottomSheetBackAnalytics,
    handleBasicFieldClickEvent, handleDeleteDialogImpressionEvent, currentTravelDocument, documentTypeList)

/**
 * Owns all form state and passes it down as MutableState, so the page content reads and writes the
 * same objects. The remember calls have no keys, so the values are seeded from
 * currentTravelDocument only when the form first enters composition. A different document passed
 * in later does not reset fields that are already on screen.
 */
@Composable
private fun TravelDocumentForm(
    isShowTravelDocumentsDialog: (Boolean) -> Unit,
    personalDetailsViewModel: PersonalDetailsViewModel,
    section: TravelDocumentSection?,
    personalDetails: PersonalDetails?,
    data: PersonalDetailsAnalyticsData?,
    handleTravelDocumentAnalyticsButtonClick: (PersonalDetailsAnalyticsData, String) -> Unit,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBottomSheetBackAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    handleDeleteDialogImpressionEvent: (PersonalDetailsAnalyticsData) -> Unit,
    currentTravelDocument: TravelDocument?,
    documentTypeList: ArrayList<DocumentType>,
) {

    // Read from composition locals here and passed down, so the content function takes them as
    // plain parameters.
    val context = LocalContext.current
    val focusManager = LocalFocusManager.current
    // A single scroll state is used by whichever page column is showing.
    val scrollState = rememberScrollState()


    // The indexes are fixed: 0 is nationality, 1 is document number, 2 is country of issue and 3
    // is expiry date. The Next button focuses a field by these indexes, and the document type
    // select has no requester.
    val focusRequesterList: ArrayList<FocusRequester> = arrayListOf()
    // This loop must produce exactly four requesters, because the content indexes up to 3 and
    // would throw with fewer.
    repeat(4) {
        focusRequesterList.add(FocusRequester())
    }
    // true while the entered details are shown for confirmation
    val isEdit = remember { mutableStateOf(false) }
    // Each field has a Boolean error flag and a nullable message. Selecting or typing in a field
    // clears both, and the Next button sets the flags again.
    val isNationalityError = remember { mutableStateOf(false) }
    val isDocumentTypeError = remember { mutableStateOf(false) }
    val isTravelDocNumberError = remember { mutableStateOf(false) }
    val isCountryOfIssueError = remember { mutableStateOf(false) }
    val isExpiryDateError = remember { mutableStateOf(false) }
    // A null message means the field has no error text. The focus analytics in the content check
    // that all five messages are null.
    val nationalityErrorMessage = remember { mutableStateOf<String?>(null) }
    val documentTypeErrorMessage = remember { mutableStateOf<String?>(null) }
    val travelDocErrorMessage = remember { mutableStateOf<String?>(null) }
    val countryOfIssueErrorMessage = remember { mutableStateOf<String?>(null) }
    val expiryDateErrorMessage = remember { mutableStateOf<String?>(null) }
    // Starts empty for a new document, or with the stored number when editing.
    val travelDocNumber = remember { mutableStateOf(currentTravelDocument?.documentNumber ?: "") }
    // The stored expiry string goes through DateUtils so that the date input receives a DateTime.
    // When there is no current document, an empty string is passed instead.
    val expiryDate = remember {
        mutableStateOf<DateTime?>(
            DateUtils.getDateForJet2DateInput(currentTravelDocument?.expiryDate ?: "")
        )
    }

    // Resolved once here and shown by all three selects when nothing is selected.
    val selectPlaceholder: String = stringResource(R.string.fnf_select_title_placeholder)
    // observeAsState starts from an empty list, so the nationality select has no items until the
    // view model's LiveData emits. Each emission recomposes this function and rebuilds the string
    // list.
    val nationalityListInFirebase by personalDetailsViewModel.nationalityList.observeAsState(arrayListOf())
    // Entries with a null name are skipped, so indexes in this list refer to the filtered list.
    // For example, a source of [A, null, B] gives [A, B], with B at index 1.
    var nationalityList: ArrayList<String> = arrayListOf<String>()
    for (nationality in nationalityListInFirebase) {
        nationality.name?.let {
            nationalityList.add(it)
        }
    }
    // Built the same way as the nationality list, with no items until the LiveData emits a value.
    val countryListInFirebase by personalDetailsViewModel.countryNameList.observeAsState(arrayListOf())
    var countryListString: ArrayList<String> = arrayListOf<String>()
    for (country in countryListInFirebase) {
        country.name?.let {
            countryListString.add(it)
        }
    }
    // Document types with no name are dropped. The select shows names, and later lookups go from a
    // name back to a type through the full documentTypeList.
    var documentNameListString: ArrayList<String> = arrayListOf<String>()
    for (documentType in documentTypeList) {
        documentType.name?.let {
            documentNameListString.add(it)
        }
    }

    // The update banner appears only on the confirmation page and the delete banner only on the
    // form page. Each one needs both its flag set and a non-null message.
    val isUpdateApiError = remember { mutableStateOf(false) }
    val updateApiErrorMessage = remember { mutableStateOf<String?>(null) }
    val isDeleteApiError = remember { mutableStateOf(false) }
    val deleteApiErrorMessage = remember { mutableStateOf<String?>(null) }

    // A new document starts with "United Kingdom" as its country. It appears preselected only if
    // that exact name is in the loaded country list.
    val countryOfIssue = remember {
        mutableStateOf(currentTravelDocument?.countryOfIssue ?: "United Kingdom")
    }

    // A new document starts with "British" as its nationality, which is matched against the
    // nationality list by exact string.
    val nationalityConfirmation = remember {
        mutableStateOf(
            currentTravelDocument?.nationality ?: "British"
        )
    }
    // The stored type id is turned into a name. The result is null for a new document or for an id
    // not in documentTypeList, and then indexOf on the name list gives -1.
    val selectedDocumentType = remember {
        mutableStateOf<String?>(
            getDocumentNameById(
                currentTravelDocument?.documentTypeId,
                documentTypeList
            )
        )
    }
    // This value is not remembered, and it is 0 when there is no current document. It decides
    // whether the Delete link appears (only above 0), and it is passed to the Save handler.
    val selectedDocumentTypeId = currentTravelDocument?.documentTypeId ?: 0

    // stringResource can only be called during composition. The text is resolved here so that the
    // collectors and click lambdas, which run outside composition, can use it.
    val errorMessageDeleteApi = stringResource(R.string.doc_deleted_error_msg)
    val docMissingErrorMessage = stringResource(R.string.document_type_spinner_error_message)

    // While true, the delete confirmation dialog is composed. The Delete link sets it, and both
    // dialog actions clear it.
    val showDeleteDialog = remember { mutableStateOf(false) }

    // Result of deleting the travel document
    LaunchedEffect(Unit) {
        // LaunchedEffect(Unit) starts once when the form enters composition and is cancelled when
        // the form leaves it. Each value emitted on this flow while the form is shown runs the
        // branch below.
        personalDetailsViewModel.travelDocumentDeleteStatus.collect { isDeleted ->
            if (isDeleted) {
                // Success sends the analytics event, asks the view model to fetch the personal
                // details again, and then closes the dialog or sheet through the caller's
                // callback.
                data?.let { analyticsData -> handleBasicFieldClickEvent(analyticsData) }
                personalDetailsViewModel.getPersonalDetails()
                isShowTravelDocumentsDialog(false)
            } else {
                // Failure keeps the form open and raises the delete banner on the form page, using
                // the text resolved during composition.
                isDeleteApiError.value = true
                deleteApiErrorMessage.value = errorMessageDeleteApi
            }
        }
    }

    // Result of saving the travel document
    LaunchedEffect(Unit) {
        // This is a separate coroutine from the delete collector, so save and delete results are
        // handled independently.
        personalDetailsViewModel.travelDocumentUpdateStatus.collect { isUpdated ->
            if (isUpdated) {
                // Success clears any earlier banner, sends analytics and refetches the personal
                // details. This branch does not change the page or close the form.
                isUpdateApiError.value = false
                data?.let { analyticsData -> handleBasicFieldClickEvent(analyticsData) }
                personalDetailsViewModel.getPersonalDetails()
            } else {
                // Failure shows the critical banner on the confirmation page, where the Save
                // button is.
                isUpdateApiError.value = true
                updateApiErrorMessage.value = errorMessageDeleteApi
            }
        }
    }

    // All arguments are named, so reordering parameters in the callee cannot silently swap two
    // states of the same type.
    TravelDocumentsSheetContent(
        section = section,
        isEdit = isEdit,
        data = data,
        handleBottomSheetBackAnalytics = handleBottomSheetBackAnalytics,
        handleBottomSheetAnalytics = handleBottomSheetAnalytics,
        isShowTravelDocumentsDialog = isShowTravelDocumentsDialog,
        scrollState = scrollState,
        isUpdateApiError = isUpdateApiError,
        updateApiErrorMessage = updateApiErrorMessage,
        nationalityConfirmation = nationalityConfirmation,
        selectedDocumentType = selectedDocumentType,
        travelDocNumber = travelDocNumber,
        countryOfIssue = countryOfIssue,
        expiryDate = expiryDate,
        onPrimaryClick = handleTravelDocumentAnalyticsButtonClick,
        selectedDocumentTypeId = selectedDocumentTypeId,
        viewModel = personalDetailsViewModel,
        documentTypeList = documentTypeList,
        currentTravelDocument = currentTravelDocument,
        isDeleteApiError = isDeleteApiError,
        deleteApiErrorMessage = deleteApiErrorMessage,
        nationalityList = nationalityList,
        focusRequesterList = focusRequesterList,
        selectPlaceholder = selectPlaceholder,
        nationalityErrorMessage = nationalityErrorMessage,
        isNationalityError = isNationalityError,
        handleBasicFieldClickEvent = handleBasicFieldClickEvent,
        documentNameListString = documentNameListString,
        documentTypeErrorMessage = documentTypeErrorMessage,
        isDocumentTypeError = isDocumentTypeError,
        countryListArray = countryListString,
        countryOfIssueErrorMessage = countryOfIssueErrorMessage,
        isCountryOfIssueError = isCountryOfIssueError,
        handleDeleteDialogImpressionEvent = handleDeleteDialogImpressionEvent,
        showDeleteDialog = showDeleteDialog,
        travelDocErrorMessage = travelDocErrorMessage,
        expiryDateErrorMessage = expiryDateErrorMessage,
        isTravelDocNumberError = isTravelDocNumberError,
        context = context,
        isExpiryDateError = isExpiryDateError,
        docMissingErrorMessage = docMissingErrorMessage,
        focusManager = focusManager,
    )
}

/**
 * Holds no state of its own and draws one of two pages from isEdit. Every change it makes goes
 * into the parent's MutableState objects, so the values survive moves between pages.
 */
@Composable
private fun TravelDocumentsSheetContent(
    section: TravelDocumentSection?,
    isEdit: MutableState<Boolean>,
    data: PersonalDetailsAnalyticsData?,
    handleBottomSheetBackAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    isShowTravelDocumentsDialog: (Boolean) -> Unit,
    scrollState: ScrollState,
    isUpdateApiError: MutableState<Boolean>,
    updateApiErrorMessage: MutableState<String?>,
    nationalityConfirmation: MutableState<String>,
    selectedDocumentType: MutableState<String?>,
    travelDocNumber: MutableState<String>,
    countryOfIssue: MutableState<String>,
    expiryDate: MutableState<DateTime?>,
    onPrimaryClick: (PersonalDetailsAnalyticsData, String) -> Unit,
    selectedDocumentTypeId: Int,
    viewModel: PersonalDetailsViewModel,
    documentTypeList: ArrayList<DocumentType>,
    currentTravelDocument: TravelDocument?,
    isDeleteApiError: MutableState<Boolean>,
    deleteApiErrorMessage: MutableState<String?>,
    nationalityList: ArrayList<String>,
    focusRequesterList: ArrayList<FocusRequester>,
    selectPlaceholder: String,
    nationalityErrorMessage: MutableState<String?>,
    isNationalityError: MutableState<Boolean>,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    documentNameListString: ArrayList<String>,
    documentTypeErrorMessage: MutableState<String?>,
    isDocumentTypeError: MutableState<Boolean>,
    countryListArray: ArrayList<String>,
    countryOfIssueErrorMessage: MutableState<String?>,
    isCountryOfIssueError: MutableState<Boolean>,
    handleDeleteDialogImpressionEvent: (PersonalDetailsAnalyticsData) -> Unit,
    showDeleteDialog: MutableState<Boolean>,
    travelDocErrorMessage: MutableState<String?>,
    expiryDateErrorMessage: MutableState<String?>,
    isTravelDocNumberError: MutableState<Boolean>,
    context: Context,
    isExpiryDateError: MutableState<Boolean>,
    docMissingErrorMessage: String,
    focusManager: FocusManager,
) {

    // The outer column takes 98% of the available height. Each page's scrolling body then takes
    // the remaining space with weight(1f), which keeps the divider and button row at the bottom.
    Column(
        modifier = Modifier
            .fillMaxHeight(0.98f),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
    ) {

        // Analytics reference id of this modal
        val refId = "${section?.travelDocTitle?.lowercase(Locale.ROOT)?.replace(" ", "_")}_modal"

        // Uses the section's title when one is given, and otherwise a resource label.
        val travelDocHeading =
            section?.travelDocTitle
                ?: stringResource(R.string.add_travel_document_section_label)
        // The icon and the spoken label of the top bar action both follow isEdit: a back arrow
        // reading "back" on the confirmation page, and a cross reading "close" on the form page.
        val backArrowImage = if (isEdit.value) {
            R.drawable.my_jet2_back_arrow
        } else {
            com.callarix.block_widget.R.drawable.ic_cross_black
        }

        val cancelButton = if (isEdit.value) {
            R.string.back
        } else {
            com.callarix.block_widget.R.string.close_btn
        }
        // This becomes the close action's content description, so a screen reader announces back
        // or close to match the icon.
        val isBottomSheetExpandedString =
            stringResource(cancelButton)

        // On the confirmation page the action returns to the form with all entered values kept. On
        // the form page it closes through the caller's callback. Each path sends its own analytics
        // event.
        FNFBottomSheetTopBar(
            title = travelDocHeading,
            iconRes = backArrowImage,
            closeContentDescription = isBottomSheetExpandedString,
            onCloseClick = {
                if (isEdit.value) {
                    isEdit.value = false
                    data?.let { analyticsData -> handleBottomSheetBackAnalytics(analyticsData) }
                } else {
                    isShowTravelDocumentsDialog(false)
                    data?.let { analyticsData -> handleBottomSheetAnalytics(analyticsData) }
                }
            })

        // True shows the read-only confirmation with Save, and false shows the editable fields
        // with Next.
        if (isEdit.value) {
            // Confirmation of the entered details
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxHeight(0.98f)
                    .padding(24.dp, 24.dp, 24.dp, 24.dp)
                    .weight(1f)
            ) {
                // The fallback to the generic error text is never used here, because the condition
                // already requires a non-null message.
                if (isUpdateApiError.value && updateApiErrorMessage.value != null) {
                    Jet2Alert(
                        title = null,
                        message = updateApiErrorMessage.value ?: stringResource(R.string.error_occurred),
                        alertType = AlertType.CriticalAlert
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // The warning always appears on the confirmation page. The section's texts are
                // used when given, and otherwise the default information text.
                Jet2Alert(
                    title = section?.confirmationCheckTitle,
                    message = section?.confirmationCheckMessage
                        ?: stringResource(R.string.travel_doc_info_text),
                    alertType = AlertType.WarningAlert
                )
                Spacer(modifier = Modifier.height(Jet2Spacing.REGULAR.value))

                val nationalityConfirmationLabel =
                    stringResource(R.string.nationality_confirmation_field_label)
                // clearAndSetSemantics on the wrapping box replaces the child's semantics. A
                // screen reader therefore reads one node made of the label followed by the value,
                // for example "Nationality British".
                Box(
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription =
                            "${section?.displayLabel ?: nationalityConfirmationLabel} ${nationalityConfirmation.value}"
                    }
                ) {
                    // The visible label uses the same fallback as the spoken text, so what is
                    // shown and what is read stay in step.
                    Jet2KeyValue(
                        label = section?.displayLabel
                            ?: stringResource(R.string.nationality_confirmation_field_label),
                        value = nationalityConfirmation.value,
                        size = KeyValueSize.NORMAL,
                        valueDescription = "${
                            section?.displayLabel
                                ?: stringResource(R.string.nationality_confirmation_field_label)
                        } ${nationalityConfirmation.value}"
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))

                val documentTypeConfirmationLabel =
                    stringResource(R.string.document_type_confirmation_field_label)
                // Same combined node for the document type. The value can be null when no type has
                // been chosen, and the string template then inserts it as text.
                Box(
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription =
                            "${section?.displayTypeLabel ?: documentTypeConfirmationLabel} ${selectedDocumentType.value}"
                    }
                ) {
                    Jet2KeyValue(
                        label = section?.displayTypeLabel
                            ?: stringResource(R.string.document_type_confirmation_field_label),
                        value = selectedDocumentType.value,
                        size = KeyValueSize.NORMAL,
                        valueDescription = "${
                            section?.displayTypeLabel
                                ?: stringResource(R.string.document_type_confirmation_field_label)
                        } ${selectedDocumentType.value}"
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))

                val documentNumberConfirmationLabel =
                    stringResource(R.string.document_number_confirmation_field_label)
                // Same combined node for the document number, which is read exactly as it was
                // typed.
                Box(
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription =
                            "${section?.displayNumberLabel ?: documentNumberConfirmationLabel} ${travelDocNumber.value}"
                    }
                ) {
                    Jet2KeyValue(
                        label = section?.displayNumberLabel
                            ?: stringResource(R.string.document_number_confirmation_field_label),
                        value = travelDocNumber.value,
                        size = KeyValueSize.NORMAL,
                        valueDescription = "${
                            section?.displayNumberLabel
                                ?: stringResource(R.string.document_number_confirmation_field_label)
                        } ${travelDocNumber.value}"
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))

                val countryOfIssueConfirmationLabel =
                    stringResource(R.string.country_of_issue_confirmation_field_label)
                // Same combined node for the country of issue.
                Box(
                    modifier = Modifier.clearAndSetSemantics {
                        contentDescription =
                            "${section?.displayCountryLabel ?: countryOfIssueConfirmationLabel} ${countryOfIssue.value}"
                    }
                ) {
                    Jet2KeyValue(
                        label = section?.displayCountryLabel
                            ?: stringResource(R.string.country_of_issue_confirmation_field_label),
                        value = countryOfIssue.value,
                        size = KeyValueSize.NORMAL,
                        valueDescription = "${
                            section?.displayCountryLabel
                                ?: stringResource(R.string.country_of_issue_confirmation_field_label)
                        } ${countryOfIssue.value}"
                    )
                }
                Spacer(modifier = Modifier.height(10.dp))

                val expiryDateConfirmationLabel =
                    stringResource(R.string.expiry_date_confirmation_field_label)
                // Resolved during composition so that the semantics lambda, which does not run as
                // a composable, can use it.
                val notEnteredLabel = stringResource(R.string.not_entered)
                Box(
                    modifier = Modifier.clearAndSetSemantics {
                        // The date's string form is passed to DateUtils for day-month-year
                        // display. The not-entered label is used only when that string is empty.
                        val expiryDateString = expiryDate.value.toString()
                        val expiryDateText = if (expiryDateString.isNotEmpty()) {
                            DateUtils.convertToDDMMYYYY(expiryDateString)
                        } else {
                            notEnteredLabel
                        }
                        contentDescription =
                            "${section?.displayExpiryDate ?: expiryDateConfirmationLabel} $expiryDateText"
                    }
                ) {
                    val expiryTitle = section?.displayExpiryDate
                        ?: stringResource(R.string.expiry_date_confirmation_field_label)
                    // The visible value is formatted the same way as the spoken one, and is blank
                    // when the string is empty.
                    val formattedExpiryDate = if (expiryDate.value.toString() != "") {
                        DateUtils.convertToDDMMYYYY(expiryDate.value.toString())
                    } else {
                        ""
                    }
                    // Spoken form of the expiry date
                    val expiryDateDescription = buildString {
                        append(
                            section?.displayExpiryDate
                                ?: stringResource(R.string.expiry_date_confirmation_field_label)
                        )
                        append(" ")
                        val expiryDateString = expiryDate.value.toString()
                        if (expiryDateString.isNotEmpty()) {
                            // DateUtils splits the date string into its parts. The spoken text
                            // then becomes "<label> Day, <day>, Month, <month>, Year, <year>".
                            val day = DateUtils.getDay(expiryDateString)
                            val month = DateUtils.getMonth(expiryDateString)
                            val year = DateUtils.getYear(expiryDateString)
                            append("Day, $day, ")
                            append("Month, $month, ")
                            append("Year, $year")
                        } else {
                            append(stringResource(R.string.not_entered))
                        }
                    }
                    // valueDescription takes the spelled-out date, while the visible value stays
                    // in day-month-year form.
                    Jet2KeyValue(
                        label = expiryTitle,
                        value = formattedExpiryDate,
                        size = KeyValueSize.NORMAL,
                        valueDescription = expiryDateDescription
                    )
                }
            }

            // Separates the scrolling body from the fixed button row.
            Jet2Divider()

            // Save Button
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(0.dp, 16.dp, 24.dp, 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // The weighted spacer takes the free width, which pushes the button to the end of
                // the row.
                Spacer(Modifier.weight(1f))
                // The result comes back through travelDocumentUpdateStatus, collected
                // above. selectedDocumentTypeId is 0 for a new document.
                Jet2Button(
                    label = section?.saveButtonLabel ?: stringResource(R.string.save),
                    onClick = TravelDocumentSaveAction2(
                        data, onPrimaryClick, selectedDocumentTypeId, viewModel, selectedDocumentType,
                        documentTypeList, travelDocNumber, expiryDate, nationalityConfirmation, countryOfIssue,
                        currentTravelDocument
                    ),
                    buttonType = ButtonType.Primary,
                    hasTrailingIcon = false,
                    hasLeadingIcon = false,
                    iconOnly = false,
                    buttonState = ButtonState.None,
                    fullWidth = false,
                    contentDescription = section?.saveButtonLabel
                        ?: stringResource(R.string.save),
                )
            }
        } else {
            // "Drop-down menu" is added at the end of each select's spoken description.
            val ariaSelectLabel =
                stringResource(R.string.drop_down_menu)
            Column(
                modifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxHeight(0.98f)
                    .padding(24.dp, 24.dp, 24.dp, 24.dp)
                    .weight(1f)
            ) {
                // Set by a failed delete result. The banner stays until the form is recomposed
                // with the flag cleared. In the code shown, nothing here clears the flag.
                if (isDeleteApiError.value && deleteApiErrorMessage.value != null) {
                    Jet2Alert(
                        title = null,
                        message = deleteApiErrorMessage.value ?: stringResource(R.string.error_occurred),
                        alertType = AlertType.CriticalAlert
                    )
                    Spacer(modifier = Modifier.height(16.dp))
                }

                // Nationality dropdown
                val nationalityFieldLabel =
                    stringResource(R.string.nationality_field_label)

                // selectedIndex comes from indexOf on the filtered name list. It is -1 when the
                // value is missing, for example before the nationality list has loaded. The
                // "British" branch is reached only when a stored nationality is an empty string.
                val indexValue1 = if (nationalityConfirmation.value.isNotEmpty()) {
                    nationalityList.indexOf(nationalityConfirmation.value)
                } else {
                    nationalityList.indexOf("British")
                }


                // Requester 0 lets the Next button move focus here when nationality is invalid.
                Jet2Select(
                    modifier = Modifier
                        .focusRequester(focusRequesterList[0])
                        .semantics {
                            // The description combines the label, the current value, any error
                            // text and the drop-down hint. An empty message adds only a space.
                            contentDescription =
                                "${section?.nationalityLabel ?: nationalityFieldLabel} ${nationalityConfirmation.value} ${nationalityErrorMessage.value ?: ""} $ariaSelectLabel"
                        },
                    selectedIndex = indexValue1,
                    label = section?.nationalityLabel
                        ?: stringResource(R.string.nationality_field_label),
                    placeholder = selectPlaceholder,
                    items = nationalityList,
                    errorText = nationalityErrorMessage,
                    isError = isNationalityError.value,
                    onSelectedItem = { selectedNationality ->
                        nationalityConfirmation.value = selectedNationality
                        isNationalityError.value = false
                        nationalityErrorMessage.value = null
                    },
                    onFocusChanged = {
                        if (nationalityErrorMessage.value == null &&
                            documentTypeErrorMessage.value == null &&
                            travelDocErrorMessage.value == null &&
                            countryOfIssueErrorMessage.value == null &&
                            expiryDateErrorMessage.value == null
                        ) {
                            // Basic field analytics are sent on focus change only while none of
                            // the five fields shows an error message.
                            data?.let { analyticsData -> handleBasicFieldClickEvent(analyticsData) }
                        }
                    },
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Document type dropdown
                val documentTypeFieldLabel =
                    stringResource(R.string.document_type_field_label)

                // This select has no focus requester, so an invalid document type is marked by its
                // error text and focus is not moved to it.
                Jet2Select(
                    modifier = Modifier
                        .semantics {
                            contentDescription =
                                "${section?.travelDocTypeLabel ?: documentTypeFieldLabel} ${selectedDocumentType.value ?: ""} ${documentTypeErrorMessage.value ?: ""} $ariaSelectLabel"
                        }
                        .focusable(),
                    selectedIndex = documentNameListString.indexOf(selectedDocumentType.value),
                    label = section?.travelDocTypeLabel
                        ?: stringResource(R.string.document_type_field_label),
                    placeholder = selectPlaceholder,
                    items = documentNameListString,
                    errorText = documentTypeErrorMessage,
                    isError = isDocumentTypeError.value,
                    onSelectedItem = { selectedType ->
                        selectedDocumentType.value = selectedType
                        isDocumentTypeError.value = false
                        documentTypeErrorMessage.value = null
                    },
                    onFocusChanged = {
                        if (nationalityErrorMessage.value == null &&
                            documentTypeErrorMessage.value == null &&
                            travelDocErrorMessage.value == null &&
                            countryOfIssueErrorMessage.value == null &&
                            expiryDateErrorMessage.value == null
                        ) {
                            // Follows the same rule as the other selects: no analytics while any
                            // field has an error message.
                            data?.let { analyticsData -> handleBasicFieldClickEvent(analyticsData) }
                        }
                    },
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Document number input
                val travelDocNumberLabel = section?.travelDocNumberLabel

                // The box carries requester 1 and clears the semantics of everything inside it.
                // Screen readers therefore get the box's combined label, value and error text.
                Box(
                    modifier = Modifier
                        .focusRequester(focusRequesterList[1])
                        .focusable()
                        .clearAndSetSemantics {
                            contentDescription =
                                "${travelDocNumberLabel ?: ""} ${travelDocNumber.value} ${travelDocErrorMessage.value ?: ""}"
                        },
                )
                {
                    // Each keystroke stores the text unchanged and clears this field's error. The
                    // only check on the number is Next's test for an empty string. Unlike the
                    // selects, its focus callback sends analytics even when errors are shown.
                    Jet2TextInput(
                        value = travelDocNumber.value,
                        onValueChange = { newValue ->
                            travelDocNumber.value = newValue
                            isTravelDocNumberError.value = false
                            travelDocErrorMessage.value = null
                        },
                        modifier = Modifier
                            .focusable()
                            .semantics {
                                contentDescription =
                                    "${travelDocNumberLabel ?: ""} ${travelDocNumber.value} ${travelDocErrorMessage.value ?: ""}"
                            },
                        label = travelDocNumberLabel,
                        state = if (isTravelDocNumberError.value) InputState.Error else InputState.Default,
                        errorText = travelDocErrorMessage.value,
                        onFocusChanged = {
                            data?.let { analyticsData -> handleBasicFieldClickEvent(analyticsData) }
                        }
                    )
                }
                Spacer(modifier = Modifier.height(12.dp))

                // Country of Issue
                val countryOfIssueLabel = section?.countryOfIssueLabel
                    ?: stringResource(R.string.country_of_issue_field_label)

                // Same index lookup as nationality, against the country list. The value is -1
                // until the list arrives or when the name is not in it.
                val indexValue = if (countryOfIssue.value.isNotEmpty()) {
                    countryListArray.indexOf(countryOfIssue.value)
                } else {
                    countryListArray.indexOf("United Kingdom")
                }


                // Requester 2 is focused by Next when the country is empty.
                Jet2Select(
                    modifier = Modifier
                        .focusRequester(focusRequesterList[2])
                        .semantics {
                            contentDescription =
                                "$countryOfIssueLabel ${countryOfIssue.value} ${countryOfIssueErrorMessage.value ?: ""} $ariaSelectLabel"
                        },
                    selectedIndex = indexValue,
                    label = countryOfIssueLabel,
                    placeholder = selectPlaceholder,
                    items = countryListArray,
                    errorText = countryOfIssueErrorMessage,
                    isError = isCountryOfIssueError.value,
                    onSelectedItem = { selectedCountry ->
                        countryOfIssue.value = selectedCountry
                        isCountryOfIssueError.value = false
                        countryOfIssueErrorMessage.value = null
                    },
                    onFocusChanged = {
                        if (nationalityErrorMessage.value == null &&
                            documentTypeErrorMessage.value == null &&
                            travelDocErrorMessage.value == null &&
                            countryOfIssueErrorMessage.value == null &&
                            expiryDateErrorMessage.value == null
                        ) {
                            // The same no-error rule applies before sending analytics.
                            data?.let { analyticsData -> handleBasicFieldClickEvent(analyticsData) }
                        }
                    },
                )

                Spacer(modifier = Modifier.height(8.dp))

                // Expiry Date
                val datePlaceholder = stringResource(R.string.fnf_date_label)
                val monthPlaceholder = stringResource(R.string.fnf_month_label)
                val yearPlaceholder = stringResource(R.string.fnf_year_label)

                // Resolved here because it is used inside the semantics lambda below, where
                // stringResource cannot be called.
                val expiryDateFieldLabel =
                    stringResource(R.string.expiry_date_field_label)

                // Requester 3 and combined semantics, in the same way as the document number box.
                // The raw DateTime is read into the text when a date is set.
                Box(
                    modifier = Modifier
                        .focusRequester(focusRequesterList[3])
                        .focusable()
                        .clearAndSetSemantics {
                            contentDescription =
                                "${section?.expiryLabel ?: expiryDateFieldLabel} ${expiryDate.value ?: ""} ${expiryDateErrorMessage.value ?: ""}"
                        }
                ) {
                    // The error message and flag are passed as MutableState, so the date input can
                    // set them itself. onErrorChange sends analytics only when the flag is false
                    // and no message is set. The errorMessages list has a fixed order: required,
                    // incomplete, invalid. The first two are empty strings when the section does
                    // not provide them.
                    Jet2DateInput(
                        label = section?.expiryLabel
                            ?: stringResource(R.string.expiry_date_field_label),
                        selectedDate = expiryDate.value,
                        errorMessage = expiryDateErrorMessage,
                        isError = isExpiryDateError,
                        inputState = DateInputState.None,
                        onErrorChange = {
                            if (!isExpiryDateError.value &&
                                nationalityErrorMessage.value == null &&
                                documentTypeErrorMessage.value == null &&
                                travelDocErrorMessage.value == null &&
                                countryOfIssueErrorMessage.value == null &&
                                expiryDateErrorMessage.value == null
                            ) {
                                data?.let { analyticsData -> handleBasicFieldClickEvent(analyticsData) }
                            }
                        },
                        date = { date ->
                            expiryDate.value = date
                            isExpiryDateError.value = false
                            expiryDateErrorMessage.value = null
                        },
                        errorMessages = arrayListOf(
                            section?.expiryDateRequiredMessage ?: "",
                            section?.expiryDateIncompleteMessage ?: "",
                            stringResource(
                                R.string.expiry_date_invalid_error_message
                            )
                        ),
                        onFocusChange = { _, _ ->
                            data?.let { analyticsData -> handleBasicFieldClickEvent(analyticsData) }
                        }
                    )
                }

                // The Delete link appears only for an existing document whose type id is above 0.
                // A new document never shows it.
                if (selectedDocumentTypeId > 0) {
                    val deleteButtonLabel =
                        stringResource(R.string.delete_button_label)

                    Spacer(modifier = Modifier.height(8.dp))

                    // Delete Button
                    val deleteAriaLabel =
                        stringResource(R.string.delete_travel_document_button_label)

                    // The click opens the confirmation dialog and sends the impression event and
                    // the button event. No delete request is made yet.
                    Jet2ButtonLink(
                        label = section?.deleteButtonLabel ?: deleteButtonLabel,
                        buttonLinkType = ButtonLinkType.ButtonLinkCritical,
                        buttonLinkState = ButtonLinkState.None,
                        contentDescription = deleteAriaLabel,
                        onClick = {
                            showDeleteDialog.value = true
                            data?.let { analyticsData ->
                                handleDeleteDialogImpressionEvent(analyticsData)
                                onPrimaryClick(analyticsData, deleteButtonLabel)
                            }
                        }
                    )
                }

                // Composed only while the flag is set, so it disappears as soon as either of its
                // actions clears the flag.
                if (showDeleteDialog.value) {
                    val cancelConfirmationLabel =
                        stringResource(R.string.cancel)
                    val removeConfirmationLabel =
                        stringResource(R.string.remove)

                    // Each text falls back to a resource string when the section does not provide
                    // it. After the four texts come the cancel lambda and then the remove lambda.
                    MyJet2ComposeUtils.DeleteTravelDocumentConfirmationDialog(
                        section?.removeTravelDocConfirmationMessage
                            ?: stringResource(
                                R.string.travel_doc_confirmation_title
                            ),
                        section?.removeTravelDocDescription
                            ?: stringResource(
                                R.string.travel_doc_confirmation_description
                            ),
                        section?.removeButtonLabel ?: removeConfirmationLabel,
                        section?.cancelButtonLabel ?: cancelConfirmationLabel,
                        {
                            // Cancel only hides the dialog and logs the cancel label. The form and
                            // its values are unchanged.
                            showDeleteDialog.value = false
                            data?.let { analyticsData ->
                                onPrimaryClick(analyticsData, cancelConfirmationLabel)
                            }
                        },
                        {
                            // The confirmation dialog is hidden before the request. The outcome
                            // arrives through travelDocumentDeleteStatus, collected above.
                            showDeleteDialog.value = false
                            // The link is shown only when the type id is above 0, which needs a
                            // current document. So the id here comes from that document, and the
                            // fallback 0 is only reached without one.
                            viewModel.deleteTravelDocument(currentTravelDocument?.id ?: 0)
                            // The locally resolved remove label is logged, even when the section
                            // supplies its own button text.
                            data?.let { analyticsData ->
                                onPrimaryClick(analyticsData, removeConfirmationLabel)
                            }
                        }
                    )
                }
            }

            // Separates the form body from the Next button row.
            Jet2Divider()

            // Next Button
            Row(
                modifier = Modifier
                    .wrapContentHeight()
                    .padding(0.dp, 16.dp, 24.dp, 16.dp),
                horizontalArrangement = Arrangement.Start,
                verticalAlignment = Alignment.Top,
            ) {
                // Pushes the Next button to the end of the row.
                Spacer(Modifier.weight(1f))

                // Clears focus first, then sets every field's error flag from its current value.
                // Invalid fields therefore show their errors all at once, while focus goes only to
                // the first one.
                Jet2Button(
                    label = section?.nextButtonLabel ?: stringResource(R.string.next_button_label),
                    onClick = {
                        focusManager.clearFocus()
                        isNationalityError.value = nationalityConfirmation.value.isEmpty()
                        isDocumentTypeError.value = selectedDocumentType.value.isNullOrEmpty()
                        if (isDocumentTypeError.value) {
                            // Only the document type receives a message here. The other fields are
                            // only flagged, so their error text comes from the components or from
                            // earlier state.
                            documentTypeErrorMessage.value = docMissingErrorMessage
                        }
                        isTravelDocNumberError.value = travelDocNumber.value.isEmpty()
                        isCountryOfIssueError.value = countryOfIssue.value.isEmpty()
                        isExpiryDateError.value = expiryDate.value == null
                        // Focus the first invalid field, otherwise show the confirmation
                        when {
                            // The when checks run in screen order and stop at the first true one.
                            // If nationality and the number are both empty, only nationality is
                            // focused.
                            isNationalityError.value -> focusRequesterList[0].requestFocus()
                            isTravelDocNumberError.value -> focusRequesterList[1].requestFocus()
                            isCountryOfIssueError.value -> focusRequesterList[2].requestFocus()
                            isExpiryDateError.value -> focusRequesterList[3].requestFocus()
                            // This branch runs only when the first four fields are valid. If only
                            // the document type is missing, no branch runs: the form stays open,
                            // its error text shows and focus does not move.
                            !isDocumentTypeError.value -> {
                                // Switching to the confirmation page keeps every value in the
                                // shared states, so Back returns to the form as it was filled in.
                                isEdit.value = true
                                data?.let { analyticsData ->
                                    handleBasicFieldClickEvent(analyticsData)
                                    // refId is built from the section title. For example, "Travel
                                    // Document" becomes "travel_document_modal".
                                    onPrimaryClick(analyticsData, refId)
                                }
                            }
                        }
                    },
                    buttonType = ButtonType.Primary,
                    hasTrailingIcon = false,
                    hasLeadingIcon = false,
                    iconOnly = false,
                    buttonState = ButtonState.None,
                    fullWidth = false,
                    contentDescription = section?.nextButtonLabel
                        ?: stringResource(R.string.next_button_label),
                )
            }
        }
    }

}

// The name of the document type with this id, or null
fun getDocumentNameById(documentTypeId: Int?, documentTypeList: ArrayList<DocumentType>?): String? =
    documentTypeList?.firstOrNull { it.id == documentTypeId }?.name

// The document type of this name, or null
fun getDocumentByName(documentName: String?, documentTypeList: ArrayList<DocumentType>?): DocumentType? =
    documentTypeList?.firstOrNull { it.name == documentName }
