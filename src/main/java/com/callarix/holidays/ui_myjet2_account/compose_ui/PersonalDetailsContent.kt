/*
 * Draws the personal details page and the form in its edit sheet. PersonalDetailsContent reads the
 * page labels from userProfile and the stored details from personalDetails, then shows a loader,
 * an error state or five label-and-value rows. Each row's Edit link builds its section's action
 * and runs it with the row's label. BottomSheetContent chooses the form from currentSheet and
 * passes it the same stored details, with labels taken from the view model's page model. DetailRow
 * lays out every row and the divider beneath it, so all rows on the page share one look.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.key
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.callarix.block_common_models.bookings.DocumentType
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.custom_elements.components.loader.Jet2CircularProgressIndicator
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.viewmodel.BottomSheetType
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import unnamed.PersonalDetailsEditAction
import unnamed.PersonalDetailsNameAction
import unnamed.PersonalDetailsSaveAction
import unnamed.PersonalDetailsSheetAction
import unnamed.PhoneNumberSubmitAction5

// Written from its call in MyJet2PersonalDetailsComposeMainScreen: the page under the sheet. It shows the stored
// details (personalDetails holds the view model's Resource), labelled by the profile page content (userProfile),
// and each Edit link runs its section's edit action (the sheet, or the tablet's dialog flag), given the row's label.
@Composable
internal fun PersonalDetailsContent(
    toastMessage: MutableState<String?>,
    isShowApiSuccess: (Boolean) -> Unit,
    myJet2AccountViewModel: MyJet2AccountViewModel,
    findNavController: NavController,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    data: PersonalDetailsAnalyticsData?,
    isLoading: MutableState<Boolean>,
    userProfile: MutableState<Any?>,
    isPersonalDetailsLoaded: MutableState<Boolean>,
    pageReferral: String,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    scrollState: ScrollState,
    isProfileUpdated: MutableState<Boolean>,
    isShimmerEffectRequired: Boolean,
    isFirstLoad: MutableState<Boolean>,
    isNameEditing: MutableState<Boolean>,
    personalDetailsViewModel: PersonalDetailsViewModel,
    personalDetails: MutableState<Any?>,
    handleNameAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    isDobEditing: MutableState<Boolean>,
    handleDOBAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    isPhoneNumberEditing: MutableState<Boolean>,
    handlePhoneNumberAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    isAddressEditing: MutableState<Boolean>,
    handleAddressAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handleFindAddressClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    isTravelDocumentEditing: MutableState<Boolean>,
    handleTravelDocumentAnalyticsButtonClick: (PersonalDetailsAnalyticsData, String) -> Unit,
    handleBottomSheetBackAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleDeleteDialogImpressionEvent: (PersonalDetailsAnalyticsData) -> Unit,
    travelDocument: MutableState<TravelDocument?>,
    documentTypeList: MutableState<ArrayList<DocumentType>?>,
    dismissToast: () -> Unit,
    handlePersonalDetailsMainEvent: (PersonalDetailsAnalyticsData) -> Unit,
    handleImpressionEvent: (String, String) -> Unit
) {
    // A userProfile that is null or not a PersonalDetailsModel gives a null item, so every label
    // below falls back to a string resource.
    val item = (userProfile.value as? PersonalDetailsModel)?.data?.myJet2PersonalDetailsPageByPath?.item
    val labels = item?.personalDetails
    // Only the Success class is checked at runtime, since the type argument is erased. Null,
    // Loading or Failure all give null details.
    val details = (personalDetails.value as? Resource.Success<MyJet2PersonalDetailsResponse>)?.response
    // Read once and used as the last fallback of every row's value.
    val notSpecified = stringResource(R.string.not_specified)
    Column(modifier = Modifier.fillMaxWidth()) {
        // The top bar sits outside the scrolling column, so it stays fixed. Close pops the back
        // stack, and analytics are forwarded only for non-null data.
        BottomSheetTopBar(
            title = item?.pageTitle ?: stringResource(R.string.personal_details),
            fontSize = ResourceUtils.pixelToSp(16f),
            onCloseClick = { findNavController.popBackStack() },
            modalName = "personal_details",
            handleBottomSheetAnalytics = { it?.let(handleBottomSheetAnalytics) },
            data = data
        )
        // The isLoading flag is checked first, so a running request shows the loader even when
        // personalDetails already holds a Failure.
        if (isLoading.value || personalDetails.value == Resource.Loading) {
            // Only the top bar and the loader are shown; no rows are drawn.
            Jet2CircularProgressIndicator()
        } else if (personalDetails.value is Resource.Failure) {
            // Only a Failure shows the error state. A null personalDetails falls through to the
            // rows, where each row then shows its subtext or notSpecified.
            Jet2EmptyState(
                title = stringResource(R.string.my_jet2_page_error_title),
                subtitle = stringResource(R.string.my_jet2_page_error_desc)
            )
        } else {
            // Padding comes after verticalScroll, so the 16dp inset scrolls with the rows.
            Column(modifier = Modifier.verticalScroll(scrollState).padding(16.dp)) {
                // Starts as an empty list until the LiveData emits, so the first country lookup
                // runs against no countries.
                val countryList by personalDetailsViewModel.countryNameList.observeAsState(arrayListOf())
                // A blank country id is passed as null rather than as an empty string.
                val countryName = personalDetailsViewModel.getCountryNameById(details?.country?.takeIf { it.isNotBlank() }, countryList)
                // The name row's value comes from getNameSectionDisplayName, with the label's
                // subtext, then notSpecified, as its empty text.
                DetailRow(labels?.displayNameLabel ?: stringResource(R.string.name),
                    getNameSectionDisplayName(details, labels?.displayNameSubText ?: notSpecified)) {
                    // The lambda's it is the row's label, passed in two argument places. The built
                    // action is invoked at once, inside the click.
                    PersonalDetailsNameAction(isNameEditing, data, personalDetailsViewModel, it, it, dismissToast,
                        handlePersonalDetailsMainEvent, handleImpressionEvent)()
                }
                // An empty date of birth counts as none, so "" shows displayDobSubText, or
                // notSpecified if that is null. Only a non-empty date is formatted.
                DetailRow(labels?.displayDobLabel ?: stringResource(R.string.DOB),
                    details?.dateOfBirth?.takeIf { it.isNotEmpty() }?.let { DateUtils.myJet2DateFormatterForShow(it) }
                        ?: labels?.displayDobSubText ?: notSpecified) {
                    // The date of birth row builds PersonalDetailsSheetAction, which takes
                    // dismissToast first, unlike the name and address actions.
                    PersonalDetailsSheetAction(dismissToast, isDobEditing, personalDetailsViewModel, data, it, it,
                        handlePersonalDetailsMainEvent, handleImpressionEvent)()
                }
                // The phone row also passes the primary label, which defaults to the primary
                // string resource.
                DetailRow(labels?.displayPhoneNumberLabel ?: stringResource(R.string.phone_number),
                    getPhoneNumberDisplayText(details, labels?.displayPhoneNumberSubText ?: notSpecified,
                        labels?.phoneNumberSection?.primaryNumberCheckboxLabel ?: stringResource(R.string.primary))) {
                    // A new state holding details, as read in this composition, is made on each
                    // click and is not shared with the page.
                    PhoneNumberSubmitAction5(dismissToast, mutableStateOf(details), personalDetailsViewModel,
                        isPhoneNumberEditing, data, it, it, handlePersonalDetailsMainEvent, handleImpressionEvent)()
                }
                // The address row passes countryName, looked up from the country list above, to
                // getAddressSectionDisplayText.
                DetailRow(labels?.displayAddressLabel ?: stringResource(R.string.address),
                    getAddressSectionDisplayText(details, labels?.displayAddressSubText ?: notSpecified, countryName)) {
                    PersonalDetailsEditAction(isAddressEditing, data, personalDetailsViewModel, it, it, dismissToast,
                        handlePersonalDetailsMainEvent, handleImpressionEvent)()
                }
                // The travel document row reads the separate travelDocument state, not details.
                DetailRow(labels?.displayTravelDocumentsLabel ?: stringResource(R.string.travel_document),
                    travelDocument.value?.documentTypeId?.let {
                        // Shows the document type's text, a space, then the number. With no
                        // documentTypeId it falls back to the subtext, then to notSpecified.
                        personalDetailsViewModel.getTravelDocumentText(it) + " " + travelDocument.value?.documentNumber
                    } ?: labels?.displayTravelDocumentsSubText ?: notSpecified) {
                    // Same call shape as the name action: the label passed twice, then the shared
                    // callbacks, invoked at once.
                    PersonalDetailsSaveAction(isTravelDocumentEditing, data, personalDetailsViewModel, it, it, dismissToast,
                        handlePersonalDetailsMainEvent, handleImpressionEvent)()
                }
            }
        }
    }
}

// Written from its call in MyJet2PersonalDetailsComposeMainScreen: the form of the section whose Edit link was tapped
// (currentSheet), given the stored details and the page content's labels for that section.
@OptIn(ExperimentalMaterialApi::class)
@Composable
internal fun BottomSheetContent(
    personalDetailsViewModel: PersonalDetailsViewModel,
    personalDetails: MutableState<Any?>,
    toastMessage: MutableState<String?>,
    data: PersonalDetailsAnalyticsData?,
    handleNameAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    handleDOBAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handlePhoneNumberAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handleAddressAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handleFindAddressClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    travelDocument: MutableState<TravelDocument?>,
    handleTravelDocumentAnalyticsButtonClick: (PersonalDetailsAnalyticsData, String) -> Unit,
    handleBottomSheetBackAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleDeleteDialogImpressionEvent: (PersonalDetailsAnalyticsData) -> Unit,
    documentTypeList: MutableState<ArrayList<DocumentType>?>,
    modalBottomSheetState: ModalBottomSheetState,
    currentSheet: State<BottomSheetType?>
) {
    // The same erased Success cast as on the page, so a sheet opened without loaded details gets
    // null.
    val details = (personalDetails.value as? Resource.Success<MyJet2PersonalDetailsResponse>)?.response
    // Labels here come from the view model's personalDetailsModel, while the page takes them from
    // userProfile. The two sources are separate.
    val labels = personalDetailsViewModel.personalDetailsModel?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails
    // Each form is keyed on its sheet, so it starts from the stored details each time it opens
    when (currentSheet.value) {
        BottomSheetType.NAME_BOTTOM_SHEET -> key(currentSheet.value) {
            NameSectionBottomSheet(personalDetailsViewModel, details, labels?.nameSection, data,
                handleNameAnalyticsClick, handleBottomSheetAnalytics, handleBasicFieldClickEvent)
        }
        BottomSheetType.DOB_BOTTOM_SHEET -> key(currentSheet.value) {
            DOBBottomSheet(personalDetailsViewModel, details, labels?.dobSection, data,
                handleDOBAnalyticsClick, handleBottomSheetAnalytics, handleBasicFieldClickEvent)
        }
        BottomSheetType.PHONE_NUMBER_SHEET -> key(currentSheet.value) {
            // Unlike the other forms, the phone form is given no stored details, only its section
            // labels.
            PhoneNumberSheetContent(personalDetailsViewModel, labels?.phoneNumberSection, data,
                handlePhoneNumberAnalyticsClick, handleBottomSheetAnalytics, handleBasicFieldClickEvent)
        }
        BottomSheetType.ADDRESS_BOTTOM_SHEET -> key(currentSheet.value) {
            AddressSectionSheetContent(personalDetailsViewModel, details, labels?.addressSection, data,
                handleAddressAnalyticsClick, handleBottomSheetAnalytics, handleBasicFieldClickEvent, handleFindAddressClickEvent)
        }
        BottomSheetType.TRAVEL_DOCUMENTS -> key(currentSheet.value) {
            // Gets both its own section content and the whole labels object. A null document type
            // list is passed as an empty list.
            TravelDocumentsSectionSheetContent(personalDetailsViewModel,
                personalDetailsViewModel.personalDetailsModel?.data?.myJet2PersonalDetailsPageByPath?.item?.travelDocumentSection,
                labels, travelDocument.value, data, handleTravelDocumentAnalyticsButtonClick, handleBottomSheetAnalytics,
                handleBottomSheetBackAnalytics, handleBasicFieldClickEvent, handleDeleteDialogImpressionEvent,
                documentTypeList.value ?: arrayListOf())
        }
        else -> {
            // Any other value, null included, shows only a top bar with an empty title and modal
            // name. Its close calls hideSheet.
            val title = ""
            BottomSheetTopBar(
                title = title,
                fontSize = ResourceUtils.pixelToSp(16f),
                onCloseClick = { personalDetailsViewModel.hideSheet() },
                modalName = title,
                handleBottomSheetAnalytics = { it?.let(handleBottomSheetAnalytics) },
                data = data
            )
        }
    }
}

@Composable
private fun DetailRow(label: String, value: String, onEdit: (String) -> Unit) {
    // The text column takes weight 1f, so the Edit link keeps its own width and is pushed to the
    // end of the row.
    Row(modifier = Modifier.fillMaxWidth()) {
        // Label and value are read out as one description. For example, label "Name" with value
        // "Not specified" reads "Name Not specified".
        Column(modifier = Modifier.weight(1f).semantics { contentDescription = "$label $value" }) {
            Jet2Text(text = label, style = LocalTypography.current.title5, color = ColorTokens.slateDark)
            Spacer(modifier = Modifier.height(12.dp))
            Jet2Text(text = value, style = LocalTypography.current.bodyNormal)
        }
        // The click hands back the row's label, so one onEdit shape serves every row. Label "Name"
        // gives the description "edit Name".
        Jet2ButtonLink(label = stringResource(R.string.edit), onClick = { onEdit(label) }, contentDescription = "edit $label",
            buttonLinkType = ButtonLinkType.ButtonLinkSecondary, buttonLinkState = ButtonLinkState.None)
    }
    // These are emitted after the Row, into the caller's column, so each row, the last included,
    // is followed by a 12dp gap, a divider and another 12dp gap.
    Spacer(modifier = Modifier.height(12.dp))
    Jet2Divider()
    Spacer(modifier = Modifier.height(12.dp))
}
