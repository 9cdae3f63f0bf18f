/*
 * Hosts the account page as a Compose view inside a fragment. It reads its referral and deeplink
 * flag from the arguments and shares an activity-scoped view model with other screens. On view
 * creation it shows the busy loader, requests personal details and fetches three content sets,
 * each flagged for a new call from its stored call time and the cache timeout; the collected page
 * state then drives the UI. Card taps post navigation events on the global EventBus, record web
 * destinations in view model flags and send a click event, and onResume can read those flags back
 * to choose the impression referral. Back is handled by AccountBackPressCallback, registered
 * against the view lifecycle.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.collectAsState
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.ComposeView
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.myjet2.AccountNavigationCards
import com.callarix.block_common_models.myjet2.AccountPageAEMModel
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.FirebaseUtility
import com.callarix.flow_storage.model.BookingProviderViewModel
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui_myjet2_account.compose_ui.AccountPageUI
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.theme.R
import dagger.hilt.android.AndroidEntryPoint
import javax.inject.Inject
import org.greenrobot.eventbus.EventBus
import unnamed.HideChromeRunnable

@AndroidEntryPoint
class MyJet2AccountPageFragment : Hilt_MyJet2AccountPageFragment() {

    val bookingProviderViewModel: BookingProviderViewModel by viewModels()
    /**
     * Activity-scoped, so the instance and its flags are shared with other fragments of the same
     * activity and are still there when this page resumes.
     */
    private val accountViewModel: MyJet2AccountViewModel by activityViewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * When true, the next onResume takes the referral from the view model's return flags instead
     * of resending the current pageReferral.
     */
    var isFireImpressionEvent: Boolean = false
    /**
     * Read by AccountBackPressCallback: true sends back to home, false to the hub.
     */
    var isFromDeeplink: Boolean = false
    /**
     * Reported as the referral of the back click for deeplinked pages; most card taps overwrite it
     * with their destination.
     */
    var deeplink: String = ""
    var pageReferral: String = ""

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // A missing arguments bundle or key leaves the referral as an empty string rather than
        // null.
        pageReferral = arguments?.getString("page_ref", "") ?: ""
        isFromDeeplink = arguments?.getBoolean("isFromDeeplink") ?: false
        deeplink = arguments?.getString("page_ref", "") ?: ""
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // The loader is raised before any request starts, so the first frame can already show it.
        accountViewModel.updateBusyDialogLoader(true)
        accountViewModel.getPersonalDetails()
        // Each API is only called again once its cached response is older than the timeout
        val cacheTimeDuration =
            SharedPrefUtils.getPref("myjet2_native_url_cache_timeout", 60)
        // Each request reads its own last-call key, with 0 when none was stored, and the timeout
        // falls back to 60 when unset; lastTimeStamp is reused for all three reads.
        var lastTimeStamp =
            SharedPrefUtils.getPref("my_jet2_native_error_page_api_called", 0L)
        // The result of shouldCalledApi is passed to each fetch as its flag for calling the API
        // again; the error page data is requested first.
        accountViewModel.getMyJet2ErrorPageData(
            accountViewModel.shouldCalledApi(
                lastTimeStamp,
                cacheTimeDuration
            )
        )
        lastTimeStamp =
            SharedPrefUtils.getPref("my_jet2_native_account_page_api_called", 0L)
        accountViewModel.getAccountPageApiData(
            accountViewModel.shouldCalledApi(
                lastTimeStamp,
                cacheTimeDuration
            )
        )
        lastTimeStamp = SharedPrefUtils.getPref(
            "my_jet2_accessibility_preference_api_called", 0L
        )
        accountViewModel.getAccessibilityPreferenceApiData(
            accountViewModel.shouldCalledApi(
                lastTimeStamp,
                cacheTimeDuration
            ), false
        )
        val view = ComposeView(requireContext()).apply {
            setContent {
                // Keyed on Unit, so the callback is added once when the content enters
                // composition, not on every recomposition; the viewLifecycleOwner removes it when
                // the view is destroyed.
                LaunchedEffect(Unit) {
                    requireActivity().onBackPressedDispatcher.addCallback(
                        viewLifecycleOwner,
                        AccountBackPressCallback(this@MyJet2AccountPageFragment)
                    )
                }
                AccountPageMainUI(
                    // Collected, so the page redraws when its loaded content arrives after the first frame.
                    accountViewModel.accountPage.collectAsState().value,
                    accountViewModel.busyDialogLoader.value,
                    accountViewModel
                )
            }
        }
        return view
    }


    /**
     * Wraps AccountPageUI in a full-size Box; the back lambda goes through the dispatcher, so the
     * on-screen back reaches the same registered callbacks as the system back, and card taps go to
     * onCardClick.
     */
    @Composable
    private fun AccountPageMainUI(
        jet2myjet2account: AccountPageAEMModel,
        isBusyLoader: Boolean,
        accountViewModel: MyJet2AccountViewModel,
    ) {
        Box(Modifier.fillMaxSize()) {
            AccountPageUI(
                jet2myjet2account,
                isBusyLoader,
                accountViewModel,
                { requireActivity().onBackPressedDispatcher.onBackPressed() },
                ::onCardClick,
            )

        }
    }

    override fun onResume() {
        super.onResume()
        // Written on every resume; onPause writes the matching last_page_name.
        SharedPrefUtils.putPref("current_page_name", "account")
        if (isFireImpressionEvent) {
            // Flags are checked in a fixed order: friends-and-family, then personal details, then
            // web redirection; only the first set one is reported and cleared, so any other set
            // flag is left as it was.
            if (accountViewModel.isFromFnFPage.value) {
                pageReferral = "friends_and_family_page"
                firebaseAnalyticsHelper.sendAccountPageImpressionEvent(
                    "friends_and_family_page"
                )
                accountViewModel.isFromFnFPage.value = false
            } else if (accountViewModel.isFromPersonalDetailsPage.value) {
                pageReferral = "personal_details"
                firebaseAnalyticsHelper.sendAccountPageImpressionEvent(
                    "personal_details"
                )
                accountViewModel.isFromPersonalDetailsPage.value = false
            } else {
                // If none of the three flags is set, no impression is sent on this resume, yet
                // isFireImpressionEvent is still cleared below.
                if (accountViewModel.isWebRedirection.value) {
                    pageReferral = accountViewModel.webRedirectURL.value
                    firebaseAnalyticsHelper.sendAccountPageImpressionEvent(
                        accountViewModel.webRedirectURL.value
                    )
                    accountViewModel.isWebRedirection.value = false
                    accountViewModel.webRedirectURL.value = ""
                }
            }
            isFireImpressionEvent = false


        } else {
            // pageReferral may hold a value a previous flagged resume wrote, for example
            // personal_details.
            firebaseAnalyticsHelper.sendAccountPageImpressionEvent(pageReferral)
        }
        // A new Handler on the main looper runs HideChromeRunnable 500 ms after each resume.
        Handler(Looper.getMainLooper()).postDelayed(HideChromeRunnable(), 500)
    }

    /**
     * Branches are tried in this order: a title containing security wins over any link; then a
     * full https link; then a link starting with a slash, joined to a fixed base; then one of
     * three known keys. Web destinations set isWebRedirection and webRedirectURL so onResume can
     * report them.
     */
    private fun onCardClick(navigateFrom: AccountNavigationCards) {
        var pageSelected = ""
        // Matching ignores case, so Security or SECURITY also matches; a null title does not.
        if (navigateFrom.title?.contains("security", true) == true) {
            val myJet2SecurityToggle = SharedPrefUtils.getPref("my_jet2_security_toggle", "")
            // Utils decides from the stored toggle whether security opens as a web page, and the
            // URL is drawn from that same toggle.
            if (Utils.isWebNavigation(myJet2SecurityToggle ?: "")) {
                val securityURL = Utils.getSecurityUrl(myJet2SecurityToggle ?: "")
                EventBus.getDefault().post(SharedEvents.OpenMyJet2WebModel(securityURL, "account"))
                pageSelected = securityURL
                deeplink = securityURL
                accountViewModel.isWebRedirection.value = true
                accountViewModel.webRedirectURL.value = securityURL
            } else {
                // Native screens are posted sticky so a subscriber registered after the post still
                // gets them; web pages use a plain post.
                EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2SecurityDetails("account"))
                pageSelected =  "security_details"
                deeplink = "security_details"
            }
        } else if (navigateFrom.link?.startsWith("https://") == true) {
            EventBus.getDefault().post(
                SharedEvents.OpenMyJet2WebModel(
                    navigateFrom.link ?: "",
                    "account"
                )
            )

            deeplink = navigateFrom.link ?: ""
            pageSelected = navigateFrom.link ?: ""
            accountViewModel.isWebRedirection.value = true
            accountViewModel.webRedirectURL.value = navigateFrom.link ?: ""
        } else if (navigateFrom.link?.startsWith("/") == true){
            EventBus.getDefault().post(
                SharedEvents.OpenMyJet2WebModel(
                    "https://my-app.travel.example" + navigateFrom.link,
                    "account"
                )
            )
            deeplink = "https://my-app.travel.example" + navigateFrom.link
            pageSelected = "https://my-app.travel.example" + navigateFrom.link
            accountViewModel.isWebRedirection.value = true
            accountViewModel.webRedirectURL.value = "https://my-app.travel.example" + navigateFrom.link
        } else {
            // The when has no else, so a null or unknown link changes no state, and the click
            // event below goes out with an empty pageSelected.
            when(navigateFrom.link) {
                "friends_family" -> {
                    EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2FriendsAndFamily("account"))
                    pageSelected = "friends_and_family_page"
                    deeplink = "friends_and_family_page"
                }

                "personal_details" -> {
                    pageSelected = "personal_details"
                    EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2PersonalDetailsNative("account"))
                }

                "accessibility_preferences" -> {
                    EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2AccessibilityPreferences("account"))
                    // Accessibility opens a native screen but is still flagged as a web
                    // redirection, so onResume reports accessibility_preferences as the referral.
                    accountViewModel.isWebRedirection.value = true
                    accountViewModel.webRedirectURL.value = "accessibility_preferences"
                    deeplink = "accessibility_preferences"
                    pageSelected = "accessibility_preferences"
                }
            }
        }
        // Spaces in the title become underscores through FirebaseUtility's extension, and a null
        // title is sent as null; pageReferral is the value in effect before this tap.
        firebaseAnalyticsHelper.sendAccountPageClickEvent(
            navigateFrom.title?.let { with(FirebaseUtility) { it.replaceSpacesWithUnderscores() } }, pageReferral, pageSelected
        )
    }

    override fun onPause() {
        SharedPrefUtils.putPref("last_page_name", "account")
        super.onPause()
    }

    override fun onStop() {
        super.onStop()
        // The status bar takes the theme's beach colour each time the page stops.
        activity?.window?.statusBarColor = ContextCompat.getColor(requireContext(), R.color.beach)
    }


}
