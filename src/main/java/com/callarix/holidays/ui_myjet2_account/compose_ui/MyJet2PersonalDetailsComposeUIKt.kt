/*
 * Draws the account screen that lists a user's name, date of birth, phone number, address and
 * travel document, each with an edit link, and also draws a loading state and an error state. All
 * data arrives through MutableState holders that the caller owns: page copy from the content
 * response, current values from the edit response, and the chosen travel document. Reading these
 * holders here makes Compose redraw when the caller changes them. Each edit link sets its own
 * dialog flag, and the matching dialog is drawn below the sections, but only while
 * isEnabledPdProfileRef is true. Impression flags are cleared as they are reported, so each screen
 * state is tracked once until the caller sets the flag again.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.content.Context
import android.content.res.Configuration
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.navigation.NavController
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.bookings.TravelDocument
import com.callarix.block_common_models.personal_details.PersonalDetailsModel
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.badge.BadgeType
import com.callarix.custom_elements.components.badge.Jet2Badge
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
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import java.util.ArrayList

/**
 * The caller creates and keeps every MutableState passed in, so dialog flags, impression flags and
 * the selected document survive recomposition and can be reset from outside. Several callbacks are
 * handed untouched to the dialogs, among them setNameField, setAddressField, onAddressLookup and
 * the travel document callbacks. trackData reports screen-state impressions and is also given to
 * each dialog, while trackAnalyticsData is used only when an edit link is tapped. scrollState
 * drives the content column, so the caller decides whether the scroll position is kept or reset.
 */
@Composable
fun MyJet2PersonalDetailsComposeMainScreen(
    myJet2PersonalDetailsPageResponseData: MutableState<PersonalDetailsModel?>,
    onBackPress: (Boolean) -> Unit,
    myViewModel: MyJet2AccountViewModel,
    navController: NavController,
    onClose: (Boolean) -> Unit,
    myjet2ScreenAnalyticsData: PersonalDetailsAnalyticsData?,
    isLoading: MutableState<Boolean>,
    isError: MutableState<Boolean?>,
    isImpression: MutableState<Boolean>,
    pageref: String,
    trackData: (element: PersonalDetailsAnalyticsData) -> Unit,
    scrollState: ScrollState,
    isLoadingImpression: MutableState<Boolean>,
    isEnabledPdProfileRef: Boolean,
    isErrorImpression: MutableState<Boolean>,
    isEditNameDialogOpen: MutableState<Boolean>,
    viewModel: PersonalDetailsViewModel,
    editMyJet2PersonalDetailsReqResponse: MutableState<MyJet2PersonalDetailsResponse?>,
    setNameField: (MyJet2PersonalDetailsResponse) -> Unit,
    isEditDateOfBirthDialogOpen: MutableState<Boolean>,
    setDateOfBirthField: (MyJet2PersonalDetailsResponse) -> Unit,
    isEditPhoneNumberDialogOpen: MutableState<Boolean>,
    setPhoneNumberField: (MyJet2PersonalDetailsResponse) -> Unit,
    isEditAddressDialogOpen: MutableState<Boolean>,
    setAddressField: (MyJet2PersonalDetailsResponse) -> Unit,
    onAddressLookup: (String) -> Unit,
    isEditTravelDocumentDialogOpen: MutableState<Boolean>,
    setTravelDocumentsField: (TravelDocument?, Boolean) -> Unit,
    onTravelDocumentAction: (Boolean) -> Unit,
    onTravelDocumentSaved: (Boolean) -> Unit,
    selectedDocument: MutableState<TravelDocument?>,
    filteredDocumentTypes: MutableState<ArrayList<TravelDocument>?>,
    onEditClick: () -> Unit,
    trackAnalyticsData: (element: PersonalDetailsAnalyticsData) -> Unit,
    onEditSection: (label: String, heading: String) -> Unit
) {
    // The top bar is always drawn, followed by exactly one of three branches. Loading takes
    // priority over error. The error branch runs only when isError is exactly true, so a null
    // isError is treated the same as false and the content is shown.
    Column(
        modifier = Modifier.fillMaxHeight(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        // If any link in the response chain is null, including before the response arrives, the
        // title falls back to the string resource, so the bar never shows an empty title for a
        // missing response.
        val pageTitle =
            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.pageTitle
                ?: stringResource(R.string.personal_details)

        // On back the order matters: the caller is told first, then the account view model's data
        // is cleared, and only then is the destination popped. This means the clearing happens
        // while this screen is still on the back stack.
        BottomSheetTopBar(
            title = pageTitle,
            fontSize = ResourceUtils.pixelToSp(16f),
            onBack = {
                onBackPress(it)
                myViewModel.triggerOnErasePdData()
                navController.popBackStack()
            },
            myjet2ScreenName = "personal_details",
            onClose = onClose,
            myjet2ScreenAnalyticsData = myjet2ScreenAnalyticsData,
            icon = painterResource(
                id = R.drawable.my_jet2_back_arrow
            )
        )
        // While loading, only the spinner is shown. None of the section content or dialogs are
        // composed, so any open dialog flags have no visible effect until loading ends.
        if (isLoading.value) {
            Column(
                modifier = Modifier
                    .fillMaxSize()
                    .align(Alignment.CenterHorizontally),
                verticalArrangement = Arrangement.Center,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The spinner is drawn before the impression check, so tracking never delays the
                // spinner appearing.
                Jet2CircularProgressIndicator()
                // The flag is cleared before tracking, so later recompositions of this branch do
                // not report again. A new loading impression is sent only after the caller sets
                // isLoadingImpression back to true.
                if (isLoadingImpression.value) {
                    isLoadingImpression.value = false
                    // If the analytics object is null, run is skipped entirely. In that case
                    // nothing is tracked, but the flag has still been consumed.
                    myjet2ScreenAnalyticsData?.run {
                        fieldImpression = true
                        basicFieldTitle = "loading_state"
                        loadingState = true
                        // Inside run, the bare name pageref refers to the function parameter, not
                        // the property, because parameters take precedence over members of the
                        // implicit receiver. So an empty parameter "" stores "myjet2hub", while
                        // "hub2" stores "hub2".
                        this.pageref = pageref.takeIf { it.isNotEmpty() } ?: "myjet2hub"
                        modalName = "personal_details"
                        trackData(this)
                    }
                }
            }
        } else if (isError.value == true) {
            // The padding is applied before the content is centred, so the error block sits in the
            // middle of the area left after 32dp sides and bottom and 40dp top.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .padding(start = 32.dp, top = 40.dp, end = 32.dp, bottom = 32.dp),
                contentAlignment = Alignment.Center
            ) {
                // When isEnabledPdProfileRef is true the message is limited to a 343dp column.
                // Otherwise it fills the padded box.
                Column(
                    modifier = Modifier.then(
                        if (isEnabledPdProfileRef) Modifier.width(343.dp) else Modifier.fillMaxSize()
                    ),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // The message uses fixed string resources only and never reads the content
                    // response, so the error text shows even when the response is null.
                    Jet2EmptyState(
                        title = stringResource(R.string.my_jet2_page_error_title),
                        description = stringResource(R.string.my_jet2_page_error_desc),
                        verticalArrangement = Arrangement.Top,
                    )
                }

                // This is the same one-shot pattern as the loading impression: clearing the flag
                // first keeps recompositions from sending duplicate "something_went_wrong" events.
                if (isErrorImpression.value) {
                    isErrorImpression.value = false
                    myjet2ScreenAnalyticsData?.run {
                        // The error impression sets loadingState to true, as the loading and
                        // content impressions do. The three events differ only by basicFieldTitle.
                        loadingState = true
                        fieldImpression = true
                        basicFieldTitle = "something_went_wrong"
                        this.pageref = pageref.takeIf { it.isNotEmpty() } ?: "myjet2hub"
                        modalName = "personal_details"
                        trackData(this)
                    }
                }
            }
        } else {
            // The content impression fires on the first composition of this branch after the
            // caller arms isImpression. It fires again only if the caller sets it true again, for
            // example after a reload.
            if (isImpression.value) {
                isImpression.value = false
                myjet2ScreenAnalyticsData?.run {
                    fieldImpression = true
                    basicFieldTitle = "personal_details"
                    modalName = "personal_details"
                    loadingState = true
                    this.pageref = pageref.takeIf { it.isNotEmpty() } ?: "myjet2hub"
                    trackData(this)
                }
            }
            // The modifier is declared without a value and then assigned exactly once in each
            // branch, which the compiler checks. A new branch must assign it too.
            val columnModifier: Modifier
            // Phones use 16dp padding on three sides. Tablets use 32dp sides and 24dp top, with
            // landscape also capping the width.
            if (ResourceUtils.isTablet) {
                // Orientation is read from the provided context at composition time rather than
                // from a Compose configuration local. If the context is null, orientation is null
                // and the code falls through to the landscape branch.
                val context: Context? = ContextProvider.provideContext()
                val orientation = context?.resources?.configuration?.orientation
                if (orientation == Configuration.ORIENTATION_PORTRAIT) {
                    // Padding is applied after verticalScroll, so it sits inside the scrolled
                    // content and moves with it rather than staying fixed around the viewport.
                    columnModifier = Modifier
                        .verticalScroll(scrollState)
                        .fillMaxHeight()
                        .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                } else {
                    // Landscape tablets get a fixed-width content column
                    columnModifier = Modifier
                        .verticalScroll(scrollState)
                        .width(780.dp)
                        .fillMaxHeight()
                        .padding(start = 32.dp, top = 24.dp, end = 32.dp)
                }
            } else {
                // No bottom padding is set on any branch. The last divider therefore ends at the
                // scroll edge.
                columnModifier = Modifier
                    .verticalScroll(scrollState)
                    .fillMaxHeight()
                    .padding(start = 16.dp, top = 16.dp, end = 16.dp)
            }


            // This single column holds the description, the alert, the sections and the dialog
            // calls, so all of them share scrollState.
            Column(
                modifier = columnModifier,
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // The description takes the plaintext variant of pageSubText. The alert below uses
                // the html variant of its own field.
                val pageDescription =
                    myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.pageSubText?.plaintext
                        ?: stringResource(R.string.personal_details_page_desc_text)
                Jet2Text(
                    text = pageDescription,
                    style = (LocalTypography.current.bodyNormal.copy(
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                        textAlign = TextAlign.Start

                    )),
                    color = ColorTokens.slateBase
                )
                // The 16dp spacers separate the description, the alert and the section list. The
                // section list adds its own 8dp at its top.
                Spacer(modifier = Modifier.height(16.dp))
                /*---------------- Alert -----------------*/
                val infoText =
                    myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.informationMessage?.html
                        ?: stringResource(R.string.message_bar_info_text)
                // Only exact "<p>" and "</p>" tags are removed before trimming. For example
                // "<p>Check details</p> " becomes "Check details", while any other markup passes
                // through to the alert unchanged.
                infoText.replace("<p>", "").replace("</p>", "").trim().also { infoText1 ->
                    Jet2Alert(
                        title = null,
                        message = infoText1,
                        type = AlertType.InfoAlert,
                        isDismissible = true,
                        onDismiss = {},
                        backgroundColor = ColorTokens.slateBase
                    )

                }


                Spacer(modifier = Modifier.height(16.dp))

                // Each section below follows the same layout: a row with a weighted text column on
                // the left and a wrap-sized edit column on the right, separated from the next
                // section by 12dp spacers and a divider.
                Column(
                    modifier = Modifier.fillMaxWidth(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // This 8dp adds to the 16dp spacer above, giving 24dp before the first
                    // section.
                    Spacer(modifier = Modifier.height(8.dp))

                    /*---------------------- Name Section ------------------*/
                    Row(
                        modifier = Modifier.wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The heading is not displayed in the row. It is used only as the
                        // analytics label fallback and as the second argument of onEditSection.
                        val nameHeading =
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.nameSection?.nameHeading
                                ?: stringResource(R.string.name)
                        val displayNameLabel =
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.displayNameLabel
                                ?: stringResource(R.string.name)

                        // The edit response is read into a local once, so both the visible text
                        // and the accessibility text below are built from the same snapshot.
                        val editResponse = editMyJet2PersonalDetailsReqResponse.value
                        // This is the text used when no value is set. It comes from the content
                        // response, or from the "not specified" resource when that field is null.
                        val displayNameSubText =
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.displayNameSubText
                                ?: stringResource(R.string.not_specified)

                        // The row's value comes from the helper, which is given the current edit
                        // response and the fallback text. The same result feeds both the visible
                        // text and the contentDescription.
                        val nameSectionDisplayName =
                            getNameSectionDisplayName(editResponse, displayNameSubText)

                        // weight(1F) lets the text column take all width left over after the edit
                        // column is measured, so long values wrap instead of pushing the edit link
                        // off screen.
                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1F)
                                .semantics(
                                    false,
                                    properties = {
                                        contentDescription = "$displayNameLabel $nameSectionDisplayName"
                                    }
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // clearAndSetSemantics with an empty block removes this text's own
                            // semantics, so it is not read a second time after the parent's
                            // combined description.
                            Jet2Text(
                                text = displayNameLabel,
                                modifier = Modifier.clearAndSetSemantics { },
                                style = LocalTypography.current.title5.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateDark
                            )
                            // The 12dp gap between label and value is the same in every section.
                            Spacer(modifier = Modifier.height(12.dp))
                            Jet2Text(
                                text = nameSectionDisplayName,
                                modifier = Modifier.clearAndSetSemantics { },
                                style = LocalTypography.current.bodyNormal.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateBase
                            )
                        }
                        Column(
                            modifier = Modifier.wrapContentSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // Each section reads its own edit label from the response. These
                            // labels fall back independently, so one missing label does not affect
                            // the others.
                            val editBtnLbl =
                                myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.editNameButtonLabel
                                    ?: stringResource(R.string.edit)

                            // Every edit link runs the same sequence. The caller is notified, the
                            // view model's edit data is cleared, and the dialog flag is set. Then
                            // analytics is sent, if the analytics object exists, and finally
                            // onEditSection receives the label and heading. The dialog itself is
                            // drawn only when isEnabledPdProfileRef is true.
                            Jet2ButtonLink(
                                text = editBtnLbl,
                                onClick = {
                                    onEditClick()
                                    viewModel.onErasePdData()
                                    isEditNameDialogOpen.value = true
                                    myjet2ScreenAnalyticsData?.run {
                                        // These fields are written onto the shared analytics
                                        // object that the caller passed in. Values set here stay
                                        // on that object for later events unless something
                                        // overwrites them.
                                        fieldImpression = true
                                        modalName = "personal_details"
                                        basicFieldTitle = "name"
                                        actionType = "edit"
                                        // An empty label falls back to the heading. For example, a
                                        // displayNameLabel of "" with a heading of "Name" sends
                                        // "Name". A non-empty label is sent as is.
                                        basicFieldLabel = displayNameLabel.takeIf { it.isNotEmpty() }
                                            ?: nameHeading
                                        trackAnalyticsData(this)
                                    }
                                    onEditSection(displayNameLabel, nameHeading)
                                },
                                contentDescription = "edit $displayNameLabel",
                                type = ButtonLinkType.ButtonLinkSecondary,
                                state = ButtonLinkState.None,
                                showIcon = false
                            )
                        }
                    }

                    // Dividers sit between sections with 12dp above and below, and that spacing is
                    // repeated after each row.
                    Spacer(modifier = Modifier.height(12.dp))
                    Jet2Divider(
                    )
                    Spacer(modifier = Modifier.height(12.dp))

                    /*----------------- Dob Section ------------------------*/

                    Row(
                        modifier = Modifier.wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // As in the name section, the date of birth heading is used only for the
                        // analytics fallback and for onEditSection.
                        val dobHeading =
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.dobSection?.dobHeading
                                ?: stringResource(R.string.DOB)

                        val displayDobLabel =
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.displayDobLabel
                                ?: stringResource(R.string.DOB)


                        // When dateOfBirth is null or empty, the row shows the content subtext or
                        // the "not specified" resource. Otherwise the stored date is formatted for
                        // display by DateUtils.
                        val dobText =
                            if (editMyJet2PersonalDetailsReqResponse.value?.dateOfBirth.isNullOrEmpty()) {
                                myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.displayDobSubText
                                    ?: stringResource(R.string.not_specified)
                            } else {
                                // This branch runs only when dateOfBirth is non-empty, so toString
                                // here receives the stored date string itself.
                                DateUtils.myJet2DateFormatterForShow(
                                    editMyJet2PersonalDetailsReqResponse.value?.dateOfBirth.toString()
                                )
                            }

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1F)
                                .semantics(
                                    false,
                                    properties = {
                                        contentDescription = "$displayDobLabel $val2"
                                    }
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // As in the name section, the label and value texts drop their own
                            // semantics in favour of the parent column's combined description.
                            Jet2Text(
                                text = displayDobLabel,
                                modifier = Modifier.clearAndSetSemantics { },
                                style = LocalTypography.current.title5.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateDark
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                            Jet2Text(
                                text = dobText,
                                modifier = Modifier.clearAndSetSemantics { },
                                style = LocalTypography.current.bodyNormal.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateBase

                            )
                        }
                        Column(
                            modifier = Modifier.wrapContentSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            val editBtnLbl =
                                myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.editDobButtonLabel
                                    ?: stringResource(R.string.edit)


                            // The date of birth link follows the same click sequence as the name
                            // link, differing only in its dialog flag and in the "DOB" field
                            // title.
                            Jet2ButtonLink(
                                text = editBtnLbl,
                                onClick = {
                                    onEditClick()
                                    viewModel.onErasePdData()
                                    isEditDateOfBirthDialogOpen.value = true
                                    myjet2ScreenAnalyticsData?.run {
                                        fieldImpression = true
                                        basicFieldTitle = "DOB"
                                        actionType = "edit"
                                        modalName = "personal_details"
                                        // An empty date of birth label sends dobHeading instead.
                                        // When neither CMS field is set, both values fall back to
                                        // the same string resource.
                                        basicFieldLabel = displayDobLabel.takeIf { it.isNotEmpty() }
                                            ?: dobHeading
                                        trackAnalyticsData(this)
                                    }
                                    onEditSection(displayDobLabel, dobHeading)
                                },
                                contentDescription = "edit $displayDobLabel",
                                type = ButtonLinkType.ButtonLinkSecondary,
                                state = ButtonLinkState.None,
                                showIcon = false
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Jet2Divider()
                    Spacer(modifier = Modifier.height(12.dp))

                    /*---------------------- Phone Number Section ------------------*/

                    Row(
                        modifier = Modifier.wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The phone section object is read once and reused for the heading and the
                        // primary checkbox label. It is also passed to the phone dialog.
                        val phoneNumberSection =
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.phoneNumberSection
                        val phoneNumberHeading =
                            phoneNumberSection?.phoneNumberHeading
                                ?: stringResource(R.string.phone_number)
                        val displayPhoneNumberLabel =
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.displayPhoneNumberLabel
                                ?: stringResource(R.string.phone_number)
                        // The helper receives three things: the edit response, the text to show
                        // when no number is set, and the label used for the primary marker. Each
                        // text argument falls back to its own string resource.
                        val phoneNumberDisplayText = getPhoneNumberDisplayText(
                            editMyJet2PersonalDetailsReqResponse.value,
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.displayPhoneNumberSubText
                                ?: stringResource(R.string.not_specified),
                            phoneNumberSection?.primaryNumberCheckboxLabel
                                ?: stringResource(R.string.primary)
                        )

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1F)
                                .semantics(
                                    false,
                                    properties = {
                                        contentDescription = "$displayPhoneNumberLabel ${phoneNumberDisplayText}"
                                    }
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Jet2Text(
                                text = displayPhoneNumberLabel,
                                modifier = Modifier.clearAndSetSemantics { },
                                style = LocalTypography.current.title5.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateDark
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                            // The visible value and the contentDescription both use
                            // phoneNumberDisplayText, so any change to the helper's output changes
                            // both.
                            Jet2Text(
                                text = phoneNumberDisplayText,
                                modifier = Modifier.clearAndSetSemantics { },
                                style = LocalTypography.current.bodyNormal.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateBase
                            )
                        }
                        Column(
                            modifier = Modifier.wrapContentSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            val editBtnLbl =
                                myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.editPhoneNumberButtonLabel
                                    ?: stringResource(R.string.edit)


                            // The phone link uses the shared click sequence with the "phone
                            // number" field title.
                            Jet2ButtonLink(
                                text = editBtnLbl,
                                onClick = {
                                    onEditClick()
                                    viewModel.onErasePdData()
                                    isEditPhoneNumberDialogOpen.value = true
                                    myjet2ScreenAnalyticsData?.run {
                                        fieldImpression = true
                                        basicFieldTitle = "phone number"
                                        actionType = "edit"
                                        modalName = "personal_details"
                                        // An empty phone label falls back to phoneNumberHeading,
                                        // which itself falls back to the phone number resource.
                                        basicFieldLabel = displayPhoneNumberLabel.takeIf {
                                            it.isNotEmpty()
                                        }
                                            ?: phoneNumberHeading
                                        trackAnalyticsData(this)
                                    }
                                    onEditSection(displayPhoneNumberLabel, phoneNumberHeading)
                                },
                                contentDescription = "edit $displayPhoneNumberLabel",
                                type = ButtonLinkType.ButtonLinkSecondary,
                                state = ButtonLinkState.None,
                                showIcon = false
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Jet2Divider()
                    Spacer(modifier = Modifier.height(12.dp))

                    /*---------------- Address section --------------------*/

                    Row(
                        modifier = Modifier.wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The country list starts as an empty list and fills when the LiveData
                        // emits, which triggers recomposition. Until it emits, the lookup below
                        // runs against an empty list.
                        val countryList by viewModel.countryNameList.observeAsState(arrayListOf())
                        // A blank or empty country id becomes null, so the lookup receives null
                        // rather than whitespace. For example, " " is passed on as null.
                        val country = editMyJet2PersonalDetailsReqResponse.value?.country
                            ?.takeIf { it.isNotBlank() }
                        // The result goes only into the address text helper below. It is
                        // recomputed on each recomposition of this row.
                        val countryName = viewModel.getCountryNameById(country, countryList)
                        val addressSectionHeading =
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.addressSection?.addressHeading
                                ?: stringResource(R.string.address)
                        val displayAddressSectionLabel =
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.displayAddressLabel
                                ?: stringResource(R.string.address)
                        // The address text is built from the edit response, the text used when no
                        // address is set, and the looked-up country name. The same string is used
                        // for the visible text and the accessibility text.
                        val addressSectionDisplayText = getAddressSectionDisplayText(
                            editMyJet2PersonalDetailsReqResponse.value,
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.displayAddressSubText
                                ?: stringResource(R.string.not_specified),
                            countryName
                        )

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1F)
                                .semantics(
                                    false,
                                    properties = {
                                        contentDescription = "$displayAddressSectionLabel $addressSectionDisplayText"
                                    }
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Jet2Text(
                                text = displayAddressSectionLabel,
                                modifier = Modifier.clearAndSetSemantics { },
                                style = LocalTypography.current.title5.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateDark
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                            Jet2Text(
                                text = addressSectionDisplayText,
                                modifier = Modifier.clearAndSetSemantics { },
                                style = LocalTypography.current.bodyNormal.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateBase

                            )
                        }
                        Column(
                            modifier = Modifier.wrapContentSize(),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            val editBtnLbl =
                                myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.editAddressButtonLabel
                                    ?: stringResource(R.string.edit)


                            // The address link uses the shared click sequence with the "address"
                            // field title.
                            Jet2ButtonLink(
                                text = editBtnLbl,
                                onClick = {
                                    onEditClick()
                                    viewModel.onErasePdData()
                                    isEditAddressDialogOpen.value = true
                                    myjet2ScreenAnalyticsData?.run {
                                        fieldImpression = true
                                        basicFieldTitle = "address"
                                        actionType = "edit"
                                        modalName = "personal_details"
                                        // An empty address label falls back to
                                        // addressSectionHeading.
                                        basicFieldLabel = displayAddressSectionLabel.takeIf {
                                            it.isNotEmpty()
                                        }
                                            ?: addressSectionHeading
                                        trackAnalyticsData(this)
                                    }
                                    onEditSection(displayAddressSectionLabel, addressSectionHeading)
                                },
                                contentDescription = "edit $displayAddressSectionLabel",
                                type = ButtonLinkType.ButtonLinkSecondary,
                                state = ButtonLinkState.None,
                                showIcon = false
                            )
                        }
                    }
                    Spacer(modifier = Modifier.height(12.dp))
                    Jet2Divider()
                    Spacer(modifier = Modifier.height(12.dp))

                    /*---------------- Travel Document section --------------------*/

                    Row(
                        modifier = Modifier.wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The travel document title is read from travelDocumentSection, not from
                        // personalDetails as the other sections' headings are. It is used only for
                        // the analytics fallback and onEditSection.
                        val travelDocTitle =
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.travelDocumentSection?.travelDocTitle
                                ?: stringResource(R.string.travel_document)

                        // This label is the visible row heading. It falls back to the same travel
                        // document resource as the title, so both can be equal when the content
                        // fields are null.
                        val trvlDocHUmanReadableDisplayString =
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.displayTravelDocumentsLabel
                                ?: stringResource(R.string.travel_document)

                        // A selected document with a non-null documentTypeId shows its type text,
                        // a space, and its number. For example, type text "Doc" with number "123"
                        // gives "Doc 123". Without a type id, the row shows the content subtext,
                        // then the "not specified" resource.
                        val selectedDocumentValue =
                            selectedDocument.value?.documentTypeId?.let { _ ->
                                val travelDocumentText =
                                    viewModel.getTravelDocumentText(selectedDocument.value?.documentTypeId)
                                travelDocumentText + " " + selectedDocument.value?.documentNumber
                            } ?: myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.displayTravelDocumentsSubText
                            ?: stringResource(R.string.not_specified)

                        Column(
                            modifier = Modifier
                                .fillMaxWidth()
                                .weight(1F)
                                .semantics(
                                    false,
                                    properties = {
                                        contentDescription =
                                            "$trvlDocHUmanReadableDisplayString $selectedDocumentValue"
                                    }
                                ),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            Jet2Text(
                                text = trvlDocHUmanReadableDisplayString,
                                modifier = Modifier.clearAndSetSemantics { },
                                style = LocalTypography.current.title5.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateDark
                            )
                            Spacer(modifier = Modifier.height(12.dp))
                            Jet2Text(
                                text = selectedDocumentValue,
                                modifier = Modifier.clearAndSetSemantics { },
                                style = LocalTypography.current.bodyNormal.copy(
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                                    textAlign = TextAlign.Start
                                ),
                                color = ColorTokens.slateBase

                            )
                        }
                        // This column aligns its children to the end and has 12dp start padding,
                        // so the edit link and any badge line up on the right edge.
                        Column(
                            modifier = Modifier
                                .wrapContentSize()
                                .padding(start = 12.dp),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.End
                        ) {
                            // The expiry status is the empty string when there is no selected
                            // document or its expiryDate is null or empty. Otherwise the view
                            // model computes it from the expiry date. let is called without a safe
                            // call, so the block also runs for null and the null check is done
                            // inside.
                            val trvlDocExpiryStatus: String = selectedDocument.value?.expiryDate.let {
                                var expiryStatus = ""
                                if (!it.isNullOrEmpty()) {
                                    expiryStatus = viewModel.getTravelDocumentInformation(
                                        selectedDocument.value?.expiryDate ?: ""
                                    )
                                }
                                expiryStatus
                            }
                            // The travel document edit label follows the same fallback as the
                            // other sections' edit labels.
                            val editBtnLbl =
                                myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.editTravelDocumentsButtonLabel
                                    ?: stringResource(R.string.edit)


                            // The travel document link runs the same click sequence as the other
                            // sections, with the "travel document" field title.
                            Jet2ButtonLink(
                                text = editBtnLbl,
                                onClick = {
                                    onEditClick()
                                    viewModel.onErasePdData()
                                    isEditTravelDocumentDialogOpen.value = true
                                    myjet2ScreenAnalyticsData?.run {
                                        basicFieldTitle = "travel document"
                                        fieldImpression = true
                                        modalName = "personal_details"
                                        actionType = "edit"
                                        // The label is never null at this point, so the fallback
                                        // to travelDocTitle happens only when it is the empty
                                        // string.
                                        basicFieldLabel =
                                            trvlDocHUmanReadableDisplayString.takeIf { str ->
                                                !str.isNullOrEmpty()
                                            } ?: travelDocTitle
                                        trackAnalyticsData(this)
                                    }
                                    onEditSection(trvlDocHUmanReadableDisplayString, travelDocTitle)

                                },
                                contentDescription = "edit $trvlDocHUmanReadableDisplayString",
                                type = ButtonLinkType.ButtonLinkSecondary,
                                state = ButtonLinkState.None,
                                showIcon = false
                            )
                            // The badge and its 12dp spacer appear only for a non-empty status, so
                            // documents with no expiry date show just the edit link.
                            if (trvlDocExpiryStatus.isNotEmpty()) {
                                Spacer(modifier = Modifier.height(12.dp))
                                Column(
                                    modifier = Modifier
                                        .wrapContentWidth()
                                        .padding(end = 12.dp),
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    // Only the exact string "Expired" produces a critical badge.
                                    // Any other non-empty status, including a different case or
                                    // wording, produces a warning badge.
                                    Jet2Badge(
                                        trvlDocExpiryStatus,
                                        if (trvlDocExpiryStatus == "Expired") BadgeType.CriticalBadge else BadgeType.WarningBadge
                                    )
                                }
                            }
                        }
                    }
                    // The last section also ends with a spacer and divider, giving the list a
                    // closing rule before the dialogs.
                    Spacer(modifier = Modifier.height(12.dp))
                    Jet2Divider()
                }

                /* ------------------ Dialog box for Name ------------------- */
                if (isEnabledPdProfileRef) {
                    // Each dialog is composed while its flag is true, and each one closes by
                    // setting its own flag to false through the first lambda. Because each dialog
                    // checks its own flag, several could be composed at once if more than one flag
                    // were true.
                    if (isEditNameDialogOpen.value) {
                        // The name dialog receives the edit response and the name content section,
                        // along with the field setter, onClose and trackData for its own events.
                        DialogForName(
                            {
                                isEditNameDialogOpen.value = false
                            },
                            viewModel,
                            editMyJet2PersonalDetailsReqResponse.value,
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.nameSection,
                            myjet2ScreenAnalyticsData,
                            setNameField,
                            onClose,
                            trackData
                        )
                    }

                    /* ------------------ Dialog box for DOB ------------------- */
                    if (isEditDateOfBirthDialogOpen.value) {
                        // The date of birth dialog receives the same kinds of arguments as the
                        // name dialog, with dobSection and setDateOfBirthField in place of the
                        // name values.
                        DialogForDOB(
                            {
                                isEditDateOfBirthDialogOpen.value = false
                            },
                            viewModel,
                            editMyJet2PersonalDetailsReqResponse.value,
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.dobSection,
                            myjet2ScreenAnalyticsData,
                            setDateOfBirthField,
                            onClose,
                            trackData
                        )
                    }

                    /* ------------------ Dialog box for Phone Number ------------------- */
                    if (isEditPhoneNumberDialogOpen.value) {
                        // Unlike the other dialogs, the phone dialog is not given the edit
                        // response. Its first and last lambdas both clear the same flag, so either
                        // closing path hides it.
                        DialogForPhoneNumber(
                            {
                                isEditPhoneNumberDialogOpen.value = false
                            },
                            viewModel,
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.phoneNumberSection,
                            myjet2ScreenAnalyticsData,
                            setPhoneNumberField,
                            onClose,
                            trackData,
                            {
                                isEditPhoneNumberDialogOpen.value = false
                            }
                        )
                    }

                    /* ------------------ Dialog box for Address ------------------- */
                    if (isEditAddressDialogOpen.value) {
                        // Besides the usual arguments, the address dialog also receives
                        // onAddressLookup, so any address search goes through the caller.
                        DialogForAddress(
                            {
                                isEditAddressDialogOpen.value = false
                            },
                            viewModel,
                            editMyJet2PersonalDetailsReqResponse.value,
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails?.addressSection,
                            myjet2ScreenAnalyticsData,
                            setAddressField,
                            onClose,
                            trackData,
                            onAddressLookup
                        )
                    }

                    /* ------------------ Dialog box for Travel Document ------------------- */
                    if (isEditTravelDocumentDialogOpen.value) {
                        // The travel document dialog receives both the travel document section and
                        // the whole personalDetails content, along with the current selected
                        // document. A null filteredDocumentTypes is replaced with an empty list,
                        // so the dialog always gets a non-null list.
                        DialogForTravelDocuments(
                            {
                                isEditTravelDocumentDialogOpen.value = false
                            },
                            viewModel,
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.travelDocumentSection,
                            myJet2PersonalDetailsPageResponseData.value?.data?.myJet2PersonalDetailsPageByPath?.item?.personalDetails,
                            myjet2ScreenAnalyticsData,
                            setTravelDocumentsField,
                            onClose,
                            onTravelDocumentAction,
                            trackData,
                            onTravelDocumentSaved,
                            selectedDocument.value,
                            filteredDocumentTypes.value ?: arrayListOf()
                        )
                    }
                }
            }
        }
    }
}
