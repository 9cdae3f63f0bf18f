/*
 * Renders the friends-and-family page body as a composable that takes scaffold padding. It draws a
 * scrolling column with intro text, an add-passenger button, a date-picker dialog and the
 * passenger card list, with a profile-completion popup over it and an error dialog alongside. All
 * form fields and UI flags arrive as caller-owned MutableState holders. The same holders are
 * handed by reference to the dialog content and click-action objects, so every one of them sees
 * the same values. Passenger data comes from the view model's passengerListWithDocuments flow,
 * collected in a LaunchedEffect into a local state, and cards are drawn only once that state is
 * non-null.
 */
package unnamed

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableIntState
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.snapshots.SnapshotStateList
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringArrayResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.dp
import androidx.compose.ui.window.Dialog

import com.callarix.block_common_models.friends_family.FriendsAndFamilyPageItem
import com.callarix.block_common_models.friends_family.MyJet2FriendsAndFamilyDetails
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.block_common_models.myjet2.MyJet2NativeErrorPageModel
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.components.toast.Jet2ToastHostState
import com.callarix.custom_elements.foundation.Jet2Spacing
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.CompletionPopUpUI
import com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilyPassengerListCollection
import com.callarix.holidays.ui_myjet2_account.compose_ui.PassengerCardList
import com.callarix.holidays.ui_myjet2_account.compose_ui.getMainPagePadding
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope

class FriendsFamilyPageBody(
    val showErrorDialog: MutableState<Boolean>,
    val accountViewModel: MyJet2AccountViewModel,
    val completionPopup: AccountDetailsCompletionPopup?,
    val isTabletLayout: Boolean,
    val pageItem: FriendsAndFamilyPageItem?,
    val showDatePicker: MutableState<Boolean>,
    val toastHostState: Jet2ToastHostState,
    val coroutineScope: CoroutineScope,
    val bottomSheetState: ModalBottomSheetState,
    val analyticsHelper: FirebaseAnalyticsHelper,
    val pendingSelection: Ref.ObjectRef<Int>,
    val scrollOffset: Ref.FloatRef,
    val dayState: MutableState<String>,
    val monthState: MutableState<String>,
    val yearState: MutableState<String>,
    val firstNameState: MutableState<String>,
    val lastNameState: MutableState<String>,
    val titleState: MutableState<String?>,
    val genderState: MutableState<String?>,
    val dobState: MutableState<String>,
    val nationalityState: MutableState<String>,
    val phoneState: MutableState<String>,
    val emailState: MutableState<String>,
    val addressState: MutableState<String>,
    val countryState: MutableState<String>,
    val title: String,
    val dialogVisibleState: MutableState<Boolean>,
    val passengerListState: MutableState<SnapshotStateList<MyJet2FriendsAndFamilyDetails>>,
    val dateFormState: MutableState<Boolean>,
    val onDateSelected: (Any?, Any?, Any?, Any?, Any?, Any?) -> Unit,
    val errorState: MutableState<Pair<Boolean, Boolean>>,
    val validationState: MutableState<Boolean>,
    val focusState: MutableState<Pair<Boolean, Boolean>>,
    val errorMessageState: MutableState<String>,
    val selectedTabIndex: MutableIntState,
    val dropdownState: MutableState<Pair<Boolean, Boolean>>,
    val documentState: MutableState<Boolean>,
    val passengerCountState: MutableState<Int>,
    val onCloseAction: (Any?) -> Unit,
    val onConfirmAction: (Any?, Any?) -> Unit,
    val onProfileCompletionAction: (Boolean, Boolean, Boolean) -> Unit,
    val personalDetailsViewModel: PersonalDetailsViewModel,
    val errorPageModel: MyJet2NativeErrorPageModel,
    val dialogMessage: String,
) : @Composable (PaddingValues) -> Unit {

    // Runs again on every recomposition. Action objects built through remember keep their instance
    // until one of their listed keys changes, while those built inline are created anew on each
    // run.
    @Composable
    override fun invoke(paddingValues: PaddingValues) {
        // Full-size outer box so the completion popup can be aligned to its bottom end over the
        // scrolling column, which is drawn first and therefore sits underneath.
        Box(
            modifier = Modifier.fillMaxSize(),
            contentAlignment = Alignment.TopStart
        ) {
            // verticalScroll is applied before fillMaxSize so the whole column scrolls as one, and
            // the page padding is taken from the view model through getMainPagePadding.
            Column(
                modifier = Modifier
                    .verticalScroll(rememberScrollState())
                    .fillMaxSize()
                    .then(getMainPagePadding(accountViewModel)),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // A null pageItem or any missing step in the chain yields an empty string, so the
                // text element is still laid out, only blank.
                val pageSubText = pageItem?.pageSubText?.pageSubText.orEmpty()
                Jet2Text(
                    pageSubText,
                    Modifier.Companion.fillMaxWidth(),
                    LocalTypography.current.bodyNormal.copy(
                        fontFamily = FontFamily(
                            Font(com.callarix.custom_elements.R.font.open_sans_regular)
                        ),
                        textAlign = TextAlign.Companion.Start
                    ),
                    ColorTokens.slateBase
                )
                VerticalSpacer.Spacer(
                    Jet2Spacing.LARGE,
                    Modifier.Companion
                )
                // The string array is copied into an ArrayList whose capacity equals the array
                // size (four entries give a four-element list), and that list is what the date
                // dialog content receives as titleList.
                val titles = stringArrayResource(R.array.fnf_title_list)
                val titleList = ArrayList<String>(titles.size)
                for (role in titles) {
                    titleList.add(role)
                }

                // stringResource is composable, so the three labels are resolved here during
                // composition and reach the dialog content as plain strings.
                val dateLabel = stringResource(R.string.fnf_date_label)
                val monthLabel = stringResource(R.string.fnf_month_label)
                val yearLabel = stringResource(R.string.fnf_year_label)

                // The dialog exists only while showDatePicker is true. The same holder is also
                // given to the dialog content and to the add, edit and card actions, so its
                // visibility is shared with all of them.
                if (showDatePicker.value) {
                    // Remembered without keys inside this branch, so one dismiss handler is kept
                    // while the dialog stays shown and a fresh one is made each time the branch
                    // re-enters composition.
                    val onDismiss = remember {
                        DialogDismissAction(1)
                    }
                    // The content object gets the full set of form holders plus the resolved
                    // titles and labels, so it shares the same holders that the add and edit
                    // actions receive.
                    Dialog(
                        onDismissRequest = onDismiss,
                        content = DialogContentLambda(
                            pendingSelection,
                            pageItem,
                            scrollOffset,
                            accountViewModel,
                            bottomSheetState,
                            coroutineScope,
                            dayState,
                            monthState,
                            yearState,
                            firstNameState,
                            lastNameState,
                            titleState,
                            genderState,
                            dobState,
                            nationalityState,
                            phoneState,
                            emailState,
                            addressState,
                            countryState,
                            title,
                            analyticsHelper,
                            dialogVisibleState,
                            titleList,
                            passengerListState,
                            dateLabel,
                            monthLabel,
                            yearLabel,
                            dateFormState,
                            onDateSelected,
                            errorState,
                            validationState,
                            showDatePicker,
                            focusState,
                            errorMessageState,
                            selectedTabIndex,
                            dropdownState
                        )
                    )
                }

                val addPassengerLabel =
                    pageItem?.passengerDetails?.addPassengerButtonLabel.orEmpty()
                val buttonType = ButtonType.Primary
                val buttonState = ButtonState.None
                // Two tablet signals exist. This one, from the view model, disables the add button
                // on tablets, while the constructor's isTabletLayout only chooses the popup size
                // further down.
                val isNotTablet = !accountViewModel.isTablet()

                // Only the non-state collaborators are keys. The MutableState holders are
                // constructor values of this instance and are passed by reference, so the
                // remembered action sees their current contents without being rebuilt.
                val onAddClick = remember(
                    toastHostState,
                    accountViewModel,
                    coroutineScope,
                    bottomSheetState,
                    pageItem,
                    analyticsHelper
                ) {
                    AddPassengerClickAction(
                        toastHostState,
                        dayState,
                        monthState,
                        yearState,
                        firstNameState,
                        lastNameState,
                        titleState,
                        genderState,
                        dobState,
                        nationalityState,
                        phoneState,
                        emailState,
                        addressState,
                        countryState,
                        accountViewModel,
                        showDatePicker,
                        dialogVisibleState,
                        coroutineScope,
                        pageItem,
                        analyticsHelper,
                        bottomSheetState,
                        focusState
                    )
                }
                // The three false arguments are positional flags whose meaning is defined by
                // Jet2Button, and enabled follows isNotTablet.
                Jet2Button(
                    addPassengerLabel,
                    onAddClick,
                    buttonType,
                    false,
                    false,
                    false,
                    state = buttonState,
                    enabled = isNotTablet
                )
                // Starts as null so the card list below is skipped until a value is stored. An
                // empty list, by contrast, still renders PassengerCardList with nothing in it.
                val passengerList = remember {
                    mutableStateOf<List<MyJet2FriendsAndFamilyDetails>?>(null)
                }
                val flow = accountViewModel.passengerListWithDocuments
                // Built once per combination of view model, analytics helper and page item. It is
                // given the local passengerList holder, with null as its last argument.
                val collectPassengers = remember(accountViewModel, analyticsHelper, pageItem) {
                    FriendsFamilyPassengerListCollection(
                        accountViewModel,
                        analyticsHelper,
                        pageItem,
                        passengerList,
                        null
                    )
                }
                // Keyed only on the flow, so the block starts when this enters composition, is
                // cancelled when it leaves, and restarts only when the view model exposes a
                // different flow instance. A new collectPassengers built after its own keys change
                // is therefore used only on such a restart.
                LaunchedEffect(
                    flow,
                    block = collectPassengers
                )
                // Read once into a local so the null check smart-casts and the same snapshot value
                // is used throughout the branch.
                val passengers = passengerList.value
                if (passengers != null) {
                    // The edit, delete and delete-confirm callbacks use the same remember keys as
                    // the add action, so all of them are rebuilt together when the view model,
                    // page item or another collaborator changes.
                    val onEdit = remember(
                        toastHostState,
                        accountViewModel,
                        coroutineScope,
                        bottomSheetState,
                        pageItem,
                        analyticsHelper
                    ) {
                        PassengerCardClickAction(
                            toastHostState,
                            dialogVisibleState,
                            dateFormState,
                            accountViewModel,
                            dayState,
                            yearState,
                            firstNameState,
                            lastNameState,
                            showDatePicker,
                            coroutineScope,
                            pageItem,
                            analyticsHelper,
                            bottomSheetState,
                            monthState,
                            titleState,
                            genderState,
                            dobState,
                            nationalityState,
                            phoneState,
                            emailState,
                            addressState,
                            countryState,
                            focusState
                        )
                    }
                    // Built without remember, so a new instance is made on every recomposition of
                    // this branch. It shares pendingSelection, documentState and validationState
                    // with the trailing action passed to the card list.
                    val onRemove = PassengerEditAction(
                        toastHostState,
                        accountViewModel,
                        pendingSelection,
                        documentState,
                        showDatePicker,
                        coroutineScope,
                        pageItem,
                        analyticsHelper,
                        validationState,
                        bottomSheetState,
                        focusState
                    )
                    val onDelete = remember(
                        toastHostState,
                        accountViewModel,
                        pageItem,
                        analyticsHelper,
                        coroutineScope,
                        bottomSheetState
                    ) {
                        // Receives showErrorDialog and passengerCountState, the same holders given
                        // to the error dialog content at the bottom, which links these callbacks
                        // to that dialog.
                        PassengerRemoveAction(
                            toastHostState,
                            passengerCountState,
                            accountViewModel,
                            pageItem,
                            analyticsHelper,
                            showErrorDialog,
                            coroutineScope,
                            bottomSheetState,
                            focusState
                        )
                    }
                    val onDeleteConfirm = remember(
                        toastHostState,
                        accountViewModel,
                        pageItem,
                        analyticsHelper,
                        coroutineScope,
                        bottomSheetState
                    ) {
                        PassengerDeleteAction(
                            toastHostState,
                            accountViewModel,
                            pageItem,
                            analyticsHelper,
                            showErrorDialog,
                            coroutineScope,
                            bottomSheetState,
                            focusState
                        )
                    }
                    // Passengers are passed exactly as held in the local state. The four callbacks
                    // and the trailing action are matched to the card list's parameters by
                    // position, so their order here must follow PassengerCardList's signature.
                    PassengerCardList(
                        accountViewModel,
                        passengers,
                        pageItem,
                        onEdit,
                        onRemove,
                        onDelete,
                        onDeleteConfirm,
                        PassengerCardTrailingAction(
                            toastHostState,
                            accountViewModel,
                            pendingSelection,
                            documentState,
                            showDatePicker,
                            coroutineScope,
                            pageItem,
                            analyticsHelper,
                            validationState,
                            bottomSheetState,
                            focusState
                        )
                    )
                }
            }

            // Local flag, false on first composition. While it is true the popup stays hidden for
            // as long as this Box remains in composition, and CompletionPopupDismissAction is the
            // only object here given this holder.
            val showPopupState = remember { mutableStateOf(false) }
            // Both view-model flows are collected as state, so a new completion value or passenger
            // count recomposes this part and re-evaluates the popup condition.
            val profileCompletion by accountViewModel.profileCompletion.collectAsState()
            val passengerCount by accountViewModel.passengerCount.collectAsState()
            // Any null along completionPopup or its session-time field gives false. Otherwise the
            // value is converted to Int and MyJet2Utils decides from it.
            val shouldShowPopup = completionPopup?.profilePopupSessionTimeHr
                ?.let { MyJet2Utils.checkIsShowProfileCompletionPopUp(it.toInt()) }
                ?: false
            // Profile completion popup, anchored to the bottom end while the profile is incomplete
            if (shouldShowPopup
                && !showPopupState.value
                && profileCompletion in 0..99
            ) {
                // The range check admits only 0 to 99: a completion of 45 shows the popup when the
                // other two conditions hold, while 100 or a negative value hides it. Tablet layout
                // uses a fixed 340 dp width with 32 dp padding, and other layouts take the full
                // width with 16 dp padding.
                val popupModifier = if (isTabletLayout) {
                    // noRippleClickable is an extension inside MyJet2ComposeUtils, brought into
                    // scope with with(). Each click handler is remembered without keys, so it is
                    // created once per entry into this branch.
                    with(MyJet2ComposeUtils) {
                        Modifier.Companion
                            .width(340.dp)
                            .padding(32.dp)
                            .noRippleClickable(
                                remember { NoRippleClickAction(0) }
                            )
                    }
                } else {
                    with(MyJet2ComposeUtils) {
                        Modifier.Companion
                            .fillMaxWidth()
                            .padding(16.dp)
                            .noRippleClickable(
                                remember { ToggleBoxClickAction(1) }
                            )
                    }
                }
                // align is available because this Box is a direct child of the outer Box.
                // BottomEnd pins the popup to the bottom end corner, which is the right side in
                // left-to-right layouts, above the scrolled content.
                Box(
                    modifier = popupModifier.align(Alignment.Companion.BottomEnd),
                    contentAlignment = Alignment.Companion.TopStart
                ) {
                    // Rebuilt whenever profileCompletion or the callback changes, so the dismiss
                    // action always holds the current value together with showPopupState.
                    val dismissAction = remember(
                        profileCompletion,
                        onProfileCompletionAction
                    ) {
                        CompletionPopupDismissAction(
                            profileCompletion,
                            onProfileCompletionAction,
                            showPopupState
                        )
                    }
                    // autoDismissPopUp is fixed to true here. Close and confirm go straight to the
                    // caller's callbacks, while dismissal goes through dismissAction.
                    CompletionPopUpUI(
                        completionPopup,
                        profileCompletion,
                        onCloseAction,
                        onConfirmAction,
                        autoDismissPopUp = true,
                        passengerCount = passengerCount,
                        onDismissAction = dismissAction
                    )
                }
            }
        }

        // Sits outside the outer Box, but Dialog opens its own window, so its place in the tree
        // does not affect the page layout. It shows whenever showErrorDialog is true, the same
        // holder the remove and delete actions receive.
        if (showErrorDialog.value) {
            // Remembered without keys inside the branch, so a new dismiss handler is made each
            // time the dialog is shown again.
            val onDismiss = remember {
                ErrorDialogDismissAction(0)
            }
            // The content receives both view models, the error page model, the message and
            // showErrorDialog itself, so the dialog content holds the very flag that controls its
            // own visibility.
            Dialog(
                onDismissRequest = onDismiss,
                content = ErrorDialogContentLambda(
                    analyticsHelper,
                    title,
                    passengerCountState,
                    toastHostState,
                    pageItem,
                    accountViewModel,
                    personalDetailsViewModel,
                    coroutineScope,
                    bottomSheetState,
                    errorPageModel,
                    dialogMessage,
                    selectedTabIndex,
                    errorMessageState,
                    focusState,
                    dropdownState,
                    showErrorDialog
                )
            )
        }
    }
}
