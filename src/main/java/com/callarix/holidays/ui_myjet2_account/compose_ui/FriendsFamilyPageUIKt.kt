/*
 * Builds the friends-and-family account page: the main composable reads the system-bar inset,
 * creates remembered state holders, starts one-shot effects and passes everything into a Scaffold
 * with a toast host and the page content. The same MutableState objects go to the effects and to
 * the content, so a flag changed in one place, such as an open sheet or a loader, is seen by all
 * of them on the next recomposition. The remaining functions are helpers for that page. One builds
 * an analytics label from the travel-document fields that are shown, one wraps the passenger
 * delete confirmation in a Jet2Dialog, and one reports a loading impression with the view model's
 * paxSizeFandF count.
 */
package com.callarix.holidays.ui_myjet2_account.compose_ui

import android.annotation.SuppressLint
import android.os.Build
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import com.callarix.custom_elements.components.dailog.Jet2Dialog
import unnamed.PassengerDeleteDialogButtons
import unnamed.PassengerDeleteDialogContent
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.platform.LocalView
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.unit.dp
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.navigation.NavController
import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.FriendsFamilyPageModel
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.block_common_models.myjet2.CompletionPopupData
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.toast.rememberToastHostState
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.ui_homescreen.utils.KeyboardVisibilityObserver
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import kotlinx.coroutines.CoroutineScope
import java.util.Locale

/**
 * Every flag and form value is created here with remember, so it survives recomposition but is
 * lost when the page leaves composition; children only read and write these holders and never own
 * them.
 */
@SuppressLint("UnusedMaterialScaffoldPaddingParameter", "CoroutineCreationDuringComposition")
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun FriendsFamilyPageUI(
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    pageReferral: String,
    friendsFamilyPageModel: FriendsFamilyPageModel,
    findNavController: NavController,
    coroutineScope: CoroutineScope,
    myJet2AccountViewModel: MyJet2AccountViewModel,
    personalDetailsViewModel: PersonalDetailsViewModel,
    onSaveClick: (
        totalInfants: Int,
        totalAdults: Int,
        dateOfBirth: String?,
        passport: String?,
        firstName: String,
        isTravelDateEnabled: Boolean
    ) -> Unit,
    completionPopupData: AccountDetailsCompletionPopup?,
    isLoadingData: Boolean,
    navigateHyperLinkClick: (CompletionPopupData) -> Unit,
    sendProfilePopUpEvent: (pageRef: String, isPopupShownOnJumpOn: Boolean) -> Unit,
    sendProfilePopUpClickEventClick: (pageRef: String, isCta2ShownOnJumpOn: Boolean, isLinkClick: Boolean) -> Unit
) {
    // Recreated as an empty string on every recomposition and handed by value to both travel-date
    // effects and the content, so reassigning it here after those calls would not reach them.
    var travelDate = ""

    val view = LocalView.current
    // getRootWindowInsets gives null while the view is not attached, and the elvis below then
    // turns the inset into 0.
    val insets = ViewCompat.getRootWindowInsets(view)
        ?.getInsets(WindowInsetsCompat.Type.systemBars())
    // Converts the pixel inset to dp with the current density; for example, a 48 px bar at density
    // 2.0 gives 24.dp.
    var bottomPadding = with(LocalDensity.current) { (insets?.bottom ?: 0).toDp() }
    // The system bar inset is only applied above Android 14
    if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) {
        bottomPadding = 0.dp
    }

    // Shared by both travel-date effects, the bottom-sheet visibility effect and the content, so a
    // date chosen in the sheet is visible to all of them.
    val isDateSelected = remember { mutableStateOf(false) }
    val errorTitle = stringResource(R.string.my_jet2_page_error_title)
    val toastDescription = stringResource(R.string.toast_close_button_accessibility)

    // The nullable chain yields null if any level of the page data is missing, and every effect
    // and child below then receives null instead of page copy.
    val friendsFamilyPageItem: FriendsAndFamilyPageItem? =
        friendsFamilyPageModel.friendsFamilyPageData?.myJet2FriendsAndFamilyPageByPath?.friendsAndFamilyPageItem
    // Read from the view model on each composition, but the LaunchedEffect blocks keep the value
    // they captured on the first one.
    val errorPageModel: MyJet2NativeErrorPageModel? = myJet2AccountViewModel.myJet2ErrorPageData
    // One host is shared by the Scaffold's snackbar slot and the effects, so toasts raised inside
    // an effect appear in this page's host.
    val toastHostState = rememberToastHostState({ }, { })
    val isPendingExistingAdultSelection = remember { mutableStateOf(false) }
    // The view model's assisted travel date seeds the state only on first composition; later
    // changes in the view model do not reset it.
    val selectedDate = remember { mutableStateOf(myJet2AccountViewModel.getAssistedTravelDate()) }
    val isSheetOpened = remember { mutableStateOf(false) }
    val isAddDocumentBottomSheetOpened = remember { mutableStateOf(false) }
    // Starts hidden, and skipHalfExpanded makes the sheet move straight between hidden and fully
    // expanded.
    val modalBottomSheetState =
        rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )

    val applyIme = remember { mutableStateOf(false) }
    // Incremented on every keyboard callback, so the content sees a new value even when two events
    // report the same open state.
    val timeStamp = remember { mutableIntStateOf(0) }
    KeyboardVisibilityObserver { isKeyboardOpen, _ ->
        applyIme.value = isKeyboardOpen
        timeStamp.intValue = timeStamp.intValue + 1
    }

    val isLoaderVisible = remember { mutableStateOf(false) }

    // A Unit key runs this once when the page enters composition and never restarts it; the
    // arguments are those from that first composition.
    LaunchedEffect(Unit) {
        ErrorStateEffect(
            modalBottomSheetState,
            isSheetOpened,
            isLoaderVisible,
            isPendingExistingAdultSelection,
            friendsFamilyPageItem,
            errorPageModel,
            firebaseAnalyticsHelper,
            toastHostState,
            myJet2AccountViewModel,
            pageReferral,
            toastDescription,
            errorTitle
        )
    }

    val selectedNationality = remember { mutableStateOf<String?>(null) }
    val selectedCountryOfIssue = remember { mutableStateOf<String?>(null) }
    val selectedDocumentType = remember { mutableStateOf<String?>(null) }
    val name = remember { mutableStateOf("") }
    val lastName = remember { mutableStateOf("") }
    val passport = remember { mutableStateOf<String?>(null) }
    val isNameDialogOpened = remember { mutableStateOf(false) }
    val isDeleteDialogOpened = remember { mutableStateOf(false) }
    val isDeleteResultSheetOpened = remember { mutableStateOf(false) }
    val isSaveResultSheetOpened = remember { mutableStateOf(false) }
    val deleteResultSuccessMessage = remember { mutableStateOf<String?>(null) }
    val pendingDeleteFamilyMemberId = remember { mutableStateOf<String?>(null) }
    val passportExpiryDate = remember { mutableStateOf<String?>(null) }
    val passportIssueDate = remember { mutableStateOf<String?>(null) }

    // Falls back to the bundled string when the page item or its duplicate message is null.
    val duplicateFamilyMessage =
        friendsFamilyPageItem?.passengerDetails?.duplicatePassengerErrorMessage
            ?: stringResource(R.string.fnf_duplicate_passenger_message)

    val isExistingAdult = remember { mutableStateOf(false) }
    val isNationalityExpanded = remember { mutableStateOf(false) }
    val isCountryExpanded = remember { mutableStateOf(false) }
    val selectedFamilyMemberId = remember { mutableStateOf<String?>(null) }

    // Receives exactly the same arguments as ValidationEffect below; each runs once in its own
    // coroutine.
    LaunchedEffect(Unit) {
        TravelDateEffect(
            myJet2AccountViewModel,
            travelDate,
            selectedDate,
            isSheetOpened,
            modalBottomSheetState,
            coroutineScope,
            friendsFamilyPageItem,
            firebaseAnalyticsHelper,
            isDateSelected,
            toastHostState
        )
    }

    LaunchedEffect(Unit) {
        ValidationEffect(
            myJet2AccountViewModel,
            travelDate,
            selectedDate,
            isSheetOpened,
            modalBottomSheetState,
            coroutineScope,
            friendsFamilyPageItem,
            firebaseAnalyticsHelper,
            isDateSelected,
            toastHostState
        )
    }

    LaunchedEffect(Unit) {
        DuplicatePassengerEffect(
            modalBottomSheetState,
            isSheetOpened,
            isExistingAdult,
            friendsFamilyPageItem,
            errorPageModel,
            firebaseAnalyticsHelper,
            toastHostState,
            myJet2AccountViewModel,
            pageReferral,
            toastDescription,
            duplicateFamilyMessage,
            errorTitle
        )
    }


    // Keyed on the remembered sheet state, which stays the same object across recompositions, so
    // in practice this also runs only once.
    LaunchedEffect(modalBottomSheetState) {
        BottomSheetVisibilityEffect(
            modalBottomSheetState,
            selectedFamilyMemberId,
            myJet2AccountViewModel,
            isPendingExistingAdultSelection,
            isDateSelected
        )
    }


    // The content lambda ignores the Scaffold's padding values and uses bottomPadding instead,
    // which is why that lint check is suppressed.
    Scaffold(
        snackbarHost = {
            FriendsFamilyToastHost(
                myJet2AccountViewModel,
                toastHostState
            )
        },
        content = {
            FriendsFamilyPageContent(
                modalBottomSheetState,
                timeStamp,
                selectedCountryOfIssue,
                selectedDocumentType,
                name,
                lastName,
                passport,
                isNameDialogOpened,
                isDeleteDialogOpened,
                isDeleteResultSheetOpened,
                isSaveResultSheetOpened,
                deleteResultSuccessMessage,
                pendingDeleteFamilyMemberId,
                passportExpiryDate,
                passportIssueDate,
                isExistingAdult,
                isNationalityExpanded,
                selectedFamilyMemberId,
                isCountryExpanded,
                selectedNationality,
                isDateSelected,
                isPendingExistingAdultSelection,
                applyIme,
                isLoaderVisible,
                isSheetOpened,
                isAddDocumentBottomSheetOpened,
                selectedDate,
                findNavController,
                friendsFamilyPageItem,
                completionPopupData,
                errorPageModel,
                firebaseAnalyticsHelper,
                toastHostState,
                myJet2AccountViewModel,
                personalDetailsViewModel,
                pageReferral,
                toastDescription,
                navigateHyperLinkClick,
                sendProfilePopUpEvent,
                sendProfilePopUpClickEventClick,
                onSaveClick,
                bottomPadding,
                travelDate,
                coroutineScope,
                isLoadingData
            )
        },
    )

}

/**
 * Each shown field adds its label, trimmed, lowercased with Locale.ROOT and with spaces turned
 * into underscores, joined by " | "; for example, nationality "Nationality" and expiry "Expiry
 * date" give ("nationality | expiry_date", 2).
 */
@Composable
fun getLabelForAddTravelDocumentImpressionEvent(
    friendsFamilyPageItem: FriendsAndFamilyPageItem?, showNationality: Boolean,
    showTravelDocType: Boolean,
    showTravelDocNumber: Boolean,
    showCountryOfIssue: Boolean,
    showExpiry: Boolean,
): Pair<String?, Int> {
    var count = 0
    var analytics: String? = null
    // Nationality is the first field, so when it is shown it starts the label and the count
    // directly.
    if (showNationality) {
        count++
        analytics =
            friendsFamilyPageItem?.travelDocuments?.nationalityLabel?.trim()?.lowercase(Locale.ROOT)?.replace(
                " ", "_"
            )
    }
    if (showTravelDocType) {
        if (analytics != null) {
            analytics += " | " + friendsFamilyPageItem?.travelDocuments?.travelDocTypeLabel?.trim()
                ?.lowercase(Locale.ROOT)?.replace(" ", "_")
            count++
        } else {
            // toString() on a null chain yields the text "null", so analytics becomes non-null
            // here even when the label is missing, and later fields are appended after it.
            analytics =
                friendsFamilyPageItem?.travelDocuments?.travelDocTypeLabel?.trim()?.lowercase(Locale.ROOT)
                    ?.replace(" ", "_").toString()
            count = 1
        }
    }
    if (showTravelDocNumber) {
        if (analytics != null) {
            // String concatenation turns a missing label into the text "null" in the joined result
            // rather than skipping the field.
            analytics += " | " + friendsFamilyPageItem?.travelDocuments?.travelDocNumberLabel?.trim()
                ?.lowercase(Locale.ROOT)?.replace(" ", "_")
            count++
        } else {
            analytics =
                friendsFamilyPageItem?.travelDocuments?.travelDocNumberLabel?.trim()?.lowercase(Locale.ROOT)
                    ?.replace(" ", "_").toString()
            count = 1
        }
    }
    if (showCountryOfIssue) {
        if (analytics != null) {
            analytics += " | " + friendsFamilyPageItem?.travelDocuments?.countryOfIssueLabel?.trim()
                ?.lowercase(Locale.ROOT)?.replace(" ", "_")
            count++
        } else {
            analytics =
                friendsFamilyPageItem?.travelDocuments?.countryOfIssueLabel?.trim()?.lowercase(Locale.ROOT)
                    ?.replace(" ", "_").toString()
            count = 1
        }
    }
    if (showExpiry) {
        if (analytics != null) {
            analytics += " | " + friendsFamilyPageItem?.travelDocuments?.expiryLabel?.trim()
                ?.lowercase(Locale.ROOT)?.replace(" ", "_")
            count++
        } else {
            analytics =
                friendsFamilyPageItem?.travelDocuments?.expiryLabel?.trim()?.lowercase(Locale.ROOT)
                    ?.replace(" ", "_").toString()
            count = 1
        }
    }
    // First is null only when no shown field produced text; second is the field count kept by the
    // branches above.
    return Pair(
        analytics, count
    )
}

/*
delete dialog
 */

@Composable
fun ShowPassengerDeleteDialog(
    myJet2AccountViewModel: MyJet2AccountViewModel,
    item: FriendsAndFamilyPageItem?,
    index: Int,
    isShowLoader: (Boolean) -> Unit,
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    updateShowDeleteDialog: (Boolean) -> Unit
) {
    // Title and description fall back to empty text when the page item or its passenger details
    // are missing; dismissing, the middle content and the buttons all close the dialog through
    // updateShowDeleteDialog with the value they pass.
    Jet2Dialog(
        onDismissRequest = {
            updateShowDeleteDialog(false)
        },
        title = item?.passengerDetails?.removePassengerConfirmation.orEmpty(),
        description = item?.passengerDetails?.removePassengerDescription.orEmpty(),
        middleContent = {
            PassengerDeleteDialogContent(
                index = index,
                item = item,
                helper = firebaseAnalyticsHelper,
                model = myJet2AccountViewModel,
                isShowLoader = {
                    isShowLoader(it)
                }
            ) {updateShowDeleteDialog(it)}
        },
        bottomContent = {
            PassengerDeleteDialogButtons(item, firebaseAnalyticsHelper) {
                updateShowDeleteDialog(it)
            }
        }
    )
}

// Reports the loader impression together with the current number of friends and family passengers
internal fun sendLoaderShowingEvent(
    firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
    label: String,
    myJet2AccountViewModel: MyJet2AccountViewModel
) {
    // The fourth argument is left null, and the view model's paxSizeFandF is sent as text in the
    // last position.
    firebaseAnalyticsHelper.sendFandFAnalyticsEvent(
        "Impression",
        "content_loading",
        label,
        null,
        myJet2AccountViewModel.paxSizeFandF.toString()
    )
}
