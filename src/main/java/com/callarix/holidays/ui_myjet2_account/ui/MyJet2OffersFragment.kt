/*
 * Shows the account offers page as Compose content inside a fragment. onCreateView reads the
 * navigation arguments and asks the activity-scoped account view model to load the account offers,
 * the page content (subject to a cache check), the marketing opt-in status and the personal
 * details. It then hands a ComposeView to OffersContentComposable. OffersPageUI keeps the page's
 * remembered states, fills them through three effects keyed on Unit, and passes them to
 * offersPageUI, which picks a loading, error or content view and lays out offer cards as a grid on
 * tablets or a list on phones. Each card is built by AvailableOffersCard, which loads its image
 * with Glide and turns a code copy or primary-button tap into either a copied confirmation or a
 * web-page event on EventBus. The fields pageReferral, profileCompletion and combinedOffers are
 * written during creation or composition and read later by analytics and navigation, and each
 * impression is guarded by a remembered flag so it is sent once.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.ScrollState
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.combinedClickable
import androidx.compose.foundation.gestures.detectTapGestures
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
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
import androidx.compose.foundation.lazy.LazyRow
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicText
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.ModalBottomSheetLayout
import androidx.compose.material.ModalBottomSheetState
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.TextButton
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.hapticfeedback.HapticFeedback
import androidx.compose.ui.hapticfeedback.HapticFeedbackType
import androidx.compose.ui.input.pointer.pointerInput
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ClipboardManager
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalClipboardManager
import androidx.compose.ui.platform.LocalHapticFeedback
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.dimensionResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import androidx.compose.ui.unit.sp
import androidx.core.text.HtmlCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.block_common_models.myjet2.CompletionPopupData
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.custom_elements.components.badge.BadgeType
import com.callarix.custom_elements.components.badge.Jet2Badge
import com.callarix.custom_elements.components.button.ButtonState
import com.callarix.custom_elements.components.button.ButtonType
import com.callarix.custom_elements.components.button.Jet2Button
import com.callarix.custom_elements.components.buttonlink.ButtonLinkState
import com.callarix.custom_elements.components.buttonlink.ButtonLinkType
import com.callarix.custom_elements.components.buttonlink.Jet2ButtonLink
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.custom_elements.components.loader.Jet2CircularProgressIndicator
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.components.text.toAnnotatedString
import com.callarix.custom_elements.components.toast.rememberToastHostState
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.foundation.localShapes
import com.callarix.custom_elements.foundation.localTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.BottomSheetTopBar
import com.callarix.holidays.ui_myjet2_account.compose_utils.aemImageUrlGenerator
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.AvailableOffer
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.CombinedAccountOffer
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.MyJet2OffersModel
import com.callarix.holidays.ui_myjet2_account.model.myJet2Offers.OffersAndPromoCard
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2OffersViewModel
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import kotlin.Lazy
import kotlin.jvm.internal.Ref
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.EventBus
import unnamed.NoOpStringConsumer
import unnamed.OffersContentComposable
import unnamed.OffersPageScaffoldContent
import unnamed.OffersPageSheetContent
import unnamed.ToastHostContent2
import unnamed.MyJet2OffersEmptyStateContent
import unnamed.OffersErrorContent
import unnamed.OffersItemContent
import com.callarix.block_common_models.native_offers.AccountOffersResponse
import unnamed.roundedBorder

/**
 * Hilt injects firebaseAnalyticsHelper through the generated Hilt_MyJet2OffersFragment base when
 * the fragment attaches, so the helper, and every analytics method that uses it, must not be
 * called before attach or the lateinit read throws.
 */
@AndroidEntryPoint
class MyJet2OffersFragment : Hilt_MyJet2OffersFragment() {


    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Referral page name taken from the "page_ref" argument in onCreateView and copied into every
     * page-view event as page_referral; it stays empty until onCreateView runs.
     */
    internal var pageReferral: String =""
    /**
     * Mirrors the view model's profileCompletion flow, written on each MainScreenUI composition;
     * navigateHyperLinkClick compares it with 100, and before the first composition it is still 0,
     * which sends the user to personal details.
     */
    internal var profileCompletion = 0
    /**
     * Written from the view model's passengerCount flow during MainScreenUI composition; the
     * impression code in offersPageUI declares its own local offerCount and does not read this
     * field.
     */
    internal var offerCount = 0
    /**
     * Taken from the "isFromDeeplink" argument, false when the bundle or key is missing.
     */
    private var fromDeeplink = false

    // An incomplete profile leads to personal details first, otherwise to friends and family.
    internal fun navigateHyperLinkClick(data: CompletionPopupData) {
        // Example: with profileCompletion 80 the user is sent to personal details and the method
        // returns early; only at 100 or more is the friends-and-family event posted.
        if (profileCompletion < 100) {
            MyJet2Utils.navigateToPersonalDetails(data, "myjet2_offers")
            return
        }
        // The event carries "myjet2_offers" as its origin tag, the same tag the personal-details
        // route receives.
        EventBus.getDefault().post(SharedEvents.OpenMyJet2FriendsAndFamily("myjet2_offers"))
    }

        /**
         * Builds one Firebase "page_view" event. The action decides the extra fields: "Impression"
         * adds item_count, and any other action such as "Click" adds expiry_status and
         * copied_code, each written as the text "null" when not given. page defaults to
         * "myjet2_offers" but a caller may pass null, which is stored as is; brand is a default
         * expression, so it is read from the latest booking at each call.
         */
        fun sendOffersPageViewEvent(
            action: String,
            label: String, page:String?="myjet2_offers",
            pageRedirect: String, pageReferral: String,
            offerName: String, itemCount:Int =0,
            expiryStatus: String? = null,
            copiedCode: String? = null,
            brand: String = AnalyticsUtils.getLatestBookingBrandForAnalytics()) {

            // Values are typed Any? because page may be null and item_count is an Int; the whole
            // map goes to sendFirebaseEvent in one call.
            val fireBaseParam = hashMapOf<String, Any?>()
            fireBaseParam["category"] = "myjet2_offers"
            fireBaseParam["action"] = action
            fireBaseParam["label"] = label
            fireBaseParam["brand"] = brand
            fireBaseParam["page"] = page
            fireBaseParam["page_referral"] = pageReferral
            fireBaseParam["page_redirect"] = pageRedirect
            fireBaseParam["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
            // UTM values come from the shared eventUTMData map; a missing key becomes the string
            // "null", so every event carries all four UTM keys.
            fireBaseParam["utm_campaign"] = FirebaseAnalyticsHelper.eventUTMData.get("utm_campaign") ?: "null"
            fireBaseParam["utm_medium"] = FirebaseAnalyticsHelper.eventUTMData.get("utm_medium") ?: "null"
            fireBaseParam["utm_source"] = FirebaseAnalyticsHelper.eventUTMData.get("utm_source") ?: "null"
            fireBaseParam["utm_term"] = FirebaseAnalyticsHelper.eventUTMData.get("utm_term") ?: "null"
            fireBaseParam["account_id"] = AnalyticsUtils.getMyJet2UserAccountID()
            // The comparison is exact and case-sensitive: "impression" in lower case would take
            // the click branch and record expiry and copied-code fields instead of item_count.
            if (action =="Impression") {
                fireBaseParam["item_count"] = itemCount
            } else{
                fireBaseParam["expiry_status"] = expiryStatus ?: "null"
                fireBaseParam["copied_code"] = copiedCode?: "null"
            }

            fireBaseParam["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
            fireBaseParam["offer_name"] = offerName
            // Uses the injected lateinit helper, so calling this before Hilt injection throws
            // instead of dropping the event.
            firebaseAnalyticsHelper.sendFirebaseEvent("page_view", fireBaseParam)
        }

    /**
     * Pure string builders kept in the companion so composables can call them without a fragment
     * instance; their results become the offer_name and label values of the analytics events.
     */
    companion object {

        // Joins the title with the expiry information of every offer into a lowercase analytics key
        fun buildExpiryKey(title: String?, offersList: List<CombinedAccountOffer?>?): String? {
            // Example: title "Page Type" with two offers whose expiry texts resolve to "Ends Soon"
            // and "Last Day" gives "page_type|ends_soon|last_day". With no expiry text at all, the
            // title comes back unchanged, neither lowercased nor underscored, and a null title
            // stays null.
            var expiryKey = ""
            // A null list or a null entry adds nothing; an entry counts only when its expiryDate
            // is not blank.
            offersList?.forEach {
                if (it?.expiryDate.orEmpty().isNotBlank()) {
                    // The first dated offer seeds the key without a separator. If its resolved
                    // text is empty the key stays empty, and the next dated offer seeds it
                    // instead.
                    if (expiryKey == "") {
                        expiryKey = if (it != null) {
                            DateUtils.getOffersInformation(
                                it.expiryDate ?: ""
                            )
                        } else {
                            ""
                        }
                    } else {
                        // Later dates are appended with "|" only when their resolved text is
                        // non-empty, so empty results never leave doubled separators.
                        if (DateUtils.getOffersInformation(it?.expiryDate ?: "") != "") {
                            expiryKey += "|" + DateUtils.getOffersInformation(it?.expiryDate ?: "")
                        }
                    }
                }
            }
            if (expiryKey == "") {
                return title
            } else {
                // Only spaces become underscores; tabs or other whitespace stay as they are.
                return "$title|$expiryKey".lowercase().replace(" ", "_")
            }
        }

        // Joins the offer headings, and the available offer titles when combined, into a lowercase analytics key
        fun buildHeadingTitleKey(
            combinedOfferList: List<CombinedAccountOffer?>?,
            availabeOffersList: List<AvailableOffer>,
            isCombinedAvailableOffers: Boolean?
        ): String {
            // Example: headings "Spa Deal" and "Free Bags" with isCombinedAvailableOffers true and
            // one available title "Prize Draw" give "spa_deal|free_bags|prize_draw". With false or
            // null, the available titles are skipped, giving "spa_deal|free_bags".
            var titleKey = ""
            combinedOfferList?.forEach {
                // A null first offer or heading leaves the key empty, so the next heading starts
                // it. A null heading later on is joined by string concatenation and adds the text
                // "null".
                if (titleKey == "") {
                    titleKey = it?.heading.orEmpty()
                } else {
                    titleKey += "|" + it?.heading
                }
            }
            // Only an explicit true adds the available-offer titles; null counts the same as not
            // opted in.
            if (isCombinedAvailableOffers == true) {
                availabeOffersList.forEach {
                    if (titleKey == "") {
                        titleKey = it.title
                    } else {
                        titleKey += "|" + it.title
                    }
                }
            }
                // Always returns a string, empty when neither list contributes anything.
                return titleKey.lowercase().replace(" ", "_")
        }

    }

    /**
     * Scoped to the activity, so every fragment of that activity that asks for
     * MyJet2AccountViewModel shares this instance and its loaded data. The Lazy resolves only on
     * first access, which must come after the fragment is attached.
     */
    private val accountViewModel: Lazy<MyJet2AccountViewModel> = activityViewModels()

    /**
     * Each read goes through the Lazy, so the first use in onCreateView creates or fetches the
     * shared instance and later reads return the same one.
     */
    internal val viewModel get() = accountViewModel.value

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // Both arguments fall back when the bundle or key is missing: an empty referral and false
        // for the deeplink flag.
        pageReferral = arguments?.getString("page_ref","")?:""
        fromDeeplink = arguments?.getBoolean("isFromDeeplink",false)?:false

        // Offers are only re-fetched once the cached response has timed out
        val timeout = SharedPrefUtils.getPref("myjet2_native_url_cache_timeout", 60)
        // The stored call time defaults to 0L when the page was never loaded, and the timeout
        // above falls back to 60 when unset; how the two combine is left to shouldCalledApi.
        val offerApiCalledTime =
            (SharedPrefUtils.getPref("my_jet2_native_offers_api_called", 0L))

        val shouldCallApiOffers = viewModel.shouldCalledApi(offerApiCalledTime, timeout)
        // Four loads are requested in this order before any UI exists, so the composables find
        // their view-model state already in flight. The cache decision goes only to
        // getOffersApiData; the other three calls take no flag and run on every view creation.
        viewModel.getAccountOffers()
        viewModel.getOffersApiData(shouldCallApiOffers)
        viewModel.getMarketingOptInStatus()
        viewModel.getPersonalDetails()

        // Read once per view creation and passed down the composable tree, so a config value that
        // changes later is not picked up until the view is created again.
        val accountDetailsCompletionPopup =
            MyJet2ConfigProvider.getAccountDetailsCompletionPopupConfig()


        // A ComposeView takes the place of an XML layout. OffersContentComposable receives the
        // fragment itself, so the composables can reach its view models, fields and analytics
        // methods.
        return ComposeView(requireContext()).apply {
            setContent { OffersContentComposable(this@MyJet2OffersFragment,accountDetailsCompletionPopup) }
        }
    }

    override fun onPause() {
        // Records this page as the last one shown; the write happens before super.onPause().
        SharedPrefUtils.putPref("last_page_name", "offers")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Posted on every resume, including a return from another screen, so both hide requests
        // repeat each time the page comes back to the foreground.
        EventBus.getDefault().post(SharedEvents.HideAppBar)
        EventBus.getDefault().post(SharedEvents.HideBottomNav)
    }

    /**
     * Hosts the page in a Material Scaffold. The toast host goes into the snackbar slot and
     * OffersPageScaffoldContent fills the body, both built from the flags remembered here so they
     * survive recomposition.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun MainScreenUI(accountDetailsCompletionPopup: AccountDetailsCompletionPopup?) {
        // showAccountInfo, showMarketingDialog, selectedIndex and isLoggedIn start false or null
        // and are only handed on to OffersPageScaffoldContent; this method does not read or write
        // them after creating them.
        val showAccountInfo = remember { mutableStateOf(false) }
        val showMarketingDialog = remember { mutableStateOf(false) }
        val selectedIndex = remember { mutableStateOf<String?>(null) }
        // Both consumers given to the toast state are no-op string consumers, remembered so the
        // same instances survive recomposition.
        val toastState = rememberToastHostState(
            remember { NoOpStringConsumer() },
            remember { NoOpStringConsumer() }
        )
        val isLoggedIn = remember { mutableStateOf(false) }

        // collectAsState subscribes during composition and writes the current value into the
        // fragment fields on every recomposition. This is how navigateHyperLinkClick sees the
        // latest completion percentage.
        profileCompletion = viewModel.profileCompletion.collectAsState().value
        offerCount = viewModel.passengerCount.collectAsState().value


        // Each slot builder returns a composable lambda that is invoked at once with the slot's
        // parameter: the snackbar host state for the toast, and the inner padding for the page
        // content.
        Scaffold(
            snackbarHost = { ToastHostContent2(this, toastState)(it) },
            content = {
                OffersPageScaffoldContent(
                    this,
                    toastState,
                    showAccountInfo,
                    showMarketingDialog,
                    selectedIndex,
                    isLoggedIn, accountDetailsCompletionPopup
                )(it)
            })
    }




    /**
     * Composable for the Offers page content and the "opt-in" bottom sheet.
     *
     * @param isShowApiSuccess Callback to report opt-in API success status.
     * @param apiPopUpMessage Callback to send popup messages to the parent.
     * @param isSetOptInCalled Callback to report that the opt-in function was called.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @SuppressLint("MutableCollectionMutableState")
    @Composable
    fun OffersPageUI(
        isShowApiSuccess: (Boolean) -> Unit,
        apiPopUpMessage: (String) -> Unit,
        isSetOptInCalled: (Boolean) -> Unit,
    ) {
        // Feedback mechanism for sending haptic responses to user interactions.
        val haptics = LocalHapticFeedback.current
        // State necessary for programmatic scrolling within the page content.
        val scrollState = rememberScrollState()
        // A coroutine scope tied to this composable for launching background tasks (like sheet visibility).
        val coroutine = rememberCoroutineScope()
        // The remembered states feed offersPageUI by position, not by name: isSheetVisible becomes
        // its isLoadingState, optInCompleted its isErrorState, and isMarketingPlsDialogOpened its
        // hasContentState. The other states follow the argument order in the call below.
        val isSheetVisible = remember {
            mutableStateOf(true)
        }
        // Starts true, so together with isSheetVisible it keeps offersPageUI on the loader; the
        // loader shows while either of the two is true.
        val optInCompleted = remember {
            mutableStateOf(true)
        }
        // Passed on as hasContentState: while it is true, the error view replaces the page. The
        // first effect below resets it to false.
        val isMarketingPlsDialogOpened = remember {
            mutableStateOf(false)
        }
        // Null until loaded; passed on as optInVisibleState, where true shows the retry card while
        // the opt-in status is still null.
        val isShowBannerMsg = remember { mutableStateOf<Boolean?>(null) }
        // Passed on as retryState, which OffersErrorContent receives for the retry card.
        val showProgressFlag = remember { mutableStateOf(false) }
        // Null until the page content arrives. offersPageUI reads titles, texts and card lists
        // from it, and selectionCard is derived from it again on each recomposition.
        val pageResponse = remember { mutableStateOf<MyJet2OffersModel?>(null) }
        // Passed on as selectedOfferIds and given to mapOfferLists when the offer list is first
        // built.
        val isShowErrorMsg = remember { mutableStateOf<ArrayList<AccountOffersResponse>?>(null) }
        // State for the API response popup visibility
        val isApiPopUpVisible = remember { mutableStateOf(false) }
        // Gates the deleteResult effect, which reports success only while this is true.
        // offersPageUI receives it as noActivePromosBottomSheetState and hands it to the opt-in
        // card.
        val isHideFlag = remember {
            mutableStateOf(false)
        }
        // Passed to both the sheet content and offersPageUI, which receives it as doneShownState
        // and sets it from an offer card's full-details callback.
        val isOptInCalled = remember { mutableStateOf(false) }
        // Holds the offer chosen for full details; offer cards write it, and it is passed to the
        // sheet content.
        val sendMsg = remember { mutableStateOf<CombinedAccountOffer?>(null) }
        // Marketing opt-in status for the page: null while unknown, then true or false.
        // offersPageUI receives it as marketOptInStatusState and shows the opt-in section only
        // when it is not null.
        val isOfferSelected = remember {
            mutableStateOf<Boolean?>(null)
        }
        // One-shot guard for the loading impression: the impression is sent while this is true,
        // then the flag is set false.
        val showSuccess = remember { mutableStateOf(true) }
        // One-shot guard for the empty-state impression, used the same way as the loading guard.
        val showSpinnerTrue = remember { mutableStateOf(true) }

        // ModalBottomSheet prerequisite: Create the persistent state.
        val scaffoldState = rememberModalBottomSheetState(
            initialValue = ModalBottomSheetValue.Hidden,
            skipHalfExpanded = true,
        )
        // Resolved here in composition because stringResource is a composable call and cannot run
        // inside the effect below, which captures the resolved message.
        val fullName = stringResource(id = R.string.opt_in_successful_message)

        // The second card [index 1] is the selection card
        val selectionCard =
            pageResponse.value?.data?.myJet2OffersPageByPath?.item?.offersAndPromoCardLists?.getOrNull(1)

        // One-shot guard for the error impression, used the other way round: the impression is
        // sent while this is false, then the flag is set true.
        val isOptInSelected = remember {
            mutableStateOf(false)
        }

        // Prepares the page state once the page is first shown.
        LaunchedEffect(Unit) {
            // Runs once on entry and reads pageResponse as it stands then. With no content yet,
            // the flag becomes true, which keeps offersPageUI on its loader.
            isSheetVisible.value = pageResponse.value == null
            isMarketingPlsDialogOpened.value = false
        }

        // Marks the opt-in as not completed while an error message is pending.
        LaunchedEffect(Unit) {
            // Keyed on Unit, so this checks the error list once at entry and does not react when
            // the list is filled later.
            if (isShowErrorMsg.value != null) {
                optInCompleted.value = false
            }
        }

        // Shows the progress indicator while a banner message or a selected offer is pending.
        LaunchedEffect(Unit) {
            // Evaluated once at entry; while both states are still null, the flag is set false.
            showProgressFlag.value = isShowBannerMsg.value != null || isOfferSelected.value != null
        }

        // Reports a completed opt-in and closes the bottom sheet.
        val optInResult = viewModel.deleteResult.observeAsState().value
        // Keyed on the observed result, so this reruns each time deleteResult delivers a new
        // value. The first run sees whatever the LiveData holds at that moment.
        LaunchedEffect(optInResult) {
            // Runs when the opt-in request's result arrives; only a success from the open opt-in
            // sheet is reported.
            if (isHideFlag.value && optInResult is Resource.Success) {
                // The caller is told of success and given the message before the popup flag turns
                // true, so the text is already in place when isApiPopUpVisible changes.
                isShowApiSuccess.invoke(true)
                apiPopUpMessage.invoke(fullName)
                isApiPopUpVisible.value = true
                isSheetVisible.value = false
                // The status is unknown until it is loaded again; the loaded status then shows the
                // opted-in section.
                isOfferSelected.value = null
                viewModel.getMarketingOptInStatus()
                // Launched in the remembered scope rather than awaited here, so a new result that
                // restarts this effect does not cancel the running hide animation.
                coroutine.launch { scaffoldState.hide() }
            }
        }

        // Loads the page, the account offers and the marketing opt-in status into the states the page reads.
        val marketingLoading = remember { mutableStateOf(true) }
        // The three loaders run as separate effects keyed on Unit, so each starts once,
        // concurrently, and writes into the states passed to it; recomposition then redraws the
        // page from those states.
        LaunchedEffect(Unit) { collectOffersState(isSheetVisible, pageResponse, isMarketingPlsDialogOpened) }
        LaunchedEffect(Unit) { loadAccountOffers(optInCompleted, isShowErrorMsg) }
        // marketingLoading is remembered only to be handed to the opt-in loader; neither this
        // method nor offersPageUI reads it.
        LaunchedEffect(Unit) { loadMarketingOptIn(marketingLoading, isShowBannerMsg, isOfferSelected) }

        // Only the top corners are rounded because the sheet rises from the bottom edge.
        val sheetShape = RoundedCornerShape(
            topStart = 12.dp,
            topEnd = 12.dp
        )
        // The sheet content and the page share scaffoldState and the coroutine scope, so either
        // side can show or hide the same sheet.
        ModalBottomSheetLayout(
            sheetContent = {
                with(OffersPageSheetContent(
                    isHideFlag,
                    pageResponse,
                    this@MyJet2OffersFragment,
                    isOptInCalled,
                    coroutine,
                    scaffoldState,
                    isApiPopUpVisible,
                    haptics,
                    isSetOptInCalled,
                    sendMsg
                )) { Content() }
            },
            sheetState = scaffoldState,
            sheetShape = sheetShape,
            content = {
                offersPageUI(
                    pageResponse, this@MyJet2OffersFragment, isSheetVisible, optInCompleted, isMarketingPlsDialogOpened, scrollState, showSuccess, isOptInSelected, showSpinnerTrue, selectionCard, isOfferSelected, isShowBannerMsg, isShowErrorMsg, isSetOptInCalled, isOptInCalled, sendMsg, coroutine, scaffoldState, haptics, isHideFlag, showProgressFlag
                )
            }
        )
        // Keeps the sheet shown once it has left the hidden state.
        LaunchedEffect(scaffoldState.currentValue) {
            // Once the sheet is anywhere other than Hidden, show() is called again for that value.
            // Because skipHalfExpanded is set, showing goes straight to fully expanded.
            if (scaffoldState.currentValue != ModalBottomSheetValue.Hidden) {
                scaffoldState.show()
            }
        }
    }

    /**
     * Returns false while the fragment has no context, for example before attach or after detach,
     * instead of throwing.
     */
    fun isTablet() = context?.let { Utils.isTablet(it) } ?: false


    /**
     * Fragment-scoped, unlike viewModel: it is created for this fragment, cleared with it, and
     * supplies mapOfferLists.
     */
    val offersViewModel: MyJet2OffersViewModel by viewModels()

    /**
     * The last offer list built by offersPageUI. It is written during composition and read by the
     * empty-state and opt-in impression code later in the same pass, and is null until the list is
     * first built.
     */
    var combinedOffers: List<CombinedAccountOffer>? = null


    /**
     * Draws the page from the states passed in, showing exactly one of three views: the loader
     * while isLoadingState or isErrorState is true, the error view while hasContentState is true,
     * and otherwise the content column. The content column holds the description, the offer cards
     * or a filler card, and the marketing opt-in section. loadingShownState, errorShownState and
     * emptyShownState are one-shot analytics guards that this composable flips the first time each
     * view shows.
     */
    @OptIn(ExperimentalMaterialApi::class)
    @Composable
    fun offersPageUI(
        modelState: MutableState<MyJet2OffersModel?>,
        fragment: MyJet2OffersFragment,
        isLoadingState: MutableState<Boolean>,
        isErrorState: MutableState<Boolean>,
        hasContentState: MutableState<Boolean>,
        scrollState: ScrollState,
        loadingShownState: MutableState<Boolean>,
        errorShownState: MutableState<Boolean>,
        emptyShownState: MutableState<Boolean>,
        combinedOffersOrPromos: OffersAndPromoCard?,
        marketOptInStatusState: MutableState<Boolean?>,
        optInVisibleState: MutableState<Boolean?>,
        selectedOfferIds: MutableState<ArrayList<AccountOffersResponse>?>,
        onOfferSelected: (Boolean) -> Unit,
        doneShownState: MutableState<Boolean>,
        selectedOfferState: MutableState<CombinedAccountOffer?>,
        coroutineScope: CoroutineScope,
        sheetState: ModalBottomSheetState,
        hapticFeedback: HapticFeedback,
        noActivePromosBottomSheetState: MutableState<Boolean>,
        retryState: MutableState<Boolean>
    ) {
        // For analytics
        val emptyOffers: MutableList<CombinedAccountOffer> = mutableListOf()

        // emptyOffers above is never filled; in the empty state it goes to buildHeadingTitleKey so
        // that only available-offer titles form the offer name.
        Column(
            modifier = Modifier
                .fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {

            // Page title with back arrow
            BottomSheetTopBar(
                modelState.value?.data?.myJet2OffersPageByPath?.item?.pageTitle
                    ?: stringResource(id = R.string.offers_and_competitions),
                ResourceUtils.pixelToSp(16.0F),
                { fragment.requireActivity().onBackPressedDispatcher.onBackPressed() },
                "Offers and competitions",
                {},
                null,
                painterResource(id = R.drawable.my_jet2_back_arrow)
            )

            // For 1st case, when by default everything is set to True,show only loading UI
            if (isLoadingState.value || isErrorState.value) {
                // From OffersPageUI, isLoadingState is isSheetVisible and isErrorState is
                // optInCompleted. Both start true, so the first frames always show this loader.
                Column(
                    modifier = Modifier.fillMaxSize().align(Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Jet2CircularProgressIndicator(stringResource(id = R.string.loading_message))

                    // Sending loading state screen analytics
                    // Sending once
                    if (loadingShownState.value) {
                        // The flag flips before sending, inside composition, so a recomposition
                        // while the loader is still visible does not send a second impression.
                        loadingShownState.value = false
                        // With action "Impression", item_count 0 is recorded and no expiry or
                        // copied-code fields are added.
                        fragment.sendOffersPageViewEvent(
                            action = "Impression",
                            label = "loading_state",
                            pageRedirect = "null",
                            pageReferral = fragment.pageReferral,
                            offerName = "null",
                            itemCount = 0
                        )
                    }
                }
            } else if (hasContentState.value) {
                // Show only Error UI
                Box(
                    modifier = Modifier.fillMaxWidth().wrapContentHeight()
                        .padding(32.dp, 40.dp, 32.dp, 32.dp),
                    contentAlignment = Alignment.Center
                ) {
                    // Tablets give the empty state a fixed 343dp column; phones let it fill the
                    // box.
                    Column(
                        modifier = Modifier.then(if (fragment.isTablet()) Modifier.width(343.dp) else Modifier.fillMaxSize()),
                        horizontalAlignment = Alignment.Start,
                        verticalArrangement = Arrangement.Top
                    ) {

                        // Show empty/something went wrong state UI
                        Jet2EmptyState(
                            title = stringResource(id = R.string.my_jet2_page_error_title),
                            subtitle = stringResource(id = R.string.my_jet2_page_error_desc),
                            verticalArrangement = Arrangement.Top
                        )
                    }

                    // Sending error screen analytics
                    // Sending once
                    if (!errorShownState.value) {
                        // This guard works the other way from the others: it starts false, sends
                        // once, then stays true.
                        errorShownState.value = true
                        fragment.sendOffersPageViewEvent(
                            action = "Impression",
                            label = "something_went_wrong",
                            pageRedirect = "null",
                            pageReferral = fragment.pageReferral,
                            offerName = "null",
                            itemCount = 0
                        )
                    }
                }
            } else {
                // The model can still be null here if the flags cleared before content arrived.
                // Every read below is null-safe and falls back to string resources.
                val offerPageRawModel = modelState.value
                val offerPageByPathData = offerPageRawModel?.data?.myJet2OffersPageByPath
                val offerPageModel = offerPageByPathData?.item

                Column(
                    modifier = if (fragment.isTablet()) {
                        // Both branches build the same modifier, so tablets and phones scroll the
                        // content column the same way.
                        Modifier.align(Alignment.Start).verticalScroll(scrollState).wrapContentHeight().fillMaxWidth()
                    } else {
                        Modifier.align(Alignment.Start).verticalScroll(scrollState).wrapContentHeight().fillMaxWidth()
                    },
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {

                    // Orientation is read from the app context through ContextProvider. Only
                    // tablets in landscape get the fixed 778dp description column.
                    if (fragment.isTablet() && ContextProvider.provideContext()?.resources?.configuration?.orientation == Configuration.ORIENTATION_LANDSCAPE) {
                            Column(
                                modifier = Modifier.width(778.dp).align(Alignment.Start).padding(32.dp,32.dp,32.dp,0.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {

                                // Page Description text
                                Jet2Text(
                                    text = offerPageModel?.pageSubText?.plaintext
                                        ?: stringResource(
                                            id = R.string.offers_page_desc_text
                                        ),
                                    style = LocalTypography.current.bodyNormal.copy(
                                        fontSize = 14.sp,
                                        lineHeight = 20.sp,
                                        textAlign = TextAlign.Start,
                                        fontWeight = FontWeight(400),
                                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
                                    ),
                                    color = ColorTokens.slateBase
                                )
                            }
                    } else {
                        Column(
                            modifier = if (fragment.isTablet()) {
                                // Tablets pad the description by 32dp on the sides and top; phones
                                // by 18dp on the sides and 16dp on top.
                                Modifier.fillMaxWidth().align(Alignment.Start).padding(32.dp, 32.dp, 32.dp, 0.dp)
                            } else {
                                Modifier.fillMaxWidth().align(Alignment.Start).padding(18.dp, 16.dp, 18.dp, 0.dp)
                            },
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {

                            // Page Description text
                            Jet2Text(
                                text = offerPageModel?.pageSubText?.plaintext
                                    ?: stringResource(
                                        id = R.string.offers_page_desc_text
                                    ),
                                style = LocalTypography.current.bodyNormal.copy(
                                    fontSize = 14.sp,
                                    lineHeight = 20.sp,
                                    textAlign = TextAlign.Start,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
                                ),
                                color = ColorTokens.slateBase
                            )
                        }
                    }

                    // Combine the available cards, sorted by priority, with the selected offers
                    val combinedOffers = remember {
                        // Cards of the first list are sorted with the highest priority first
                        // before mapping; a card with priority 5 is drawn ahead of one with
                        // priority 3.
                        val cardsByPriority =
                            offerPageModel?.offersAndPromoCardLists?.getOrNull(0)?.availableCards?.sortedByDescending { it.priority }
                        // remember has no keys here, so mapOfferLists runs only the first time
                        // this branch composes. Later changes to the model or to selectedOfferIds
                        // do not rebuild the list while it stays on screen.
                        mutableStateOf(
                            fragment.offersViewModel.mapOfferLists(
                                cardsByPriority,
                                selectedOfferIds.value,
                                offerPageModel?.offersAndPromoCardLists?.getOrNull(
                                    0
                                )
                            )
                        )
                    }
                    // Set the combinedOffers field with the same value
                    fragment.combinedOffers = combinedOffers.value

                    // For Collapsible UI states
                    val stateMap = remember { mutableStateOf(false) }

                    // Here we will decide to show cards with filler or perks based on the API data
                    if (combinedOffers.value.isNotEmpty()) {
                        // Tablets lay the cards out in rows of equal-width cells; phones stack
                        // them in one column.
                        if (fragment.isTablet()) {
                            Column(
                                modifier = if (ContextProvider.provideContext()?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                    // In portrait the grid fills the width; in landscape it wraps
                                    // its content. Both use 32dp side padding.
                                    Modifier.fillMaxWidth().padding(start = 32.dp, end = 32.dp)
                                } else {
                                    Modifier.align(Alignment.Start).wrapContentWidth().wrapContentHeight()
                                        .padding(start = 32.dp, end = 32.dp)
                                },
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Portrait tablets show two cards per row. Any other orientation,
                                // including an unknown one from a null context, shows three.
                                val cardPerRow = when(ContextProvider.provideContext()?.resources?.configuration?.orientation){
                                    Configuration.ORIENTATION_PORTRAIT ->{
                                        2
                                    }else ->{
                                        3
                                    }
                                }
                                // Ceiling division: 5 offers at 3 per row give 5/3 = 1, plus 1 for
                                // the remainder of 2, so 2 rows. 4 offers at 2 per row give
                                // exactly 2 rows with no extra.
                                val rows = combinedOffers.value.size / cardPerRow + if (combinedOffers.value.size % cardPerRow == 0) 0 else 1
                                // Each row gets the height of its tallest card through
                                // IntrinsicSize.Max, which lets tablet cards sized with
                                // fillMaxHeight line up within the row.
                                repeat(rows){rowIndex ->
                                    Column(
                                        modifier = Modifier.height(IntrinsicSize.Max),
                                        verticalArrangement = Arrangement.Top,
                                        horizontalAlignment = Alignment.Start
                                    ) {
                                        Row(
                                            modifier = Modifier.fillMaxSize().padding(0.dp,16.dp,0.dp,0.dp),
                                            verticalAlignment = Alignment.Top,
                                            horizontalArrangement = Arrangement.spacedBy(32.dp)
                                        ) {
                                            repeat(cardPerRow){ cardIndex ->
                                                val indexCard = rowIndex * cardPerRow + cardIndex
                                                // Indexes past the last offer get an equal-weight
                                                // Spacer. With 5 offers, the sixth slot is blank and
                                                // the two cards of row two keep the width of those
                                                // in row one.
                                                if(indexCard <= combinedOffers.value.size - 1){
                                                    Column(
                                                        modifier = Modifier.weight(1f),
                                                        verticalArrangement = Arrangement.Top,
                                                        horizontalAlignment = Alignment.Start
                                                    ) {
                                                        // Every card gets the same single stateMap Boolean,
                                                        // so a code copy on any card sets it for all of
                                                        // them; isCopyCodeClicked picks the card that shows
                                                        // the confirmation.
                                                        fragment.AvailableOffersCard(
                                                            combinedOffers.value[indexCard],
                                                            stateMap.value,
                                                            indexCard,
                                                            { stateMap.value = true },
                                                            { selectedOfferId ->
                                                                fragment.sendOffersPageViewEvent(
                                                                    action = "Click",
                                                                    label = "caret",
                                                                    pageRedirect = "null",
                                                                    pageReferral = fragment.pageReferral,
                                                                    offerName = buildHeadingTitleKey(
                                                                        combinedOffers.value,
                                                                        combinedOffersOrPromos?.availableOffers ?: emptyList(),
                                                                        marketOptInStatusState.value
                                                                    ),
                                                                    itemCount = 0
                                                                )
                                                            },
                                                            { onOfferSelected(it) },
                                                            { offer, isSelected ->
                                                                selectedOfferState.value = offer
                                                                // On tablets the full-details callback only records
                                                                // the offer and the flag and does not call show();
                                                                // the phone list below also opens the sheet.
                                                                doneShownState.value = isSelected
                                                            }
                                                        )
                                                    }
                                                }else{
                                                    Spacer(
                                                        modifier = Modifier.weight(1f)
                                                    )
                                                }
                                            }

                                        }
                                    }
                                }
                            }
                        }else {
                            // Show dynamic list
                            Column(
                                modifier = Modifier.padding(18.dp, 0.dp, 18.dp, 0.dp),
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                // Each card is preceded by a 12dp gap, including the first.
                                combinedOffers.value.forEachIndexed { index, item ->
                                    Spacer(modifier = Modifier.height(12.dp))
                                    // copyCodeClick is what sends the "caret" click event, with
                                    // all combined headings as offer_name; the card index it
                                    // receives is not used here.
                                    fragment.AvailableOffersCard(
                                        item,
                                        stateMap.value,
                                        index,
                                        { stateMap.value = true },
                                        { selectedOfferId ->
                                            fragment.sendOffersPageViewEvent(
                                                action = "Click",
                                                label = "caret",
                                                pageRedirect = "null",
                                                pageReferral = fragment.pageReferral,
                                                offerName = buildHeadingTitleKey(
                                                    combinedOffers.value,
                                                    combinedOffersOrPromos?.availableOffers ?: emptyList(),
                                                    marketOptInStatusState.value
                                                ),
                                                itemCount = 0
                                            )
                                        },
                                        { onOfferSelected(it) },
                                        { offer, isSelected ->
                                            selectedOfferState.value = offer
                                            doneShownState.value = isSelected
                                            // Phones open the full-details sheet right after
                                            // recording the offer. The call is launched in the
                                            // shared scope because show() suspends.
                                            coroutineScope.launch { sheetState.show() }
                                        }
                                    )
                                }
                            }
                        }
                    } else {
                        // Filler text
                        val filler = offerPageModel?.offersAndPromoCardLists?.getOrNull(0)?.noActivePromosFiller

                        // Add some spacing before empty card
                        val emptyCardModifier = if(fragment.isTablet()){
                            // The empty card is bordered in stoneBase and spaced like the offer
                            // cards: 32dp on tablets, and 18dp at the sides with 12dp on top on
                            // phones.
                            Modifier.padding(32.dp, 32.dp, 32.dp, 0.dp)
                                .border(1.dp, ColorTokens.stoneBase, RoundedCornerShape(12.dp))
                        }else{
                            Modifier.padding(18.dp, 12.dp, 18.dp, 0.dp)
                                .border(1.dp, ColorTokens.stoneBase, RoundedCornerShape(12.dp))
                        }
                        Card(
                            modifier = emptyCardModifier,
                            shape = RoundedCornerShape(12.dp),
                            elevation = 0.dp
                        ) {
                            // The content builder returns a composable lambda that is invoked at
                            // once inside the card's ColumnScope.
                            MyJet2OffersEmptyStateContent(
                                columnScope = this,
                                fragment = fragment,
                                noActivePromos = filler,
                                hapticFeedback = hapticFeedback
                            )()
                        }

                        // Send empty state
                        // Sending once
                        if (emptyShownState.value) {
                            emptyShownState.value = false
                            // fragment.combinedOffers was set above to the list just built, so
                            // this check sees the same empty list that chose this branch.
                            if (fragment.combinedOffers.isNullOrEmpty()) {
                                // Example: opted in with three available offers gives item_count
                                // 3; not opted in, or with no available list, gives 0.
                                fragment.sendOffersPageViewEvent(
                                    action = "Impression",
                                    label = "empty_state",
                                    pageRedirect = "null",
                                    pageReferral = fragment.pageReferral,
                                    offerName = buildHeadingTitleKey(
                                        emptyOffers,
                                        combinedOffersOrPromos?.availableOffers ?: emptyList(),
                                        marketOptInStatusState.value
                                    ),
                                    itemCount = if (marketOptInStatusState.value == true && combinedOffersOrPromos?.availableOffers != null) combinedOffersOrPromos.availableOffers!!.size else 0
                                )
                            }
                        }
                    }

                    Spacer(modifier = Modifier.height(16.dp))

                    // A null status means it is not known yet, so the opt-in section stays hidden.
                    // Only when the status is null and optInVisibleState is true does the retry
                    // card appear instead.
                    if (marketOptInStatusState.value != null) {
                        // Marketing opt-in section
                        val optInCard = offerPageModel?.offersAndPromoCardLists?.getOrNull(1)
                        // optInCard is the second card list, the same entry OffersPageUI passes in
                        // as combinedOffersOrPromos, and supplies the title, description and
                        // carousel.
                        Column(
                            modifier = Modifier.fillMaxWidth().wrapContentHeight().align(Alignment.Start),
                            verticalArrangement = Arrangement.Top,
                            horizontalAlignment = Alignment.Start
                        ) {
                            Column(
                                modifier = if (fragment.isTablet()) {
                                    Modifier.padding(start = 32.dp, end = 32.dp)
                                } else {
                                    Modifier.padding(start = 18.dp, end = 18.dp)
                                },
                                verticalArrangement = Arrangement.Top,
                                horizontalAlignment = Alignment.Start
                            ) {
                                Jet2Text(
                                    text = optInCard?.title
                                        ?: stringResource(id = R.string.be_the_first_to_know_title),
                                    style = LocalTypography.current.title3.copy(
                                        fontSize = 18.sp,
                                        lineHeight = 28.sp,
                                        textAlign = TextAlign.Start,
                                        fontWeight = FontWeight(600),
                                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
                                    ),
                                    color = ColorTokens.slateDark
                                )
                            }
                            Spacer(modifier = Modifier.height(16.dp))

                            // Sending once
                            val impressionPending = remember { mutableStateOf(true) }
                            // Declared without a value and assigned in both branches below, so the
                            // compiler guarantees a page type for the impression.
                            val pageType: String
                            // Only an explicit true counts as opted in; false shows the opt-in
                            // card instead of the carousel.
                            if (marketOptInStatusState.value == true) {
                                Column(
                                    modifier = if (fragment.isTablet()) {
                                        Modifier.padding(start = 32.dp, end = 32.dp)
                                    } else {
                                        Modifier.padding(start = 18.dp, end = 18.dp)
                                    },
                                    verticalArrangement = Arrangement.Top,
                                    horizontalAlignment = Alignment.Start
                                ) {
                                    Jet2Text(
                                        text = optInCard?.description?.plaintext
                                            ?: stringResource(id = R.string.offer_section_opt_in_desc),
                                        style = LocalTypography.current.bodyNormal.copy(
                                            fontSize = 14.sp,
                                            lineHeight = 20.sp,
                                            textAlign = TextAlign.Start,
                                            fontWeight = FontWeight(400),
                                            fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular))
                                        ),
                                        color = ColorTokens.slateBase
                                    )
                                }
                                Spacer(modifier = Modifier.height(12.dp))
                                val availableOffers =
                                    offerPageModel?.offersAndPromoCardLists?.getOrNull(1)?.availableOffers ?: emptyList()
                                // This padding is chosen with ResourceUtils.isTablet, while the
                                // rest of the page asks fragment.isTablet().
                                val contentPadding = if (ResourceUtils.isTablet) {
                                    PaddingValues(start = 32.dp, end = 32.dp)
                                } else {
                                    PaddingValues(start = 18.dp, end = 18.dp)
                                }
                                // LazyRow composes only the cards in view, so each
                                // OptedInOfferCard and its image load start as the card scrolls
                                // in.
                                LazyRow(contentPadding = contentPadding) {
                                    items(availableOffers) { offer ->
                                        fragment.OptedInOfferCard(offer, hapticFeedback)
                                    }
                                }
                                Spacer(modifier = Modifier.height(if (fragment.isTablet()) 32.dp else 24.dp))
                                pageType = "offers_card_available_with_marketing_opted"
                            } else {
                                val optInCardModifier = if (fragment.isTablet()) {
                                    Modifier.padding(start = 32.dp, end = 32.dp, bottom = 32.dp)
                                        .border(1.dp, ColorTokens.stoneBase, RoundedCornerShape(12.dp))
                                } else {
                                    Modifier.padding(start = 18.dp, end = 18.dp, bottom = 24.dp)
                                        .border(1.dp, ColorTokens.stoneBase, RoundedCornerShape(12.dp))
                                }
                                Card(
                                    modifier = optInCardModifier,
                                    shape = RoundedCornerShape(12.dp),
                                    elevation = 0.dp
                                ) {
                                    // This is where noActivePromosBottomSheetState is handed on.
                                    // In OffersPageUI that state is isHideFlag, which gates the
                                    // opt-in success effect.
                                    unnamed.MarketingOptInCardContent(
                                        fragment,
                                        optInCard,
                                        hapticFeedback,
                                        coroutineScope,
                                        sheetState,
                                        noActivePromosBottomSheetState
                                    )()
                                }
                                pageType = "offers_card_available_with_marketing_not_opted"
                            }

                            // impressionPending is remembered inside this section, so it resets if
                            // the section leaves composition and returns. For example, the status
                            // turns null after an opt-in and is then loaded again, and the
                            // impression is sent anew.
                            if (impressionPending.value) {
                                impressionPending.value = false
                                val offers = fragment.combinedOffers
                                // The impression is skipped entirely while no offer list has been
                                // built.
                                if (offers != null) {
                                    // Example: opted in with one offer whose expiry text is "Ends
                                    // Soon" gives the label
                                    // "offers_card_available_with_marketing_opted|ends_soon"; with
                                    // no expiry text, the bare page type is used.
                                    val pageTypeKey = buildExpiryKey(
                                        pageType,
                                        offers.sortedByDescending { it.priority }
                                    ).orEmpty()
                                    val sortedOffers =
                                        fragment.combinedOffers?.sortedByDescending { it.priority } ?: emptyList()
                                    val headingTitle = buildHeadingTitleKey(
                                        sortedOffers,
                                        combinedOffersOrPromos?.availableOffers ?: emptyList(),
                                        marketOptInStatusState.value
                                    )
                                    // A local count, not the fragment field. Example: 2 combined
                                    // offers and 3 available offers give 5 when opted in, and 2
                                    // when not.
                                    val offerCount = if (marketOptInStatusState.value == true) {
                                        fragment.combinedOffers?.let { combined ->
                                            (combinedOffersOrPromos?.availableOffers?.size ?: 0) + combined.size
                                        } ?: 0
                                    } else {
                                        fragment.combinedOffers?.size ?: 0
                                    }
                                    fragment.sendOffersPageViewEvent(
                                        action = "Impression",
                                        label = pageTypeKey,
                                        pageRedirect = "null",
                                        pageReferral = fragment.pageReferral,
                                        offerName = headingTitle,
                                        itemCount = offerCount
                                    )
                                }
                            }
                        }
                    } else if (optInVisibleState.value == true) {
                        // Uses the same frame as the opt-in card: bordered, with 32dp or 18dp
                        // sides and extra bottom space.
                        val retryCardModifier = if (fragment.isTablet()) {
                            Modifier.padding(start = 32.dp, end = 32.dp, bottom = 32.dp)
                                .border(1.dp, ColorTokens.stoneBase, RoundedCornerShape(12.dp))
                        } else {
                            Modifier.padding(start = 18.dp, end = 18.dp, bottom = 24.dp)
                                .border(1.dp, ColorTokens.stoneBase, RoundedCornerShape(12.dp))
                        }
                        Card(
                            modifier = retryCardModifier,
                            shape = RoundedCornerShape(12.dp),
                            elevation = 0.dp
                        ) {
                            // retryState here is OffersPageUI's showProgressFlag, handed on to the
                            // error content along with the fragment and haptics.
                            OffersErrorContent(fragment, retryState, hapticFeedback)()
                        }
                    }
                }
            }
        }
    }







    /**
     * Wraps one offer in a bordered card, loads its image into imageState and passes the body to
     * AvailableOffersCardContent with an onOfferAction that takes one of two paths. A copy, marked
     * by copyClicked, or an offer without a primary URL sets isCopyCodeClicked on the offer,
     * raises the shared expanded flag and reports the toast. Otherwise a web-page event with the
     * offer's URL and label is posted on EventBus. isExpanded is the page's single shared flag, so
     * the copied confirmation needs both it and the offer's own isCopyCodeClicked.
     */
    @Composable
    fun AvailableOffersCard(
        offer: CombinedAccountOffer?,
        isExpanded: Boolean,
        offerIndex: Int,
        resetCopyCode: () -> Unit,
        copyCodeClick: (Int) -> Unit,
        resetToast: (Boolean) -> Unit,
        showFullDetails: (CombinedAccountOffer?, Boolean) -> Unit
    ) {
        val hapticFeedback = LocalHapticFeedback.current
        val clipboardManager = LocalClipboardManager.current
        var toastMessage = ""
        // Set by the copy button just before it reports the offer, so the offer action tells a copy from a link.
        val copyClicked = remember { mutableStateOf(false) }
        // Starts null, so the placeholder shows until Glide delivers a bitmap. Writing the bitmap
        // into this state recomposes the card with the real image.
        var imageState = remember {
            mutableStateOf<Bitmap?>(null)
        }
        // Both ids are read null-safely, so an offer without an image, or a null offer, passes
        // nulls to aemImageUrlGenerator.
        val repoId = offer?.image?.repositoryId
        val assetId = offer?.image?.assetId
        val imageUrl = aemImageUrlGenerator(repoId, assetId)
        // The load is requested in the composable body, so each recomposition of the card issues
        // the request again. Without a context, for example after detach, no load happens and the
        // placeholder stays.
        context?.let {
            Glide.with(it)
                .asBitmap().load(imageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // A cleared request drops the bitmap, so the image area goes empty again.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageState.value = null
                    }

                    override fun onResourceReady(
                        resource: Bitmap,
                        transition: Transition<in Bitmap>?
                    ) {
                        // Glide delivers targets on the main thread; this state write triggers the
                        // recomposition that swaps in the image.
                        imageState.value = resource
                    }
                })
        }

        // On tablets the card fills the row height set by IntrinsicSize.Max so neighbouring cards
        // match, with 24dp bottom padding. On phones it wraps its content, with 12dp.
        Card(
            modifier = if (isTablet()) {
                Modifier
                    .fillMaxHeight()
                    .padding(bottom = 24.dp)
                    .roundedBorder(
                    radius = 12f,
                    borderWidth = 1.dp,
                    borderColor = colorResource(R.color.group_quotes_card_border)
                )
            } else {
                Modifier
                    .wrapContentHeight()
                    .padding(bottom = 12f.dp)
                    .roundedBorder(
                        radius = 12f,
                        borderWidth = 1.dp,
                        borderColor = colorResource(R.color.group_quotes_card_border)
                    )
            },
            shape = RoundedCornerShape(12.dp),
            elevation = 1.dp
        ) {
            // This version's card body (image, badges, code and buttons) is AvailableOffersCardContent.
            AvailableOffersCardContent(
                offer, remember { Ref.ObjectRef<String>() }, imageState, isExpanded,
                { selected ->
                    if (copyClicked.value || selected?.primaryButtonUrl.isNullOrEmpty()) {
                        // The flag is cleared first, so the next primary-button tap on this card
                        // is not taken for a copy. The position lambda below sets it again before
                        // each copy reaches this action.
                        copyClicked.value = false
                        // This changes the offer object itself. The confirmation under this card
                        // depends on it, and this file only ever sets it to true.
                        selected?.isCopyCodeClicked = true
                        // resetCopyCode sets the page-wide stateMap to true, and resetToast passes
                        // true on to the caller's onOfferSelected.
                        resetCopyCode()
                        resetToast(true)
                    } else {
                        // Reached only by a primary-button tap on an offer with a URL. The event
                        // carries the URL and button label, as empty strings when missing.
                        EventBus.getDefault().post(SharedEvents.MyJet2WebModel(selected?.primaryButtonUrl.orEmpty(), selected?.primaryButtonLabel.orEmpty()))
                    }
                },
                clipboardManager, hapticFeedback,
                { position -> copyClicked.value = true; copyCodeClick(position) }, offerIndex,
                {}, { _, _ -> showFullDetails(offer, true) }
            )
        }
    }

    // Written from its call in offersPageUI: one offer of the opted-in carousel, its image loaded as the offer cards load theirs.
    @Composable
    fun OptedInOfferCard(offer: AvailableOffer, hapticFeedback: HapticFeedback) {
        val imageState = remember { mutableStateOf<Bitmap?>(null) }
        context?.let {
            Glide.with(it).asBitmap().load(aemImageUrlGenerator(offer.image?.repositoryId, offer.image?.assetId))
                .into(object : CustomTarget<Bitmap>() {
                    override fun onLoadCleared(placeholder: Drawable?) { imageState.value = null }
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageState.value = resource
                    }
                })
        }
        // OffersItemContent gets a one-item list and index 0, so each carousel entry draws only
        // its own offer.
        OffersItemContent(imageState, listOf(offer), 0)
    }

    /**
     * Sends a "toast_message" event with the fixed condition "toast_message_displayed". Unlike
     * sendOffersPageViewEvent, it has no page_referral, page_redirect, offer_name or item fields,
     * and action and label may be null.
     */
    fun sendToastAnalytics(action: String?, label: String?) {
        val toastAnalytics = hashMapOf<String, Any?>(
            "category" to "myjet2_offers",
            "action" to action,
        )
        toastAnalytics["label"] = label
        toastAnalytics["brand"] = AnalyticsUtils.getLatestBookingBrandForAnalytics()
        toastAnalytics["page"] = "myjet2_offers"
        toastAnalytics["condition"] = "toast_message_displayed"
        toastAnalytics["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        // A missing UTM key becomes the string "null", matching the page-view events.
        toastAnalytics["utm_campaign"] =
            FirebaseAnalyticsHelper.eventUTMData["utm_campaign"] ?: "null"
        toastAnalytics["utm_medium"] =
            FirebaseAnalyticsHelper.eventUTMData["utm_medium"] ?: "null"
        toastAnalytics["utm_source"] =
            FirebaseAnalyticsHelper.eventUTMData["utm_source"] ?: "null"
        toastAnalytics["utm_term"] =
            FirebaseAnalyticsHelper.eventUTMData["utm_term"] ?: "null"
        toastAnalytics["account_id"] =
            AnalyticsUtils.getMyJet2UserAccountID()
        toastAnalytics["customer_id"] =
            AnalyticsUtils.getMyJet2UserCustomerID()
        firebaseAnalyticsHelper.sendFirebaseEvent(
            "toast_message",
            toastAnalytics
        )
    }

    /**
     * Renders HTML content as tappable text. Escaped angle brackets and quotes are turned back
     * into markup, HtmlCompat parses it in legacy mode, and the result becomes an AnnotatedString.
     * A tap is mapped to a character offset through the last TextLayoutResult, and the first
     * annotation tagged "URL" at that offset goes to onHyperLinkClick.
     */
    @Composable
    fun HTMLTextView(content: String, textStyle: TextStyle, onHyperLinkClick: (String) -> Unit) {
        val html = content.replace("\\u003C", "<").replace("\\u003E", ">").replace("\\\"", "\"")
        // Legacy mode separates block elements such as paragraphs with blank lines.
        val annotatedText = HtmlCompat.fromHtml(html, HtmlCompat.FROM_HTML_MODE_LEGACY)
        val annotatedString = annotatedText.toAnnotatedString()
        // Holds the latest layout from onTextLayout; before the first layout it is null, and taps
        // are ignored.
        var layoutResult = remember { mutableStateOf<TextLayoutResult?>(null) }
        val pressIndicator =
            Modifier.pointerInput(Unit) {
                detectTapGestures { pos ->
                    layoutResult.value?.let { layoutResult ->
                        val position = layoutResult.getOffsetForPosition(pos)
                        // Start and end are the same offset, so only annotations covering that
                        // exact character match; a tap on plain text finds none and does nothing.
                        annotatedString.getStringAnnotations(
                            tag = "URL",
                            start = position,
                            end = position
                        )
                            .firstOrNull()?.let { annotation ->
                                onHyperLinkClick(annotation.item)
                            }
                    }
                }
            }

        // The color lambda always yields black, which overrides any color set in textStyle.
        BasicText(
            text = annotatedString, modifier = pressIndicator,
            style = textStyle, onTextLayout = {
                layoutResult.value = it
            }, color = { Color.Black })
    }


    /**
     * Lays out one card body from top to bottom: a 200dp image with an expiry badge and brand
     * chip, the heading and text, an optional code row with copy button and confirmation, and
     * optional primary and secondary actions. Both copy paths call onPositionSelected before
     * onOfferAction, the order AvailableOffersCard relies on to tell a copy from a link tap. The
     * expiry label is written into offerExpiryText and read back from it within the same pass.
     */
    @Composable
    private fun AvailableOffersCardContent(
        offer: CombinedAccountOffer?,
        offerExpiryText: Ref.ObjectRef<String>,
        offerBitmap: MutableState<Bitmap?>,
        showOfferClaimingSuccess: Boolean,
        onOfferAction: (CombinedAccountOffer?) -> Unit,
        clipboardManager: ClipboardManager,
        hapticFeedback: HapticFeedback,
        onPositionSelected: (Int) -> Unit,
        position: Int,
        dismiss: () -> Unit,
        onViewTerms: (String, String) -> Unit,
    ) {
        // A missing offer or flag counts as not redeemed.
        val isRedeemed = offer?.redeemed ?: false
        Column {
            Box(
                modifier = Modifier
                    .padding(bottom = 16.dp)
                    .fillMaxWidth()
                    .height(200.dp),
                contentAlignment = Alignment.TopStart,
            ) {
                // Null while nothing has loaded; asImageBitmap wraps the platform bitmap for
                // Compose.
                val offerImage = offerBitmap.value?.asImageBitmap()
                // Until the bitmap arrives, a placeholder of the same 200dp height is drawn, so
                // the card does not change height when the image loads.
                if (offerImage == null) {
                    Image(
                        painter = painterResource(id = com.callarix.airship.R.drawable.ic_placeholder),
                        contentDescription = stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.decorative_image_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .clearAndSetSemantics {}, // No description needed for decorative image
                        alignment = Alignment.Center,
                        contentScale = ContentScale.FillBounds
                    )
                } else {
                    Image(
                        bitmap = offerImage,
                        contentDescription = stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.decorative_image_text),
                        modifier = Modifier
                            .fillMaxWidth()
                            .height(200.dp)
                            .clearAndSetSemantics {},
                        alignment = Alignment.Center,
                        contentScale = ContentScale.FillBounds
                    )
                }
                offer?.apply {
                    // Offers with no expiry date get no badge, and neither does a date whose
                    // resolved text is empty.
                    if (expiryDate != null && expiryDate.isNotEmpty()) {
                        offerExpiryText.element =
                            DateUtils.getOffersInformation(expiryDate)
                        if (offerExpiryText.element.isNotEmpty()) {
                            Box(
                                modifier = Modifier
                                    .padding(top = 12.dp, end = 12.dp)
                                    .align(Alignment.TopEnd)
                                    .wrapContentSize()
                                    .clearAndSetSemantics {
                                        contentDescription = offerExpiryText.element
                                    } // Include date info
                                    .background(
                                        colorResource(id = com.callarix.holidays.ui_myjet2_account.R.color.myjet2_holidays),
                                        RoundedCornerShape(100)
                                    ),
                                contentAlignment = Alignment.TopStart
                            ) {
                                // Only the exact text "Offer expired" gets the critical style, so
                                // any other wording, including a different case, shows as a
                                // warning.
                                Jet2Badge(
                                    text = offerExpiryText.element,
                                    badgeType =
                                        if (offerExpiryText.element == "Offer expired") BadgeType.CriticalBadge
                                        else BadgeType.WarningBadge
                                )
                            }
                        }
                    }
                }
                val brand = offer?.brand
                if (brand != null) {

                    // A brand containing "holidays" in any case gets the holidays logo chip. Any
                    // other non-null brand gets the flights chip, and a null brand shows neither.
                    if (brand.contains("holidays", ignoreCase = true)) {
                        Box(
                            modifier = Modifier
                                .padding(start = 12.dp, top = 12.dp)
                                .align(Alignment.TopStart)
                                .width(76.dp)
                                .height(20.dp)
                                .background(
                                    colorResource(id = com.callarix.holidays.ui_myjet2_account.R.color.myjet2_holidays),
                                    RoundedCornerShape(100)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {

                            Image(
                                painter = painterResource(id = com.callarix.holidays.ui_myjet2_account.R.drawable.booking_card_jet2holidays_logo),
                                contentDescription = stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.jet2holidays),
                                modifier = Modifier
                                    .width(64.dp)
                                    .height(14.dp)
                                    .align(Alignment.Center)
                            )
                        }
                    } else {
                        Box(
                            modifier = Modifier
                                .padding(start = 12.dp, top = 12.dp)
                                .align(Alignment.TopStart)
                                .width(61.dp)
                                .height(20.dp)
                                .background(
                                    colorResource(id = com.callarix.holidays.ui_myjet2_account.R.color.myjet2_flights),
                                    RoundedCornerShape(100)
                                ),
                            contentAlignment = Alignment.TopStart
                        ) {

                            Image(
                                painter = painterResource(id = com.callarix.holidays.ui_myjet2_account.R.drawable.booking_card_jet2flights_logo),
                                contentDescription = stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.jet2),
                                modifier = Modifier
                                    .width(49.dp)
                                    .height(8.dp)
                                    .align(Alignment.Center)
                            )
                        }
                    }
                }
            }
            // A null offer or heading leaves an empty title, with its padding still in place.
            Jet2Text(
                modifier = Modifier
                    .padding(start = 18.dp, top = 0.dp, end = 18.dp, bottom = 18.dp)
                    .fillMaxWidth(),
                text = offer?.heading ?: "",
                style = localTypography.current.title3.copy(
                    fontSize = 18.sp,
                    fontWeight = FontWeight(600),
                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                    lineHeight = 28.sp
                ),
                color = ColorTokens.slateDark
            )
            // Shows the text block's plaintext field; the whole block is skipped when text is
            // null.
            offer?.text?.let { htmlText ->
                Jet2Text(
                    modifier = Modifier
                        .padding(start = 18.dp, end = 18.dp, bottom = 18.dp)
                        .fillMaxWidth(),
                    text = htmlText.plaintext,

                    style = localTypography.current.bodyNormal.copy(
                        fontSize = 14.sp,
                        fontWeight = FontWeight(400),
                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_regular)),
                        lineHeight = 20.sp
                    ),
                    color = ColorTokens.slateBase
                )
            }

            // Pushes the buttons to the bottom of the card
            Spacer(modifier = Modifier.weight(1f))

            val code = offer?.offerCode

            // The whole code section, including the copy button and the confirmation, exists only
            // for offers with a non-empty code.
            if (!code.isNullOrEmpty()) {
                Column(
                    modifier = Modifier
                        .fillMaxWidth()
                        .wrapContentHeight()
                        .padding(start = 18.dp, end = 18.dp, bottom = 20.dp)
                ) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.Top
                    ) {
                        val brandForAnalytics =
                            if (offer?.brand == null) {
                                // Fall back to the latest booking's brand when the offer has none
                                AnalyticsUtils.getLatestBookingBrandForAnalytics()
                            } else if (offer.brand.contains("holidays", ignoreCase = true)) {
                                "jet2holidays"
                            } else {
                                "jet2flights"
                            }

                        // For redeemed offers the field shows the redeemed label instead of the
                        // code, and that shown text is what the long press puts on the clipboard.
                        val offerCodeText = if (isRedeemed) {
                            stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.code_redeemed)
                        } else {
                            offer?.offerCode
                        }

                        val codeLabel = stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.offer_code_label)

                        // Semantics are cleared and replaced, so a screen reader reads the label
                        // and value as one phrase, "label: code".
                        Column(
                            modifier = Modifier
                                .weight(1f)
                                .wrapContentHeight()
                                .clearAndSetSemantics {
                                    contentDescription = "$codeLabel: ${offerCodeText.orEmpty()}"
                                }
                        ) {
                            // Code label
                            Jet2Text(
                                modifier = Modifier
                                    .padding(bottom = 4.dp)
                                    .fillMaxWidth(),
                                text = codeLabel,
                                style = localTypography.current.title5.copy(
                                    fontSize = 14.sp,
                                    fontWeight = FontWeight(600),
                                    fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                                    lineHeight = 20.sp
                                ),
                                color = ColorTokens.slateDark
                            )

                            // Read-only code field; a long press copies the code
                            BasicTextField(
                                value = offerCodeText ?: "",
                                onValueChange = { },
                                modifier = Modifier
                                    .padding(end = 8.dp)
                                    .background(ColorTokens.white, localShapes.current.normal)
                                    .border(
                                        1.dp,
                                        ColorTokens.stoneBase,
                                        localShapes.current.normal
                                    )
                                    .combinedClickable(
                                        onLongClick = {
                                            onPositionSelected(position)
                                            clipboardManager.setText(AnnotatedString(offerCodeText.orEmpty()))
                                            onOfferAction(offer)
                                        },
                                        onClick = { }
                                    ),
                                enabled = false,
                                textStyle = localTypography.current.bodyLarge.copy(
                                    color = ColorTokens.slateBase,
                                    fontSize = 16.sp,
                                    fontWeight = FontWeight(400),
                                    fontFamily = FontFamily(Font(com.callarix.theme.R.font.open_sans_regular)),
                                    lineHeight = 24.sp,
                                ),
                                singleLine = true,
                                decorationBox = { innerTextField ->
                                    Box { innerTextField() }
                                }
                            )
                        }

                        // A label from the offer takes priority over the default string resource.
                        val buttonText = offer?.copyCodeButtonLabel
                            ?: stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.copy_code_button_label)

                        // Aligns the button column to the bottom of the row
                        val flexibleCellModifier = if (isTablet()) {
                            // Tablets wrap the button height and phones fill the row height; both
                            // pin the column to the row's bottom so the button lines up with the
                            // code field.
                            Modifier
                                .wrapContentWidth()
                                .wrapContentHeight()
                                .align(Alignment.Bottom)
                                .let { modifier ->
                                    if (isRedeemed) {
                                        // A redeemed offer's disabled button is removed from the
                                        // accessibility tree; otherwise it is announced by its
                                        // label.
                                        modifier.clearAndSetSemantics {}
                                    } else {
                                        modifier.clearAndSetSemantics {
                                            contentDescription = buttonText
                                        }
                                    }
                                }
                        } else {

                            Modifier
                                .wrapContentWidth() // Ensure Column Wraps its Content Width
                                .fillMaxHeight()
                                .align(Alignment.Bottom)
                                .let { modifier ->
                                    if (isRedeemed) {
                                        modifier.clearAndSetSemantics {}
                                    } else {
                                        modifier.clearAndSetSemantics {
                                            contentDescription = buttonText
                                        }
                                    }
                                }
                        }

                        Column(
                            modifier = flexibleCellModifier,
                            verticalArrangement = Arrangement.Bottom,
                            horizontalAlignment = Alignment.Start
                        ) {
                            // The click order matters, as it does for the long press on the field:
                            // onPositionSelected marks the copy in AvailableOffersCard before
                            // onOfferAction runs, so the action takes the copy path rather than
                            // posting a web-page event.
                            Jet2Button(
                                label = buttonText,
                                onClick = {
                                    hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                                    onPositionSelected(position)
                                    clipboardManager.setText(AnnotatedString(offerCodeText.orEmpty()))
                                    onOfferAction(offer)
                                },
                                buttonType = ButtonType.Primary,
                                false,
                                false,
                                false,
                                null,
                                null,
                                buttonState = if (isRedeemed) ButtonState.Disabled else ButtonState.None,
                                false,
                            )
                        }

                    }

                    // Copy code info

                    if (showOfferClaimingSuccess && offer?.isCopyCodeClicked == true) {
                        // Appears only when the shared expanded flag is true and this offer was
                        // copied. Since the flag is shared, every offer whose isCopyCodeClicked is
                        // set shows this line at the same time.
                        Column(

                            modifier = Modifier
                                .padding(top = 12.dp)
                                .fillMaxWidth()
                                .wrapContentHeight()
                        ) {
                            Row(
                                modifier = Modifier.fillMaxWidth(),
                                horizontalArrangement = Arrangement.Start,
                                verticalAlignment = Alignment.Top
                            ) {
                                Image(
                                    painter = painterResource(id = com.callarix.holidays.ui_myjet2_account.R.drawable.ic_green_tick),
                                    contentDescription = "",
                                    contentScale = ContentScale.None,
                                    modifier = Modifier
                                        .padding(start = 0.dp, top = 0.dp, end = 8.dp, bottom = 0.dp)
                                        .width(20.dp)
                                        .height(20.dp)
                                        .clearAndSetSemantics{}, // Hide decorative tick from TalkBack

                                    )
                                // A message supplied by the offer takes priority over the default
                                // copy-info string.
                                val codeCopiedMessageLabel = offer?.codeCopiedMessageLabel ?: stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.copy_code_info_message)
                                Jet2Text(
                                    text = codeCopiedMessageLabel,
                                    style = localTypography.current.title5.copy(
                                        fontSize = 14.sp,
                                        fontWeight = FontWeight(600),
                                        fontFamily = FontFamily(Font(com.callarix.custom_elements.R.font.open_sans_semibold)),
                                        lineHeight = 20.sp
                                    ),
                                    color = ColorTokens.greenBase
                                )
                            }
                        }
                    }
                }

            }

            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .wrapContentHeight()
                    .padding(start = 18.dp, end = 18.dp, bottom = 24.dp)
            ) {

                // Shown only when the offer supplies a non-blank primary label.
                if (offer?.primaryButtonLabel.isNullOrBlank().not()) {
                    val offerCardPrimaryButtonLabel =
                        offer?.primaryButtonLabel ?: stringResource(
                            id = com.callarix.holidays.ui_myjet2_account.R.string.offer_card_primary_button_label
                        )
                    val brandForAnalytics = AnalyticsUtils.getLatestBookingBrandForAnalytics()
                    val primaryButtonUrl = offer?.primaryButtonUrl

                    Jet2Button(
                        label = offerCardPrimaryButtonLabel,
                        onClick = {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            if (primaryButtonUrl.isNullOrEmpty()) {
                                // Without a URL, the tap calls dismiss, which AvailableOffersCard
                                // passes as an empty lambda, so nothing further happens. With a
                                // URL, onOfferAction posts the web-page event, because copyClicked
                                // is false.
                                dismiss()
                            } else {
                                onOfferAction(offer)
                            }
                        },
                        buttonType = ButtonType.Secondary,
                        false,
                        false,
                        false,
                        buttonState = ButtonState.None,
                        contentDescription = offer?.primaryButtonLabel ?: stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.offer_card_primary_button_label)
                    )
                }

                // Shown only for a non-blank secondary label; its tap asks for the full-details
                // view.
                if (offer?.secondaryButtonLabel.isNullOrBlank().not()) {

                    val offerCardSecondaryButtonLabel = offer?.secondaryButtonLabel
                        ?: stringResource(id = com.callarix.holidays.ui_myjet2_account.R.string.view_terms_button_label)
                    // Brand tag for the section: the latest booking's brand when the offer has
                    // none, otherwise holidays or flights by the same "holidays" test used for the
                    // chip.
                    val myJet2BookingsdetailsSection: String =
                        if (offer?.brand == null) {
                            AnalyticsUtils.getLatestBookingBrandForAnalytics()
                        } else if (offer.brand.contains("holidays", ignoreCase = true)) {
                            "jet2holidays"
                        } else {
                            "jet2flights"
                        }

                    val ctaSection = "full_details_modal"

                    Spacer(modifier = Modifier.height(12.dp))

                    // Both values are handed to onViewTerms; AvailableOffersCard ignores them and
                    // calls showFullDetails with the offer and true.
                    Jet2ButtonLink(
                        label = offerCardSecondaryButtonLabel,
                        onClick = {
                            hapticFeedback.performHapticFeedback(HapticFeedbackType.LongPress)
                            onViewTerms(ctaSection, myJet2BookingsdetailsSection)
                        },
                        buttonLinkType = ButtonLinkType.ButtonLinkSecondary,
                        buttonLinkState = ButtonLinkState.None
                    )
                }
            }
        }
    }
}
