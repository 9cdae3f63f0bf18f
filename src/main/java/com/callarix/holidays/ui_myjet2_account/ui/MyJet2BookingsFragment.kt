/*
 * Shows the account's bookings page in Compose and handles adding a booking to the account through
 * a bottom sheet, sending Firebase analytics along the way. onViewCreated starts two collectors
 * first: CollectBookingsEffect fills the page-text state and collectBookings fills the
 * booking-list state. It then asks both view models for data. onOrientationChange reads these
 * shared Compose states, so each emission redraws the page. Once the page texts arrive, a
 * LaunchedEffect starts collectAddBooking, which turns each add-booking answer into sheet state,
 * toasts and pop-ups, and reloads page 1 when the answer reports a linked booking. The companion's
 * busyDialogLoader is Compose state, so setting it from any instance shows or hides the pulse
 * loader.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.view.View
import android.view.ViewTreeObserver
import androidx.compose.foundation.ScrollState
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.runtime.DisposableEffectResult
import androidx.compose.runtime.MutableState
import com.callarix.block_common_models.bookings.BookingsModel
import com.callarix.block_common_models.bookings.MyJet2BookingResponse
import com.callarix.block_common_utils.Utils
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import android.os.Bundle
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import androidx.compose.foundation.Image
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.lifecycleScope
import com.callarix.block_common_models.bookings.Item
import com.callarix.block_common_models.bookings.MyJet2Bookings
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_firebase_analytics.utils.FirebaseConstants
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2BookingsViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import com.callarix.block_common_models.bookings.BookingCardList
import com.callarix.block_common_models.myjet2.CompletionPopupData
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import unnamed.AddBookingCardContent
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.focus.FocusRequester
import com.callarix.block_common_models.SharedEvents
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import org.greenrobot.eventbus.EventBus
import unnamed.AddExistingBookingCardContent
import unnamed.BookingsSheetContent
import unnamed.AddNoBookingCardContent
import unnamed.BookingsSearchAction
import unnamed.ShowPopUpMessageForSuccess

/**
 * The MyJet2 bookings page: the bookings linked to the account, a page of five at a time. The
 * class is written from its callers (the helpers
 * below and the unnamed/ pieces that draw the page).
 */
@AndroidEntryPoint
class MyJet2BookingsFragment : Hilt_MyJet2BookingsFragment() {

    /**
     * Members here are shared by every instance of the fragment; busyDialogLoader is snapshot
     * state, so writing it recomposes whatever reads it, including onOrientationChange's loader.
     */
    companion object {
        // Shows the pulse loader over the page while true
        var busyDialogLoader by mutableStateOf(false)

        // Set when the flight search is opened from this page
        var fromBookingsPage = false

        /**
         * Writes the value into the given state, which recomposes any composable that reads it.
         */
        fun setStateValue(state: MutableState<Boolean>, value: Boolean) {
            state.value = value
        }

        /**
         * Bookings typed exactly "Jet2" show the destination airport's name; any other type,
         * including a differently cased one, shows the area.
         */
        fun getDestinationLabel(bookings: MyJet2Bookings): String =
            if (bookings.type == "Jet2") bookings.destinationAirportName else bookings.area

        /**
         * Keeps the first ten characters of each date and joins them with " - "; take does not
         * fail on a shorter string, so a short date is kept whole.
         */
        fun formatBookingSummary(bookings: MyJet2Bookings): String =
            "${bookings.departureDate.take(10)} - ${bookings.returnDate.take(10)}"

        // The reference of the page's first booking, sent with the add-booking events
        @JvmStatic
        fun getBookingId(response: MyJet2BookingResponse?): String = response?.bookingList?.firstOrNull()?.reference ?: "null"
    }

    /**
     * Injected by Hilt; every analytics method below uses it, and as a lateinit it throws if it is
     * read before injection.
     */
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * viewModel lives with this fragment; accountViewModel is shared with the host activity and
     * its other fragments.
     */
    val viewModel: MyJet2BookingsViewModel by viewModels()
    val accountViewModel: MyJet2AccountViewModel by activityViewModels()

    /**
     * Read from the arguments in onCreateView and sent as page_referral with most events.
     */
    var pageReferral: String = ""
    var fromHome = false
    /**
     * Taken from the response's totalAssociated, or 0 when the response or that field is null.
     */
    private var totalCount = 0
    private var scrollPosition = 0
    private var loadedCount = 0
    /**
     * Set to "flights|others" from each bookings response, so two flight bookings and three others
     * give "2|3". It is sent as booking_count with impression events.
     */
    var bookingCount = ""
    /**
     * Lets collectBookings send the page impression only for the first response this instance
     * receives.
     */
    private var isFirstPageRequest = true
    /**
     * Page number passed to getBookingsData when the view is created.
     */
    @JvmField var currentPage = 1
    @JvmField var totalPages = 1
    /**
     * While false, collectAddBooking skips all its answer handling except clearing the loading
     * flag and the page-1 reload.
     */
    @JvmField var isBookingListVisible = true
    @JvmField var isAddBookingResultHandled = false
    @JvmField var isAddBookingErrorHandled = false
    /**
     * Mirrors the last answer's showLinked, with null read as false.
     */
    var isPopUpEnabled = false
    private var bookingFailure = false
    /**
     * While either flag is true, collectAddBooking sends no toast and skips success handling.
     */
    private var isPaginating = false
    private var hasShownErrorToast = false
    /**
     * Holds the reference just added on a 200 or 201 answer.
     */
    var highlightedReference = ""
    // While true the page shows a loader in place of the list
    val accessRequested = mutableStateOf(false)
    /**
     * Sent with the profile pop-up events.
     */
    var completionPercentage = 0

    /**
     * The whole page is Compose: the returned view draws onOrientationChange.
     */
    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        // Set by MainActivityController.openBookings
        pageReferral = arguments?.getString("page_ref") ?: ""
        // A missing argument bundle leaves fromHome false.
        fromHome = arguments?.getBoolean("is_from_home") ?: false
        return ComposeView(requireContext()).apply { setContent { onOrientationChange() } }
    }

    override fun onResume() {
        super.onResume()
        // Records this page as current on every resume.
        SharedPrefUtils.putPref("current_page_name", "myjet2_bookings_page")
    }

    override fun onPause() {
        // Stored before super.onPause so the page name is saved as the last page when it is left.
        SharedPrefUtils.putPref("last_page_name", "myjet2_bookings_page")
        super.onPause()
    }

    /**
     * Returns false when the fragment has no context, such as after it is detached.
     */
    fun isTablet(): Boolean = context?.let { Utils.isTablet(it) } == true

    // The page's texts from the content service, and the account's current page of bookings
    private val isLoading = mutableStateOf(true)
    /**
     * Null until the content collector fills it; the sheet and the add-booking collector wait for
     * a non-null value.
     */
    private val bookingsModel = mutableStateOf<BookingsModel?>(null)
    /**
     * Handed to CollectBookingsEffect; not read in this class.
     */
    private val hasFailed = mutableStateOf(false)
    /**
     * Both loading flags start true; the pulse loader shows only while both stay true, so it hides
     * as soon as either answer arrives.
     */
    private val listLoading = mutableStateOf(true)
    /**
     * Null until the first bookings response, which keeps the existing-booking card hidden.
     */
    private val bookingResponse = mutableStateOf<MyJet2BookingResponse?>(null)

    /**
     * The work is tied to the view's lifecycle scope and is cancelled when the view is destroyed.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The two collectors are launched before the requests go out, so they are already
        // listening when the answers come back.
        viewLifecycleOwner.lifecycleScope.launch {
            launch { CollectBookingsEffect(this@MyJet2BookingsFragment, isLoading, bookingsModel, hasFailed)() }
            launch { collectBookings(listLoading, bookingResponse) }
            // Defaults are 0 for the last call time and 60 for the timeout when nothing is stored;
            // shouldCalledApi combines them into the flag passed to getBookingPageApiData.
            val lastCallTime = SharedPrefUtils.getPref("my_jet2_native_booking_aem_api_called", 0L)
            val cacheTimeOut = SharedPrefUtils.getPref("myjet2_native_url_cache_timeout", 60)
            accountViewModel.getBookingPageApiData(accountViewModel.shouldCalledApi(lastCallTime, cacheTimeOut))
            // Asks for the bookings page currentPage, which is 1 unless it was changed beforehand.
            viewModel.getBookingsData(currentPage)
        }
    }

    /**
     * The page: its title, then the account's bookings as cards and the add-booking card, whose button opens the
     * add-booking sheet.
     */
    @Composable
    fun onOrientationChange() {
        // The sheet starts hidden and, with skipHalfExpanded, opens straight to full height.
        val sheetState = rememberModalBottomSheetState(ModalBottomSheetValue.Hidden, skipHalfExpanded = true)
        val scope = rememberCoroutineScope()
        // The sheet's states: the reference typed, its error, the access-request link, the close tap, an answer's
        // failure and its message, the input's border colour and the request in flight
        val reference = remember { mutableStateOf("") }
        val referenceError = remember { mutableStateOf("") }
        val accessRequestShown = remember { mutableStateOf(false) }
        val closeTapped = remember { mutableStateOf(false) }
        val addFailed = remember { mutableStateOf(false) }
        val answerMessage = remember { mutableStateOf("") }
        val borderColor = remember { mutableStateOf(R.color.myjet2_bookings_button_border_color) }
        val adding = remember { mutableStateOf(false) }
        // The success pop-up's message and whether it shows (until its close)
        val successMessage = remember { mutableStateOf("") }
        val successShown = remember { mutableStateOf(false) }
        // Reading the state during composition subscribes this composable, so it recomposes when
        // the page texts arrive.
        val model = bookingsModel.value
        // Keyed on the model: each new model cancels the running collector and starts a new one,
        // and a null model starts nothing.
        LaunchedEffect(model) {
            if (model != null) {
                // The same reference state is passed both as reasonState and as linkedRefState,
                // answerMessage becomes errorTextState, addFailed the error flag,
                // accessRequestShown the failure flag and adding the loading flag. The two new
                // mutableStateOf(false) states are not remembered and nothing else reads them.
                collectAddBooking(model, scope, { successShown.value = it }, { successMessage.value = it }, reference,
                    answerMessage, mutableStateOf(false), reference, sheetState, bookingResponse, addFailed,
                    mutableStateOf(false), accessRequestShown, adding)
            }
        }
        // The sheet starts empty and is filled only once the page texts exist.
        ModalBottomSheetLayout(
            sheetState = sheetState,
            sheetContent = {
                if (model != null) {
                    // A FocusRequester is remembered so the same one survives recompositions.
                    BookingsSheetContent(model, sheetState, this@MyJet2BookingsFragment, scope, closeTapped, accessRequestShown,
                        "myjet2_bookings_page", pageReferral, remember { FocusRequester() }, reference, referenceError,
                        addFailed, answerMessage, borderColor, adding).run { content() }
                }
            }
        ) {
            Box(Modifier.fillMaxSize()) {
                Column(Modifier.verticalScroll(rememberScrollState()).padding(16.dp)) {
                    // The title appears only when every step of the path to pageTitle is non-null.
                    bookingsModel.value?.data?.myJet2BookingsPageByPath?.item?.pageTitle?.let {
                        Jet2Text(it, style = LocalTypography.current.title4, color = ColorTokens.slateDark)
                    }
                    // One card per booking, in the response's order.
                    bookingResponse.value?.bookingList?.forEach { AddBookingCard(it) }
                    // An answered page with no bookings offers the searches instead
                    if (bookingResponse.value?.bookingList?.isEmpty() == true) {
                        AddNoBookingCardContent(this@MyJet2BookingsFragment, bookingsModel.value?.data?.myJet2BookingsPageByPath?.item)
                    }
                    // Shown once any bookings response has arrived, including one with an empty
                    // list.
                    if (bookingResponse.value != null) {
                        AddExistingBookingCardContent(this@MyJet2BookingsFragment, model?.data?.myJet2BookingsPageByPath?.item,
                            bookingResponse.value, { reference.value = it }, { referenceError.value = it },
                            { answerMessage.value = it }, { accessRequestShown.value = it }, { addFailed.value = it },
                            { borderColor.value = it }, {}, OpenAddBookingClickRef(this@MyJet2BookingsFragment), scope, sheetState)
                    }
                }
                // The pop-up's callback writes successShown back, which is how closing it hides
                // it.
                if (successShown.value) ShowPopUpMessageForSuccess(successMessage.value) { successShown.value = it }
                // busyDialogLoader overrides the two loading flags and shows the loader on its
                // own.
                MyJet2ComposeUtils.Jet2PulseIndicator(busyDialogLoader || (listLoading.value && isLoading.value))
            }
        }
    }

    /**
     * Under the add-booking input once an answer says the booking is someone else's: the link that opens the
     * request for access to it.
     */
    @Composable
    fun bookingAccessRequestUI(item: Item, reference: String, focusRequester: FocusRequester) {
        // A missing label falls back to an empty string. A click first sends the add_booking click
        // event and then posts the access-request event on the default EventBus with the typed
        // reference.
        Jet2ButtonLink(
            label = item.linkBooking.bookingRequestAccessLinkLabel ?: "",
            onClick = {
                sendAddBookingEvent(reference)
                EventBus.getDefault().post(SharedEvents.OpenMyJet2BookingRequestAccess(reference))
            },
            buttonLinkType = ButtonLinkType.ButtonLinkPrimary,
            buttonLinkState = ButtonLinkState.None
        )
    }

    // The add-booking sheet's close event
    fun trackGaEvent(eventName: String, action: String, label: String, category: String, modal: String, page: String,
                     pageReferral: String) {
        // The event name is lowercased and all six values are sent exactly as the caller gives
        // them.
        firebaseAnalyticsHelper.sendFirebaseEvent(
            eventName.lowercase(), hashMapOf(
                "category" to category, "action" to action, "label" to label, "modal" to modal, "page" to page,
                "page_referral" to pageReferral
            )
        )
    }

    // The add-booking modal's click and impression events
    fun sendAnalytics(eventName: String, label: String, bookingReference: String, modal: String, page: String) {
        // The lowercased event name is also sent as the action, and page_referral comes from the
        // fragment rather than from a parameter.
        firebaseAnalyticsHelper.sendFirebaseEvent(
            eventName.lowercase(), hashMapOf(
                "category" to "myjet2_bookings", "action" to eventName.lowercase(), "label" to label,
                "booking_reference" to bookingReference, "modal" to modal, "page" to page, "page_referral" to pageReferral
            )
        )
    }

    @Composable
    fun AddBookingCard(bookings: MyJet2Bookings) {
        // No Compose image loader is on the class path: the booking's image is the placeholder.
        val painter = painterResource(R.drawable.new_home_page_image_placeholder)
        // The 16dp bottom padding spaces out the cards stacked in the column.
        Card(modifier = Modifier.padding(bottom = 16.dp)) {
            AddBookingCardContent(painter, this@MyJet2BookingsFragment, bookings).Content()
        }
    }

    /**
     * The image has no content description, so accessibility services skip it.
     */
    @Composable
    fun AddFlightsIcon() {
        Image(painterResource(R.drawable.ic_seach_flight), null)
    }

    /**
     * Like AddFlightsIcon, this image has no content description.
     */
    @Composable
    fun AddHolidaysIcon() {
        Image(painterResource(R.drawable.ic_search_holidays), null)
    }

    /**
     * The no-bookings card's two buttons; their URLs name the search each opens.
     */
    @Composable
    fun SearchButtons(bookingCardList: BookingCardList?) {
        // When the list or a field is null, the buttons fall back to fixed labels and to the URLs
        // "holidays_search" and "flights_search".
        Column(Modifier.padding(24.dp)) {
            // The first button is styled Primary and the second Secondary; the three false
            // arguments are the same for both.
            Jet2Button(
                bookingCardList?.buttonOneLabel ?: "Search holidays",
                BookingsSearchAction(this@MyJet2BookingsFragment, bookingCardList?.buttonOneUrl ?: "holidays_search"),
                ButtonType.Primary, false, false, false, buttonState = ButtonState.None
            )
            Jet2Button(
                bookingCardList?.buttonTwoLabel ?: "Search flights",
                BookingsSearchAction(this@MyJet2BookingsFragment, bookingCardList?.buttonTwoUrl ?: "flights_search"),
                ButtonType.Secondary, false, false, false, buttonState = ButtonState.None
            )
        }
    }

    /**
     * Unlike sendAnalytics, the caller supplies the action separately and a brand is added.
     */
    fun logAnalyticsEvent(eventName: String, action: String, brand: String, label: String, page: String) {
        firebaseAnalyticsHelper.sendFirebaseEvent(
            eventName.lowercase(), hashMapOf(
                "category" to "myjet2_bookings", "action" to action, "brand" to brand, "label" to label,
                "page" to page, "page_referral" to pageReferral
            )
        )
    }

    // Opens the add-booking sheet
    fun onOpenAddBookingClick(scope: CoroutineScope, sheetState: ModalBottomSheetState) {
        // sheetState.show suspends until its animation ends, so it runs in a coroutine on the
        // scope the caller passes in.
        scope.launch { sheetState.show() }
    }

    fun navigateHyperLinkClick(completionPopupData: CompletionPopupData) {
        // Passes this page's name so the personal-details screen knows which page opened it.
        MyJet2Utils.navigateToPersonalDetails(completionPopupData, "myjet2_bookings_page")
    }

    // The profile completion pop-up's impression or click
    fun sendProfilePopupEvent(eventType: String, isCheckboxChecked: Boolean) {
        // A checked box labels the event add_a_friend_or_family_member, and an unchecked one
        // complete_your_profile. The brand comes from the first booking currently shown.
        firebaseAnalyticsHelper.sendProfilePopUpImpressionAndClickEvent(
            "profile_update_popup", eventType, if (isCheckboxChecked) "add_a_friend_or_family_member" else "complete_your_profile",
            getLatestBookingBrand(bookingResponse.value), "myjet2_bookings_page", pageReferral, "null",
            completionPercentage, isCheckboxChecked
        )
    }

    /**
     * The invalid-character and invalid-reference keys share one message, and the too-short key
     * has its own.
     */
    fun buildErrorMessages(item: Item): Map<Any, String> = mapOf(
        CommonConstants.ERROR_INVALID_CHAR to item.linkBooking.bookingRefInvalidErrorMessage,
        CommonConstants.ERROR_INVALID_REF to item.linkBooking.bookingRefInvalidErrorMessage,
        CommonConstants.ERROR_LESS_CHAR to item.linkBooking.bookingRefMinLengthErrorMessage
    )

    /**
     * The texts of the add-booking answers, keyed as MyJet2BookingsViewModel.getBookingApiErrorMessage
     * reads them (true: the booking is added to the account).
     */
    private fun getBookingApiReason(errorString: String, item: Item): Map<Any, String> = with(item.linkBooking) {
        // The map mixes key types: the Boolean true marks the added case and each string is an
        // answer reason. Several reasons share a text: both Unsupported keys, NoBookingFound with
        // FlightOnlyBooking, and Unauthorized with ServerError.
        mapOf(
            true to FirebaseConstants.FIREBASE_BOOKING_ADDED_SUCCESSFULLY,
            "J2HBooking" to j2hBookingsUnsupportedErrorMessage,
            "AccessRestricted" to accessRestrictedErrorMessage,
            "AlreadyAssociated" to emailAlreadyAssociatedErrorMessage,
            "UnsupportedBooking" to bookingUnsupportedErrorMessage,
            "Unsupported" to bookingUnsupportedErrorMessage,
            "IncorrectEmail" to emailAccountMismatchErrorMessage,
            "ThirdPartyEmailMismatch" to manageTravelAgentBookingErrorMessage,
            "NoBookingFound" to bookingRefInvalidErrorMessage,
            "FlightOnlyBooking" to bookingRefInvalidErrorMessage,
            "Unauthorized" to technicalErrorMessage,
            "ServerError" to technicalErrorMessage
        )
    }

    fun sendBookingErrorToast(message: String, reference: String?) {
        // The message becomes the label after lowercasing and turning spaces into underscores, so
        // "Booking not found" becomes "booking_not_found". A null reference is sent as "null".
        firebaseAnalyticsHelper.sendMyJet2BookingsToastAnalytics(
            "toast_message", "myjet2_bookings", "impression", message.lowercase().replace(" ", "_"),
            "myjet2_bookings_page", reference ?: "null", AnalyticsUtils.getLatestBookingBrandForAnalytics(),
            AnalyticsUtils.getHomePageBookedStatus(), AnalyticsUtils.getMyJet2UserAccountID()
        )
    }

    fun sendAddBookingEvent(reference: String) {
        // Sent with a fixed click label and no page_referral, unlike the other events.
        firebaseAnalyticsHelper.sendFirebaseEvent(
            "click", hashMapOf(
                "category" to "myjet2_bookings", "action" to "click", "label" to "add_booking",
                "page" to "myjet2_bookings_page", "booking_reference" to reference
            )
        )
    }

    private fun sendBookingsimpressionTrackingData(
        eventName: String, label: String, brand: String, condition: String, pageReferral: String = this.pageReferral
    ) {
        // booking_count carries the value left by the most recent bookings response, or "" before
        // any response.
        firebaseAnalyticsHelper.sendFirebaseEvent(
            eventName.lowercase(), hashMapOf(
                "category" to "myjet2_bookings", "action" to eventName.lowercase(), "label" to label,
                "brand" to brand, "condition" to condition, "page" to "myjet2_bookings_page",
                "page_referral" to pageReferral, "booking_count" to bookingCount
            )
        )
    }

    // The brand of the page's first booking
    private fun getLatestBookingBrand(response: MyJet2BookingResponse?): String =
        response?.bookingList?.firstOrNull()?.type?.lowercase() ?: "null"

    /**
     * Removes its layout listener from the view's tree observer when the effect that returned it
     * is disposed.
     */
    private class KeyboardVisibilityDisposable(
        private val view: View, private val listener: ViewTreeObserver.OnGlobalLayoutListener
    ) : DisposableEffectResult {
        override fun dispose() {
            view.viewTreeObserver.removeOnGlobalLayoutListener(listener)
        }
    }

    /**
     * Suspends until the hide animation finishes.
     */
    private suspend fun ModalBottomSheetState.hideBottomSheet() {
        hide()
    }

    /**
     * Animates to the bottom only when the flag is true; otherwise it leaves the scroll position
     * unchanged.
     */
    private suspend fun ScrollState.scrollToEnd(showScroll: MutableState<Boolean>) {
        if (showScroll.value) {
            animateScrollTo(maxValue)
        }
    }

    /**
     * The collect call suspends for as long as the flow runs, which is why onViewCreated launches
     * this in its own child coroutine.
     */
    private suspend fun collectBookings(
        loadingState: MutableState<Boolean>,
        responseState: MutableState<MyJet2BookingResponse?>
    ) {
        // The counters are reset on each emission, so they count only the bookings of that
        // response.
        viewModel.myJet2BookingResponse.collect { response ->
            loadingState.value = false
            // Replacing the state redraws the cards, so the list shows only the latest response.
            responseState.value = response
            scrollPosition = 0
            loadedCount = 0
            // A null response or a null totalAssociated resets this to 0.
            totalCount = response?.totalAssociated ?: 0
            // loadedCount counts flight bookings, scrollPosition all other bookings
            response?.bookingList?.forEach {
                // The reference alone decides whether a booking counts as a flight booking.
                if (!Utils.isFlightBooking(it.reference)) {
                    scrollPosition++
                } else {
                    loadedCount++
                }
            }

            // Counts of one flight booking and zero others give "1|0".
            bookingCount =
                loadedCount.toString() + "|" + scrollPosition.toString()

            // A null response counts as "no_bookings", the same as an empty list.
            val type = if (response?.bookingList?.isNotEmpty() == true) {
                "bookings"
            } else "no_bookings"
            // Later emissions, such as the page-1 reload after an add, do not repeat the
            // impression.
            if (isFirstPageRequest) {
                sendBookingsimpressionTrackingData(
                    "Impression",
                    type,
                    getLatestBookingBrand(responseState.value),
                    "null",
                    pageReferral = pageReferral
                )
                isFirstPageRequest = false
            }
        }
    }

    private suspend fun collectAddBooking(
        model: BookingsModel,
        scope: CoroutineScope,
        onSaved: (Boolean) -> Unit,
        onReferenceSaved: (String) -> Unit,
        reasonState: MutableState<String>,
        errorTextState: MutableState<String>,
        submittingState: MutableState<Boolean>,
        linkedRefState: MutableState<String>,
        sheetState: ModalBottomSheetState,
        addResponseState: MutableState<MyJet2BookingResponse?>,
        errorDialogShown: MutableState<Boolean>,
        retryShown: MutableState<Boolean>,
        failureShown: MutableState<Boolean>,
        loadingState: MutableState<Boolean>
    ) {
        // Runs once for each add-booking answer until the LaunchedEffect that started it is
        // cancelled.
        viewModel.myJet2AddBookingResponse.collect { response ->
            var errorString = reasonState.value
            // The texts come from the model this collector was started with, so a newer model only
            // applies after the effect restarts.
            val item = model.data.myJet2BookingsPageByPath.item
            val array = getBookingApiReason(errorString, item)

            // Returns a pair: first the message to show, and second a flag that chooses between
            // the access-request link and the error-with-retry path below.
            val error = viewModel.getBookingApiErrorMessage(
                response, array
            )
            errorString = error.first

            if (isBookingListVisible) {
                // A null showLinked disables the pop-up and is not counted as a failure, because
                // null == false is false.
                isPopUpEnabled = response?.showLinked ?: false
                bookingFailure = response?.showLinked == false

                // The message shown in the sheet is updated for every answer, whether it reports
                // success or failure.
                errorTextState.value = errorString

                if (!isPaginating && !hasShownErrorToast) {
                    // Reports the toast with linkedRefState's reference when submitting, and with
                    // reasonState's otherwise; in onOrientationChange both are the same state.
                    if (submittingState.value) {
                        sendBookingErrorToast(errorTextState.value, linkedRefState.value)
                    } else {
                        sendBookingErrorToast(errorTextState.value, reasonState.value)
                    }
                    // Only 200 and 201 count as success. Both branches clear the typed reference,
                    // because onOrientationChange passes the same state for both, and hide the
                    // sheet; the tablet branch also resets the submitting flag.
                    if (response?.apiStatusCode == 200 || response?.apiStatusCode == 201) {
                        if (isTablet()) {
                            highlightedReference = linkedRefState.value
                            linkedRefState.value = ""
                            submittingState.value = false
                            scope.launch { sheetState.hideBottomSheet() }
                        } else {
                            highlightedReference = reasonState.value
                            reasonState.value = ""
                            scope.launch { sheetState.hideBottomSheet() }
                        }
                        // Sent with the label booking_added_successfully and the brand of the
                        // first booking shown.
                        sendBookingsimpressionTrackingData(
                            "Impression",
                            "Booking added successfully".lowercase().replace(" ", "_"),
                            getLatestBookingBrand(addResponseState.value),
                            "null"
                        )
                        // Shows the success pop-up and uses the answer's message as its text.
                        onSaved(true)
                        onReferenceSaved(errorTextState.value)
                    }
                    // When the flag is false, the loader is cleared and the error and retry flags
                    // are raised; this can also run after a successful answer.
                    if (!error.second) {
                        busyDialogLoader = false
                        errorDialogShown.value = true
                        retryShown.value = true
                    }
                }
                // This check sits outside the toast guard, so the access-request link can appear
                // even while toasts are suppressed.
                if (error.second) {
                    busyDialogLoader = false
                    failureShown.value = true
                }
            }
            // The loading flag is cleared for every answer, even while the list is hidden.
            loadingState.value = false
            // A linked booking reloads page 1, and collectBookings then recounts and redraws the
            // list from that response.
            if (response?.showLinked == true) {
                submittingState.value = false
                viewModel.getBookingsData(1)
            }
        }
    }
}
