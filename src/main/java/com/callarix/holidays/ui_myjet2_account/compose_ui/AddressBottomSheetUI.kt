/*
 * Shows a billing-address bottom sheet: a header with a close icon, then either a seven-field
 * address form or, once a post code lookup returns results, a selectable list of formatted
 * addresses with an Update button, and finally a privacy notice with tappable links. All server
 * work goes through the account view model's onTriggerEvent, and results come back through two
 * nested flows, patchAccountInfo and patchPostCodeData, which LaunchedEffect blocks react to. The
 * form fields share four parallel lists indexed by each Input's id: 0 is the post code and 1 to 6
 * are the other fields. A successful account patch starts a counter that sends a post code patch.
 * A successful post code lookup fills addressList, which replaces the form with the address list.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.accounts.AccountManager
import android.content.Context
import android.content.Intent
import android.util.Log
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ExperimentalLayoutApi
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.statusBarsPadding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.foundation.text.ClickableText
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.vector.ImageVector
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.vectorResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.core.net.toUri
import androidx.hilt.navigation.compose.hiltViewModel
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.BuildConfig
import com.callarix.holidays.ui_myjet2_account.R

@OptIn(ExperimentalLayoutApi::class)
@Composable
fun AddBottomSheetUI(myBottomSheetData: BottomSheetProperties?) {
    val context = LocalContext .current
    val localFocusManager = LocalFocusManager.current
    val localKeyboardController = LocalSoftwareKeyboardController.current
    // list that contains item where error need to be displayed
    val listOfError = remember {
        // Seven slots, one per Input id from 0 to 6. Inputs get this list and the three below as
        // plain mutable lists, not snapshot state, so writing to them does not on its own
        // recompose this sheet.
        mutableListOf( false, false, false, false, false, false, false)
    }
    // value at zeroth index should be true whenever input is empty and focus is lost
    val emptyList = remember {
        // Slot 0 (post code) starts as false and slots 1 to 6 start as true. The post code onDone
        // handler only sends a lookup while slot 0 is false.
        mutableListOf(false, true, true, true, true, true, true)
    }
    val focusRequesterList = remember {
        mutableListOf(
            FocusRequester(), FocusRequester(),
            FocusRequester(), FocusRequester(),
            FocusRequester(), FocusRequester(),
            FocusRequester()
        )
    }
    // list to keep track of input listed in the view
    val inputList = remember {
        // Holds the current text of each field by id. The post code handler reads slot 0 (post
        // code) and slot 6 (country).
        mutableListOf( "", "", "", "", "", "", "")
    }
    //keeping track of post code validation
    val isPostCodeValidated = remember {
        mutableStateOf(false)
    }
    // number of retry
    var retryTimes= remember {
        // Counts patch attempts. 0 means idle, and values from 1 to 3 make the effect at 155 send
        // another post code patch.
        mutableIntStateOf(0)
    }
    val isSelected = remember {
        mutableStateOf(false)
    }
    var selectedPostCodeItem by remember {
        // Index of the highlighted row in the address list, or -1 while no row is chosen.
        mutableIntStateOf(-1)
    }
    var selectedAddressFromList by remember {
        // The full result object behind the chosen row. The Update button does nothing while this
        // is null.
        mutableStateOf(null as Address?)
    }
    // Address List
    var addressList by remember {
        // Null or empty shows the input form. A non-empty list shows the address list instead.
        mutableStateOf<List<String?>?>(null)
    }
    // Coroutine scope and manger
    val coroutineScope = rememberCoroutineScope()
    // The same AccountManager is passed to the view model factory and is used to read authToken
    // before each event is sent.
    val manager = LocalContext.current.getSystemService(Context.ACCOUNT_SERVICE) as AccountManager
    // Both branches give an AccountViewModel, but the assisted factory type differs by build
    // flavor: the "dev" flavor uses the Dev factory and every other flavor uses the Prod factory.
    val homeDashboardViewModel = when {
        "dev" == BuildConfig.FLAVOR -> {
            hiltViewModel<AccountViewModel>(
                creationCallback = { factory: AccountViewModelDev.AccountViewModelDevFactory ->
                    factory.create(
                        manager
                    )

                })
        }
        else -> {
            hiltViewModel<AccountViewModel>(
                creationCallback = { factory: AccountViewModelProd.AccountViewModelProdFactory ->
                    factory.create(manager)
                })
        }
    }
    // patchAccountInfo holds a nullable flow, so it is collected twice: the outer state gives the
    // current flow and the inner collectAsState subscribes to it, starting from null.
    val dataStatus = homeDashboardViewModel.patchAccountInfo.collectAsState().value
    val status = dataStatus?.collectAsState(initial = null)?.value
    // getContentIfNotHandled is what the effect at 148 is keyed on, so that effect reacts to each
    // value it returns.
    val data = status?.data?.getContentIfNotHandled()
    // Uses the same two-level collection as patchAccountInfo. postCodeStatus feeds both the
    // address list and the row lookup at 348.
    val postCodeData = homeDashboardViewModel.patchPostCodeData.collectAsState().value
    val postCodeRetrieval = postCodeData?.collectAsState(initial = null)?.value
    val postCodeStatus  = postCodeRetrieval?.data?.getContentIfNotHandled()
    // Keyed on Unit, so this runs once each time the sheet enters composition. If no auth token is
    // available, no event is sent.
    LaunchedEffect(Unit)  {
            manager.authToken?.let {
                homeDashboardViewModel.onTriggerEvent(AddAddressEvents.AddAddressToUserAccount(it))
            }
        }
    LaunchedEffect(data) {
        // After a successful account patch, setting the counter to 1 triggers the effect below.
        // Because the validated flag is already true, exactly one post code patch is sent before
        // the counter returns to 0.
        if(data?.isSuccess==true){
                retryTimes.intValue = 1
                isPostCodeValidated.value = true
        }
    }

    // Writing retryTimes inside this effect restarts it with the new key. Trace: 1 with validated
    // false goes to 2, then 3, then 4, and at 4 the counter is reset to 0, so at most three
    // patches are sent per run. If validated is true, one patch is sent and the counter goes
    // straight to 0.
    LaunchedEffect(retryTimes.intValue, isPostCodeValidated.value) {
        if(retryTimes.intValue > 3){
            retryTimes.intValue = 0
        }else if ( retryTimes.intValue > 0 ){
            Log.d("BOTTOM_SHEET_RETRY-LOGGING", "Patch Post Code added to user account")
            // If no auth token is available, the counter is left as it is and nothing is sent.
            manager.authToken?.let {
                Log.d("BOTTOM_SHEET_RETRY-LOGGING", "Patch Post Code")
                homeDashboardViewModel.onTriggerEvent(AddAddressEvents.AddPostCodeToAccount(
                    it))
                if(isPostCodeValidated.value){
                    retryTimes.intValue = 0
                }else{
                    retryTimes.intValue+=1
                }
            }

        }
    }

    LaunchedEffect(postCodeStatus){
        // Only a successful response with at least one result changes addressList. An empty result
        // list leaves the form on screen.
        if(postCodeStatus?.isSuccess == true) {
            postCodeStatus.payload?.results?.let {
                if(it.isNotEmpty()){
                    // Each result becomes its formattedAddress string. Indexes match results, so a
                    // row index can be used at 348 to fetch the full object.
                    addressList =  it.map { data->
                        data.formattedAddress
                    }
                }
        }

        }
    }

    Column(modifier = Modifier
        .background(color = colorResource(id = R.color.white))
        .fillMaxSize()) {
        Row (modifier = Modifier.fillMaxWidth()){

            Column(modifier = Modifier
                .fillMaxWidth()
                .align(Alignment.CenterVertically)) {
                AddressDetailsHeading(
                    text = myBottomSheetData?.title ?: "My Billing Address",
                    modifier = Modifier.padding(16.dp, top = 5.dp, bottom = 12.dp), accountParam = false
                )
            }
            Icon(imageVector = ImageVector.vectorResource(id = R.drawable.ic_close_subscription),
                contentDescription = "",
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(16.dp, top = 5.dp, bottom = 12.dp)
                    .align(Alignment.CenterVertically)
                    .clickable {
                        // Closing goes through the view model as a UiEvent. The sheet does not
                        // dismiss itself here.
                        homeDashboardViewModel.onTriggerEvent(UiEvents.CloseUploadPopup)
                    },
               tint= colorResource(id = R.color.slate_grey_4))
        }
        Divider(
            color = colorResource(R.color.billing_divider),
            thickness = 1.dp
        )
        Spacer(modifier = Modifier.size(16.dp))
        // Together with the spacer above, this gives a 19dp gap below the divider.
        Spacer(modifier = Modifier.size(3.dp))
        if(addressList == null || addressList?.isEmpty() == true){
            // Each Input's id selects its slot in the shared lists. Ids 1 to 6 are laid out first
            // and the post code (id 0) comes last, so keyboard Next moves down through them in
            // order.
            Input(modifier = Modifier.padding(horizontal = 16.dp), id = 1,
                labelTextId= R.string.full_name, hintTextId = R.string.full_name_hint,
                keyboardType = KeyboardType.Text, imeAction = ImeAction.Next,
                keyboardActions = KeyboardActions(onNext = { localFocusManager.moveFocus(
                    FocusDirection.Down)
                }),listOfError, emptyList,
                inputList = inputList, focusRequesterList = focusRequesterList)
            Spacer(modifier = Modifier.size(10.dp))
            Input(
                modifier = Modifier.padding(horizontal = 16.dp),
                id = 2,
                labelTextId = R.string.address_line_1,
                hintTextId = R.string.address_line_1,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                keyboardActions = KeyboardActions(onNext = {
                    localFocusManager.moveFocus(FocusDirection.Down)
                }),listOfError, emptyList,
                inputList = inputList, focusRequesterList = focusRequesterList)
            Spacer(modifier = Modifier.size(10.dp))
            Input(
                modifier = Modifier.padding(horizontal = 16.dp),
                id = 3,
                labelTextId = R.string.address_line_2,
                labelTextOptional = R.string.optional,
                hintTextId = R.string.address_line_2,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                keyboardActions = KeyboardActions(onNext = {
                    localFocusManager.moveFocus(FocusDirection.Down)
                }),listOfError, emptyList,
                inputList = inputList, focusRequesterList = focusRequesterList)
            Spacer(modifier = Modifier.size(10.dp))
            Input(
                modifier = Modifier.padding(horizontal = 16.dp),
                id = 4,
                labelTextId = R.string.city_1,
                hintTextId = R.string.city_1,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Next,
                keyboardActions = KeyboardActions(onNext = {
                    localFocusManager.moveFocus(FocusDirection.Down)
                }),listOfError, emptyList,
                inputList = inputList, focusRequesterList = focusRequesterList)
            Spacer(modifier = Modifier.size(10.dp))
            Input(
                modifier = Modifier.padding(horizontal = 16.dp),
                id = 5,
                labelTextId = R.string.county_state_optional,
                labelTextOptional = R.string.optional,
                hintTextId = R.string.county_hint,
                keyboardType = KeyboardType.Text,
                imeAction =ImeAction.Next,
                keyboardActions = KeyboardActions(onNext = {
                    localFocusManager.moveFocus(FocusDirection.Down)
                }),listOfError, emptyList,
                inputList = inputList, focusRequesterList = focusRequesterList)
            Spacer(modifier = Modifier.size(10.dp))
            // Country is stored in slot 6, and the post code lookup takes its first word from
            // here. ImeAction.Done ends the focus chain here, because the post code field sits in
            // its own row below.
            Input(
                modifier = Modifier.padding(horizontal = 16.dp),
                id = 6,
                labelTextId = R.string.country,
                hintTextId = R.string.country,
                keyboardType = KeyboardType.Text,
                imeAction = ImeAction.Done,
                keyboardActions = KeyboardActions(onDone = {
                    localFocusManager.clearFocus()
                }),listOfError, emptyList,
                inputList = inputList, focusRequesterList = focusRequesterList)
            Spacer(modifier = Modifier.size(16.dp))
            Row(modifier = Modifier) {
                // post code address
                Box(
                    modifier = Modifier
                        .padding(start = 16.dp)
                        .width(140.dp)
                ) {
                    // Slot 0 belongs to the post code. It sits in a fixed 140dp box, and its Done
                    // action is the only place a post code lookup is started.
                    Input(
                        id = 0,
                        labelTextId = R.string.post_code,
                        hintTextId = R.string.post_code_hint,
                        keyboardType = KeyboardType.Text,
                        imeAction = ImeAction.Done,
                        keyboardActions = KeyboardActions(onDone = {
                            localFocusManager.clearFocus()
                            localKeyboardController?.hide()
                            if (!emptyList[0]) {
                                if (!listOfError[0]) {
                                    // The lookup is sent only when the post code is not flagged as
                                    // empty, has no error, and is 6 to 8 characters long.
                                    if (inputList[0].isNotEmpty()
                                        && (inputList[0].length >= 6) && (inputList[0].length <= 8)
                                    ) {
                                        // The country must contain a space. For example, "United
                                        // Kingdom" splits into two words and passes this check,
                                        // while a single word gives size 1 and sends nothing.
                                        val countryCode = inputList[6].split(" ")
                                        if (countryCode.size > 1) {
                                            // The post code must also contain a space. For
                                            // example, "ls1 4ab" becomes ["LS1", "4AB"], and with
                                            // the country above the query is "LS1+4AB+United".
                                            // "LS14AB" splits into one part and sends nothing.
                                            val parts = inputList[0].uppercase().split(" ")
                                            if (parts.size > 1) {
                                                manager.authToken?.let {
                                                    homeDashboardViewModel.onTriggerEvent(AddAddressEvents.
                                                    GetUserPostCode(it, "${parts[0]}+${parts[1]}+${countryCode[0]}"))
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }),listOfError, emptyList,
                        inputList = inputList, focusRequesterList = focusRequesterList)
                }
            }

        }
        else {
            // Shown only when addressList has entries. Each row reports its selection back through
            // the callbacks below.
            LazyColumn(modifier = Modifier.fillMaxWidth()){
                // addressList is a delegated var, so the null check above cannot smart-cast it;
                // the else branch is only reached when it is non-null.
                itemsIndexed(addressList!!){
                    index, item->
                    PostCodeItem(
                        index = index,
                        postCode = item ?: "",
                        isSelected = selectedPostCodeItem == index,
                        showError =
                        isSelected.value,
                        setShowPostcodeError = {
                            isSelected.value = it
                        },
                        setIsPostListSelected = {
                            if (it) selectedPostCodeItem = index
                            this@LazyColumn.item {
                            }
                        }   ,
                        {
                            // Tapping a row records both its index, which controls the highlight,
                            // and the matching result object, which the Update button uses.
                            selectedPostCodeItem = index
                            selectedAddressFromList = postCodeStatus?.payload?.results?.get(index)
                        })
                }
            }
            Spacer(modifier = Modifier.size(10.dp))
            Row(Modifier.fillMaxWidth().padding(start = 16.dp, end = 16.dp)) {
                // Always enabled. A tap with no selected address does nothing, because the let
                // block needs selectedAddressFromList to be non-null.
                CustomButton(
                    modifier = Modifier
                        .statusBarsPadding()
                        .fillMaxWidth()
                        .height(68.dp),
                    enabled = true,
                    enabledColor = R.color.jet2_secondary_blue_02,
                    onClick = {
                       selectedAddressFromList?.let {
                           // Passes both the whole post code response and the chosen result to
                           // setNewAddressData, which then updates the account through the view
                           // model.
                           selectedAddress ->
                           setNewAddressData(
                               homeDashboardViewModel,
                               billingPostCodeData = postCodeStatus,
                               selectedItem  = selectedAddress
                           )
                       }

                    },
                    buttonTextRes = R.string.update, disabledColor = R.color.grey_bg, textSize = 16,
                    textWeight = 600, radiusSize = 8,  buttonHeight = 65
                )
            }

        }
        Spacer(modifier = Modifier.size(16.dp))
        Row(Modifier.fillMaxWidth()) {
            // These two strings become the annotation values, and the click handler at 419 opens
            // them as URIs.
            val url = "https://www.skyway.example/Cookies/YourPersonalInformation"
            val urlPrivacy = "https://www.skyway.example/Cookies/PrivacyPolicy"
            val privacyText = buildAnnotatedString {
                append("We may include your details in our mailing list, so that we can tell you about offers, discounts, and information about our other companies, suppliers and partners (this is sometimes called ")
                append("'direct marketing'). We'd like to contact you to find out about anything you think may benefit you. This might mean promotions like competitions, offers, surveys and sending you personalised ads on either our websites, or others, and/or other Brightsun Travel group of companies.")
                append("\n\n")
                append("We may also agree with other carefully selected businesses that they can separately contact you for their marketing purposes, and so from time to time you may hear from the businesses we share your details with. If you'd rather we didn't contact you with details of promotions, offers, information or other details, with the exception of properly detailing booking confirmations, travel information and updates, companies within the Brightsun Travel group may continue to contact you for up to three years after your travel arrangements for quality, marketing and statistical purposes.")
                append("\n\n")
                append("You can change your mind at any time by emailing us at ")
            // Every pushStringAnnotation must be closed by the pop below. Without it, the
            // annotation would also cover all text appended afterwards, and taps there would open
            // this link too.
            pushStringAnnotation(tag = "URL", annotation = url)
            withStyle(style = SpanStyle(color = colorResource(id = R.color.labelTextColor), fontFamily = FontFamily(
                Font(R.font.open_sans_regular)
            ),
                fontWeight = FontWeight(400)
            )) {
                append(" dataprotection@skyway.example")
            }
            pop()
            append(".\n\nBy using this service and by giving us your information, you agree to Skyway's use of your information, including to send you updates by email or other electronic means, in accordance with the terms of our Privacy Policy. You may ")
            // Second tagged span. The click handler only checks the tag, so any span tagged "URL"
            // opens whatever value it carries.
            pushStringAnnotation(tag="URL",annotation= urlPrivacy)
            withStyle(style = SpanStyle(color = colorResource(id = R.color.labelTextColor), fontFamily = FontFamily(
                Font(R.font.open_sans_regular)
            ),
                fontWeight = FontWeight(400)
            )) {
                append("Contact Skyway")
            }
            pop()
            append(" to correct or update your information.")
        }
        val context = LocalContext.current
        // Only the styled spans carry annotations. Taps on plain text find no annotation and do
        // nothing.
        ClickableText(text = privacyText, style = TextStyle(colorResource(R.color.brown), fontSize =14.sp,
            fontFamily = FontFamily(
                Font(R.font.open_sans_regular)
            ), textAlign = TextAlign.Start), modifier = Modifier.padding(horizontal = 16.dp),onClick ={
            offset->
            privacyText.getStringAnnotations(start= offset, end = offset).firstOrNull()?.let {
                annotation ->
                if(annotation.tag=="URL")
                    // Opens the annotation's value with ACTION_VIEW, so the user's choice of app
                    // handles the link.
                    context.startActivity(
                        Intent(Intent.ACTION_VIEW, annotation.item.toUri())
                    )
            }
        })
        }
        // Adds bottom space below the privacy text inside the scrolling column.
        Spacer(modifier = Modifier.size(20.dp))

    }
}
