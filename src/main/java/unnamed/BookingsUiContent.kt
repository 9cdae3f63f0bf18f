/*
 * Renders the body of a bookings screen from state that the caller creates and owns, since every
 * flag and value comes in through the constructor and is only read or reset here. Calling the
 * instance as a composable chooses between two layouts. One is a service-unavailable page showing
 * server HTML and a return button. The other is a scrollable bookings column with a top card or
 * pulse loader, the existing-booking card, a success pop-up, an add-booking dialog and analytics
 * events. Each pass also reports a loading flag through onLoadingChanged: false for the
 * unavailable page and true for the bookings layout.
 */
package unnamed

import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.block_common_models.bookings.MyJet2BookingResponse
import com.callarix.block_common_models.bookings.ServiceUnavailableModel
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.divider.Jet2Divider
import com.callarix.custom_elements.components.loader.Jet2CircularProgressIndicator
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsFragment
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

/**
 * Holds references to shared MutableState objects instead of copying their values, so reading them
 * inside invoke subscribes the current composition, and writes made here or through the wrapper
 * objects are seen by the caller too.
 */
class BookingsUiContent(
    private val bottomPadding: Dp,
    private val scrollState: ScrollState,
    private val bottomSheetState: ModalBottomSheetState,
    private val showServiceUnavailable: MutableState<Boolean>,
    private val serviceUnavailableModel: MutableState<ServiceUnavailableModel?>,
    private val impressionPending: MutableState<Boolean>,
    private val bookingResponse: MutableState<MyJet2BookingResponse?>,
    private val isDataLoading: MutableState<Boolean>,
    private val isPulseLoading: MutableState<Boolean>,
    private val showAddBookingDialog: MutableState<Boolean>,
    private val dialogState: MutableState<Boolean>,
    private val bookingRef: MutableState<String>,
    private val tabState: MutableState<Boolean>,
    private val isTabSelected: MutableState<Boolean>,
    private val isBookingSelected: MutableState<Boolean>,
    private val errorState: MutableState<Boolean>,
    private val successMessage: MutableState<String>,
    private val showAddBookingTab: MutableState<Boolean>,
    private val bookingFlag: MutableState<Boolean>,
    private val bookingsModel: BookingsModel,
    private val fragment: MyJet2BookingsFragment,
    private val sourceTab: String,
    private val pageName: String,
    private val onLoadingChanged: (Boolean) -> Unit,
    private val onCardAction: (BookingCardActionType, BookingCardItem?) -> Unit,
    private val coroutineScope: CoroutineScope,
) {

    /**
     * Called once per composition pass, so every side effect below (onLoadingChanged, trackEvent,
     * flag resets, sheet hiding) runs again whenever a state value it reads changes.
     */
    @Composable
    operator fun invoke(paddingValues: PaddingValues) {
        // The service-unavailable flag takes priority: while it is true, none of the bookings
        // content, loaders or dialogs further down are composed.
        if (showServiceUnavailable.value) {
            // Reports false on every pass through this branch, while the bookings branch reports
            // true, so the caller always sees the flag that matches the layout drawn last.
            onLoadingChanged(false)
            // The safe-call chain gives null if the model or any nested level is missing, and each
            // text below then falls back to a bundled string resource.
            val unavailableItem = serviceUnavailableModel.value?.data?.myJet2UnsupportedFeaturePageByPath?.item
            Column(
                modifier = Modifier
                    .padding(bottom = bottomPadding)
                    .fillMaxHeight(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start
            ) {
                // weight(1f) lets the text column take all height left over after the button area,
                // pushing the divider and button to the bottom of the outer column. Tablets use
                // 32dp insets on start, top and end, phones 16/24/16dp.
                Column(
                    modifier = if (fragment.isTablet()) {
                        Modifier
                            .fillMaxSize()
                            .padding(start = 32.dp, top = 32.dp, end = 32.dp)
                            .weight(1f)
                    } else {
                        Modifier
                            .fillMaxHeight()
                            .padding(
                                start = 16.dp,
                                top = 24.dp,
                                end = 16.dp
                            )
                            .weight(1f)
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start
                ) {
                    // Server HTML is preferred, and the localized default is used only when
                    // subText or its html is null.
                    val html = unavailableItem?.subText?.html
                        ?: stringResource(id = R.string.service_unavailable_content)
                    // Starts from the theme's bodyNormal style and overrides only size, weight,
                    // family, alignment and line height, so any other attributes of the theme
                    // style are kept.
                    val htmlStyle = LocalTypography.current.bodyNormal.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                        textAlign = TextAlign.Start,
                        lineHeight = 20.sp
                    )
                    // HTMLTextView is called inside with(fragment) because it is resolved as a
                    // member of the fragment.
                    with(fragment) {
                        HTMLTextView(
                            html,
                            htmlStyle,
                            HtmlTextViewCallback(fragment, 1)
                        )
                    }
                }
                // Tablets get a divider and a right-aligned button row with 32dp padding, while
                // phones get a left-aligned 16dp button column. The two layouts also pass
                // different onClick wrapper objects.
                if (fragment.isTablet()) {
                    Jet2Divider()
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(32.dp),
                        horizontalArrangement = Arrangement.End,
                        verticalAlignment = Alignment.Top
                    ) {
                        // The three unnamed false arguments are positional and sit right after the
                        // named type, so their order must match the button's parameter list.
                        Jet2Button(
                            text = unavailableItem?.primaryButtonLabel
                                ?: stringResource(id = R.string.request_access_return_button_text),
                            onClick = SplitBookingResetAction(showServiceUnavailable, fragment),
                            type = ButtonType.Primary,
                            false,
                            false,
                            false,
                            buttonState = ButtonState.None,
                            showLeadingIcon = false
                        )
                    }
                } else {
                    Column(
                        modifier = Modifier
                            .wrapContentHeight()
                            .padding(16.dp),
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // Inside this phone branch, isTablet() is expected to give false again,
                        // which makes showLeadingIcon true.
                        val showSystemUi = fragment.isTablet()
                        Jet2Button(
                            text = unavailableItem?.primaryButtonLabel
                                ?: stringResource(id = R.string.request_access_return_button_text),
                            onClick = MultiActionCallback(2, showServiceUnavailable, fragment),
                            type = ButtonType.Primary,
                            false,
                            false,
                            false,
                            buttonState = ButtonState.None,
                            showLeadingIcon = !showSystemUi
                        )
                    }
                }
            }
        } else {
            // Reports true on every pass through this branch, even when the top card is already
            // drawn.
            onLoadingChanged(true)
            Box(
                modifier = Modifier.fillMaxSize(),
                contentAlignment = Alignment.TopStart
            ) {
                // Works as a one-shot latch: the flag is cleared before the event is sent, so
                // later recompositions skip the impression until the caller sets the flag to true
                // again.
                if (impressionPending.value) {
                    impressionPending.value = false
                    fragment.trackEvent(
                        "Impression",
                        "content_loading",
                        MyJet2BookingsFragment.resolveBrand(
                            bookingResponse.value
                        ),
                        "null",
                        referral = fragment.pageReferral,
                    )
                }
                // While access is requested, a centered loading indicator replaces the whole
                // bookings column, including its cards and dialogs.
                if (fragment.accessRequested.value) {
                    Column(
                        modifier = Modifier.fillMaxSize(), // Fill the whole screen
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ) {
                        Jet2CircularProgressIndicator(
                            stringResource(
                                id =
                                    R.string.loading_message
                            )
                        )
                    }
                } else {
                    // isTablet() only chooses the padding. The scroll state is shared by both
                    // modifiers, so the scroll position is kept if the choice changes.
                    val showTabletUi = fragment.isTablet()
                    Column(
                        modifier = if (showTabletUi) {
                            Modifier
                                .verticalScroll(scrollState)
                                .padding(32.dp)
                                .padding(bottom = bottomPadding)
                                .fillMaxWidth()
                        } else {
                            // verticalScroll comes before padding, so the padding sits inside the
                            // scrolling content. For example, bottomPadding of 56dp gives an 80dp
                            // bottom inset on phones, while tablets get 32dp plus bottomPadding,
                            // such as 88dp.
                            Modifier
                                .verticalScroll(scrollState)
                                .padding(
                                    start = 16.dp,
                                    top = 24.dp,
                                    end = 16.dp,
                                    bottom = bottomPadding + 24.dp
                                )
                                .fillMaxWidth()
                        },
                        verticalArrangement = Arrangement.Top,
                        horizontalAlignment = Alignment.Start
                    ) {
                        // The top card appears only when both loading flags are false, and if
                        // either flag is true the pulse loader is drawn instead.
                        if (!isDataLoading.value && !isPulseLoading.value) {
                            with(fragment) {
                                AddTopCard(
                                    bookingsModel.data.myJet2BookingsPageByPath.item,
                                    bookingResponse.value,
                                    UiDispatchLambda(fragment, 2),
                                    SemanticsOrStateSetter(isDataLoading, 1)
                                )
                            }
                        } else {
                            with(fragment) {
                                ShowPulseLoader()
                            }
                        }
                        with(fragment) {
                            // This card is composed whatever the loading state. It gets each piece
                            // of shared state wrapped in a separate object along with the scope
                            // and sheet state, and the bookingResponse it receives is the value
                            // read on this pass.
                            AddExistingBookingCard(
                                bookingsModel.data.myJet2BookingsPageByPath.item,
                                coroutineScope,
                                bottomSheetState,
                                onCardAction,
                                BookingsStateSetter(showAddBookingDialog, 1),
                                MultiEventHandler(dialogState, 1),
                                StateAssigner(bookingRef, 1),
                                DismissLambda(tabState, 1),
                                MutableStateSetter(isTabSelected, 0),
                                BooleanStateSetter3(isBookingSelected),
                                BookingsPageStateUpdater(errorState),
                                bookingResponse.value
                            )
                            // When isTabSelected is true, the busy loader is cleared, the sheet
                            // may be hidden and a success pop-up is shown with the current
                            // successMessage. The StateUpdater2 wrapper around isTabSelected is
                            // handed to that pop-up.
                            if (isTabSelected.value) {
                                MyJet2BookingsFragment.Companion.setBusyDialogLoader(false)
                                // bottomSheetState.hide() is a suspending call, so it runs in the
                                // supplied coroutine scope rather than inside composition.
                                if (isPopUpEnabled) {
                                    coroutineScope.launch {
                                        bottomSheetState.hide()
                                    }
                                }
                                ShowPopUpMessageForSuccess(
                                    successMessage.value,
                                    StateUpdater2(isTabSelected, 1)
                                )
                            }
                            // The dialog gets snapshots of successMessage, isBookingSelected,
                            // bookingRef and bookingFlag, plus wrapper objects for those states,
                            // so it is redrawn whenever any of those values changes.
                            if (showAddBookingDialog.value) {
                                AddBookingDialogForTab(
                                    bookingsModel.data.myJet2BookingsPageByPath.item,
                                    BookingsDialogCallback(
                                        showAddBookingTab,
                                        showAddBookingDialog,
                                        bookingFlag,
                                        1
                                    ),
                                    successMessage.value,
                                    StateSetterFunction2(isBookingSelected, 1),
                                    isBookingSelected.value,
                                    bookingRef.value,
                                    StateSetter4(bookingRef, 1),
                                    bookingFlag.value,
                                    ActionDispatcher5(bookingFlag, 4)
                                )
                            }
                            // The close click event is sent on every pass while showAddBookingTab
                            // is true, with sourceTab and pageName filled in.
                            if (showAddBookingTab.value) {
                                fragment.trackEvent(
                                    "Click",
                                    "close",
                                    sourceTab,
                                    "myjet2_add_bookings",
                                    "add_booking_modal",
                                    "myjet2_bookings_page",
                                    pageName = pageName,
                                )
                            }
                            // Acts as a one-shot request: on phones, a visible bottom sheet is
                            // hidden through the coroutine scope, and on tablets nothing is
                            // hidden. In both cases the flag is then reset.
                            if (isRefreshRequested) {
                                if (!fragment.isTablet()) {
                                    if (bottomSheetState.isVisible) {
                                        coroutineScope.launch {
                                            bottomSheetState.hide()
                                        }
                                    }
                                }
                                // Resetting the flag after the check means the sheet is hidden at
                                // most once per request, and only if it was visible on that pass.
                                isRefreshRequested = false
                            }
                        }
                    }
                }
            }
        }
    }
}
