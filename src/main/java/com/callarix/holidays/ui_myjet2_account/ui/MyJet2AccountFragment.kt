/*
 * Shows the account hub menu as a Compose list inside a data-bound layout, routes menu taps to
 * EventBus events or web pages, and handles back navigation. When the view is created, the
 * fragment resets its load counter and builds the list from the view model's hub items. For each
 * content block it checks a cache timestamp from shared preferences before calling the view
 * model's loader, then fetches personal details, whose emission hides the hub loader. A deep-link
 * argument, if present, is opened straight away. The header back button and the system back
 * callback share one rule for choosing between navigating up and posting a sticky home event.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.HapticFeedbackConstants
import android.view.View
import androidx.activity.OnBackPressedCallback
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.runtime.livedata.observeAsState
import androidx.core.content.ContextCompat
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.lifecycle.asLiveData
import androidx.navigation.fragment.findNavController
import com.callarix.airship.screen_tracker.AirshipScreenTrackerInterface
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.sidemenu.MyJet2HubMenuItem
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.compose_ui.MyJet2HubItemList
import com.callarix.holidays.ui_myjet2_account.databinding.Myjet2HubMenuListBinding
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import java.net.URLDecoder
import javax.inject.Inject

@AndroidEntryPoint
class MyJet2AccountFragment : Hilt_MyJet2AccountFragment<MyJet2AccountViewModel, Myjet2HubMenuListBinding>() {

    @Inject
    lateinit var airshipScreenTrackerInterface: AirshipScreenTrackerInterface
    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper

    var deeplink: String? = null
    override fun getLayoutId(): Int = R.layout.myjet2_hub_menu_list
    /**
     * Scoped to the activity, so fragments of the same activity share this instance; the JvmName
     * keeps the property getter from clashing with the getViewModel() override below.
     */
    @get:JvmName("getAccountViewModel") private val viewModel: MyJet2AccountViewModel by activityViewModels()
    override fun getViewModel() = viewModel
    private val bookingViewModel: BookingProviderViewModel by viewModels()
    var pageReferral: String = ""

    private var firstLoad = true
    /**
     * Loads still outstanding before the hub loader is hidden; it starts at 1 to match the single
     * personalDetails observer. The loader is hidden only when the count reaches exactly 0, so a
     * second emission drives it to -1 and does not hide it again.
     */
    private var pendingLoads = 1

    override fun onPause() {
        // Recorded before super so that the analytics calls in sendPageEvent and onBackClicked can
        // read it as the previous page.
        SharedPrefUtils.putPref("last_page_name", "myjet2hub")
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", "myjet2hub")

        // Sets the status bar to white 50 ms after resume on the main looper rather than
        // immediately; onStop sets it back to the beach colour.
        Handler(Looper.getMainLooper()).postDelayed({
            activity?.window?.setStatusBarColor(ContextCompat.getColor(requireContext(), com.callarix.theme.R.color.white))
        }, 50)
    }


    override fun onStop() {
        super.onStop()
        activity?.window?.setStatusBarColor(ContextCompat.getColor(requireContext(), com.callarix.theme.R.color.beach))
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The fragment instance can outlive its view, for example on the back stack, so both
        // fields are reset each time a view is created.
        firstLoad = true
        pendingLoads = 1
        // An absent argument becomes an empty string; the value drives back navigation and is the
        // analytics fallback for the previous page.
        pageReferral = arguments?.getString("page_ref", "") ?: ""
        SharedPrefUtils.remove("is_post_email_change_login_journey")
        viewBinding?.myJet2HubListComposeView?.setContent {
            // Starts from an empty list and recomposes the LazyColumn whenever the LiveData emits
            // a new menu list.
            val hubMenuList = viewModel.hubMenuItems.observeAsState(listOf()).value
            LazyColumn {
                items(hubMenuList) { item ->
                    MyJet2HubItemList(item) { listItemClick(it) }
                }
            }
        }
        viewBinding?.headerView?.ivBack?.setOnClickListener {
            onBackClicked(it)
        }

        airshipScreenTrackerInterface.trackScreen("myJet2_hub")
        viewBinding?.let {
            it.viewModel = viewModel
            it.lifecycleOwner = viewLifecycleOwner
        }

        // personalDetails is a Flow adapted to LiveData and bound to the view lifecycle; each
        // emission counts as one completed load.
        viewModel.personalDetails.asLiveData().observe(viewLifecycleOwner) {
            onApiCallCompleted()
        }

        // One refresh timeout, defaulting to 60, is shared by every cache check below; its unit is
        // whatever shouldCalledApi expects.
        val aemApiRefreshTime = SharedPrefUtils.getPref("myjet2_native_url_cache_timeout", 60)

        // Each block below follows the same pattern: read the stored timestamp for its key, which
        // is 0L if it was never written, pass it with the timeout to shouldCalledApi, and hand the
        // resulting Boolean to the matching loader.
        val shouldCallGQApi = viewModel.shouldCalledApi(
            SharedPrefUtils.getPref(
                "my_jet2_native_gq_aem_api_called",
                0L
            ), aemApiRefreshTime
        )
        viewModel.getGroupQuotesApiData(shouldCallGQApi)

        val shouldCallBookingApi = viewModel.shouldCalledApi(
            SharedPrefUtils.getPref(
                "my_jet2_native_booking_aem_api_called",
                0L
            ), aemApiRefreshTime
        )
        viewModel.getBookingPageApiData(shouldCallBookingApi)

        val shouldCallPersonalDetailsApi = viewModel.shouldCalledApi(
            SharedPrefUtils.getPref(
                "my_jet2_native_personal_details_aem_api_called",
                0L
            ), aemApiRefreshTime
        )
        viewModel.getPersonalPageApiData(shouldCallPersonalDetailsApi)

        val shouldCallErrorPageApi = viewModel.shouldCalledApi(
            SharedPrefUtils.getPref(
                "my_jet2_native_error_page_api_called",
                0L
            ), aemApiRefreshTime
        )
        viewModel.getMyJet2ErrorPageData(shouldCallErrorPageApi)

        val shouldCallFriendAndFamilyApi = viewModel.shouldCalledApi(
            SharedPrefUtils.getPref(
                "my_jet2_native_friend_family_api_called",
                0L
            ), aemApiRefreshTime
        )
        viewModel.getFriendAndFamilyApiData(shouldCallFriendAndFamilyApi)

        val shouldCallMyJet2HubAEMApis = viewModel.shouldCalledApi(
            SharedPrefUtils.getPref(
                "my_jet2_hub_page_aem_api_called",
                0L
            ), aemApiRefreshTime
        )
        viewModel.getHubAEMApiData(shouldCallMyJet2HubAEMApis)

        val shouldCallAccountPageApi = viewModel.shouldCalledApi(
            SharedPrefUtils.getPref(
                "my_jet2_native_account_page_api_called",
                0L
            ), aemApiRefreshTime
        )
        viewModel.getAccountPageApiData(shouldCallAccountPageApi)
        val shouldCallA11yPrefApi = viewModel.shouldCalledApi(
            SharedPrefUtils.getPref(
                "my_jet2_accessibility_preference_api_called",
                0L
            ),
            aemApiRefreshTime
        )
        viewModel.getAccessibilityPreferenceApiData(shouldCallA11yPrefApi, false)

        // Called without a cache check; its result reaches the observer above and so hides the
        // loader.
        viewModel.getPersonalDetails()

        val deeplinkArgument = arguments?.getString("deeplink") ?: ""
        deeplink = deeplinkArgument

        if (deeplinkArgument.isNotBlank()) {
            // A deep link may carry an encoded target page after "web_url="
            val webUrl = if (deeplink.toString().contains("web_url=")) {
                URLDecoder.decode(deeplinkArgument.split("web_url=")[1], "UTF-8")
            } else {
                deeplink
            }
            // Without the marker, the raw deep link is opened as is, with the incoming page
            // referral.
            if (!webUrl.isNullOrBlank()) openWebPage(webUrl, pageReferral)
        }
        SharedPrefUtils.putPref("my_jet2_hub_opened", true)
        EventBus.getDefault().post(SharedEvents.SetBookingConfirmationFlag)
        AdobeEventHelper.sendScreenEvent("myJet2_hub")

        // Bound to viewLifecycleOwner, so the callback is removed when the view is destroyed. It
        // applies the same rule as onBackClicked but sends no analytics and has no exception
        // fallback.
        requireActivity().onBackPressedDispatcher.addCallback(
            viewLifecycleOwner, object : OnBackPressedCallback(true) {
                override fun handleOnBackPressed() {
                    if (handleSmartSearchPanelNavigation(pageReferral)) {
                        findNavController().navigateUp()
                    } else {
                        EventBus.getDefault().postSticky(SharedEvents.OpenHome)
                    }
                }
            }
        )
    }

    // Hides the hub loader once all pending loads have finished.
    fun onApiCallCompleted() {
        pendingLoads--

        if (pendingLoads == 0) {
            viewModel.updateHubLoader(false)
        }
    }

    private fun listItemClick(accountHubMenuItem: MyJet2HubMenuItem) {
        // Builds the analytics name from the menu name with spaces turned into underscores, e.g.
        // "Manage bookings" with the tag toggle on and tag_name "New" gives "Manage_bookings_New";
        // with the toggle off it gives "Manage_bookings".
        val navigationElement = if (accountHubMenuItem.menu_tag_toggle) {
            "${accountHubMenuItem.menu_name.replace(' ', '_')}_${accountHubMenuItem.tag_name}"
        } else {
            accountHubMenuItem.menu_name.replace(" ", "_")
        }

        // A case-insensitive match catches any name containing "offer", such as "Special Offers".
        // It runs before the URL routing, so offer items never reach it.
        if (accountHubMenuItem.menu_name.contains("offer", true)) {
            val offersToggle = SharedPrefUtils.getPref("my_jet2_offers_toggle", "") ?: ""
            val isDotNotificationOn = SharedPrefUtils.getPref("is_dot_notification_on", false)
            // The dot flag is read first and then cleared, so only the first tap after it was set
            // reports "myjet2_offers_dot"; later taps report the normal name.
            SharedPrefUtils.putPref("is_dot_notification_on", false)
            SharedPrefUtils.putPref("is_offer_available", true)
            SharedPrefUtils.putPref("start_date", SharedPrefUtils.getPref("firebase_start_date", "").toString())
            SharedPrefUtils.putPref("expiry_date", SharedPrefUtils.getPref("firebase_end_date", "").toString())
            if (isDotNotificationOn) {
                sendPageEvent("myjet2_offers_dot", accountHubMenuItem.menu_redirect_url)
            } else {
                sendPageEvent(navigationElement, accountHubMenuItem.menu_redirect_url)
            }
            // The offers toggle decides between the web offers page and the native offers screen;
            // in both cases the method returns here.
            if (Utils.isWebNavigation(offersToggle)) {
                openWebPage(Utils.getOffersUrl(offersToggle), "myjet2hub")
                return
            }
            EventBus.getDefault().post(SharedEvents.OpenMyJet2OffersPage("myjet2hub"))
            return
        }

        val url = accountHubMenuItem.menu_redirect_url
        // This uses contains, not a prefix check, so any URL with a scheme anywhere in it is
        // treated as absolute and handled at the end.
        if (!url.contains("https://") && !url.contains("http://")) {
            // A relative path such as "/bookings" is appended to the fixed account-site host, and
            // the bare path is passed as the second value.
            if (url.contains("/")) {
                // Relative paths are opened on the account site
                EventBus.getDefault().post(
                    SharedEvents.OpenMyJet2WebModel("https://my-app.example$url", url)
                )
                sendPageEvent(navigationElement, url)
                return
            }
            // Any other keyword that is neither a path nor a listed keyword does nothing, not even
            // analytics.
            when (url) {

                "myjet2perks" -> {
                    sendPageEvent(navigationElement, "native_myjet2_perks")
                    EventBus.getDefault().post(SharedEvents.OpenMyJet2PerkPage("myjet2hub"))
                }

                "myjet2_account" -> {
                    sendPageEvent(navigationElement, "account")
                    SharedPrefUtils.remove("security_page_ref")
                    // postSticky keeps the event for subscribers that register after it is posted,
                    // unlike post.
                    EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2AccountPage("myjet2hub"))
                }

                "group_quotes" -> {
                    sendPageEvent(navigationElement, "group_quotes")
                    EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2GroupQuotes("myjet2hub"))
                }

                "manage_bookings" -> {
                    // The config flag is read twice, once for the analytics value and once for
                    // routing, so both reflect the same native or web choice.
                    sendPageEvent(
                        navigationElement,
                        if (MyJet2ConfigProvider.getIsShowNativeMyjet2Bookings()) "myjet2_bookings_page" else url
                    )
                    if (MyJet2ConfigProvider.getIsShowNativeMyjet2Bookings()) {
                        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2Bookings("myjet2hub"))
                    } else {
                        openWebPage(url, "myjet2hub")
                    }
                }

                "signout" -> {
                    sendPageEvent(navigationElement, "myjet2_signout_are_you_sure_popup")
                    val signOutMessage = getString(R.string.are_you_sure_you_want_to_sign_out)
                    firebaseAnalyticsHelper.sendMyJet2SignOutPopUpEvent(
                        "Impression",
                        signOutMessage.replace(" ", "_"),
                        "myjet2hub",
                        null
                    )
                    // Sign-out is not done here; the event carries the view model's sign-out model
                    // to whichever subscriber shows the confirmation.
                    EventBus.getDefault().post(
                        SharedEvents.MyJet2NativeEvent(
                            "signout",
                            signOutModel = viewModel.myJet2SignOutModel
                        )
                    )
                }

                else -> {}
            }
            return
        }
        // Absolute URLs are tracked with the URL itself and opened with "myjet2hub" as the
        // referral.
        sendPageEvent(navigationElement, url)
        openWebPage(url, "myjet2hub")
    }


    private fun sendPageEvent(pageName: String, url: String) {
        val lastPageName =
            SharedPrefUtils.getPref("last_page_name", "myjet2hub")
        // Because getPref is given a non-null default, pageReferral is used only if getPref still
        // returns null.
        firebaseAnalyticsHelper.sendMyJet2HubInteractionEvent(
            "myjet2hub",
            "click",
            pageName,
            "myjet2hub_interaction",
            lastPageName ?: pageReferral,
            url
        )
    }

    private fun openWebPage(url: String, pageRef: String) {
        EventBus.getDefault().post(
            SharedEvents.OpenMyJet2WebModel(url, pageRef)
        )
    }

    private fun handleSmartSearchPanelNavigation(pageRef: String): Boolean {
        val panels = setOf(
            "hols_smart_search_panel",
            "city_break_smart_search_panel",
            "indulgent_escapes_smart_search_panel",
            "vibe_smart_search_panel",
            "flight_smart_search_panel"
        )
        // True for any referral containing "/villas" in any case, such as "/Villas/spain", or
        // exactly matching a panel name. Anything else, including an empty referral, leads back to
        // home instead.
        return pageRef.contains("/villas", true) || panels.contains(pageRef)
    }

    private fun onBackClicked(view: View) {
        view.performHapticFeedback(HapticFeedbackConstants.LONG_PRESS)

        val navigationElementName =
            getString(R.string.back)
        val lastPageName =
            SharedPrefUtils.getPref("last_page_name", "myjet2hub")
        firebaseAnalyticsHelper.sendMyJet2HubInteractionEvent(
            "myjet2hub",
            "click",
            navigationElementName,
            "myjet2hub_interaction",
            lastPageName ?: pageReferral,
            "homepage"
        )
        // findNavController throws IllegalStateException when no NavController can be found; the
        // catch then falls back to posting the sticky home event and logs the trace.
        try {
            // The flag is only cleared here; its value does not change which navigation path
            // follows.
            if (SharedPrefUtils.getPref("addHomePageToBackStack", false)) {
                SharedPrefUtils.remove("addHomePageToBackStack")
            }
            if (handleSmartSearchPanelNavigation(pageReferral)) {
                findNavController().navigateUp()
            } else {
                EventBus.getDefault().postSticky(SharedEvents.OpenHome)
            }
        } catch (e: Exception) {
            EventBus.getDefault().postSticky(SharedEvents.OpenHome)
            Jet2Log.Log.e(e.stackTraceToString())
        }
        // Runs after either branch, including the fallback.
        SharedPrefUtils.remove("is_app_launch")
    }

}
