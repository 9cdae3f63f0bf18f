/*
 * Hosts the account sign-in page in a WebView and, once authorisation succeeds, records the
 * signed-in state and hands navigation to other screens through sticky EventBus events. onCreate
 * reads launch flags from the intent, shows a busy loader, configures the WebView and picks one of
 * four starts: a refresh-token request, a new login after a URL session expiry, an immediate
 * completion when an earlier authorization response exists and no policy is requested, or a fresh
 * login. The auth web view calls back through IAppAuthWebViewListener: onUserAuthorize stores the
 * login, runs handleLoginComplete and then requests bookings, while onDismissLoader hides the
 * loader. handleLoginComplete routes on the journey flags and on substrings of the deep link, and
 * finishes except on the onboarding journey. Back and the close button share clean-up of
 * SharedPrefUtils flags and token-refresh notifications.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.webkit.CookieManager
import android.webkit.WebSettings
import androidx.activity.viewModels
import androidx.appcompat.app.AppCompatActivity
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.lifecycle.lifecycleScope
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_adobe.AdobeMboxWrapper
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.PulseProgressIndicator
import com.callarix.dynatrace.UserActionHelper
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.databinding.ActivityMyjet2WebviewBinding
import com.callarix.holidays.ui_myjet2_account.listener.IAppAuthWebViewListener
import com.callarix.holidays.ui_myjet2_account.listener.ListenerManager
import com.callarix.holidays.ui_myjet2_account.model.AppAuthData
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2BookingsViewModel
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2WebViewViewModel
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.callarix.ui_webviewkit.web.WebViewKitChromeClient
import dagger.hilt.android.AndroidEntryPoint
import java.util.Date
import javax.inject.Inject
import kotlinx.coroutines.launch
import net.openid.appauth.AuthState
import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDateTime
import unnamed.BookingCompletionObserver

@AndroidEntryPoint
class MyJet2WebViewActivity : Hilt_MyJet2WebViewActivity(), IAppAuthWebViewListener {

    private lateinit var binding: ActivityMyjet2WebviewBinding
    /**
     * Read once in onCreate from MyJet2Utils and passed to the login request builder; it is
     * lateinit, so reading it before onCreate assigns it throws.
     */
    private lateinit var authData: AppAuthData

    /**
     * Set from the IS_FOR_TOKEN_REFRESH extra; when true, leaving by back or close posts
     * MyJet2LogoutOnCross and tells the refresh-token listener, and a login without a deep link
     * posts no hub event.
     */
    private var forTokenRefresh: Boolean = false
    /**
     * Set from IS_FOR_URL_SESSION_EXPIRED and consulted only in onCreate, where it triggers
     * session-expiry analytics and a cookie-cleared fresh login.
     */
    private var forUrlSessionExpired: Boolean = false
    /**
     * When true, back is ignored, the close button returns result code 105 instead of sending exit
     * analytics, and a successful login keeps the activity open with the loader shown.
     */
    internal var fromOnBoardJourney: Boolean = false
    /**
     * Built in onCreate over the busy_indicator views; shown at start and again on onboarding
     * login, and dismissed only through onDismissLoader.
     */
    var busyDialog: BusyDialog? = null
    /**
     * Defaulted to "" in onCreate, so afterwards it is non-null and its emptiness decides whether
     * handleLoginComplete routes by link or opens the hub.
     */
    var deeplink: String? = null
    var isFromInboxJourney: Boolean = false
    var isFromSecurityPage: Boolean = false
    var isFromConfirmation: Boolean = false
    val TAG: String = MyJet2WebViewActivity::class.java.simpleName
    /**
     * Written and read only inside handleCrossClose, where it becomes Shortlists when the
     * shortlist sign-in flag is set and is sent as the analytics page redirect.
     */
    var pageRedirectValue: String = "home_page"
    private val webViewViewModel: MyJet2WebViewViewModel by viewModels()
    /**
     * Shared with the collector in onCreate: an emission on its myJet2BookingAPICompleted flow is
     * what hides the loader after a login.
     */
    internal val myJet2bookingViewModel: MyJet2BookingsViewModel by viewModels()

    @Inject
    lateinit var firebaseAnalyticsHelper: FirebaseAnalyticsHelper
    /**
     * From the page_referral extra; forwarded as the referral in most navigation events, and saved
     * as last_page_name for hub, app_shortcut or side_menu values.
     */
    var pageReferral: String = ""
    /**
     * For a token refresh, the logout event and listener callback fire before super finishes the
     * activity, so receivers learn the refresh was abandoned. The sign-in origin flags are cleared
     * afterwards, and a signed-in user then gets the security or change-email follow-up from
     * postSecurityDetailsEvent.
     */
    override fun onBackPressed() {
        if (fromOnBoardJourney) return

        if (forTokenRefresh) {
            EventBus.getDefault().postSticky(SharedEvents.MyJet2LogoutOnCross)

            if (ListenerManager.myJet2RefreshTokenListener != null) {
                ListenerManager.myJet2RefreshTokenListener?.onMyJet2LoginPageCloseAction()
            }


        }

        super.onBackPressed()

        // Cleared once the page closes so a later sign-in does not inherit the shortlist or inbox
        // origin.
        SharedPrefUtils.remove("from_short_list_to_sign_in")
        SharedPrefUtils.remove("from_inbox_to_sign_in")
        AdobeMboxWrapper.isMyJetOfferClick = false
        if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false)) {
            postSecurityDetailsEvent()
        }
    }

    /**
     * Order matters: the kill-switch check returns before any view exists, intent flags are read
     * before the login branch uses them, and the loader is shown before the login request starts.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Returning here leaves binding and authData uninitialised, so nothing after this point
        // may run on that path.
        if (Utils.isMyJet2Disable() == true){
            finish()
            return
        }

        setOrientation()
        binding = ActivityMyjet2WebviewBinding.inflate(layoutInflater)

        // Pick deep-link if present
        deeplink = intent.getStringExtra("deeplink") ?: ""
        pageReferral = intent.getStringExtra("page_referral") ?: ""
        // From Inbox journey
        isFromInboxJourney =
            intent.getBooleanExtra("is_from_inbox_journey", false)

        fromOnBoardJourney = intent.getBooleanExtra("is_from_on_board_journey", false)
        isFromSecurityPage = intent.getBooleanExtra("is_from_security_page", false)
        isFromConfirmation = intent.getBooleanExtra("is_from_confirmation_page", false)
        setContentView(binding.root)
        binding.root.let {
            val pulseIndicator = it.findViewById<PulseProgressIndicator>(com.callarix.block_widget.R.id.pulse_progress_bar)
            val container = it.findViewById<ConstraintLayout>(com.callarix.block_widget.R.id.busy_indicator)
            busyDialog = null
            // The loader views come from the widget library's layout inside this screen's root; a
            // new BusyDialog replaces any earlier one.
            busyDialog = BusyDialog(container, pulseIndicator)
            busyDialog?.show()
        }

        forTokenRefresh =
            intent.getBooleanExtra("IS_FOR_TOKEN_REFRESH", false)
        forUrlSessionExpired =
            intent.getBooleanExtra("IS_FOR_URL_SESSION_EXPIRED", false)
        authData = MyJet2Utils.getAppAuthData()


        // Collect the bookings results requested after login
        lifecycleScope.launch {
            // Each emission schedules the delayed loader dismissal, so a completed bookings
            // request is what clears the spinner on the onboarding path.
            myJet2bookingViewModel.myJet2BookingAPICompleted.collect {
                onDismissLoader()
            }
        }
        // On the onboarding journey, the page closes once those bookings are loaded
        lifecycleScope.launch { BookingCompletionObserver(this@MyJet2WebViewActivity).observe() }

        // WebView settings
        binding.myJet2WebView.settings.apply {
            // Pages load without the HTTP cache, and JavaScript plus DOM storage are enabled for
            // the hosted sign-in pages.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            builtInZoomControls = false
            useWideViewPort = true
            loadsImagesAutomatically = true
            setLoadWithOverviewMode(true)
            domStorageEnabled = true
        }
        // Third-party cookies are accepted for this WebView only; clearCookiesForMyJet2 is called
        // before new logins further down.
        CookieManager.getInstance().setAcceptThirdPartyCookies(binding.myJet2WebView, true)


        val webViewClient = WebViewKitChromeClient()

        binding.myJet2WebView.webChromeClient = webViewClient

        supportActionBar?.hide()

        // Read before choosing the start path; a stored lastAuthorizationResponse means an earlier
        // authorization completed.
        val authState = MyJet2AppAuthWebView.getAuthState()
        // Branch order sets priority: token refresh beats URL session expiry, which beats reusing
        // an existing authorization. Example: an intent with both IS_FOR_TOKEN_REFRESH and
        // IS_FOR_URL_SESSION_EXPIRED true starts a refresh request with no cookie clear and no
        // expiry analytics.
        if (forTokenRefresh) {
            // Start authorisation for refresh token
            startLoginRequest(forRefresh = true)

        } else if (forUrlSessionExpired) {
            sendAnalyticsForSessionExpired(
                "url",
                "myjet2_web_page"
            )
            Utils.clearCookiesForMyJet2()
            startLoginRequest(forRefresh = false)

        } else if (authState?.lastAuthorizationResponse != null && policy() == null) {
            handleLoginComplete(newLogin = false)
        } else {
            // Start authorisation for new login
            Utils.clearCookiesForMyJet2()
            startLoginRequest(forRefresh = false)

        }

        // handleCrossClose is the companion extension below, so the close button and back share
        // some but not all of their clean-up.
        binding.ivClose.setOnClickListener { handleCrossClose() }
        EdgeToEdgeUtils.setupEdgeToEdge(this, binding.myJet2WebViewContainer)
    }

    /**
     * Listener callback that just closes this page.
     */
    override fun openHome() {
        finish()
    }

    override fun onDismissLoader() {
        // The dismissal runs on the main looper 500 ms later, so the loader stays briefly visible
        // after the page or bookings finish.
        Handler(Looper.getMainLooper()).postDelayed({ busyDialog?.dismiss() }, 500)
    }


    /**
     * Writes the same fixed screen name that onResume stores as current_page_name, so the next
     * screen reads this page as last_page_name.
     */
    override fun onPause() {
        // To Store the latest screen name in pref.
        SharedPrefUtils.putPref(
            key = "last_page_name",
            value = "registration/signup_page"
        )
        super.onPause()
    }

    override fun onResume() {
        super.onResume()
        // Rechecks the remote kill switch on each resume, not only at creation.
        getAppKillSwitchRemoteConfig()

        // To Store the current screen name in pref. so that in the next screen we can use that as a last page name.
        SharedPrefUtils.putPref(
            key = "current_page_name",
            value = "registration/signup_page"
        )
    }


    /**
     * handleLoginComplete runs before the bookings request and may already call finish; the rest
     * of this method still runs in the same call. The shortlist flag is still set when read below
     * because handleLoginComplete clears only the inbox flag.
     */
    override fun onUserAuthorize(authState: AuthState?) {
        SharedPrefUtils.remove("is_personalised_name_event_sent")
        MyJet2Utils.setMyJet2AccountDetails()
        SharedPrefUtils.putPref(key = "is_my_jet2_user_logged_in", value = true)
        // Reset so postSecurityDetailsEvent does not post a change-email sign-out left over from
        // an earlier session.
        SharedPrefUtils.putPref(key = "isChangeEmailSuccess", value = false)
        firebaseAnalyticsHelper.sendMyJet2AuthenticationEvent(category = "login", isMyJet2Delete = false, tenure = 0)
        handleLoginComplete(newLogin = true)
        // Onboarding uses getMyjet2BookingsData and the other journeys getBookingsData, both
        // starting at page 1.
        if (fromOnBoardJourney) {
            myJet2bookingViewModel.getMyjet2BookingsData(pageNumber = 1)
        } else {
            myJet2bookingViewModel.getBookingsData(pageNumber = 1)
        }
        AdobeMboxWrapper.isMyJetOfferClick = false
        if (SharedPrefUtils.getPref(
                "from_short_list_to_sign_in", false)) {
            UserActionHelper.fireUserAction(
                "MyJet2 successful indirect logged in",
                TAG
            )
        } else {
            UserActionHelper.fireUserAction(
                "MyJet2 successful direct logged in",
                TAG
            )
        }
        EventBus.getDefault().postSticky(SharedEvents.SetCUIDtoAppsFlyer)
    }

    /**
     * Posts the event that follows closing the login page: the change-email sign-out event
     * or the native security details screen.
     * */
    private fun postSecurityDetailsEvent() {
        // With web security navigation, only a pending change-email success posts an event, and
        // the flag is reset so it fires once. With native navigation, the post-email-change
        // journey flag chooses sign-out, otherwise native security details open with the current
        // pageReferral.
        if (Utils.isWebNavigation(SharedPrefUtils.getPref("my_jet2_security_toggle", "") ?: "")) {
         if(SharedPrefUtils.getPref("isChangeEmailSuccess", false)){
             SharedPrefUtils.putPref(key= "isChangeEmailSuccess", value = false)
             EventBus.getDefault().postSticky(SharedEvents.MyJet2NativeEvent("changeEmailSignout"))
         }
            return
        }
            if (SharedPrefUtils.getPref("is_post_email_change_login_journey", false)) {
                EventBus.getDefault()
                    .postSticky(
                        SharedEvents.MyJet2NativeEvent("changeEmailSignout")
                    )
            } else {
                EventBus.getDefault()
                    .postSticky(
                        SharedEvents.OpenMyJet2SecurityDetails(
                            pageReferral
                        )
                    )
            }

    }

    /** The policy (`p`) of the authorization request a caller built (change email, reset password), or null. */
    private fun policy(): String? = Uri.parse(deeplink.orEmpty()).getQueryParameter("p")

    /**
     * A fresh auth web view wrapper is built for this WebView and listener on each call;
     * forRefresh chooses a refresh-token request and policy() passes any p value from the deep
     * link. Exceptions from building or starting the request are logged and not rethrown.
     */
    private fun startLoginRequest(forRefresh: Boolean) {
        AdobeEventHelper.sendScreenEvent("myJet2_login")
        try {
            MyJet2AppAuthWebView.Builder()
                .webView(binding.myJet2WebView)
                .authData(authData)
                .listener(this)
                .build()
                .performLoginRequest(forRefresh, policy())
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    /**
     * Forwards to the analytics helper; error fields left unset are sent as the literal string
     * "null".
     */
    fun sendAnalyticsForSessionExpired(
        expiryType: String,
        expiryTrigger: String,
        errorCode: String = "null",
        errorName: String = "null",
        errorDescription: String = "null"
    ) {
        firebaseAnalyticsHelper.sendAnalyticsForSessionExpired(
            expiryType = expiryType,
            expiryTrigger = expiryTrigger,
            errorCode = errorCode,
            errorName = errorName,
            errorDescription = errorDescription
        )
    }

    /**
     * handleCrossClose is an extension on the activity declared here, so it reads and writes the
     * instance's private fields such as forTokenRefresh.
     */
    companion object {
        fun MyJet2WebViewActivity.handleCrossClose() {
            // The onboarding exit returns result code 105 with the launching intent and skips the
            // analytics and flag clean-up, apart from the launch flags removed at the end.
            if (fromOnBoardJourney) {
                setResult(105, intent)
                finish()
            } else {
                // Computed before the flag is removed below; reversing the order would always
                // report home_page.
                pageRedirectValue =
                    if (SharedPrefUtils.getPref("from_short_list_to_sign_in",false))
                        "Shortlists"
                    else
                        "home_page"
                SharedPrefUtils.putPref(key = "INBOX_PAGE_REFERRAL", value = "myjet2_login_page")
                SharedPrefUtils.remove("from_short_list_to_sign_in")
                SharedPrefUtils.remove("from_inbox_to_sign_in")

                // Missing IDs are sent as the string "null" rather than left out.
                val fromCiamAccountID = SharedPrefUtils.getPref("my_jet2_user_customer_id", "null") ?: "null"
                val userMyJetId = SharedPrefUtils.getPref("my_jet2_user_account_id", "null") ?: "null"

                firebaseAnalyticsHelper.sendAnalyticsForCIAMCrossClick(
                    category = "registration_exit",
                    eventName = "myjet2_registration_exit",
                    action = "x_click",
                    label = "close",
                    pageRedirect = pageRedirectValue,
                    customerId = fromCiamAccountID,
                    accountId = userMyJetId
                )

                MyJet2Utils.clearMyJet2ConfirmationFlags()
                if (SharedPrefUtils.getPref("is_my_jet2_user_logged_in",false)) {
                    postSecurityDetailsEvent()
                }
                AdobeMboxWrapper.isMyJetOfferClick = false
                // Same token-refresh notification as onBackPressed, sent here after the analytics
                // and before finish.
                if (forTokenRefresh) {
                    EventBus.getDefault().postSticky(SharedEvents.MyJet2LogoutOnCross)

                    if (ListenerManager.myJet2RefreshTokenListener != null)
                        ListenerManager.myJet2RefreshTokenListener?.onMyJet2LoginPageCloseAction()
                }
                finish()
            }
            // Manually clear the status in SharedPref onBack from Login Page.
            SharedPrefUtils.remove("is_app_launch")
            SharedPrefUtils.remove("is_app_launch_from_deep_link")
        }

    }

    /**
     * Shared by a fresh login (newLogin true, from onUserAuthorize) and a reused authorization
     * (false, from onCreate). Every call marks the user logged in, posts the shortcut and
     * confirmation events and sets Airship attributes; only a new login increments the login
     * counter and records the date. It then takes one exit by journey flag or deep link.
     */
    private fun handleLoginComplete(newLogin: Boolean) {

        SharedPrefUtils.putPref("is_my_jet2_user_logged_in", true)
        EventBus.getDefault().postSticky(SharedEvents.CreateAppShortcut)
        EventBus.getDefault().postSticky(SharedEvents.SetBookingConfirmationFlag)
        MyJet2Utils.setMyJet2AccountDetails()
        if (newLogin) {
            // Example: a stored count of 3 becomes 4, and the attribute then reads back 4; with
            // nothing stored the default 0 gives 1.
            SharedPrefUtils.putPref(
                "number_of_logins_pref",
                SharedPrefUtils.getPref(
                    "number_of_logins_pref",
                    0
                ) + 1
            )
            AirshipAttributeManager.setMyJet2NumbersAttribute(
                "number_of_myjet2_login",
                SharedPrefUtils.getPref(
                    "number_of_logins_pref",
                    0
                )
            )
            // Joda's toDate converts the local time using the device's default time zone.
            val nowDate: Date = LocalDateTime.now().toDate()
            AirshipAttributeManager.setMyJet2DateAttribute(
                "last_myJet2_log_in_date", nowDate
            )
        }
        AirshipAttributeManager.setMyJet2StringsAttribute(
            "myjet2_account_in_app",
            "yes"
        )
        AirshipAttributeManager.setMyJet2StringsAttribute(
            "myjet2_logged_in_app",
            "yes"
        )
        AirshipAttributeManager.setMyJet2StringsAttribute(
            "myjet2_account_id",
            SharedPrefUtils.getPref("my_jet2_user_account_id", "") ?: ""
        )
        // On the onboarding journey the activity stays open with the loader shown. onUserAuthorize
        // then requests bookings, and the loader is hidden only when myJet2BookingAPICompleted emits.
        if (fromOnBoardJourney) {
            busyDialog?.show()

        } else if ((SharedPrefUtils.getPref("from_short_list_to_sign_in", false))) {
            // The shortlist flag is not cleared here, so onUserAuthorize can still read it after
            // this returns.
            finish()

        } else if (SharedPrefUtils.getPref("from_inbox_to_sign_in", false)) {
            // The inbox flag is cleared before RESULT_OK is returned with an empty intent to the
            // caller.
            SharedPrefUtils.remove("from_inbox_to_sign_in")
            setResult(Activity.RESULT_OK, Intent())
            finish()

        } else {
            // Branches are tried in order and the first substring match wins; a link that matches
            // none still reaches finish without posting anything.
            if (deeplink?.isNotEmpty() == true) {
                // Set only for launches from the confirmation page, before any routing event is
                // posted.
                if (isFromConfirmation) SharedPrefUtils.putPref(
                    key = "confirmation_cta_link", value = true
                )

                if (deeplink?.contains("group-quotes") == true) {
                    EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2GroupQuotes(pageReferral))
                } else if (((deeplink?.contains("/bookings") == true) || (deeplink?.contains(
                        "app://myjet2_manage_bookings", ignoreCase = true
                    ) == true)) && MyJet2ConfigProvider.getIsShowNativeMyjet2Bookings()
                ) {
                    if (SharedPrefUtils.getPref("last_page_name","") == "hols_smart_search_panel" ||
                        SharedPrefUtils.getPref("last_page_name","") == "city_break_smart_search_panel" ||
                        SharedPrefUtils.getPref("last_page_name","") == "indulgent_escapes_smart_search_panel" ||
                        SharedPrefUtils.getPref("last_page_name","") == "vibe_smart_search_panel" ||
                        SharedPrefUtils.getPref("last_page_name","") == "flight_smart_search_panel"
                    ) {
                        // Coming from a smart search panel: bookings are not opened
                    } else {
                        EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2Bookings(pageReferral))
                    }

                } else if (deeplink?.contains("/personal-details") == true) {
                    EventBus.getDefault()
                        .postSticky(SharedEvents.OpenMyJet2PersonalDetailsNative(pageReferral))
                } else if (deeplink?.contains("app://myjet2_friends_family") == true) {
                    EventBus.getDefault().postSticky(
                        SharedEvents.OpenMyJet2FriendsAndFamily(
                            deeplink ?: ""
                        )
                    )
                } else if (deeplink?.contains("app://myjet2_manage_bookings") == true) {
                    EventBus.getDefault().postSticky(
                        SharedEvents.OpenManageMyBookings(
                            deeplink ?: ""
                        )
                    )
                } else if (deeplink?.contains("app://myjet2_offers") == true) {
                    EventBus.getDefault().postSticky(
                        SharedEvents.OpenMyJet2OffersPage(
                            deeplink ?: ""
                        )
                    )
                } else if (deeplink?.contains("app://myjet2_personal_details") == true) {
                    EventBus.getDefault().postSticky(
                        SharedEvents.OpenMyJet2PersonalDetailsNative(
                            deeplink ?: ""
                        )
                    )
                } else if (deeplink?.contains("app://myjet2_holiday_shortlists") == true) {
                    // The second value from splitAppAndWebUrl is used as the URL, or "" when it is
                    // null; the full link is sent as pageReferral.
                    val uri =
                        (MyJet2Utils.splitAppAndWebUrl(deeplink ?: "").second as String?) ?: ""
                    EventBus.getDefault().postSticky(
                        SharedEvents.OpenMyJet2WebModel(
                            url = uri,
                            pageReferral = deeplink ?: "",
                            isFromInboxJourney = isFromInboxJourney
                        )
                    )
                } else if (deeplink?.contains("app://myjet2_groups_quotes") == true) {
                    EventBus.getDefault()
                        .postSticky(
                            SharedEvents.OpenMyJet2GroupQuotes(
                                deeplink ?: "", isFromInboxJourney
                            )
                        )
                } else if (deeplink?.contains("app://myjet2_accessibility_preference") == true) {
                    EventBus.getDefault().postSticky(
                        SharedEvents.OpenMyJet2AccessibilityPreferences(
                            deeplink ?: ""
                        )
                    )
                } else if (deeplink?.contains("app://myjet2_account_page") == true) {
                    EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2AccountPage(deeplink?:""))
                }else if(deeplink?.contains("app://myjet2_perks")==true){
                    // Links ending /myjet2perks in any letter case, checked last, open the same
                    // perks page with the inbox flag.
                    EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2PerkPage(deeplink ?: "", isFromInboxJourney))
                }else if(deeplink?.contains("app://myjet2_security")==true){
                    EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2SecurityDetails(deeplink ?: ""))
                } else if (deeplink?.endsWith("/offers") == true) {
                    // The toggle string chooses web or native: web swaps one host string in the
                    // link for the app host and opens it in the web model, native opens the offers
                    // page with the referral.
                    if (Utils.isWebNavigation(SharedPrefUtils.getPref("my_jet2_offers_toggle", "") ?: "")) {
                        EventBus.getDefault().postSticky(
                            deeplink?.let { it ->
                                SharedEvents.OpenMyJet2WebModel(
                                    it.replace(
                                        "my.airline.example", "my-app.airline.example"
                                    ), pageReferral = pageReferral
                                )
                            }
                        )
                    } else {
                        EventBus.getDefault().postSticky(
                            SharedEvents.OpenMyJet2OffersPage(pageReferral)
                        )
                    }
                } else if (deeplink?.endsWith("/security") == true) {
                    // Same web-or-native choice as offers, driven by the security toggle that
                    // postSecurityDetailsEvent also reads.
                    if (Utils.isWebNavigation(SharedPrefUtils.getPref("my_jet2_security_toggle", "") ?: "")) {
                        EventBus.getDefault().postSticky(deeplink?.let {
                            SharedEvents.OpenMyJet2WebModel(
                                it.replace(
                                    "my.airline.example", "my-app.airline.example"
                                ), pageReferral = pageReferral
                            )
                        }
                        )
                    } else {
                        EventBus.getDefault().postSticky(
                            SharedEvents.OpenMyJet2SecurityDetails(pageReferral)
                        )
                    }
                } else if (deeplink?.endsWith("/myjet2perks", true)==true) {
                    EventBus.getDefault().postSticky(SharedEvents.OpenMyJet2PerkPage(deeplink ?: "", isFromInboxJourney))
                }
                finish()
            } else {
                // A token refresh without a deep link posts no hub event and just closes.
                if (!forTokenRefresh) {
                    // Hub links and the app_shortcut or side_menu referrals are saved as
                    // last_page_name for the next screen.
                    if (pageReferral.contains("app://myjet2_hub") || pageReferral==  "app_shortcut" || pageReferral==  "side_menu"  ) {
                        SharedPrefUtils.putPref(key= "last_page_name", value = pageReferral)

                    }
                    // deeplink is null or empty on this path, so the hub event's deeplink is "".
                    EventBus.getDefault().postSticky(deeplink?.let {
                        SharedEvents.OpenMyJet2Hub(
                            deeplink = deeplink ?: "", isFromConfirmation = isFromConfirmation, pageReferral = pageReferral
                        )
                    }
                    )
                }
                // The 200 ms delayed post still runs after finish below, so the security follow-up
                // arrives after the hub event.
                if (isFromSecurityPage) Handler(Looper.getMainLooper()).postDelayed({ postSecurityDetailsEvent() }, 200)
                finish()
            }
        }

        // Runs on every path, including those where finish was already called, because finish does
        // not stop this method.
        AdobeEventHelper.createIdentityMap()


    }

}
