/*
 * Shows a web page in a modal WebView, loading the URL passed in the fragment arguments and
 * keeping a busy dialog up until a WebView LiveData emits or the fragment stops. For URLs on
 * certain account paths it also composes a profile-completion popup, which feeds its percentage
 * back here, reports impressions and clicks to analytics, and routes its hyperlinks either to
 * personal details or to friends and family. Back presses go through handleBackNavigation. It
 * reads shared-preference flags, the inbox flag and allowWebBack to choose between web history
 * back, reloading the first URL, posting an EventBus event, or navigating up. Booking error
 * LiveData from the view model open either a cancelled-booking dialog or an unexpected-error
 * dialog.
 */
package com.callarix.holidays.ui_myjet2_account.ui

import android.os.Bundle
import android.os.Handler
import android.os.Looper
import android.view.View
import android.view.WindowManager
import android.webkit.WebView
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import androidx.navigation.fragment.findNavController
import com.callarix.block_adobe.AdobeUtils
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_models.myjet2.CompletionPopupData
import com.callarix.block_common_utils.Utils
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.holidays.ui_myjet2_account.MyJet2Utils
import com.callarix.holidays.ui_myjet2_account.R
import com.callarix.holidays.ui_myjet2_account.databinding.MyJet2ModelUiFragmentBinding
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import com.callarix.ui_webviewkit.web.WebViewKitChromeClient
import com.callarix.ui_webviewkit.web.WebViewKitClient
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import dagger.hilt.android.AndroidEntryPoint
import org.greenrobot.eventbus.EventBus
import javax.inject.Inject

@AndroidEntryPoint
class MyJet2WebModalFragment : Hilt_MyJet2WebModalFragment<WebViewViewModel, MyJet2ModelUiFragmentBinding>() {

    /**
     * Read from the "page_ref" argument. It is sent with every popup analytics event, and the
     * value "personalised_offers_page" makes the last back press post OpenHome instead of
     * navigating up.
     */
    var pageReferral = ""
    /**
     * Set by the popup's onCompletionChanged callback and sent with every popup event. It starts
     * at 0, so a hyperlink click before the popup reports takes the personal-details route in
     * navigateHyperLinkClick.
     */
    private var profileCompletionPercentage = 0
    var pageState = 0
    var webView: WebView? = null
    var busyDialog: BusyDialog? = null
    var webViewKitClient: WebViewKitClient? = null
    /**
     * Holds the "url" argument, not the page the WebView is currently showing. When it is null,
     * nothing is loaded, no popup is composed and the reload branches do nothing.
     */
    private var currentUrl: String?= null
    var isFromInboxJourney: Boolean = false
    /**
     * Cleared whenever the first URL is reloaded in place of a history step. Nothing shown here
     * sets it back to true, so later back presses skip every branch that needs it.
     */
    private var allowWebBack = true
    @Inject
    lateinit var firebaseAnalyticsHelper : FirebaseAnalyticsHelper

    private val webViewModel: WebViewViewModel by viewModels()
    private val bookingProviderViewModel: BookingProviderViewModel by viewModels()
    /**
     * Scoped to the activity, so the personal details fetched in onViewCreated are shared with
     * other fragments of the same activity.
     */
    private val myJet2AccountViewModel by activityViewModels<MyJet2AccountViewModel>()
    override fun getLayoutId(): Int {
        return R.layout.my_jet2_model_ui_fragment
    }

    override fun getViewModel(): WebViewViewModel {
        return webViewModel
    }

    /**
     * Reports only the WebView history. handleBackNavigation may still reload or leave even when
     * this returns true.
     */
    fun canWebViewHandleBack(): Boolean {
        return webView?.canGoBack() == true
    }

    /**
     * Does nothing until onViewCreated has assigned webView.
     */
    fun goBack() {
        if (webView != null) {
            handleBackNavigation()
        }
    }

    override fun onDestroy() {
        super.onDestroy()
        // Undoes the ADJUST_RESIZE set in onViewCreated. The try guards requireActivity, which
        // throws once the fragment is detached.
        try {
            requireActivity().window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_NOTHING)
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }
    }
    override fun onPause() {
        // Stores the first URL, or an empty string when it is null, as the last page name.
        SharedPrefUtils.putPref("last_page_name", currentUrl.orEmpty())
        super.onPause()
    }
    override fun onResume() {
        super.onResume()
        SharedPrefUtils.putPref("current_page_name", currentUrl.orEmpty())
        // The modal flag is raised 50 ms after resume on the main looper, so any code that reads
        // it during that delay still sees its earlier value.
        Handler(Looper.getMainLooper()).postDelayed({
            WebViewKitInterface.isJetTwoModalPopup = true
        }, 50)
    }
    override fun onStop() {

        super.onStop()
        // Dismisses the dialog here so it does not stay up after the fragment stops while a page
        // is still loading.
        dismissBusyDialog()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        pageReferral = arguments?.getString("page_ref") ?: ""
        isFromInboxJourney = arguments?.getBoolean("is_from_inbox_journey") ?: false
        // Starts fetching personal details before the popup is composed, since the popup reads
        // them from this shared view model.
        myJet2AccountViewModel.getPersonalDetails()

        viewBinding?.let {
            it.viewModel = webViewModel
            it.lifecycleOwner = viewLifecycleOwner
        }

        currentUrl = arguments?.getString("url")
        viewBinding?.let {
            it.clHeader.ivClose.visibility = View.GONE
            it.clHeader.ivBack.visibility = View.VISIBLE
            it.clHeader.ivBack.setOnClickListener { goBack() }

            // The popup is composed only if the URL contains one of five path fragments. For
            // example, ".../personal-details" gives isPersonalDetails true and isFriendsAndFamily
            // false. Closing the popup sends a "close" click with the URL as its value.
            currentUrl?.let { url ->
                if (url.contains("/bookings") || url.contains("/offers") || url.contains("/group-quotes") || url.contains("/personal-details") || url.contains("/friends-family")) {
                    var isPersonalDetails = currentUrl?.contains("/personal-details") == true
                    var isFriendsAndFamily = currentUrl?.contains("/friends-family") == true
                    it.accountCompletionComposeView.setContent {
                        AccountCompletionPopup(
                            accountViewModel = myJet2AccountViewModel,
                            isPersonalDetails = isPersonalDetails,
                            isFriendsAndFamily = isFriendsAndFamily,
                            onCompletionChanged = { percentage -> profileCompletionPercentage = percentage },
                            onHyperlinkClick = { data -> navigateHyperLinkClick(data) },
                            onClose = { sendProfilePopupEvent("Click", isFriendsAndFamily, isClose = true) }
                        )
                    }
                }
            }
            try {
                activity?.window?.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
            }

            // From here on, goBack and handleBackNavigation can act on the view.
            webView = it.webViewModal
            busyDialog =
                BusyDialog(it.dialog.busyIndicator, it.dialog.pulseProgressBar)
            // The client receives webViewLiveData, so its emissions reach the observer below that
            // hides the busy dialog.
            webViewKitClient =
                WebViewKitClient(requireContext(), this.webViewModel.webViewLiveData, true)
            // Not null here, because it was assigned on the previous statement.
            webView?.webViewClient = webViewKitClient!!
            webView?.webChromeClient = WebViewKitChromeClient()
            webView?.settings?.javaScriptEnabled = true
            webView?.settings?.setSupportZoom(true)
            webView?.settings?.builtInZoomControls = false
            webView?.settings?.useWideViewPort = true
            webView?.settings?.loadsImagesAutomatically = true
            webView?.settings?.loadWithOverviewMode = true
            webView?.settings?.domStorageEnabled = true
            // Cookies are set up after the settings and before any URL is loaded.
            webView?.let { webView -> setThirdPartyCookies(webView) }
            // This observer and the next three only dismiss the busy dialog. Whichever emits first
            // ends the spinner shown at the end of this block or after a web back.
            webViewModel.getBookingSummaryLiveData().observe(
                viewLifecycleOwner
            ) {
                dismissBusyDialog()
            }
            webViewModel.getFlightBookingSummaryLiveData().observe(
                viewLifecycleOwner
            ) {
                dismissBusyDialog()
            }
            webViewModel.webViewLiveData.observe(
                viewLifecycleOwner
            ) {
                dismissBusyDialog()
            }
            webViewModel.getMyjet2JsLiveData().observe(
                viewLifecycleOwner
            ) {
                dismissBusyDialog()
            }
            // Flight errors count as ongoing, and the booking reference comes from the response
            // body. The holiday observer below passes false and reads the reference from
            // bookingData.
            webViewModel.flightErrorLiveData.observe(
                viewLifecycleOwner
            ) { error ->
                handleBookingError(
                    true,
                    error.second.code(),
                    error.second.errorBody()?.string(),
                    error.second.body()?.bookingReference
                )
            }
            webViewModel.holidayErrorLiveData.observe(
                viewLifecycleOwner
            ) { error ->
                handleBookingError(
                    false,
                    error.second.code(),
                    error.second.errorBody()?.string(),
                    error.second.body()?.bookingData?.bookingReference
                )
            }
            // The interface posts to the same JS LiveData that is observed above, and it is
            // registered before the load so the page's script can find it under this name.
            val wvki = WebViewKitInterface(webViewModel.getMyjet2JsLiveData(), "", null)
            webView?.addJavascriptInterface(wvki, "Jet2WebInterface")
            // The client is given the initial URL before the load starts.
            currentUrl?.let { url -> webViewKitClient?.setInitialUrl(url) }
            currentUrl?.let { url -> AdobeUtils.loadUrl(webView, url) }
            // Shown after the load is started. It is hidden by one of the observers or by onStop.
            busyDialog!!.show()
        }

    }

    // Reports impressions and clicks on the profile completion popup.
    private fun sendProfilePopupEvent(
        eventType: String,
        isFriendsAndFamily: Boolean,
        isClose: Boolean = false,
        isUpdate: Boolean = false,
        clickValue: String = ""
    ) {
        // The brand comes from the first stored booking's holidayType. It is "jet2" when no
        // bookings exist.
        val allBooking = bookingProviderViewModel.getAllBooking()
        val brand = if (!allBooking.isNullOrEmpty()) allBooking[0].holidayType.bradNameForAnalytics else "jet2"
        // A close click overrides the other labels. For example, isFriendsAndFamily true with
        // isUpdate true gives "update_friends_and_family".
        val clickText = when {
            isClose -> "close"
            isFriendsAndFamily -> if (isUpdate) "update_friends_and_family" else "add_a_friend_or_family_member"
            else -> if (isUpdate) "update_personal_details" else "complete_your_profile"
        }
        // A close reports the first URL and an update reports clickValue. Any other event, such as
        // an impression, sends the literal string "null".
        val clickedValue = when {
            isClose -> currentUrl.orEmpty()
            isUpdate -> clickValue
            else -> "null"
        }
        firebaseAnalyticsHelper.sendProfilePopUpImpressionAndClickEvent(
            "profile_update_popup",
            eventType,
            clickText,
            brand,
            currentUrl.orEmpty(),
            pageReferral,
            clickedValue,
            profileCompletionPercentage,
            isFriendsAndFamily
        )
    }

    private fun navigateHyperLinkClick(data: CompletionPopupData) {
        // Below 100 percent the click goes to personal details, and a "native" tag is reported as
        // "personal_details". For example, at 80 percent with tag "native" the event value is
        // "personal_details". At 100 percent or more it posts the friends-and-family event and
        // reports the hyperlink URL.
        if (profileCompletionPercentage < 100) {
            val hyperlink = if (data.hyperlinkTag == "native") {
                "personal_details"
            } else {
                data.hyperlinkUrl ?: ""
            }
            sendProfilePopupEvent("Click", false, isUpdate = true, clickValue = hyperlink)
            MyJet2Utils.navigateToPersonalDetails(data, currentUrl ?: "")
            return
        }
        sendProfilePopupEvent("Click", true, isUpdate = true, clickValue = data.hyperlinkUrl ?: "")
        EventBus.getDefault().post(SharedEvents.OpenMyJet2FriendsAndFamily(currentUrl ?: ""))
    }

    fun showBusyDialog() {
        busyDialog?.show()
    }

    /**
     * The isShowing check lets the four observers and onStop all call this without dismissing
     * twice.
     */
    fun dismissBusyDialog() {
        if (busyDialog?.isShowing == true) {
            busyDialog?.dismiss()
        }
    }

    /**
     * The inbox journey is checked first and always navigates up. After that, the security toggle
     * picks one of two branch sets, and each set returns before the other can run.
     */
    fun handleBackNavigation() {
        if (isFromInboxJourney) {
            findNavController().navigateUp()
            return
        }
        // The toggle string defaults to empty when it is unset.
        if (Utils.isWebNavigation(SharedPrefUtils.getPref("my_jet2_security_toggle", "") ?: "")) {

            // After a successful email change the WebView is cleared and destroyed and the flag is
            // removed. The event is posted sticky, so a subscriber that registers later still
            // receives it.
            if (SharedPrefUtils.getPref("isChangeEmailSuccess", false)) {
                webView?.clearHistory()
                webView?.clearCache(true)
                webView?.destroy()
                SharedPrefUtils.remove("isChangeEmailSuccess")
                EventBus.getDefault().postSticky(SharedEvents.MyJet2NativeEvent("changeEmailSignout"))
                return
            }

            // In a personal-detail journey the first back reloads the first URL instead of
            // stepping back. It also clears the journey flag and disables later web backs.
            if (webView?.canGoBack() == true && SharedPrefUtils.getPref(
                    "isChangePersonalDetailJourney",
                    false
                ) && !SharedPrefUtils.getPref("isBookingsPageLoadedTwice", false)
            ) {
                SharedPrefUtils.putPref("isChangePersonalDetailJourney", false)
                currentUrl?.let { url ->
                    webView?.loadUrl(url)
                    allowWebBack = false
                }
            } else if (webView?.canGoBack() == true
                && !SharedPrefUtils.getPref("isBookingsPageLoadedTwice", false)
                && allowWebBack && !SharedPrefUtils.getPref("isChangePasswordSuccess", false)
            ) {
                // A history step needs the bookings-twice flag unset, allowWebBack true and no
                // password-change success. The spinner then waits for the next LiveData emission.
                webView?.goBack()
                busyDialog?.show()
            } else if (SharedPrefUtils.getPref("confirmation_cta_link", false) || SharedPrefUtils.getPref(
                    "myjet2_web_url_offer_deeplink",
                    false
                )
            ) {
                // Both deeplink flags are reset before going home, so the next back press does not
                // go home again.
                SharedPrefUtils.putPref("confirmation_cta_link", false)
                SharedPrefUtils.putPref("myjet2_web_url_offer_deeplink", false)
                EventBus.getDefault().post(SharedEvents.OpenHome)
            } else {
                // Both journey flags are removed before leaving, so the next visit starts from a
                // clean state.
                SharedPrefUtils.remove("isBookingsPageLoadedTwice")
                SharedPrefUtils.remove("isChangePersonalDetailJourney")
                if (pageReferral == "personalised_offers_page") {
                    EventBus.getDefault().post(SharedEvents.OpenHome)
                } else {
                    findNavController().navigateUp()
                }
            }
            return
        }

        // While any native email, password or delete-account flow is flagged, the WebView's
        // current URL is saved as the security page ref before navigating up.
        if (SharedPrefUtils.getPref("is_my_jet2_native_email_change_initiated_key", false)
            || SharedPrefUtils.getPref("is_my_jet2_native_password_change_initiated_key", false)
            || SharedPrefUtils.getPref("is_my_jet2_native_delete_account_initiated_key", false)
        ) {
            val eventResultUrl = webView?.url ?: ""
            SharedPrefUtils.putPref("security_page_ref", eventResultUrl)
            findNavController().navigateUp()
            return
        }
        else if (webView?.canGoBack() == true
            && !SharedPrefUtils.getPref("isBookingsPageLoadedTwice", false)) {
            // Clears the journey flag and then steps back in the web history.
            SharedPrefUtils.putPref("isChangePersonalDetailJourney", false)
            if (webView?.canGoBack() == true) {
                webView?.goBack()
                busyDialog?.show()
            } else {
                currentUrl?.let { url ->
                    webView?.loadUrl(url)
                    allowWebBack = false
                }
            }
        } else if (webView?.canGoBack() == true
            && !SharedPrefUtils.getPref("isBookingsPageLoadedTwice", false) && allowWebBack
        ) {
            webView?.goBack()
            busyDialog?.show()
        } else if (SharedPrefUtils.getPref("confirmation_cta_link", false) || SharedPrefUtils.getPref(
                "myjet2_web_url_offer_deeplink",
                false
            )
        ) {
            SharedPrefUtils.putPref("confirmation_cta_link", false)
            SharedPrefUtils.putPref("myjet2_web_url_offer_deeplink", false)
            EventBus.getDefault().post(SharedEvents.OpenHome)
        } else {
            // Only the bookings-twice flag is removed here, while the web-toggle branch also
            // removes the journey flag.
            SharedPrefUtils.remove("isBookingsPageLoadedTwice")
            if (pageReferral == "personalised_offers_page") {
                EventBus.getDefault().post(SharedEvents.OpenHome)
            } else {
                findNavController().navigateUp()
            }
        }
    }

    private fun showCancelledBookingDialog(isOnGoing: Boolean) {
        // OK only closes the dialog. The contact button posts OpenContactUs with the same
        // isOnGoing value.
        Jet2AlertDialog.showErrorDialog(
            requireContext(),
            getString(R.string.booking_cancelled),
            getString(R.string.my_jet2_booking_cancel_dec),
            positiveButtonText = getString(R.string.ok),
            negativeButtonText = getString(R.string.booking_contact),
            positiveButtonClickListener = { _, _ -> },
            negativeButtonClickListener = { _, _ ->
                EventBus.getDefault().post(SharedEvents.OpenContactUs(isOnGoing))
            }
        )
    }

    private fun handleBookingError(
        isOnGoing: Boolean,
        errorCode: Int?,
        errorBody: String?,
        bookingReference: String?
    ) {
        // For ongoing bookings, codes 1 and 3 count as cancelled and any other code, including
        // null, shows the unexpected dialog. For other bookings, only code 500 with a body exactly
        // equal to "<BOOKING_CANCELLED>" counts, so 500 with any other or null body shows the
        // unexpected dialog.
        if (isOnGoing) {
            if (errorCode != 1 && errorCode != 3) {
                showUnexpectedErrorDialog()
            } else {
                // isPast is the inverse of isOnGoing, so flight errors delete the booking as not
                // past and holiday errors delete it as past.
                val isPast = !isOnGoing
                webViewModel.deleteBookingIfPresent(bookingReference, isPast)
                showCancelledBookingDialog(isOnGoing)
            }
        } else {
            if (errorCode != 500) {
                showUnexpectedErrorDialog()
            } else if (errorBody.equals("<BOOKING_CANCELLED>")) {
                val isPast = !isOnGoing
                webViewModel.deleteBookingIfPresent(bookingReference, isPast)
                showCancelledBookingDialog(isOnGoing)
            } else {
                showUnexpectedErrorDialog()
            }
        }
    }

    private fun showUnexpectedErrorDialog() {
        // Has only an OK button, and the dialog can also be dismissed by cancelling it.
        Jet2AlertDialog.showErrorDialog(
            requireContext(),
            getString(R.string.booking_unexpected_title),
            getString(R.string.booking_unknown_desc),
            positiveButtonText = getString(R.string.ok),
            negativeButtonText = null,
            positiveButtonClickListener = { _, _ -> },
            negativeButtonClickListener = null,
            cancelable = true
        )
    }
}
