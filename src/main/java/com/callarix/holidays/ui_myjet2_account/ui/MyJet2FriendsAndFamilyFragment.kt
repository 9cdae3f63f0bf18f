/*
 * Hosts the account friends-and-family page as a Compose screen inside a fragment. When the view
 * is created it turns on the busy loader. It then asks the shared account view model for personal
 * details, error-page data, the friends-and-family list, document types and assisted-preference
 * questions, using stored call timestamps to decide which loads hit the API. FriendAndFamilyMainUI
 * wraps FriendsFamilyPageUI and routes its save, hyperlink and popup callbacks to the view model,
 * navigation and analytics. Lifecycle hooks write page names to shared preferences, and
 * sendBackClickEvent and sendProfilePopUpEvent read that state when building analytics events.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.os.Build
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.core.content.ContextCompat
import androidx.core.view.ViewCompat
import androidx.core.view.WindowInsetsCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.callarix.block_common_models.friends_family.FriendsFamilyPageModel
import com.callarix.block_common_models.myjet2.AccountDetailsCompletionPopup
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.model.BookingProviderViewModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.compose_ui.FriendsFamilyPageUI
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.PersonalDetailsViewModel
import com.callarix.theme.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import unnamed.FriendsFamilyContent
import unnamed.PageResumeRunnable
import unnamed.SaveFnfDetailsAction

@AndroidEntryPoint
class MyJet2FriendsAndFamilyFragment : Hilt_MyJet2FriendsAndFamilyFragment() {

    var pendingFlag = false

    var isLoaderEventSent = false
    var isErrorScreenEventSent = false

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    // shared viewmodels
    val accountViewModel: MyJet2AccountViewModel by activityViewModels()
    /**
     * Activity-scoped, so it is the same instance the personal details screens use; it is handed
     * to FriendsFamilyPageUI.
     */
    private val personalDetailsViewModel: PersonalDetailsViewModel by activityViewModels()

    /**
     * Fragment-scoped; only sendProfilePopUpEvent reads it, to pick the analytics brand from the
     * first booking.
     */
    val bookingProviderViewModel: BookingProviderViewModel by viewModels()

    // args from Nav
    var pageReferral: String = ""

    /**
     * Every load is started here, before the ComposeView is returned, so data can arrive while the
     * first frame is being composed.
     */
    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        // get page referral
        pageReferral = arguments?.getString("page_ref", "").orEmpty()

        //start busy dialog
        accountViewModel.updateBusyDialogLoader(true)

        // ensure user details fetched
        accountViewModel.getPersonalDetails()

        // set page referral for F&F
        accountViewModel.pageRefereralForFandF = pageReferral

        // ensure cached page data
        val ttlMillis = SharedPrefUtils.getPref("myjet2_native_url_cache_timeout", 60)
        val lastErr = SharedPrefUtils.getPref("my_jet2_native_error_page_api_called", 0L)
        // The boolean from shouldCalledApi, built from the stored call time and the timeout
        // preference, is passed on so getMyJet2ErrorPageData can choose whether to call the API.
        val call1 = accountViewModel.shouldCalledApi(lastErr, ttlMillis)
        accountViewModel.getMyJet2ErrorPageData(call1)

        val lastFnF = SharedPrefUtils.getPref("my_jet2_native_friend_family_api_called", 0L)
        val call2 = accountViewModel.shouldCalledApi(lastFnF, ttlMillis)
        // The list request runs on every view creation, whatever call2 is; only
        // getFriendAndFamilyApiData receives the cache decision.
        accountViewModel.getFriendsFamilyDetailsList()
        accountViewModel.getFriendAndFamilyApiData(call2)

        accountViewModel.getDocumentType()
        val lastAssistedPref = SharedPrefUtils.getPref(
            "my_jet2_fnf_accessibility_pref_questions_api_called",
            0L
        )
        // The question set comes from the network when shouldCalledApi returns true and from the
        // local database otherwise; both paths pass true.
        if (accountViewModel.shouldCalledApi(lastAssistedPref, ttlMillis)) {
            accountViewModel.getAssistedPrefQuestion(true)
        } else {
            accountViewModel.getAssistedPrefQuestionFromDB(true)
        }
        // Clearing the flag here means each new view of this page can send the start-page
        // impression again.
        accountViewModel.isFandFStartPageImpressionSent = false

        // Outer Compose tree owned by the ComposeView
        return ComposeView(requireContext()).apply {
            setContent {
                // The fragment itself is passed in, so the composed content can reach its view
                // models and methods such as FriendAndFamilyMainUI.
                FriendsFamilyContent(this@MyJet2FriendsAndFamilyFragment)()
            }
        }
    }

    override fun onPause() {
        // sendBackClickEvent reads this key, so once the page pauses the stored last page becomes
        // this page.
        SharedPrefUtils.putPref("last_page_name", "friend_and_family")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "friend_and_family")
        // PageResumeRunnable runs on the main thread about 500 ms after each resume.
        Handler(Looper.getMainLooper()).postDelayed(PageResumeRunnable(), 500)
    }

    override fun onStop() {
        super.onStop()
        // Sets the window status bar back to the theme's beach colour when the page stops.
        activity?.window?.statusBarColor =
            ContextCompat.getColor(requireContext(), R.color.beach)
    }


    @Composable
    fun FriendAndFamilyMainUI(
        friendsFamilyPageModel: FriendsFamilyPageModel,
        mAccountDetailsCompletionPopup: AccountDetailsCompletionPopup?,
        isPopupVisible: Boolean,
        mAccountsViewModel: MyJet2AccountViewModel,
    ) {

        val insets = ViewCompat.getRootWindowInsets(requireActivity().window.decorView)
            ?.getInsets(WindowInsetsCompat.Type.systemBars())

        val density = LocalDensity.current

        // On API 34 and below no padding is added. Above it, the system-bar bottom inset in pixels
        // is converted to dp: a 126 px inset at density 3.0 gives 42 dp, and missing insets give 0
        // dp.
        val bottomPadding: Dp = if (Build.VERSION.SDK_INT <= Build.VERSION_CODES.UPSIDE_DOWN_CAKE)
            0.dp else with(density) { (insets?.bottom ?: 0).toDp() }

        // OUTER CONTAINER: above API 34 the bottom padding keeps content clear of the system bars
        Box(
            modifier = Modifier
                .fillMaxSize()
                .padding(bottom = bottomPadding),
            contentAlignment = Alignment.TopStart
        ) {
            FriendsFamilyPageUI(
                firebaseAnalyticsHelper = firebaseAnalyticsHelper,
                pageReferral = pageReferral,
                friendsFamilyPageModel = friendsFamilyPageModel,
                findNavController = findNavController(),
                coroutineScope = rememberCoroutineScope(),
                myJet2AccountViewModel = mAccountsViewModel,
                personalDetailsViewModel = personalDetailsViewModel,
                onSaveClick = { a, b, dob, passport, name, edit ->
                    SaveFnfDetailsAction(mAccountsViewModel)(a, b, dob.orEmpty(), passport.orEmpty(), name, edit)
                },
                completionPopupData = mAccountDetailsCompletionPopup,
                isLoadingData = isPopupVisible,
                navigateHyperLinkClick = { clickData ->
                    sendProfilePopUpEvent(
                        "Click",
                        isClose = false,
                        isCheckboxChecked = false,
                        isUpdate = true,
                        section =  if (clickData.hyperlinkTag == "native")
                            "personal_details"
                        else
                            clickData.hyperlinkUrl.orEmpty()
                    )
                    MyJet2Utils.navigateToPersonalDetails(clickData, "friend_and_family")
                },
                sendProfilePopUpEvent = { mEvent, mIsCheckboxChecked ->
                    sendProfilePopUpEvent(
                        mEvent, mIsCheckboxChecked
                    )
                },
                sendProfilePopUpClickEventClick = { mEvent, mIsCheckboxChecked, mIsClose ->
                    sendProfilePopUpEvent(
                        mEvent, mIsCheckboxChecked, mIsClose, isUpdate = false
                    )
                },
            )
        }
    }


    /**
     * The destination is "homepage" when the referral contains the friends-family deep link,
     * otherwise the stored last page; the current pax count is sent as a string.
     */
    fun sendBackClickEvent() {
        val lastPage = SharedPrefUtils.getPref("last_page_name", "") ?: ""
        firebaseAnalyticsHelper.sendFandFAnalyticsEvent(
            "Click", "back", pageReferral,
            if (pageReferral.contains("app://myjet2_friends_family")) "homepage" else lastPage,
            accountViewModel.paxSizeFandF.toString(),
        )
    }

    fun sendProfilePopUpEvent(
        eventType: String, isCheckboxChecked: Boolean,
        isClose: Boolean = false, isUpdate: Boolean = false, section: String = "",
    ) {
        // The brand is read from the first booking's holiday type, which is cast to
        // SingleAppBooking; with no bookings it is "jet2".
        val brand = if (bookingProviderViewModel.allBooking.size > 0) (bookingProviderViewModel.allBooking[0] as SingleAppBooking).holidayType.bradNameForAnalytics else "jet2"
        // Order sets priority: close wins over the checkbox. For example, isCheckboxChecked true
        // with isUpdate false gives "add_a_friend_or_family_member".
        val action: String = when {
            isClose -> "close"
            isCheckboxChecked -> if (isUpdate) "update_friends_and_family" else "add_a_friend_or_family_member"

            else -> if (isUpdate) "update_personal_details" else "complete_your_profile"
        }
        // Close always reports "friend_and_family". A non-update event reports the literal string
        // "null", so the click callback, which passes isUpdate false, never sends its section.
        // Only update events keep the section they were given, such as "personal_details".
        var sectionVal = section
        if (isClose) {
            sectionVal = "friend_and_family"
        } else if (!isUpdate) {
            sectionVal = "null"
        }
        // The popup name and page name are fixed for this screen, and the numeric argument is
        // always 0 here.
        firebaseAnalyticsHelper.sendProfilePopUpImpressionAndClickEvent(
            "profile_update_popup",
            eventType, action, brand, "friend_and_family", pageReferral,
            sectionVal, 0, isCheckboxChecked )
    }
}
