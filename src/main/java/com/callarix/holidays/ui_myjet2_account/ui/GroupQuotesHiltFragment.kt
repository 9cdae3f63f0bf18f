/*
 * Shows the group quotes page as Compose content inside a fragment and reports page and popup
 * analytics to Firebase. onCreateView reads navigation arguments, asks the activity-scoped view
 * model for personal details, and asks the fragment-scoped view model to load page data, passing
 * whether the stored call time has passed the cache timeout. GroupQuoteMainUI collects
 * groupQuotesFlow and shows a loader, an error empty state, or feature cards whose layout depends
 * on tablet and orientation. MainUI overlays a profile completion popup and copies its flow values
 * into fields, which the click handlers read later. sendGroupQuotesEvent keeps deep-link referral
 * state across calls in shared preferences and isDeepLink.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.annotation.SuppressLint
import android.content.res.Configuration
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.Image
import androidx.compose.foundation.border
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.verticalScroll
import androidx.compose.material.Card
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.asImageBitmap
import androidx.compose.ui.graphics.painter.BitmapPainter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.colorResource
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.clearAndSetSemantics
import androidx.compose.ui.text.font.Font
import androidx.compose.ui.text.font.FontFamily
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.bumptech.glide.Glide
import com.bumptech.glide.request.target.CustomTarget
import com.bumptech.glide.request.transition.Transition
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.block_common_models.myjet2.CompletionPopupData
import com.callarix.block_common_utils.ResourceUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_context_provider.ContextProvider
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.custom_elements.components.emptyState.Jet2EmptyState
import com.callarix.custom_elements.components.loader.Jet2CircularProgressIndicator
import com.callarix.custom_elements.components.text.Jet2Text
import com.callarix.custom_elements.foundation.LocalTypography
import com.callarix.custom_elements.tokens.ColorTokens
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.model.BookingProviderViewModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.CompletionPopUpUI
import com.callarix.holidays.ui_myjet2_account.compose_ui.GroupQuotesTopBar
import com.callarix.holidays.ui_myjet2_account.compose_utils.aemImageUrlGenerator
import com.callarix.holidays.ui_myjet2_account.model.FeatureListCard
import com.callarix.holidays.ui_myjet2_account.model.GroupQuotesModel
import com.callarix.holidays.ui_myjet2_account.model.Resource
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.flow.collectLatest
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class GroupQuotesFragment: Hilt_GroupQuotesFragment() {

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    /**
     * Read from the "page_ref" argument in onCreateView and sent as the referral in every profile
     * popup event.
     */
    var pageReferral: String = ""
    var isFromInboxJourney:Boolean = false
    /**
     * Carries deep-link state from one sendGroupQuotesEvent call to the next, so the deep-link URL
     * is reported on two events in a row before the referral reverts.
     */
    var isDeepLink: Boolean = false
    /**
     * When true, sendGroupQuotesEvent reports enquiryUrl, or "" if it is null, as the referral
     * instead of "myjet2hub".
     */
    var isEnquiryMade: Boolean = false
    var enquiryUrl: String?= null
    /**
     * Fragment scope: the group quotes page data and its cache check live only as long as this
     * fragment.
     */
    private val groupQuotesViewModel by viewModels<MyJet2AccountViewModel>()
    /**
     * Same view model class in activity scope, so profile completion and passenger count are
     * shared with other fragments of the same activity.
     */
    private val activityViewModel by activityViewModels<MyJet2AccountViewModel>()
    /**
     * Read only by sendProfilePopUpEvent to pick the analytics brand from the first booking.
     */
    val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    /**
     * Copied from the activity view model on every MainUI composition so that non-composable
     * handlers see the latest value; -1 hides the completion popup, and values of 100 or more
     * count as a complete profile.
     */
    private var profileCompletion = 0
    private var passengerCount = 0

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Missing arguments fall back to "" and false, so a fragment opened without a bundle still
        // works.
        pageReferral = arguments?.getString("page_ref", "") ?: ""
        isFromInboxJourney = arguments?.getBoolean("is_from_inbox_journey", false) ?: false

        // Requested on every view creation so the popup's completion figures come from fresh data.
        activityViewModel.getPersonalDetails()

        // Use the cached group quotes response unless the cache timeout has expired, else call the API again
        val hitTimeOut = SharedPrefUtils.getPref("myjet2_native_url_cache_timeout", 60)
        // Defaults to 0L when no call time was ever stored, and 60 is the timeout used when no
        // timeout preference exists.
        val lastCalledTime = SharedPrefUtils.getPref("my_jet2_native_gq_aem_api_called", 0L)
        val isTimeOutExpired = groupQuotesViewModel.shouldCalledApi(lastCalledTime,hitTimeOut)

        // Loading starts here, before the ComposeView exists; GroupQuoteMainUI picks up whatever
        // the flow holds once it begins collecting.
        groupQuotesViewModel.getGroupQuotesApiData(isTimeOutExpired)
        val completionPopupData = MyJet2ConfigProvider.getAccountDetailsCompletionPopupConfig()
        // The popup config is read once per view creation and passed into composition as a plain
        // value.
        return ComposeView(requireContext()).apply {
            setContent {
                MainUI(completionPopupData)
            }
        }.also {
            // The page impression is sent once for each onCreateView, including when the view is
            // recreated from the back stack.
            sendGroupQuotesEvent(
                "Impression",
                "group_quotes",
                AnalyticsUtils.getLatestBookingBrandForAnalytics(),
                "null"
            )
        }
    }

    override fun onPause() {
        // Records this page under "last_page_name" as the fragment leaves the foreground.
        SharedPrefUtils.putPref("last_page_name", "group_quotes")
        super.onPause()
    }

    override fun onResume() { // Handler delays showing the profile update completion message after the user saves.
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "group_quotes")
        // Runs on the main looper, so setting LiveData.value directly is allowed here.
        Handler(Looper.getMainLooper()).postDelayed({
            if (MyJet2AccountViewModel.messageFlag) {
                // The static flag is cleared before the message is raised, so one save shows the
                // message once even if onResume runs again.
                MyJet2AccountViewModel.messageFlag = false
                MyJet2AccountViewModel.myJet2UpdateMessageLiveData.value = true
            }
        }, 500L)
    }

    override fun onStop() {
        super.onStop()
        // Sets the window status bar back to the theme's beach color when the page stops.
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), com.callarix.theme.R.color.beach)
    }

    /**
     * Draws one bullet row of a feature card, with a 24dp tick icon, an 8dp gap, and then the text
     * in Open Sans regular with the slate token color.
     */
    @Composable
    fun ImageTextList(displayName: String) {
        Row(
            modifier = Modifier.fillMaxWidth(),
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        )
        {
            Image(
                painter = painterResource(id = R.drawable.blue_tick_ic),
                contentDescription = "",
                modifier = Modifier
                    .padding(
                        start = 0.dp,
                        top = 0.dp,
                        end = 8.dp,
                        bottom = 0.dp
                    )
                    .width(24.dp)
                    .height(24.dp)
                    .clearAndSetSemantics { },
                contentScale = ContentScale.None
            )
            Jet2Text(
                text = displayName, style = LocalTypography.current.bodyLarge.copy(
                    fontFamily = FontFamily(
                        Font(
                            com.callarix.custom_elements.R.font.open_sans_regular
                        )
                    )
                ),
                color = ColorTokens.slateBase)
        }
    }

    /**
     * Sends a "page_view" Firebase event for this page, with the referral worked out from
     * deep-link preferences. On the first call after a deep link, the flag is set, so the URL is
     * used, the flag is removed and isDeepLink becomes true. On the next call the flag is gone but
     * isDeepLink is true, so the URL is used again, then removed, and isDeepLink is reset. From
     * the third call on, the referral is enquiryUrl when an enquiry was made, otherwise
     * "myjet2hub".
     */
    private fun sendGroupQuotesEvent(
        actionName: String,
        label: String,
        brand: String,
        pageRedirect:String
    ) {
        // The literal string "null" stands in for a missing account id, matching the other missing
        // analytics values.
        val accountId = SharedPrefUtils.getPref(
            "my_jet2_user_account_id", "null"
        ) ?: "null"
        val deeplinkStatus = SharedPrefUtils.getPref("group_quotes_deeplink", false)
        val pageRef: String = if (deeplinkStatus) {
            // Removing only the flag here, and leaving the URL, is what lets the following event
            // report the same URL once more.
            SharedPrefUtils.getPref("group_quotes_deeplink_url", "").toString().also {
                SharedPrefUtils.remove("group_quotes_deeplink")
                isDeepLink = true
            }
        } else {
            if (isDeepLink) {
                SharedPrefUtils.getPref("group_quotes_deeplink_url", "").toString().also {
                    SharedPrefUtils.remove("group_quotes_deeplink_url")
                    isDeepLink = false
                }
            } else {
                if (isEnquiryMade){
                    enquiryUrl?:""
                }else
                {
                    "myjet2hub"
                }
            }
        }
        val fbParams: HashMap<String, String?> = hashMapOf(
            "category" to "myjet2_group_quotes",
            "action" to actionName
        )
        fbParams["label"] = label
        fbParams["brand"] = brand
        fbParams["page"] = "group_quotes"
        fbParams["page_referral"] = pageRef
        fbParams["page_redirect"] = pageRedirect
        fbParams["homepage_booked_status"] = AnalyticsUtils.getHomePageBookedStatus()
        // UTM values come from the helper's static map; any key that is absent is sent as the
        // string "null".
        fbParams["utm_campaign"] = FirebaseAnalyticsHelper.eventUTMData["utm_campaign"] as String? ?: "null"
        fbParams["utm_medium"] = FirebaseAnalyticsHelper.eventUTMData["utm_medium"] as String? ?: "null"
        fbParams["utm_source"] = FirebaseAnalyticsHelper.eventUTMData["utm_source"] as String? ?: "null"
        fbParams["utm_term"] = FirebaseAnalyticsHelper.eventUTMData["utm_term"] as String? ?: "null"
        fbParams["account_id"] = accountId
        fbParams["customer_id"] = AnalyticsUtils.getMyJet2UserCustomerID()
        firebaseAnalyticsHelper.sendFirebaseEvent(
            "page_view",
            fbParams
        )
    }

    /**
     * Hosts the page content and, on top of it, the completion popup anchored to the bottom-end
     * corner.
     */
    @Composable
    private fun MainUI(completionPopupData: AccountDetailsCompletionPopup?) {
        // On versions above Android 14, pad the bottom by the system bar inset so the whole screen stays above the navigation bar
        val insets = ViewCompat.getRootWindowInsets(requireActivity().window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.systemBars())
        // Insets are null until the view is attached, which gives 0; LocalDensity turns pixels
        // into dp, so 126px at density 3 becomes 42dp.
        val bottomInset = with(LocalDensity.current) { (insets?.bottom ?: 0).toDp() }

        val paddingValue = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE) 0.dp else bottomInset
        // Kept in remember, so a dismissed popup stays hidden only while MainUI remains in
        // composition; a new view starts with it visible again.
        val profileUpdated = remember { mutableStateOf(false) }
        // Writing collected state into fields during composition keeps navigateHyperLinkClick and
        // sendProfilePopUpEvent in step with what the popup shows.
        profileCompletion = activityViewModel.profileCompletion.collectAsState().value
        passengerCount = activityViewModel.passengerCount.collectAsState().value
        Box(
            modifier = Modifier
                .wrapContentHeight()
                .fillMaxWidth()
                .padding(bottom = paddingValue),
            contentAlignment = Alignment.TopStart
        ) {
            GroupQuoteMainUI()
            // The popup shows only until it is dismissed, and only when the view model reports a
            // completion other than -1.
            if (!profileUpdated.value && profileCompletion != -1) {
                Box(
                    modifier = Modifier
                        .fillMaxSize(),
                    contentAlignment = Alignment.BottomEnd
                ) {
                    Box(
                        modifier = if(isTablet()) {
                            with(MyJet2ComposeUtils) {
                                Modifier
                                    .width(340.dp)
                                    .padding(32.dp).noRippleClickable {}
                            }
                        } else {
                            with(MyJet2ComposeUtils) {
                                Modifier
                                    .fillMaxWidth()
                                    .padding(16.dp).noRippleClickable {}
                            }
                        },
                        contentAlignment = Alignment.TopStart
                    ){
                        CompletionPopUpUI(
                            completionPopupData,
                            profileCompletion,
                            { data -> data?.let { navigateHyperLinkClick(it) } },
                            ::sendProfilePopUpEvent,
                            isProfileCompletionDismissed = false,
                            isFriendAndFamilyDismissed = false,
                            friendAndFamilyProgress = passengerCount
                        ) { _ ->
                            profileUpdated.value = true
                            // The close event carries whether the profile was already complete,
                            // which goes into the event's profile-complete value although the
                            // action label stays "close".
                            sendProfilePopUpEvent("Click", profileCompletion >= 100, isClose = true)
                        }
                    }
                }
            }
        }
    }

    /**
     * Below 100% completion, a tap logs the link and opens personal details; at 100% or more, it
     * logs the link URL and posts a friends-and-family event on the EventBus. For example, with
     * profileCompletion 80 and hyperlinkTag "native", the label and the page redirect are
     * "personal_details". With the same completion and another tag, they are the hyperlink URL, or
     * "" if it is null.
     */
    private fun navigateHyperLinkClick(data: CompletionPopupData) {
        if (profileCompletion < 100) {
            val redirect = if (data.hyperlinkTag == "native") {
                "personal_details"
            } else {
                data.hyperlinkUrl ?: ""
            }
            sendProfilePopUpEvent("Click", false, isCompletePopup = true, label = redirect)
            MyJet2Utils.navigateToPersonalDetails(data, "group_quotes")
            // Returning early keeps the incomplete-profile path from also posting the
            // friends-and-family event.
            return
        }
        sendProfilePopUpEvent("Click", true, isCompletePopup = true, label = data.hyperlinkUrl ?: "")
        EventBus.getDefault().post(SharedEvents.OpenMyJet2FriendsAndFamily("group_quotes"))
    }

    /**
     * Builds and sends a profile popup impression or click event for this page. Flags to label:
     * isClose gives "close". Otherwise a complete profile gives "update_friends_and_family" with
     * isCompletePopup and "add_a_friend_or_family_member" without it. An incomplete profile gives
     * "update_personal_details" or "complete_your_profile" in the same way. Page redirect is
     * "group_quotes" when closing, the given label for complete-popup clicks, and "null"
     * otherwise.
     */
    private fun sendProfilePopUpEvent(
        actionName: String,
        isProfileComplete:Boolean,
        isClose: Boolean = false,
        isCompletePopup: Boolean = false,
        label: String = ""
    ) {
        // The brand comes from the first booking's holiday type, falling back to "jet2" when there
        // are no bookings.
        val brand = if(bookingProviderViewModel.allBooking.size>0) {
           (bookingProviderViewModel.allBooking[0] as SingleAppBooking).holidayType.bradNameForAnalytics
        }else{
            "jet2"
        }

        val actionLabel = if (isClose){
            "close"
        } else{
            if (isProfileComplete){
                if(isCompletePopup)"update_friends_and_family" else "add_a_friend_or_family_member"
            } else{
                if(isCompletePopup)"update_personal_details" else "complete_your_profile"
            }
        }
        firebaseAnalyticsHelper.sendProfilePopUpImpressionAndClickEvent(
            "profile_update_popup",
            actionName,
            actionLabel,
            brand,
            "group_quotes",
            pageReferral,
            if(isClose) "group_quotes" else if(isCompletePopup) label else "null",
            profileCompletion,
            isProfileComplete
        )
    }

    /**
     * Shows the top bar and then one of three states: a loader, an error empty state when no model
     * arrived, or the feature cards.
     */
    @SuppressLint("UnusedMaterialScaffoldPaddingParameter")
    @Composable
    fun GroupQuoteMainUI() {
        // The loader stays visible from the start until the flow emits Success or Failure.
        var showLoader by remember { mutableStateOf(true) }
        var mainUIDataModel: GroupQuotesModel? by remember {
            mutableStateOf(null)
        }
        val scrollState = rememberScrollState(0)
        // Makes sure the loading-state impression is sent only once while this composable stays in
        // composition, even though the loader branch recomposes.
        var sendImprasstion by remember { mutableStateOf(true) }
        // Keyed on Unit, so collection starts once when this composable enters composition and is
        // cancelled when it leaves.
        LaunchedEffect(Unit) {
            groupQuotesViewModel.groupQuotesFlow.collectLatest {
                when (it) {
                    is Resource.Loading, is Resource.Failure -> {
                        // Failure hides the loader and leaves the model as it was, so if there was
                        // no earlier success the error state is shown.
                        showLoader = it is Resource.Loading
                    }
                    is Resource.Success -> {
                        showLoader = false
                        try {
                            val restoredGroupQuotesData = it.response
                            // A Success whose response is not a GroupQuotesModel is ignored, which
                            // leaves the model null and leads to the error state.
                            if (restoredGroupQuotesData is GroupQuotesModel) {
                                mainUIDataModel = restoredGroupQuotesData
                            }
                        } catch (_: Exception) {
                        }
                    }
                    else -> {}
                }
            }
        }

        Column(
            modifier = Modifier.fillMaxHeight(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // Uses the page title from the response when present, otherwise the bundled
            // group_quotes string; closing navigates up the nav graph.
            GroupQuotesTopBar(title = (mainUIDataModel?.data?.myJet2GroupQuotesPageByPath?.item?.pageTitle?:stringResource(R.string.group_quotes)),
                fontSize = ResourceUtils.pixelToSp(16f),
                onCloseClick = { findNavController().navigateUp() }
                , modalName = "group_quotes"
               , handleBottomSheetAnalytics = {}, data = null
                , painterResource = painterResource(id = R.drawable.my_jet2_back_arrow))

            if (showLoader) {
                Column(
                    modifier = Modifier
                        .fillMaxSize()
                        .align(Alignment.CenterHorizontally),
                    verticalArrangement = Arrangement.Center,
                    horizontalAlignment = Alignment.CenterHorizontally
                ) {
                    Jet2CircularProgressIndicator()
                    if (sendImprasstion){
                        sendImprasstion = false
                        sendGroupQuotesEvent(
                            actionName = "Impression",
                            label = "loading_state",
                            brand = AnalyticsUtils.getLatestBookingBrandForAnalytics(),
                            pageRedirect = "null"
                        )
                    }
                }
            } else {
                // This branch is reached with no model after a Failure, or after a Success whose
                // response could not be used.
                if (mainUIDataModel == null) {
                    Column(
                        modifier = Modifier
                            .fillMaxSize()
                            .align(Alignment.CenterHorizontally),
                        verticalArrangement = Arrangement.Center,
                        horizontalAlignment = Alignment.CenterHorizontally
                    ){
                        Box(
                            modifier = Modifier
                                .fillMaxSize()
                                .padding(start = 32.dp, top = 40.dp, end = 32.dp, bottom = 32.dp),
                            contentAlignment = Alignment.Center
                        ) {
                            // Tablets limit the empty state to 343dp wide; phones let it fill the
                            // box.
                            Column(
                                modifier = Modifier.then(
                                    if (isTablet()) Modifier.width(343.dp) else Modifier.fillMaxSize()
                                )
                            ) {
                                Jet2EmptyState(
                                    stringResource(id = R.string.my_jet2_page_error_title),
                                    stringResource(id = R.string.my_jet2_page_error_desc),
                                    verticalArrangement = Arrangement.Top
                                )
                            }

                            // Sends the error impression once each time the error branch enters
                            // composition, not on every recomposition.
                            LaunchedEffect(Unit) {
                                sendGroupQuotesEvent(
                                    actionName = "Impression",
                                    label = "something_went_wrong",
                                    brand = AnalyticsUtils.getLatestBookingBrandForAnalytics(),
                                    pageRedirect = "null"
                                )
                            }
                        }
                    }
                } else {
                    // Orientation is read from the provided context on each composition; if that
                    // context is null, the check fails and the landscape layout is used.
                    if(isTablet()) {
                        Column(
                            modifier = if (ContextProvider.provideContext()?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                Modifier
                                    .verticalScroll(scrollState)
                                    .fillMaxWidth()
                            } else {
                                Modifier
                                    .verticalScroll(scrollState)
                                    .wrapContentWidth()
                                    .wrapContentHeight()
                            }
                        ) {
                            // IntrinsicSize.Max makes the row as tall as its tallest card, so the
                            // cards, which fill their height, line up to equal heights.
                            Column(
                                modifier = Modifier.height(IntrinsicSize.Max)
                            ) {
                                // Portrait fills the width with 32dp padding and spreads the cards
                                // across it; landscape lets the row wrap its content, with the
                                // scroll column holding it.
                                Row(
                                    modifier = if (ContextProvider.provideContext()?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                        Modifier
                                            .fillMaxSize()
                                            .padding(start = 32.dp, top = 32.dp, end = 32.dp)
                                    } else {
                                        Modifier
                                            .wrapContentWidth()
                                            .fillMaxHeight()
                                            .padding(start = 32.dp, top = 32.dp, end = 32.dp)
                                    },
                                    horizontalArrangement = Arrangement.spacedBy(32.dp),
                                    verticalAlignment = Alignment.Top,
                                ) {

                                    val featureListCards = mainUIDataModel?.data?.myJet2GroupQuotesPageByPath?.item?.featureListCards
                                    // A null card list gives zero iterations, so the row is empty
                                    // instead of failing.
                                    val forLoopTimes = featureListCards?.size ?: 0
                                    for (forLoopIdx in 0 until forLoopTimes) {
                                        Column(
                                            modifier = if (ContextProvider.provideContext()?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                                                // In portrait, weight(1f) splits the width equally,
                                                // so three cards each take a third after the 32dp
                                                // gaps.
                                                Modifier.weight(1f)
                                            } else {
                                                Modifier.wrapContentWidth()
                                            },
                                            verticalArrangement = Arrangement.Top,
                                            horizontalAlignment = Alignment.Start
                                        ) {
                                            CardView(
                                                featureListCards?.get(
                                                    forLoopIdx
                                                )
                                            )
                                        }
                                    }

                                }
                            }
                        }
                    }
                    else {
                        // Phones stack every card in one scrolling column with 12dp side padding
                        // and centered cards.
                        Column(
                            Modifier
                                .verticalScroll(scrollState)
                                .fillMaxSize()
                                .padding(start = 12.dp, top = 24.dp, end = 12.dp, bottom = 12.dp),
                            horizontalAlignment = Alignment.CenterHorizontally
                        ) {

                            val featureListCards = mainUIDataModel?.data?.myJet2GroupQuotesPageByPath?.item?.featureListCards
                            // Same null-to-zero guard as the tablet path; no cards means an empty
                            // scroll column under the top bar.
                            val forLoopTimes = featureListCards?.size ?: 0

                            for (forLoopIdx in 0 until forLoopTimes) {
                                CardView(
                                    featureListCards?.get(
                                        forLoopIdx
                                    )
                                )
                            }
                        }
                    }
                }
            }


        }


    }


    /**
     * Draws one feature card with an image on top and bullet rows below. The image URL is built
     * from the card's repository and asset ids. Glide loads it into a bitmap state, and the card
     * recomposes when it arrives. Until a bitmap is present, or when there is no context, the
     * bundled feature_list_card1 drawable is shown.
     */
    @Composable
    fun CardView(card: FeatureListCard?) {
        var imageBitmap by remember { mutableStateOf<Bitmap?>(null) }
        val requiredImageUrl = aemImageUrlGenerator(
            card?.image?.repositoryId,
            card?.image?.assetId
        )

        // Load the image asynchronously
        context?.let {
            Glide.with(it)
                .asBitmap()
                .load(requiredImageUrl)
                .into(object : CustomTarget<Bitmap>() {
                    // Writing to the remembered state here is what triggers recomposition with the
                    // downloaded image.
                    override fun onResourceReady(resource: Bitmap, transition: Transition<in Bitmap>?) {
                        imageBitmap = resource
                    }

                    // On clear the bitmap is dropped, so the bundled image is shown again.
                    override fun onLoadCleared(placeholder: Drawable?) {
                        imageBitmap = null
                    }
                })
       }

        // Every variant draws a 1dp border with 12dp corners, matching the card shape. Tablet
        // portrait fills the row height so cards match. Tablet landscape uses a fixed 328dp width.
        // Phones wrap their height and keep a 12dp gap below each card.
        Card(modifier = if (isTablet()) {
            if(ContextProvider.provideContext()?.resources?.configuration?.orientation == Configuration.ORIENTATION_PORTRAIT) {
                    Modifier
                        .fillMaxHeight()
                        .padding(bottom = 24.dp)
                        .border(
                            width = 1.dp,
                            color = colorResource(id = R.color.group_quotes_card_border),
                            shape = RoundedCornerShape(12.dp)
                        )
                } else {
                Modifier
                    .width(328.dp)
                    .fillMaxHeight()
                    .padding(bottom = 24.dp)
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.group_quotes_card_border),
                        shape = RoundedCornerShape(12.dp)
                    )
                }
            }
            else {
                Modifier
                    .wrapContentHeight()
                    .padding(bottom = 12.dp)
                    .border(
                        width = 1.dp,
                        color = colorResource(id = R.color.group_quotes_card_border),
                        shape = RoundedCornerShape(12.dp)
                    )
            }, shape = RoundedCornerShape(12.dp), elevation = 0.dp) {

            Column(
                Modifier.fillMaxSize(),
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.Start) {

                // With a bitmap, it is drawn full width; otherwise the elvis operator falls back
                // to the bundled image.
                imageBitmap?.let { bitmap ->
                    Image(
                        painter = BitmapPainter(bitmap.asImageBitmap()),
                        contentDescription = "",
                        modifier = Modifier
                            .fillMaxWidth()
                            .wrapContentHeight(),
                        contentScale = ContentScale.FillBounds
                    )
                }?: Image(
                    painter = painterResource(R.drawable.feature_list_card1),
                    contentDescription = "",
                    modifier = Modifier
                        .fillMaxWidth(),
                    contentScale = ContentScale.FillBounds
                )
                Column(
                    Modifier.wrapContentHeight(),
                    verticalArrangement = Arrangement.Top,
                    horizontalAlignment = Alignment.Start) {
                    // A card with a null or empty list gets a 16dp spacer so it does not end right
                    // at the image edge.
                    if ((card?.listItems?.size?:0) <= 0)
                    {
                        Spacer(modifier = Modifier.fillMaxWidth().height(16.dp))
                    }

                    val forLoopTimesBullet = card?.listItems?.size?:0


                    // Each bullet is followed by an 8dp spacer, so three items produce three rows
                    // and three spacers; a null item is shown as an empty string.
                    for (forLoopBulletIdx in 0 until forLoopTimesBullet) {
                        ImageTextList(
                            displayName = card?.listItems?.get(
                                forLoopBulletIdx
                            )?:""
                        )
                        Spacer(modifier = Modifier
                            .fillMaxWidth()
                            .height(8.dp))
                    }

                }
            }
        }
    }

    /**
     * Returns false when the fragment has no context, such as when it is detached, so layout code
     * falls back to the phone branches.
     */
    fun isTablet(): Boolean = context?.let {
        Utils.isTablet(
            it
        )
    } ?: false

}
