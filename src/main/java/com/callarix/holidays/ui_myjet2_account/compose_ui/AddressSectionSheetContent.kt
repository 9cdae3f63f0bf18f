/*
 * Renders the address bottom sheet of the personal details screen, with country, house, a postcode
 * lookup that lists matching addresses, hand-entered street fields and a save button. The view
 * model's LiveData lists (countries, lookup results) are observed as Compose state. Each field,
 * error text and mode flag lives in a remembered MutableState owned by AddressSectionSheetContent.
 * Those holders are passed down to AddressField, PostCodeList and the lookup and save action
 * objects, so the callees change the shared form state in place rather than returning values.
 * PostCodeList draws PostCodeItem rows beside a VerticalScrollbar driven by the same
 * LazyListState.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.gestures.Orientation
import androidx.compose.foundation.gestures.draggable
import androidx.compose.foundation.gestures.rememberDraggableState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.LazyListState
import androidx.compose.foundation.lazy.rememberLazyListState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.input.nestedscroll.NestedScrollConnection
import androidx.compose.ui.input.nestedscroll.nestedScroll
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.IntOffset
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_models.bookings.PostcodeAddress
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.launch
import androidx.compose.foundation.clickable
import androidx.compose.foundation.focusable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Icon
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.constraintlayout.compose.ConstraintLayout
import com.callarix.block_common_models.bookings.Country
import com.callarix.block_common_models.bookings.MyJet2PersonalDetailsResponse
import com.callarix.block_common_models.personal_details.AddressSection
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.custom_elements.components.alert.AlertType
import com.callarix.custom_elements.components.alert.Jet2Alert
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.select.Jet2Select
import com.callarix.custom_elements.components.textinput.InputState
import com.callarix.custom_elements.components.textinput.Jet2TextInput
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.model.PersonalDetailsAnalyticsData
import java.util.Locale
import unnamed.AddressSubmitAction
import unnamed.PostcodeLookupAction2

/**
 * Shows the lookup results as a fixed-height selectable list with its own scrollbar. Selection is
 * reported upward through the three callbacks rather than returned. The highlighted row is tracked
 * locally in selectedIndex.
 */
@Composable
fun PostCodeList(
    nestedScrollConnection: NestedScrollConnection,
    personalDetailsViewModel: PersonalDetailsViewModel,
    isFromLookUpSearch: Boolean = false,
    setShowPostcodeError: (Boolean) -> Unit,
    setIsPostListSelected: (Boolean) -> Unit,
    getPostcodeAddress: (PostcodeAddress) -> Unit
) {
    // The empty initial list makes the first composition draw no rows until the LiveData delivers,
    // and a later post recomposes the list with the new results.
    val postCodeListState = personalDetailsViewModel.addressPostCodeList.observeAsState(arrayListOf())
    val postCodeList by postCodeListState
    // A value of -1 means no row is highlighted. The holder is handed to the row lambda, which
    // updates it so exactly one index at a time can match a row.
    val selectedIndex = remember { mutableStateOf(-1) }
    val listState = rememberLazyListState()

    // VerticalScrollbar computes its track from its own 280.dp, so this height and that one must
    // stay equal or the thumb position no longer matches the list.
    val maxHeight = 280.dp

    Row(
        modifier = Modifier
            .fillMaxSize()
            .border(
                width = 1.dp,
                color = colorResource(id = R.color.group_quotes_card_border),
                shape = RoundedCornerShape(4.dp)
            ), horizontalArrangement = Arrangement.Start, verticalAlignment = Alignment.Top
    ) {
        Box(modifier = Modifier.weight(1f), contentAlignment = Alignment.TopStart) {
            // A fixed height is needed because this list sits inside the form's verticalScroll
            // column, which gives children unbounded height. The end padding leaves room for the
            // 8dp scrollbar drawn over the same Box.
            LazyColumn(
                modifier = Modifier
                    .height(maxHeight)
                    .nestedScroll(nestedScrollConnection)
                    .padding(end = 16.dp), // Ensure space for scrollbar
                state = listState,
                content = {
                    val row = PostCodeListItemsIndexedLambda3(postCodeList, isFromLookUpSearch, setShowPostcodeError,
                        setIsPostListSelected, getPostcodeAddress, selectedIndex)
                    items(postCodeList.size) { i -> row(this, i) }
                }
            )

            // The thumb is drawn only when there are rows. It is aligned to the end of the Box,
            // over the padding reserved by the LazyColumn.
            if (postCodeList.isNotEmpty()) {
                VerticalScrollbar(
                    modifier = Modifier
                        .align(Alignment.CenterEnd)
                        .height(maxHeight), scrollState = listState, itemCount = postCodeList.size
                )
            }
        }
    }
}
/**
 * Displays an error message related to the address input field.
 * @param errorMessage The error message to display.
 */
@Composable
fun ShowAddressErrorMessage(errorMessage: String) {
    Text(
        text = errorMessage, modifier = Modifier
            .fillMaxWidth()
            .padding(top = 4.dp)
            .semantics {
                contentDescription = errorMessage
            },  //adding content description to read full error message
        color = colorResource(id = R.color.error_text_color), fontSize = 14.sp,
        fontWeight = FontWeight(400),
        fontFamily = FontFamily(Font(com.callarix.block_widget.R.font.open_sans_regular)),
        textAlign = TextAlign.Start,
        style = TextStyle(
            letterSpacing = 0.sp
        )
    )
}

/**
 * Draws an 8dp track whose thumb size and position come from the item count, not from measured row
 * heights. Each item gets an equal share of the 280dp track. Dragging the thumb scrolls the list
 * by whole items plus a pixel remainder.
 */
@Composable
fun VerticalScrollbar(
    modifier: Modifier = Modifier,
    scrollState: LazyListState,
    itemCount: Int
) {
    val coroutineScope = rememberCoroutineScope()
    // The track length in pixels depends on density; at density 2 it is 560px.
    val maxHeightPx = with(LocalDensity.current) { 280.dp.toPx() } // Get height in pixels
    // maxOf guards against division by zero when the list is empty. With 10 items at density 2
    // each share is 56px.
    val itemHeight = maxHeightPx / maxOf(itemCount, 1)
    // With 50 items a share would be 11.2px, so the thumb is raised to 20px to stay grabbable,
    // while item scaling still uses the 11.2px share.
    val scrollbarHeightPx = itemHeight.coerceAtLeast(20f) // Ensures a minimum height

    Box(
        modifier = modifier,
        contentAlignment = Alignment.TopStart
    ) {
        // The track is transparent, so only the thumb is visible. The caller's modifier supplies
        // the height that fillMaxHeight fills.
        Box(
            modifier = Modifier
                .fillMaxHeight()
                .width(8.dp)
                .padding(top = 4.dp, bottom = 4.dp)
                .background(color = Color.Transparent, shape = RoundedCornerShape(4.dp))
        ) {
            // Mixes the first visible index scaled by the item share with the raw pixel offset
            // inside that item. For example, index 3 and offset 10 with 56px shares give 178px.
            val scrollPosition = scrollState.firstVisibleItemIndex * itemHeight + scrollState.firstVisibleItemScrollOffset
            // The thumb top may move from 0 to track length minus thumb height, for example 560 −
            // 56 = 504px. coerceIn keeps the thumb inside the track even when the mixed position
            // overshoots.
            val maxScrollHeight = maxHeightPx - scrollbarHeightPx // Ensures correct positioning
            val scrollbarOffset = scrollPosition.coerceIn(0f, maxScrollHeight)

            Box(
                modifier = Modifier
                    .offset { IntOffset(0, scrollbarOffset.toInt()) } // Adjust Y position
                    .height(with(LocalDensity.current) { scrollbarHeightPx.toDp() })
                    .width(8.dp)
                    .background(color = colorResource(id = R.color.app_bar_border), shape = RoundedCornerShape(4.dp))
                    .draggable(
                        rememberDraggableState { delta ->
                            val index = (delta/ itemHeight).toInt()
                            val remainder = delta - index * itemHeight
                            // Each drag event launches its own scroll. The target item is clamped
                            // at 0 so an upward drag near the top cannot ask for a negative index.
                            coroutineScope.launch {
                                scrollState.scrollToItem(
                                    index = (scrollState.firstVisibleItemIndex + index).coerceAtLeast(0),
                                    scrollOffset = scrollState.firstVisibleItemScrollOffset + remainder.toInt()
                                )
                            }
                        },
                        orientation = Orientation.Vertical
                    )
            )
        }
    }
}

/**
 * A plain form label in the slate token colour. Its own text doubles as the content description.
 */
@Composable
fun GetAddressLabel( label: String) {
    Text(text = label,
        modifier = Modifier
            .padding(start = 0.dp, top = 16.dp, end = 0.dp, bottom = 4.dp).semantics {
                contentDescription = label
            },
        color = ColorTokens.slateBase,
        fontSize = 14.sp, fontFamily = FontFamily(
            Font(com.callarix.block_widget.R.font.open_sans_regular)
        ),
        fontWeight = FontWeight(400), textAlign = TextAlign.Start)
}


/**
 * One row of the lookup list, highlighted with a trailing check mark when selected. Taps go to
 * onClick, and the caller decides what selection means.
 */
@Composable
fun PostCodeItem(index: Int, postCode: String, isSelected:Boolean, showError:Boolean = false, setShowPostcodeError:(Boolean)->Unit,
                         setIsPostListSelected:(Boolean)->Unit,
                         onClick :()->Unit){
    ConstraintLayout(
        modifier = Modifier
            .fillMaxWidth()
            .background(
                color = if (isSelected) colorResource(
                    id = R.color.selected_address_list
                ) else Color.Transparent
            )
            .clickable {
                onClick()
            }
    ) {
        // The text is pinned to the start of the row and the check mark to the end with a 16dp
        // margin.
        val (destinationRef, checkMarkRef) = createRefs()
        // This runs during composition, so every time a selected row is drawn it reports selection
        // to the parent. If a postcode error is showing, it clears that error, which removes the
        // form's "address not selected" message once a row is picked.
        if (isSelected){
            setIsPostListSelected(true)
            if(showError){
                setShowPostcodeError(false)
            }
        }
        // Every row gets ", United Kingdom" appended for display. Screen readers are given only
        // the bare postcode string.
        Text(
            "$postCode, United Kingdom",
            modifier = Modifier
                .padding(start = 0.dp, top = 10.dp, end = 0.dp, bottom = 10.dp)
                .width(264.dp)
                .constrainAs(destinationRef) {
                    start.linkTo(parent.start)
                }
                .semantics {
                contentDescription = postCode
            },
            color = if (isSelected) colorResource(
                id = R.color.group_quotes_text
            ) else colorResource(
                id = R.color.group_quotes_list_text
            ),
            fontSize = 16.sp, fontFamily = FontFamily(
                Font(com.callarix.block_widget.R.font.open_sans_regular)
            ),
            fontWeight = FontWeight(400), textAlign = TextAlign.Start,
        )
        if (isSelected){
            // The check mark appears only on the selected row and is decorative, with no content
            // description.
            Icon(
                imageVector = ImageVector.vectorResource(
                    id = R.drawable.ic_blue_checked
                ), contentDescription = null,
                modifier = Modifier
                    .height(20.dp)
                    .width(20.dp)
                    .constrainAs(checkMarkRef) {
                        end.linkTo(parent.end, margin = 16.dp)
                    },
                tint = colorResource(id = R.color.check_mark_color)
            )
        }

    }
}

/**
 * The address form of the personal details sheet: country of residence, house, then the postcode and its lookup
 * (Find address lists the postcode's addresses to pick from), or the address entered by hand. Save checks the fields
 * and sends the address; the view model's answers hide the sheet or show the error above the fields.
 */
@Composable
fun AddressSectionSheetContent(
    personalDetailsViewModel: PersonalDetailsViewModel,
    personalDetailsData: MyJet2PersonalDetailsResponse?,
    addressSection: AddressSection?,
    analyticsData: PersonalDetailsAnalyticsData?,
    handleAddressAnalyticsClick: (PersonalDetailsAnalyticsData) -> Unit,
    handleBottomSheetAnalytics: (PersonalDetailsAnalyticsData) -> Unit,
    handleBasicFieldClickEvent: (PersonalDetailsAnalyticsData) -> Unit,
    handleFindAddressClickEvent: (PersonalDetailsAnalyticsData) -> Unit
) {
    val context = LocalContext.current
    val haptic = LocalHapticFeedback.current
    val focusManager = LocalFocusManager.current
    val focusRequesters = remember { arrayListOf(FocusRequester(), FocusRequester(), FocusRequester(), FocusRequester(), FocusRequester()) }
    val countries by personalDetailsViewModel.countryNameList.observeAsState(arrayListOf())
    // The stored country may be a code or a name
    val selectedCountry = remember { mutableStateOf<Country?>(null) }
    // Resolution runs only while nothing is chosen. It first asks the view model's getCountryById
    // and then falls back to a name match. Because countries starts as an empty list, this is
    // retried on each recomposition until the LiveData delivers a list that matches or the user
    // picks a country.
    if (selectedCountry.value == null) {
        selectedCountry.value = personalDetailsViewModel.getCountryById(personalDetailsData?.country, countries)
            ?: countries.firstOrNull { it.name == personalDetailsData?.country }
    }
    // remember has no keys, so the fields are seeded from the response once. Later changes to
    // personalDetailsData do not overwrite what the user typed.
    val houseName = remember { mutableStateOf(personalDetailsData?.houseNumber ?: "") }
    val postcode = remember { mutableStateOf(personalDetailsData?.postcode ?: "") }
    val streetAddress = remember { mutableStateOf(personalDetailsData?.streetAddress ?: "") }
    val addressLine2 = remember { mutableStateOf(personalDetailsData?.streetAddress2 ?: "") }
    val city = remember { mutableStateOf(personalDetailsData?.townOrCity ?: "") }
    // Each field has an error text and a show flag. AddressField displays the text only while its
    // flag is true and clears both on typing.
    val errorMessageHouse = remember { mutableStateOf<String?>(null) }
    val errorMessagePostcode = remember { mutableStateOf<String?>(null) }
    val errorMessageStreetAddress = remember { mutableStateOf<String?>(null) }
    val errorMessageAddressLine2 = remember { mutableStateOf<String?>(null) }
    val errorMessageCity = remember { mutableStateOf<String?>(null) }
    val showErrorTitles = remember { mutableStateOf(false) }
    val showErrorHouse = remember { mutableStateOf(false) }
    val showErrorPostcode = remember { mutableStateOf(false) }
    val showErrorStreetAddress = remember { mutableStateOf(false) }
    val showErrorAddressLine2 = remember { mutableStateOf(false) }
    val showErrorCity = remember { mutableStateOf(false) }
    // The lookup's list is shown once Find address was tapped; a row picked marks it selected
    val postcodeListVisible = remember { mutableStateOf(false) }
    // These flags are shared with the lookup and save actions and the observers, which set them.
    // The layout below only reads them to choose what to draw.
    val isFromLookUpSearch = remember { mutableStateOf(false) }
    val postListSelected = remember { mutableStateOf(false) }
    val isManualAddress = remember { mutableStateOf(false) }
    val postcodeLookupDone = remember { mutableStateOf(false) }
    val postcodeTouched = remember { mutableStateOf(false) }
    val selectedPostcodeAddress = remember { mutableStateOf<PostcodeAddress?>(null) }
    val isLoading = remember { mutableStateOf(false) }
    val apiError = remember { mutableStateOf<String?>(null) }
    val isApiErrorShow = remember { mutableStateOf(false) }
    val addressNotFound = remember { mutableStateOf(false) }
    val addressNotSelected = remember { mutableStateOf(false) }
    // The heading is lowercased with spaces turned into underscores, so "Your Address" becomes
    // "your_address_modal". A null section or heading interpolates as the text "null", giving
    // "null_modal".
    val modalName = "${addressSection?.addressHeading?.lowercase(Locale.ROOT)?.replace(" ", "_")}_modal"
    val errorMessageAddressNotSelected = addressSection?.chooseAddressMessage ?: stringResource(R.string.address_not_selected)

    // With the constant key Unit, each effect starts once when the sheet enters composition and is
    // not restarted by recomposition. The callback given to the first observer reloads personal
    // details before hiding the sheet.
    LaunchedEffect(Unit) {
        AddressUpdatesObserver(personalDetailsViewModel, isLoading, apiError, isApiErrorShow, analyticsData, addressSection,
            handleBasicFieldClickEvent) { _ ->
            personalDetailsViewModel.getPersonalDetails()
            personalDetailsViewModel.hideSheet()
        }
    }
    // This observer receives addressNotFound, which drives the critical alert and hides the lookup
    // list.
    LaunchedEffect(Unit) {
        PostcodeNotSuccessObserver(personalDetailsViewModel, isLoading, addressNotFound, analyticsData, addressSection,
            handleBasicFieldClickEvent)
    }
    // This observer receives addressNotSelected and postListSelected, which together decide
    // whether the "choose an address" message shows under the list.
    LaunchedEffect(Unit) {
        PostListSelectedObserver(personalDetailsViewModel, isLoading, addressNotSelected, postListSelected)
    }

    // Filling 98% of the height leaves a small gap under the sheet's content.
    Column(modifier = Modifier.fillMaxHeight(0.98f), verticalArrangement = Arrangement.Top) {
        BottomSheetTopBar(
            title = addressSection?.addressHeading ?: stringResource(R.string.address),
            fontSize = ResourceUtils.pixelToSp(16f),
            onCloseClick = { personalDetailsViewModel.hideSheet() },
            modalName = modalName,
            handleBottomSheetAnalytics = { it?.let(handleBottomSheetAnalytics) },
            data = analyticsData
        )
        // weight(1f) gives the scrolling fields all the space left after the top bar. This keeps
        // the divider and save button pinned at the bottom while the form scrolls.
        Column(
            modifier = Modifier
                .weight(1f)
                .padding(start = 16.dp, top = 16.dp, end = 16.dp)
                .verticalScroll(rememberScrollState())
        ) {
            // An API error wins over "address not found". An API error with no message falls back
            // to the generic error string.
            val alert = when {
                isApiErrorShow.value -> apiError.value ?: stringResource(R.string.error_occurred)
                addressNotFound.value -> addressSection?.addressNotFoundMessage ?: stringResource(R.string.address_not_found)
                else -> null
            }
            if (alert != null) {
                Jet2Alert(null, alert, alertType = AlertType.CriticalAlert)
                Spacer(modifier = Modifier.height(16.dp))
            }
            // Null names become empty strings rather than being dropped, so list positions still
            // line up with countries for indexOf below.
            val countryNames = countries.map { it.name ?: "" }
            // indexOf returns −1 for a null or unmatched country, and takeIf turns that into null
            // so the placeholder shows. Picking maps the name back to the first country with that
            // name, so duplicate names resolve to the earliest entry.
            Jet2Select(
                selectedIndex = countries.indexOf(selectedCountry.value).takeIf { it >= 0 },
                label = addressSection?.countryOfResidenceLabel ?: stringResource(R.string.country_of_residence),
                isError = false,
                placeholder = stringResource(R.string.placeholder_please_select),
                items = countryNames,
                onSelectedItem = { name -> selectedCountry.value = countries.firstOrNull { it.name == name } }
            )
            Spacer(modifier = Modifier.height(8.dp))
            AddressField(addressSection?.houseLabel ?: stringResource(R.string.house_number_or_name), houseName,
                showErrorHouse, errorMessageHouse, focusRequesters[0])
            // Typing in the postcode also runs this lambda, on top of clearing the field's own
            // error.
            AddressField(addressSection?.postcodeLabel ?: stringResource(R.string.postcode), postcode,
                showErrorPostcode, errorMessagePostcode, focusRequesters[1]) {
                // A new postcode needs a new lookup
                addressNotFound.value = false
                postListSelected.value = false
            }
            Spacer(modifier = Modifier.height(8.dp))
            // The lookup action receives the postcode and the visibility, selection, error and
            // loading holders and updates them itself. The form only redraws from what it sets.
            Jet2Button(
                addressSection?.findAddressButtonLabel ?: stringResource(R.string.find_address),
                PostcodeLookupAction2(
                    context, postcode, personalDetailsViewModel, addressSection, focusManager, analyticsData,
                    showErrorPostcode, postcodeListVisible, isFromLookUpSearch, showErrorPostcode, errorMessagePostcode,
                    addressSection?.postcodeLabel, postcodeTouched, postcodeTouched, isManualAddress, postListSelected,
                    handleFindAddressClickEvent, isLoading, showErrorPostcode
                ),
                ButtonType.Secondary, false, false, false, buttonState = ButtonState.None
            )
            Spacer(modifier = Modifier.height(16.dp))
            // The list is hidden when the lookup reported no address, even if it was opened, so
            // the alert above stands alone.
            if (postcodeListVisible.value && !addressNotFound.value) {
                // An object that overrides nothing consumes no scroll, so scroll the list leaves
                // over passes to the outer verticalScroll column.
                val nestedScroll = remember { object : NestedScrollConnection {} }
                // The three lambdas write straight into the form's state: postcode error
                // visibility, whether a row is picked, and the picked address that the save action
                // reads.
                PostCodeList(nestedScroll, personalDetailsViewModel, isFromLookUpSearch.value,
                    { showErrorPostcode.value = it }, { postListSelected.value = it }) { selectedPostcodeAddress.value = it }
                // Save with no address picked, or a lookup that found none to pick
                if (!postListSelected.value && (showErrorPostcode.value || addressNotSelected.value)) {
                    ShowAddressErrorMessage(errorMessageAddressNotSelected)
                }
                Spacer(modifier = Modifier.height(16.dp))
            }
            // The hand-entered fields show before any lookup or after choosing manual entry. While
            // a lookup list is shown, a link takes their place, and it both sets manual mode and
            // hides the list.
            if (!postcodeListVisible.value || isManualAddress.value) {
                AddressField(addressSection?.streetAddressLabel ?: stringResource(R.string.street_address), streetAddress,
                    showErrorStreetAddress, errorMessageStreetAddress, focusRequesters[2])
                AddressField(addressSection?.addressLine2Label ?: stringResource(R.string.address_line_2), addressLine2,
                    showErrorAddressLine2, errorMessageAddressLine2, focusRequesters[3])
                AddressField(addressSection?.cityLabel ?: stringResource(R.string.town_or_city), city,
                    showErrorCity, errorMessageCity, focusRequesters[4])
            } else {
                Jet2ButtonLink(
                    label = addressSection?.enterAddressManuallyButtonLabel ?: stringResource(R.string.enter_address_manually),
                    onClick = {
                        isManualAddress.value = true
                        postcodeListVisible.value = false
                    },
                    buttonLinkType = ButtonLinkType.ButtonLinkPrimary,
                    buttonLinkState = ButtonLinkState.None
                )
            }
        }
        // The divider separates the scrolling fields from the fixed save area.
        Jet2Divider()
        Column(modifier = Modifier.padding(16.dp)) {
            // The save action receives nearly every state holder, including the focus requesters
            // and the picked address, to validate and submit. The button shows its loading state
            // while isLoading is set.
            Jet2Button(
                addressSection?.saveButtonLabel ?: stringResource(R.string.save),
                AddressSubmitAction(
                    focusManager, haptic, showErrorPostcode, context, postcode, personalDetailsViewModel, addressSection,
                    houseName, streetAddress, addressLine2, city, analyticsData, errorMessageHouse,
                    errorMessageStreetAddress, errorMessageAddressLine2, errorMessageCity, showErrorTitles, showErrorHouse,
                    showErrorStreetAddress, showErrorAddressLine2, showErrorCity, postcodeListVisible, postListSelected,
                    errorMessagePostcode, errorMessageAddressNotSelected, handleAddressAnalyticsClick, modalName,
                    handleBasicFieldClickEvent, postcodeLookupDone, selectedCountry, focusRequesters, selectedPostcodeAddress
                ),
                ButtonType.Primary, false, false, false,
                buttonState = if (isLoading.value) ButtonState.Loading else ButtonState.None
            )
        }
    }
}

// One text field of the address form, read by its label, value and error; typing clears its error.
@Composable
private fun AddressField(
    label: String,
    value: MutableState<String>,
    showError: MutableState<Boolean>,
    errorMessage: MutableState<String?>,
    focusRequester: FocusRequester,
    onChange: () -> Unit = {}
) {
    // A field with a focus requester can be focused by the save action, for example on the first
    // field in error.
    Box(
        modifier = Modifier
            .focusRequester(focusRequester)
            .focusable()
            .clearAndSetSemantics {
                // clearAndSetSemantics replaces the input's own semantics, so a screen reader
                // speaks one joined string. A field labelled "Town or city" holding "Leeds" with
                // no error shown reads "Town or city, Leeds". The error text is added only while
                // its flag is set.
                contentDescription = listOfNotNull(label, value.value, errorMessage.value.takeIf { showError.value })
                    .joinToString(", ")
            }
    ) {
        // Every keystroke hides and clears this field's error before calling onChange. A
        // correction therefore removes the message immediately, without waiting for the next save.
        Jet2TextInput(
            value = value.value,
            onValueChange = {
                value.value = it
                showError.value = false
                errorMessage.value = null
                onChange()
            },
            label = label,
            state = if (showError.value) InputState.Error else InputState.Default,
            errorText = errorMessage.value.takeIf { showError.value }
        )
    }
    // The 8dp spacer after every field keeps the form's vertical rhythm without each caller adding
    // its own.
    Spacer(modifier = Modifier.height(8.dp))
}
