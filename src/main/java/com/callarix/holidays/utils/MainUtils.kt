/*
 * Helpers for the app's main screen, held in one process-wide singleton. It picks which upgrade
 * dialog to show and publishes the launcher's dynamic shortcuts. It copies UTM values from deep
 * links into the shared FirebaseAnalyticsHelper.eventUTMData map before sending an event, using
 * splitQuery to read the query. It starts the MyJet2 sign-in web view and receives its callbacks
 * as the IAppAuthWebViewListener, turning them into EventBus posts. The toast builders share one
 * pattern: make an indefinite Snackbar, inflate a custom layout, add it as the first child of the
 * SnackbarLayout with a transparent background, show it, then wire the close button and a
 * swipe-down dismissal.
 */
package com.callarix.holidays.utils

import android.content.Context
import android.content.Intent
import android.graphics.Color
import android.net.Uri
import android.os.Handler
import android.os.Looper
import android.text.Spannable
import android.text.SpannableString
import android.util.Pair
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.accessibility.AccessibilityEvent
import android.widget.ImageView
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.AppCompatTextView
import androidx.core.content.pm.ShortcutInfoCompat
import androidx.core.content.pm.ShortcutManagerCompat
import androidx.core.content.res.ResourcesCompat
import androidx.core.graphics.drawable.IconCompat
import androidx.fragment.app.FragmentManager
import com.bumptech.glide.Glide
import com.google.android.material.snackbar.Snackbar
import com.callarix.block_common_models.MyJet2AppShortcut
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.UpgradeStatus
import com.callarix.block_common_models.myjet2.Jet2SignInToastMessage
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.CustomTypefaceSpan
import com.callarix.block_common_utils.Utils
import com.callarix.block_common_utils.loadImageCustomUrl
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_firebase_analytics.utils.AnalyticsUtils
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.databinding.ActivityMainBinding
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.ui.fragment.AppForcedUpgradeDialogFragment
import com.callarix.holidays.ui.fragment.SearchCityBreakWebViewFragment
import com.callarix.holidays.ui.fragment.SearchFlightWebViewFragment
import com.callarix.holidays.ui.fragment.SearchHolidayWebViewFragment
import com.callarix.holidays.ui.fragment.SearchIEWebViewFragment
import com.callarix.holidays.ui.fragment.SearchVibeWebViewFragment
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.listener.IAppAuthWebViewListener
import com.callarix.holidays.ui_myjet2_account.model.AppAuthData
import com.callarix.holidays.ui_myjet2_account.web.MyJet2AppAuthWebView
import com.callarix.theme.HolidayType
import com.callarix.ui_flight_smart_search.R
import com.callarix.ui_homescreen.databinding.BottomSheetDialogBinding
import java.io.File
import java.io.UnsupportedEncodingException
import java.net.URI
import java.net.URLDecoder
import java.util.LinkedHashMap
import net.openid.appauth.AuthState
import org.greenrobot.eventbus.EventBus
import unnamed.AnalyticsSnackbarClickListener
import unnamed.CallAgentClickListener
import unnamed.dismissDialogClickListener
import unnamed.DismissLoaderRunnable

/**
 * A Kotlin object, so its two mutable fields are shared by every caller for the life of the
 * process. Implementing IAppAuthWebViewListener lets handleAuthentication pass the object itself
 * as the web view's listener.
 */
object MainUtils : IAppAuthWebViewListener {
    /**
     * Assigned only at the start of handleAuthentication; reading it before that first call throws
     * UninitializedPropertyAccessException.
     */
    private lateinit var authData: AppAuthData
    /**
     * Optional shortcut titles; while null, createShortcut falls back to the string resources for
     * both the logged-in and logged-out labels.
     */
    private var myJet2AppShortcut: MyJet2AppShortcut? = null
    /**
     * Both names are resolved under context.filesDir by checkAndShowErrorDialog: one is a
     * directory of report files, the other a single flag file.
     */
    private const val crashReportsDirName = "crash_reports"
    private const val crashFlagFileName = "crash_flag"

    /**
     * Must be called before createShortcut for the titles to take effect, because createShortcut
     * reads the field at build time; passing null restores the resource titles.
     */
    fun setMyJet2AppShortcut(myJet2AppShortcut: MyJet2AppShortcut?) {
        this.myJet2AppShortcut = myJet2AppShortcut
    }

    /**
     * Only forceUpgradeStatus.second and the fields of upgradeData decide the outcome. Example:
     * targetVersion "15.0" takes the targeted branch whatever second is; targetVersion "16" or an
     * empty/null targetVersion falls through, and then a dialog appears only if second is true;
     * otherwise nothing is shown and no upgrade event is sent.
     */
    fun handleUpgradeStatus(
        upgradeData: UpgradeStatus,
        forceUpgradeStatus: Pair<UpgradeStatus, Boolean>,
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        supportFragmentManager: FragmentManager,
    ) {
        // A targeted upgrade applies when the current app version starts with the target version
        if (!upgradeData.targetVersion.isNullOrEmpty() && "15.0.0".startsWith(upgradeData.targetVersion!!)) {
            // Any prefix of the version string matches, so a targetVersion of "15", "15.0" or "1"
            // all select the targeted branch. That branch uses targetForceUpgrade and ignores
            // forceUpgradeStatus.second. The generic upgrade is offered only when no target
            // matches and forceUpgradeStatus.second is true.
            showUpgradeDialog(upgradeData, upgradeData.targetForceUpgrade, firebaseAnalyticsHelper, supportFragmentManager)
        } else if (forceUpgradeStatus.second) {
            // Same dialog and analytics path as the targeted case; only the forced flag differs,
            // taken from upgradeData.forceUpgrade instead of targetForceUpgrade.
            showUpgradeDialog(upgradeData, upgradeData.forceUpgrade, firebaseAnalyticsHelper, supportFragmentManager)
        }
    }

    /**
     * Builds three fixed shortcuts plus, when MyJet2 is enabled, a MyJet2 one, then publishes them
     * in one addDynamicShortcuts call. Shortcuts that reuse an existing ID are updated rather than
     * duplicated, so calling this repeatedly is how labels get refreshed after a login change.
     */
    fun createShortcut(context: Context) {
        // Building the flight and holiday shortcuts also writes "source" = "app_shortcut" to
        // shared preferences inside createAppShortcut, so every call here overwrites that
        // preference, even if no shortcut is ever tapped.
        val flightShortcut = createAppShortcut(
            "flight",
            "app://flights_search_panel?utm_source=direct&utm_medium=shortlink&utm_campaign=flight_search_deep_link",
            context.getString(R.string.search_flight_shortcut),
            context.getString(R.string.search_flight_shortcut),
            com.callarix.holidays.R.drawable.icon_flight_search, context,
        )

        val manageBookingShortcut = createAppShortcut(
            "manage_my_booking",
            "booking_summary?utm_source=direct&utm_medium=shortlink&utm_campaign=booking_summary_deeplink",
            context.getString(R.string.shortcut_manage_booking),
            context.getString(R.string.shortcut_manage_booking),
            com.callarix.holidays.R.drawable.icon_booking, context,
        )
        val holidaySearchShortcut = createAppShortcut(
            "Holiday",
            "app://holidays_search_panel?utm_source=direct&utm_medium=shortlink&utm_campaign=holiday_search_deep_link",
            context.getString(R.string.search_holiday_shortcut),
            context.getString(R.string.search_holiday_shortcut),
            com.callarix.holidays.R.drawable.icon_holiday_search, context,
        )

        // Comparing with false means the MyJet2 shortcut is published only when the call returns
        // false; any other result takes the removal branch below.
        if (Utils.isMyJet2Disable() == false) {
            val myJet2Shortcut = when {
                // Both branches use the same ID "apps_shortcut_my_jet2", so a change in login
                // state replaces the label of the one shortcut instead of adding a second.
                SharedPrefUtils.getPref("is_my_jet2_user_logged_in", false) -> {
                    createAppShortcut(
                        "apps_shortcut_my_jet2",
                        "app://myjet2_hub?utm_source=direct&utm_medium=shortlink&utm_campaign=myJet2_deeplink",
                        (myJet2AppShortcut?.titleWithLogin ?: context.getString(R.string.my_jet2_shortcut_logged_in)),
                        (myJet2AppShortcut?.titleWithLogin ?: context.getString(R.string.my_jet2_shortcut_logged_in)),
                        com.callarix.holidays.R.drawable.shortcut_myjet2, context,
                    )
                }
                else -> {
                    createAppShortcut(
                        "apps_shortcut_my_jet2",
                        "app://myjet2_hub?utm_source=direct&utm_medium=shortlink&utm_campaign=myJet2_deeplink",
                        (myJet2AppShortcut?.titleWithoutLogin ?: context.getString(R.string.my_jet2_shortcut_logged_out)),
                        (myJet2AppShortcut?.titleWithoutLogin ?: context.getString(R.string.my_jet2_shortcut_logged_out)),
                        com.callarix.holidays.R.drawable.shortcut_myjet2, context,
                    )
                }
            }

            // The list order here is the order the shortcuts are handed to the launcher: holiday,
            // flight, manage booking, MyJet2.
            ShortcutManagerCompat.addDynamicShortcuts(context, listOf(holidaySearchShortcut, flightShortcut, manageBookingShortcut, myJet2Shortcut))
        } else {
            // Removing the MyJet2 shortcut is wrapped separately so that a failure is only logged
            // and the three remaining shortcuts are still published on the next line.
            try {
                ShortcutManagerCompat.removeDynamicShortcuts(context, listOf("apps_shortcut_my_jet2"))
            } catch (ex: Exception) {
                Jet2Log.Log.e(ex.stackTraceToString())
            }
            ShortcutManagerCompat.addDynamicShortcuts(context, listOf(holidaySearchShortcut, flightShortcut, manageBookingShortcut))
        }
    }

    /**
     * Order matters: the snackbar is dismissed first, then the caller's onDismiss runs, and the
     * close analytics event is sent last. removeBookingToast routes its close button here with its
     * tag as source. Example: with the default empty tag, the else branch sends category
     * "hpbs_homepage" plus the extra "hpbs_homepage" argument.
     */
    fun onTranslationToastClosed(
        snackbar: Snackbar,
        onDismiss: () -> Unit,
        source: String,
        singleAppBooking: SingleAppBooking?,
    ) {
        snackbar.dismiss()

        onDismiss()
        // Only the exact source "language_pack_downloaded" selects the language_translator
        // category; every other value, including "", takes the homepage variant.
        if (source == "language_pack_downloaded") {
            MainAnalyticsUtils.sendTranslationEvent(
                "Click",
                "close",
                "language_translator",
                "language_translator",
                singleAppBooking,
            )
        } else {
            MainAnalyticsUtils.sendTranslationEvent(
                "Click",
                "close",
                "hpbs_homepage",
                "language_translator",
                singleAppBooking,
                "hpbs_homepage",
            )
        }
    }

    /**
     * Maps the selected bottom-tab ID to an analytics page name; any ID that is not one of the
     * four constants, including an unset value, yields "menu_page". getPreviousTouchPoint uses the
     * same mapping without the "_page" suffix.
     */
    fun getPageRedirect(lastSelectedOption: Int): String {
        return when (lastSelectedOption) {
            Constants.HOME_TAB_ID -> "home_page"
            Constants.SEARCH_TAB_ID -> "holiday_page"
            Constants.SEARCH_FLIGHT_TAB_ID -> "flight_page"
            Constants.OFFERS_TAB_ID -> "offers_page"
            else -> "menu_page"
        }
    }

    fun sendAppShortCutAndAirshipEvent(
        deeplinkUrl: String,
        eventName: String,
        sendUTMTERM: Boolean,
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        isFromAppsFlyer: Boolean,
    ) {
        try {
            // A OneLink marker in the URL, or isFromAppsFlyer, skips the parsing entirely, so the
            // event goes out with whatever UTM values an earlier call left in the map.
            if (!deeplinkUrl.contains("&isFromOneLink=true") && !isFromAppsFlyer) {
                // URI.create throws IllegalArgumentException for malformed input, such as a URL
                // with a raw space; the catch below logs it and no event is sent.
                val splitQuery = splitQuery(URI.create(deeplinkUrl))
                if (!splitQuery.containsKey("utm_source")) {
                    // Each of the four keys follows the same rule: a missing or empty value
                    // removes any stale entry, and a non-empty value overwrites it.
                    FirebaseAnalyticsHelper.eventUTMData.remove("utm_source")
                } else if (splitQuery["utm_source"].toString().isEmpty()) {
                    FirebaseAnalyticsHelper.eventUTMData.remove("utm_source")
                } else {
                    FirebaseAnalyticsHelper.eventUTMData["utm_source"] = splitQuery["utm_source"].toString()
                }
                if (!splitQuery.containsKey("utm_medium")) {
                    FirebaseAnalyticsHelper.eventUTMData.remove("utm_medium")
                } else if (splitQuery["utm_medium"].toString().isEmpty()) {
                    FirebaseAnalyticsHelper.eventUTMData.remove("utm_medium")
                } else {
                    FirebaseAnalyticsHelper.eventUTMData["utm_medium"] = splitQuery["utm_medium"].toString()
                }
                if (!splitQuery.containsKey("utm_campaign")) {
                    FirebaseAnalyticsHelper.eventUTMData.remove("utm_campaign")
                } else if (splitQuery["utm_campaign"].toString().isEmpty()) {
                    FirebaseAnalyticsHelper.eventUTMData.remove("utm_campaign")
                } else {
                    FirebaseAnalyticsHelper.eventUTMData["utm_campaign"] =
                        splitQuery["utm_campaign"].toString()
                }
                if (!splitQuery.containsKey("utm_term")) {
                    FirebaseAnalyticsHelper.eventUTMData.remove("utm_term")
                } else if (splitQuery["utm_term"].toString().isEmpty()) {
                    FirebaseAnalyticsHelper.eventUTMData.remove("utm_term")
                } else if (sendUTMTERM) {
                    FirebaseAnalyticsHelper.eventUTMData["utm_term"] = splitQuery["utm_term"].toString()
                }
                firebaseAnalyticsHelper.sendFirebaseEvent(eventName, FirebaseAnalyticsHelper.eventUTMData)
            } else {
                firebaseAnalyticsHelper.sendFirebaseEvent(eventName, FirebaseAnalyticsHelper.eventUTMData)
            }
        } catch (e: Exception) {
            // Any exception in parsing or sending ends up here and is only logged; the event for
            // this deep link is not sent.
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }

    fun checkAndRemoveOneLinkParameter(url: String): String {
        return url.replace("&isFromOneLink=true", "")
    }

    /**
     * Deletes the crash flag file only when it exists and the crash_reports directory holds at
     * least one regular file. listFiles returns null when the directory is missing, which is
     * treated as an empty list, so in that case the flag stays.
     */
    fun checkAndShowErrorDialog(context: Context) {
        val errorStatus = File(context.filesDir, crashFlagFileName)
        if (errorStatus.exists()) {
            val errorDir = File(context.filesDir, crashReportsDirName)
            val errorFileList = errorDir.listFiles()?.filterTo(mutableListOf()) { it.isFile } ?: mutableListOf()
            if (errorFileList.isNotEmpty()) {
                errorStatus.delete()
            }
        }
    }

    /**
     * The shortcut's intent explicitly targets MainActivity with the launcher action and category,
     * and carries the deep link as the "isDeepLink" and "deeplink" extras. NEW_TASK together with
     * CLEAR_TASK makes a tap start the activity in a fresh task, replacing any existing back stack
     * of the app.
     */
    fun createAppShortcut(
        id: String,
        deeplinkUri: String,
        shortLabel: String,
        longLabel: String,
        icon: Int,
        context: Context,
    ): ShortcutInfoCompat {
        val deepLinkIntent =
            Intent(Intent.ACTION_MAIN, Uri.EMPTY, context, MainActivity::class.java)
        deepLinkIntent.action = Intent.ACTION_MAIN
        deepLinkIntent.addCategory(Intent.CATEGORY_LAUNCHER)
        deepLinkIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK.or(Intent.FLAG_ACTIVITY_CLEAR_TASK)
        deepLinkIntent.putExtra("isDeepLink", true)
        deepLinkIntent.putExtra("deeplink", deeplinkUri)
        // This side effect applies only to the exact IDs "flight" and "Holiday"; the match is
        // case-sensitive, so "holiday" would not write the preference.
        if (id == "flight" || id == "Holiday") {
            SharedPrefUtils.putPref("source", "app_shortcut")
        }
        // The ID passed to the builder is what lets addDynamicShortcuts and removeDynamicShortcuts
        // match and replace an existing shortcut.
        return ShortcutInfoCompat.Builder(context, id)
            .setShortLabel(shortLabel)
            .setLongLabel(longLabel)
            .setIcon(IconCompat.createWithResource(context, icon))
            .setIntents(arrayOf(deepLinkIntent))
            .build()
    }

    /**
     * Signed-in status is judged only by the stored AuthState having a last authorization
     * response; a null AuthState counts as signed out and yields "Sign in".
     */
    fun getMyJet2Title(): String {
        return if (MyJet2AppAuthWebView.getAuthState()?.lastAuthorizationResponse != null) {
            "myJet2"
        } else {
            "Sign in"
        }
    }

    /**
     * Uses the same signed-in test as getMyJet2Title. When signed in, the "is_dot_notification_on"
     * preference adds ", has notifications"; when signed out it reads "Account" rather than "Sign
     * in".
     */
    fun getMyJet2TitleForAccessibility(): String {
        return if (MyJet2AppAuthWebView.getAuthState()?.lastAuthorizationResponse != null) {
            if (SharedPrefUtils.getPref("is_dot_notification_on", false)) "myJet2, has notifications" else "myJet2"
        } else {
            "Account"
        }
    }

    /**
     * When already authorized, this only posts OpenMyJet2ActivityEvent with the caller's referral.
     * Otherwise it builds a MyJet2AppAuthWebView on the bottom sheet's web view, with this object
     * as listener, and starts the login; the outcome then arrives through onUserAuthorize,
     * onDismissLoader or openHome. A null binding or null web view means nothing happens, and
     * build failures are only logged.
     */
    fun handleAuthentication(
        bottomSheetBinding: BottomSheetDialogBinding?,
        pageReferral: String,
    ) {
        // Refreshed on every call, so the login request always uses the current data from
        // MyJet2Utils rather than a value cached from an earlier attempt.
        authData = MyJet2Utils.getAppAuthData()
        if (MyJet2AppAuthWebView.getAuthState()?.lastAuthorizationResponse != null) {
            EventBus.getDefault().post(SharedEvents.OpenMyJet2ActivityEvent(pageReferral))
        } else {
            try {
                bottomSheetBinding?.signInRegisterWebView?.apply {
                    val authKenticationView = MyJet2AppAuthWebView.Builder()
                        .webView(this)
                        .authData(authData)
                        .listener(this@MainUtils)
                        .build()

                    authKenticationView?.performLoginRequest()
                }
            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
            }
        }
    }

    /**
     * The authState argument is not read; a successful login always opens the hub with the fixed
     * referral "myjet2_signin_page", unlike handleAuthentication, which forwards the caller's
     * referral.
     */
    override fun onUserAuthorize(authState: AuthState?) {
        EventBus.getDefault().post(SharedEvents.OpenMyJet2ActivityEvent("myjet2_signin_page"))
    }

    /**
     * A new Handler is created on each call and the runnable is not kept, so a posted dismissal
     * cannot be cancelled and always runs 500 ms later on the main thread.
     */
    override fun onDismissLoader() {
        Handler(Looper.getMainLooper()).postDelayed(DismissLoaderRunnable(), 500)
    }

    /**
     * postSticky keeps the event in EventBus, so subscribers that register later still receive it
     * until it is removed from the sticky store.
     */
    override fun openHome() {
        EventBus.getDefault().postSticky(SharedEvents.DismissMyJet2BottomSheet)
    }

    /**
     * Example: ".../no-results" becomes ".../no-results?attemptSilentLogin=true", while
     * ".../search?a=1" becomes ".../search?a=1&attemptSilentLogin=true". Any URL not containing
     * "no-results" gets the "&" form.
     */
    fun generateSilentLoginUrl(url: String): String {
        return if (url.contains("no-results")) {
            url + "?attemptSilentLogin=true"
        } else {
            url + "&attemptSilentLogin=true"
        }
    }

    /**
     * A forced upgrade (isForceUpDate == true) passes null as the decline button, so the dialog
     * only offers to accept. A null isForceUpDate keeps the decline button but is still passed
     * through as null to the fragment and to sendUpgradeEvents.
     */
    private fun showUpgradeDialog(
        upgradeStatus: UpgradeStatus,
        isForceUpDate: Boolean?,
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        supportFragmentManager: FragmentManager,
    ) {
        AppForcedUpgradeDialogFragment.showDialog(
            supportFragmentManager,
            upgradeStatus.title,
            upgradeStatus.body,
            if (isForceUpDate == true) null else upgradeStatus.declineButton,
            upgradeStatus.acceptButton,
            upgradeStatus.logoRequired,
            upgradeStatus.logoURL,
            isForceUpDate,
        )
        firebaseAnalyticsHelper.sendUpgradeEvents(isForceUpDate)
    }

    /**
     * The number is formatted once with the display format string, and that same formatted value
     * is used in the message and handed to CallAgentClickListener. The cancel button uses the
     * shared dismissDialogClickListener.
     */
    fun openAgentCallDialog(context: Context, event: SharedEvents.OpenAgentCallDialog) {
        val telNumber = Utils.displayTelNumber(event.agentNumber, context.getString(com.callarix.ui_homescreen.R.string.display_tel_number))
        val title = context.getString(com.callarix.ui_homescreen.R.string.call_agent_name, event.agentName)
        val message = context.getString(com.callarix.ui_homescreen.R.string.call_agent_number, telNumber)
        Jet2AlertDialog.showAgentCallDialog(
            context,
            title,
            message,
            context.getString(com.callarix.ui_homescreen.R.string.call_agent),
            context.getString(com.callarix.holidays.R.string.cancel_dialog), CallAgentClickListener(context, telNumber), dismissDialogClickListener,
        )
    }

    /**
     * GONE also removes the view from layout, unlike INVISIBLE, so neighbouring views take its
     * space.
     */
    fun hideError(view: View) {
        view.visibility = View.GONE
    }

    fun showError(view: View) {
        view.visibility = View.VISIBLE
    }

    /**
     * Builds the sign-in toast from remote config. A null config leaves the heading empty and the
     * description visible, because only a subTitle that is exactly empty hides the description; a
     * null subTitle does not. The close button and a downward swipe both just dismiss, with no
     * analytics.
     */
    fun signInToast(context: Context, view: View, layoutInflater: LayoutInflater, config: Jet2SignInToastMessage?) {
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)

        // Inflating with a null parent drops the layout root's layout params; the view gets its
        // params when it is added to the SnackbarLayout below.
        val snackView = layoutInflater.inflate(com.callarix.holidays.R.layout.search_session_expire_toast, null)

        val tvSearchExpireHeading = snackView.findViewById<TextView>(com.callarix.holidays.R.id.tvSearchExpireHeading)
        val tvSearchExpireDesc = snackView.findViewById<TextView>(com.callarix.holidays.R.id.tvSearchExpireDesc)
        val imgInfoIcon = snackView.findViewById<ImageView>(com.callarix.holidays.R.id.imgInfoIcon)

        tvSearchExpireHeading.text = config?.title
        // Posting with a 10 ms delay defers the focus request. When this runs on the main thread,
        // that happens only after the view has been added and show() has been called further down.
        Handler(Looper.getMainLooper()).postDelayed({
            tvSearchExpireHeading.isFocusable = true
            tvSearchExpireHeading.isFocusableInTouchMode = true
            tvSearchExpireHeading.requestFocus()
        }, 10)

        if (config?.subTitle?.isEmpty() == true) {
            tvSearchExpireDesc.visibility = View.GONE
        } else {
            tvSearchExpireDesc.visibility = View.VISIBLE
            tvSearchExpireDesc.text = config?.subTitle
        }

        // The logo path from config is appended directly to CONFIG_BASE_URL, so logoImageUrl must
        // be a path relative to that base.
        Glide.with(context)
            .loadImageCustomUrl(CommonConstants.CONFIG_BASE_URL + config?.logoImageUrl, context).into(imgInfoIcon)

        val snackBarView = snackbar.view
        // The default snackbar look is removed: a transparent background, full width and zero
        // padding let the inflated layout provide all of the visuals.
        snackBarView.setBackgroundColor(Color.TRANSPARENT)
        val snackLayout = snackBarView as Snackbar.SnackbarLayout
        // Index 0 places the custom view before the snackbar's own text and action views.
        snackLayout.addView(snackView, 0)
        snackbar.view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        snackLayout.setPadding(0, 0, 0, 0)
        snackbar.show()

        // This lookup goes through snackbar.view and finds the close button only because the
        // custom view has already been added to it; moving it before addView would return null and
        // throw.
        snackbar.view.findViewById<ImageView>(com.callarix.holidays.R.id.imgClose).setOnClickListener {
            snackbar.dismiss()
        }

        // Only a downward swipe acts; the other three callbacks are deliberately empty, so a swipe
        // in those directions does nothing.
        val mGestureInterface: OnSwipeTouchListener.onGestureCallBack =
            object : OnSwipeTouchListener.onGestureCallBack {
                override fun onSwipeTop() {}
                override fun onSwipeRight() {}
                override fun onSwipeLeft() {}
                override fun onSwipeBottom() {
                    snackbar.dismiss()
                }
            }
        // The anonymous subclass is needed to combine OnSwipeTouchListener with
        // View.OnTouchListener, so touches on the custom view are routed to the swipe detector.
        snackView.setOnTouchListener(object : OnSwipeTouchListener(context, mGestureInterface), View.OnTouchListener {})
    }

    /**
     * Same toast pattern as signInToast, but the texts come from the arguments. The close button
     * goes through onAccountToastDismissed, which may send analytics, while a downward swipe only
     * dismisses and sends nothing. The four flags are passed on unchanged to choose that close
     * event.
     */
    fun signOutToast(
        context: Context,
        view: View,
        layoutInflater: LayoutInflater,
        signedOutConfirmTitle: String,
        signedOutConfirmDescription: String,
        isSignIn: Boolean,
        isSignOut: Boolean,
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        isAccountDeletedFromWeb: Boolean,
        isEmailChange: Boolean,
    ) {
        val snackbar = Snackbar.make(view, "", Snackbar.LENGTH_INDEFINITE)

        val snackView = layoutInflater.inflate(com.callarix.holidays.R.layout.search_session_expire_toast, null)
        snackView.findViewById<TextView>(com.callarix.holidays.R.id.tvSearchExpireHeading).text = signedOutConfirmTitle
        Handler(Looper.getMainLooper()).postDelayed({
            val heading = snackView.findViewById<TextView>(com.callarix.holidays.R.id.tvSearchExpireHeading)
            heading.isFocusable = true
            heading.isFocusableInTouchMode = true
            heading.requestFocus()
            // Sending TYPE_VIEW_FOCUSED makes accessibility services such as TalkBack announce the
            // heading as soon as the toast appears.
            heading.sendAccessibilityEvent(AccessibilityEvent.TYPE_VIEW_FOCUSED)
        }, 10)
        if (signedOutConfirmDescription.isEmpty()) {
            snackView.findViewById<TextView>(com.callarix.holidays.R.id.tvSearchExpireDesc).visibility = View.GONE
        } else {
            snackView.findViewById<TextView>(com.callarix.holidays.R.id.tvSearchExpireDesc).visibility = View.VISIBLE
            snackView.findViewById<TextView>(com.callarix.holidays.R.id.tvSearchExpireDesc).text =
                signedOutConfirmDescription
        }
        val snackBarView = snackbar.view
        snackBarView.setBackgroundColor(Color.TRANSPARENT)
        val snackLayout = snackBarView as Snackbar.SnackbarLayout
        snackLayout.addView(snackView, 0)
        snackbar.view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        snackLayout.setPadding(0, 0, 0, 0)
        snackbar.show()

        snackbar.view.findViewById<ImageView>(com.callarix.holidays.R.id.imgClose).setOnClickListener {
            onAccountToastDismissed(
                snackbar,
                isSignIn,
                isSignOut,
                firebaseAnalyticsHelper,
                isEmailChange,
                isAccountDeletedFromWeb,
            )
        }

        val mGestureInterface: OnSwipeTouchListener.onGestureCallBack =
            object : OnSwipeTouchListener.onGestureCallBack {
                override fun onSwipeTop() {}
                override fun onSwipeRight() {}
                override fun onSwipeLeft() {}
                override fun onSwipeBottom() {
                    snackbar.dismiss()
                }
            }
        snackView.setOnTouchListener(object : OnSwipeTouchListener(context, mGestureInterface), View.OnTouchListener {})
    }

    /**
     * Decides which close event, if any, to send. Example: isSignInState true sends nothing. With
     * it false, isSignOutState true sends the sign_out event. Otherwise the
     * "isAccountDeletedFromApp" preference sends account_deleted_app; failing that,
     * accountDeletedFromWeb sends account_deleted_web; with none of these set, nothing is sent.
     * Each event uses the latest booking brand.
     */
    private fun onAccountToastDismissed(
        snackbar: Snackbar,
        isSignInState: Boolean,
        isSignOutState: Boolean,
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        isEmailChange: Boolean,
        accountDeletedFromWeb: Boolean,
    ) {
        snackbar.dismiss()
        if (!isSignInState) {
            if (isSignOutState) {
                genericToastMessageTrackEvent(
                    "Click",
                    "close",
                    "myjet2_account_signed_out",
                    "sign_out",
                    firebaseAnalyticsHelper,
                    isEmailChange,
                    AnalyticsUtils.getLatestBookingBrandForAnalytics(),
                )
            } else if (SharedPrefUtils.getPref("isAccountDeletedFromApp", false)) {
                genericToastMessageTrackEvent(
                    "Click",
                    "close",
                    "account_deleted",
                    "account_deleted_app",
                    firebaseAnalyticsHelper,
                    isEmailChange,
                    AnalyticsUtils.getLatestBookingBrandForAnalytics(),
                )
                // Resetting the preference means a later toast close will not report the in-app
                // deletion a second time.
                SharedPrefUtils.putPref("isAccountDeletedFromApp", false)
            } else {
                if (accountDeletedFromWeb) {
                    genericToastMessageTrackEvent(
                        "Click",
                        "close",
                        "myjet2_account_delete",
                        "account_deleted_web",
                        firebaseAnalyticsHelper,
                        isEmailChange,
                        AnalyticsUtils.getLatestBookingBrandForAnalytics(),
                    )
                }
            }
        }
    }

    /**
     * Check-in toast on a different layout. The title is replaced only for "HybridCheckIn" and
     * "viewBoardingPasses"; any other navigationFrom keeps the title from the layout. Unlike the
     * other toasts, the width and padding are not changed here. The close button and a downward
     * swipe both dismiss.
     */
    fun showCheckInToast(
        context: Context,
        binding: ActivityMainBinding,
        layoutInflater: LayoutInflater,
        navigationFrom: String,
    ) {
        val snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)
        val snackView = layoutInflater.inflate(com.callarix.holidays.R.layout.checkin_complete_toast, null)

        val snackBarView = snackbar.view
        snackBarView.setBackgroundColor(Color.TRANSPARENT)
        val snackLayout = snackBarView as Snackbar.SnackbarLayout
        snackLayout.addView(snackView, 0)
        if (navigationFrom == "HybridCheckIn") {
            snackbar.view.findViewById<AppCompatTextView>(com.callarix.holidays.R.id.title_check_in_toast).text =
                context.getString(com.callarix.holidays.R.string.you_re_checked_in)
        } else if (navigationFrom == "viewBoardingPasses") {
            snackbar.view.findViewById<AppCompatTextView>(com.callarix.holidays.R.id.title_check_in_toast).text =
                context.getString(com.callarix.holidays.R.string.boarding_passes_downloaded)
        }
        snackbar.show()
        snackbar.view.findViewById<ImageView>(com.callarix.holidays.R.id.imgClose)
            .setOnClickListener { snackbar.dismiss() }

        val mGestureInterface: OnSwipeTouchListener.onGestureCallBack =
            object : OnSwipeTouchListener.onGestureCallBack {
                override fun onSwipeTop() {}
                override fun onSwipeRight() {}
                override fun onSwipeLeft() {}
                override fun onSwipeBottom() {
                    snackbar.dismiss()
                }
            }
        snackView.setOnTouchListener(object : OnSwipeTouchListener(context, mGestureInterface), View.OnTouchListener {})
    }
    /**
     * Besides showing the toast, this has side effects: it destroys the cached search web view
     * fragment for the expired brand and clears that brand's cross-sell data through the view
     * model. It sends a "view" event right after show() and returns the snackbar so the caller can
     * keep or dismiss it. With a null or unmatched holidayType, no fragment is destroyed and
     * expiredSearchType stays "".
     */
    fun showCrossSellSearchExpireToast(
        holidayType: HolidayType?,
        context: Context,
        binding: ActivityMainBinding,
        layoutInflater: LayoutInflater,
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        pageReferral: String = "",
    ): Snackbar {
        val snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)
        val snackView = layoutInflater.inflate(com.callarix.holidays.R.layout.search_session_expire_toast, null)
        var expiredSearchType = ""
        // Vibe, IndulgentEscapes and Beach share the "find my holiday" text, but each destroys its
        // own fragment instance; only Flight and CityBreak use different text.
        when (holidayType) {
            is HolidayType.Flight -> {
                expiredSearchType = context.getString(R.string.find_flights)
                SearchFlightWebViewFragment.destroyInstance()
            }
            is HolidayType.CityBreak -> {
                expiredSearchType = context.getString(com.callarix.ui_homescreen.R.string.find_my_city_break)
                SearchCityBreakWebViewFragment.destroyInstance()
            }
            is HolidayType.IndulgentEscapes -> {
                expiredSearchType = context.getString(com.callarix.ui_homescreen.R.string.find_my_holiday)
                SearchIEWebViewFragment.destroyInstance()
            }
            is HolidayType.Vibe -> {
                expiredSearchType = context.getString(com.callarix.ui_homescreen.R.string.find_my_holiday)
                SearchVibeWebViewFragment.destroyInstance()
            }
            is HolidayType.Beach -> {
                expiredSearchType = context.getString(com.callarix.ui_homescreen.R.string.find_my_holiday)
                SearchHolidayWebViewFragment.destroyInstance()
            }
            else -> {}
        }

        // Safe call: when the binding has no view model attached, the cross-sell data is left as
        // it was.
        binding.viewModel?.removeCrossSellData(holidayType)

        val headingFirst = snackView.findViewById<TextView>(com.callarix.holidays.R.id.tvSearchExpireHeading)
        val imgInfoIcon = snackView.findViewById<ImageView>(com.callarix.holidays.R.id.imgInfoIcon)
        headingFirst.text = context.getString(com.callarix.holidays.R.string.search_expired_txt)
        Handler(Looper.getMainLooper()).postDelayed({
            snackView.findViewById<TextView>(com.callarix.holidays.R.id.tvSearchExpireHeading).requestFocus()
        }, 10)
        headingFirst.contentDescription = context.getString(com.callarix.holidays.R.string.search_expired_txt)
        // The info icon is made reachable by accessibility services with its own description, so
        // it is read separately from the heading.
        imgInfoIcon.importantForAccessibility = View.IMPORTANT_FOR_ACCESSIBILITY_YES
        imgInfoIcon.contentDescription = context.getString(com.callarix.ui_smart_search.R.string.information)

        // The search type is put into the description string before the spans are worked out, so
        // the quote index below depends on the translated text.
        val headingStr =
            context.getString(com.callarix.holidays.R.string.search_expired_desc, expiredSearchType)
        val headingSpan = SpannableString(headingStr)
        val indexOfSingleQuote = headingStr.indexOf("'")
        // Regular font up to the quoted search type, semibold from the quote onwards
        headingSpan.setSpan(
            ResourcesCompat.getFont(context, com.callarix.theme.R.font.open_sans_regular)?.let { CustomTypefaceSpan(it) },
            0,
            indexOfSingleQuote - 1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        )
        // SPAN_EXCLUSIVE_INCLUSIVE means text inserted at a span's end takes on that span, while
        // text inserted at its start does not.
        headingSpan.setSpan(
            ResourcesCompat.getFont(context, com.callarix.theme.R.font.open_sans_semibold)?.let { CustomTypefaceSpan(it) },
            indexOfSingleQuote,
            headingStr.length - 1,
            Spannable.SPAN_EXCLUSIVE_INCLUSIVE,
        )
        snackView.findViewById<TextView>(com.callarix.holidays.R.id.tvSearchExpireDesc).text = headingSpan
        val snackBarView = snackbar.view
        snackBarView.setBackgroundColor(Color.TRANSPARENT)
        val snackLayout = snackBarView as Snackbar.SnackbarLayout
        snackLayout.addView(snackView, 0)
        snackbar.view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        snackLayout.setPadding(0, 0, 0, 0)
        snackbar.show()

        // Sent immediately after show() with the action "view", which sendAnalyticsEvent maps to
        // the literal "null" as its last argument for non-flight brands.
        sendAnalyticsEvent("view", holidayType, firebaseAnalyticsHelper, pageReferral)
        // The click listener receives the same type, helper, referral and snackbar that this
        // method used, so the close event matches the view event.
        snackbar.view.findViewById<ImageView>(com.callarix.holidays.R.id.imgClose)
            .setOnClickListener(AnalyticsSnackbarClickListener(holidayType, firebaseAnalyticsHelper, pageReferral, snackbar))

        val mGestureInterface: OnSwipeTouchListener.onGestureCallBack =
            object : OnSwipeTouchListener.onGestureCallBack {
                override fun onSwipeTop() {}
                override fun onSwipeRight() {}
                override fun onSwipeLeft() {}
                // Unlike the other toasts, a swipe here is reported to analytics before the
                // snackbar is dismissed.
                override fun onSwipeBottom() {
                    sendAnalyticsEvent(
                        " dismiss_swipe",
                        holidayType,
                        firebaseAnalyticsHelper,
                        pageReferral,
                    )
                    snackbar.dismiss()
                }
            }
        snackView.setOnTouchListener(object : OnSwipeTouchListener(context, mGestureInterface), View.OnTouchListener {})
        // The snackbar is returned already shown, with both its close and swipe handlers attached.
        return snackbar
    }

    /**
     * Maps holidayType to a panel label and brand, falling back to the holidays values for null or
     * any other type. Flight events use trackCustomEventCrossSell, which takes no page referral;
     * every other type uses the brand variant with pageRef and a final argument. Example: Beach
     * with "view" gives "null", and CityBreak with " dismiss_swipe" gives
     * "city_break_smart_search_panel".
     */
    fun sendAnalyticsEvent(
        action: String,
        holidayType: HolidayType?,
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        pageRef: String = "",
    ) {
        var eventLabel: String
        var eventBrandName: String
        when {
            holidayType is HolidayType.Beach -> {
                eventLabel = "hols_smart_search_panel"
                eventBrandName = "jet2holidays"
            }
            holidayType is HolidayType.CityBreak -> {
                eventLabel = "city_break_smart_search_panel"
                eventBrandName = "jet2citybreaks"
            }
            holidayType is HolidayType.IndulgentEscapes -> {
                eventLabel = "indulgent_escapes_smart_search_panel"
                eventBrandName = "jet2indulgentescapes"
            }
            holidayType is HolidayType.Vibe -> {
                eventLabel = "vibe_smart_search_panel"
                eventBrandName = "jet2vibe"
            }
            holidayType is HolidayType.Flight -> {
                eventLabel = " flight_search_panel"
                eventBrandName = "jet2flights"
            }
            else -> {
                eventLabel = "hols_smart_search_panel"
                eventBrandName = "jet2holidays"
            }
        }

        if (holidayType is HolidayType.Flight) {
            firebaseAnalyticsHelper.trackCustomEventCrossSell(
                "cross_sell_resume_search",
                action,
                " search_timeout",
                eventLabel,
                eventBrandName,
                " timeout",
            )
        } else {
            firebaseAnalyticsHelper.trackCustomEventCrossSellHolidayBrands(
                "cross_sell_resume_search",
                action,
                " search_timeout",
                eventLabel,
                eventBrandName,
                " timeout",
                pageRef,
                if (action == " timeout" || action == "view") {
                    "null"
                } else {
                    // For any action other than the two listed, the panel label is repeated as the
                    // last argument.
                    eventLabel
                },
            )
        }
    }

    /**
     * Same toast pattern, with nullable texts mirrored into content descriptions for
     * accessibility. Only an empty description hides its view; a null one stays visible with no
     * text. The close button calls onTranslationToastClosed with tag as source, so
     * actionOnCloseClick runs and a close event is sent, while a downward swipe only dismisses.
     */
    fun removeBookingToast(
        context: Context,
        binding: ActivityMainBinding,
        layoutInflater: LayoutInflater,
        removeBookingTitle: String?,
        removeBookingDescription: String?,
        actionOnCloseClick: () -> Unit,
        contentDescriptionText: String = "close",
        tag: String = "",
        bookingData: SingleAppBooking? = null,
    ) {
        val snackbar = Snackbar.make(binding.root, "", Snackbar.LENGTH_INDEFINITE)

        val snackView = layoutInflater.inflate(com.callarix.holidays.R.layout.search_session_expire_toast, null)

        val tvSearchExpireHeading = snackView.findViewById<TextView>(com.callarix.holidays.R.id.tvSearchExpireHeading)
        tvSearchExpireHeading.text = removeBookingTitle
        tvSearchExpireHeading.contentDescription = removeBookingTitle
        val tvSearchExpireDesc = snackView.findViewById<TextView>(com.callarix.holidays.R.id.tvSearchExpireDesc)
        // Found directly in the inflated view; it is the same view that the later snackbar.view
        // lookup returns once it has been added.
        val closeBtn = snackView.findViewById<AppCompatImageView>(com.callarix.holidays.R.id.imgClose)
        closeBtn.contentDescription = contentDescriptionText

        if (removeBookingDescription?.isEmpty() == true) {
            tvSearchExpireDesc.visibility = View.GONE
        } else {
            tvSearchExpireDesc.visibility = View.VISIBLE
            tvSearchExpireDesc.text = removeBookingDescription
            tvSearchExpireDesc.contentDescription = removeBookingDescription
        }

        val snackBarView = snackbar.view
        snackBarView.setBackgroundColor(Color.TRANSPARENT)
        val snackLayout = snackBarView as Snackbar.SnackbarLayout
        snackLayout.addView(snackView, 0)
        snackbar.view.layoutParams.width = ViewGroup.LayoutParams.MATCH_PARENT
        snackLayout.setPadding(0, 0, 0, 0)
        // The toast is shown after a short delay
        Handler(Looper.getMainLooper()).postDelayed({
            // Because show() runs 1.5 s later, the close and swipe handlers below are already
            // attached by the time the toast appears.
            snackbar.show()
        }, 1500)

        snackbar.view.findViewById<ImageView>(com.callarix.holidays.R.id.imgClose).setOnClickListener {
            onTranslationToastClosed(snackbar, actionOnCloseClick, tag, bookingData)
        }

        val mGestureInterface: OnSwipeTouchListener.onGestureCallBack =
            object : OnSwipeTouchListener.onGestureCallBack {
                override fun onSwipeTop() {}
                override fun onSwipeRight() {}
                override fun onSwipeLeft() {}
                override fun onSwipeBottom() {
                    snackbar.dismiss()
                }
            }
        snackView.setOnTouchListener(object : OnSwipeTouchListener(context, mGestureInterface), View.OnTouchListener {})
    }

    /**
     * Same tab mapping as getPageRedirect but without the "_page" suffix; any other ID yields
     * "menu".
     */
    fun getPreviousTouchPoint(lastSelectedOption: Int): String {
        return when (lastSelectedOption) {
            Constants.HOME_TAB_ID -> "home"
            Constants.SEARCH_TAB_ID -> "holiday"
            Constants.SEARCH_FLIGHT_TAB_ID -> "flight"
            Constants.OFFERS_TAB_ID -> "offers"
            else -> "menu"
        }
    }

    /**
     * Thin wrapper that fixes the event name to "toast_message" and the page to "home_page". Note
     * the argument order in the helper call: the page is passed between category and condition.
     * brand defaults to an empty string when omitted.
     */
    fun genericToastMessageTrackEvent(
        action: String,
        label: String,
        category: String,
        condition: String,
        firebaseAnalyticsHelper: FirebaseAnalyticsHelper,
        isEmailChange: Boolean,
        brand: String = "",
    ) {
        firebaseAnalyticsHelper.genericToastMessageTrackEvent(
            "toast_message",
            action,
            label,
            category,
            "home_page",
            condition,
            isEmailChange,
            brand,
        )
    }

    /**
     * The checked exception is declared for Java callers. URLDecoder with the charset name "UTF-8"
     * does not throw it in practice, but it does throw IllegalArgumentException for a malformed
     * percent escape such as "%zz".
     */
    @Throws(UnsupportedEncodingException::class)
    fun splitQuery(uri: URI): Map<String, String> {
        val queryPairs: MutableMap<String, String> = LinkedHashMap()
        // URI.getQuery returns the query already decoded, or null when there is none, which gives
        // an empty map. URLDecoder then decodes again, turning "+" into a space, so
        // "utm_campaign=summer+sale" yields "summer sale".
        val query = uri.query ?: return emptyMap()

        // Splits on every "&" and drops only trailing empty pieces, so "a=1&" gives one pair. Each
        // pair is cut at its first "=", so later "=" characters stay in the value. Example:
        // "utm_source=direct&x=1=2" gives {utm_source=direct, x=1=2}. A piece without "=" is
        // skipped. A repeated key keeps its first position in the map but takes the last value.
        query.split("&".toRegex()).dropLastWhile { it.isEmpty() }.forEach {
            val idx = it.indexOf("=")
            if (idx < 0) return@forEach
            queryPairs[URLDecoder.decode(it.substring(0, idx), "UTF-8")] =
                URLDecoder.decode(it.substring(idx + 1), "UTF-8")
        }

        // Returned as a read-only Map view of a LinkedHashMap, so iteration follows the order in
        // which keys first appeared in the query.
        return queryPairs
    }
}
