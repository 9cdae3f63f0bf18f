/*
 * Handles an Android WebView's navigation callbacks for the app's web journeys. It decides which
 * URLs are intercepted, passes page and theme signals to the host screens, fills in booking login
 * forms, and offers PDF links for viewing or download. shouldOverrideUrlLoading decides for each
 * link whether to act natively (returning true) or let the WebView load it. onPageStarted works
 * out theme and toolbar state from the URL, while onPageFinished applies cookies, account-journey
 * flags, analytics, form autofill and navigation-tab highlighting. Results leave through two
 * LiveData channels, the global EventBus and SharedPrefUtils keys, some of which later callbacks
 * read back, such as the login timestamps and the one-shot booking data. The setters for booking
 * info, config URLs, brand and pause state must be called before the pages they affect load,
 * because each callback reads the current field values.
 */
package com.callarix.ui_webviewkit.web

import android.Manifest
import android.annotation.SuppressLint
import android.app.Activity
import android.app.DownloadManager
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.view.LayoutInflater
import android.webkit.CookieManager
import android.webkit.WebResourceError
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient

import androidx.core.app.ActivityCompat
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.MutableLiveData

import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.gson.Gson
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.block_adobe.AdobeEventHelper
import com.callarix.block_common_models.ConfigURL
import com.callarix.block_common_models.MyJet2Configuration
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_common_utils.DateUtils
import com.callarix.block_common_utils.Utils
import com.callarix.block_doc_reader.ui.activity.DocumentViewerActivity
import com.callarix.block_firebase_analytics.di.FirebaseAnalyticEntryPoint
import com.callarix.block_logger.Jet2Log
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.flow_storage.provider.BookingProvider
import com.callarix.flow_storage.provider.MyJet2ConfigProvider
import com.callarix.theme.HolidayType
import com.callarix.ui_webviewkit.R
import com.callarix.ui_webviewkit.databinding.BottomsheetDialogDocBinding
import com.callarix.ui_webviewkit.datasource.model.BookingDataJSPojo
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.event.WebEvents
import com.callarix.ui_webviewkit.utils.AncillaryUtils
import com.callarix.ui_webviewkit.utils.WebViewConstants
import com.callarix.ui_webviewkit.utils.WebViewUtil

import java.io.File
import java.net.URI

import kotlin.jvm.internal.Ref

import org.greenrobot.eventbus.EventBus
import org.joda.time.LocalDate

import unnamed.EntryPointInitializer
import unnamed.NavTabEvents
import unnamed.UrlExtractCallback
import unnamed.WebThemeCallback

/**
 * The constructor tunes this client to its host screen. context is needed for dialogs, intents and
 * string resources, and the autofill and PDF paths dereference it with !!. webLiveData and
 * jsEventLiveData carry events to the owning view model. isWebViewModel turns off theme and
 * toolbar posting. A non-null myJet2PerksWebViewListener receives page-finished and error
 * callbacks, and it also turns on routing of non-domain links to the external browser.
 */
open class WebViewKitClient(
    private val context: Context?,
    webLiveData: MutableLiveData<WebEvents>,
    var isWebViewModel: Boolean = false,
    private val jsEventLiveData: MutableLiveData<JSEvents>? = null,
    private val myJet2PerksWebViewListener: MyJet2PerksWebViewListener? = null
) : WebViewClient() {

    /**
     * Held as nullable although the constructor argument is not, so every use goes through ?. or a
     * null check.
     */
    private val webLiveData: MutableLiveData<WebEvents>? = webLiveData

    /**
     * When true, every page start that is not a confirmation page posts navigation tab 3 as active
     * again, whether or not the fragment is paused.
     */
    var selectBookingsTab: Boolean = false
    /**
     * Chooses the PDF path in shouldOverrideUrlLoading: false shows the view/download bottom
     * sheet, and true posts LoadPDFFromDeeplink to webLiveData instead.
     */
    var isFromDeeplink: Boolean = false
    /**
     * Only read by isMMBPage.
     */
    @JvmField var initialUrl: String? = null
    /**
     * Besides driving postInitialTheme, a non-empty value here stops onPageStarted from posting
     * the theme it works out from the URL.
     */
    @JvmField var initialBrand: String? = null
    /**
     * Set by updateHolidayType and sent with BookingConfirmationLoaded; the URL-based brand
     * detection in onPageStarted does not change it.
     */
    private var holidayType: HolidayType = HolidayType.Beach
    /**
     * Stays true between fragmentOnPause and fragmentOnResume. While it is true, onPageStarted
     * posts no theme or toolbar events, and onPageFinished skips the tab-4 and WebThemeCallback
     * block.
     */
    private var fragmentPaused: Boolean = false
    /**
     * Only an explicit false suppresses the WebThemeCallback evaluation in onPageFinished; null
     * behaves like the default true.
     */
    private var sideMenuTag: Boolean? = true
    /**
     * URL fragments, each with an action, that shouldOverrideUrlLoading consults; the list stays
     * empty until setConfigData is called.
     */
    private var configUrlList: ArrayList<ConfigURL> = arrayListOf()
    /**
     * Used to fill in login forms in onPageFinished. setBookingInfo sets it, and the flight
     * confirmation branch overwrites it with the parsed booking.
     */
    private var bookingRef: String? = null
    private var surname: String? = null
    /**
     * onPageFinished consumes the js_booking_data preference on a bookings page only when this is
     * true.
     */
    private var fromBookingConfirmation: Boolean? = false
    /**
     * Read-only view of scid.
     */
    val SCID: String
        get() = scid
    /**
     * Holds the last scid query parameter seen in shouldOverrideUrlLoading. It keeps its old value
     * when a URL has none.
     */
    var scid: String = ""
    /**
     * While true, postThemeChange routes to webLiveData; otherwise it posts to the global
     * EventBus.
     */
    private  var searchWebViewOpen: Boolean = false

    /**
     * Set by clearHistory and consumed by the next onPageFinished. The clear therefore runs once
     * the new page has committed, rather than while the old page is still current.
     */
    private var historyClearPending = false
    /**
     * URL from the previous onPageStarted call. The session-expiry event uses it before it is
     * replaced with the new URL.
     */
    private var lastUrl: String = ""

    companion object {
        const val defaultFlag = 0

        /**
         * View Pdf
         */
        private fun openDocumentViewer(
            bottomSheetDialog: BottomSheetDialog,
            webKitClient: WebViewKitClient,
            url: String,
            fileName: Ref.ObjectRef<String?>
        ) {
            // The sheet is dismissed first for every URL, but the viewer starts only when the URL
            // contains pdf in any letter case; otherwise the tap just closes the sheet.
            bottomSheetDialog.dismiss()
            val dContext = webKitClient.context
            if (url.contains("pdf", true)) {
                dContext!!.startActivity(
                    Intent(dContext, DocumentViewerActivity::class.java).apply {
                        putExtra("pdfUrl", url)
                        // fileName is the holder filled in shouldOverrideUrlLoading, so the title
                        // is the name resolved there, which may be null.
                        putExtra("title", fileName.element)
                        // The colour comes from the current booking's holiday type and is null
                        // when there is no current booking.
                        putExtra("color", BookingProvider.getCurrentBooking()?.holidayType?.brandColor)
                        putExtra("local", false)
                        putExtra("local_file", "")
                    }
                )

            }
        }

        /**
         * Download Pdf
         */
        private fun downloadDocument(
            bottomSheetDialog: BottomSheetDialog,
            webKitClient: WebViewKitClient,
            url: String,
            fileName: Ref.ObjectRef<String?>
        ) {
            // The sheet is dismissed before the permission check. When permission has to be
            // requested, the user must tap download again after granting it, because this method
            // does not resume the download.
            bottomSheetDialog.dismiss()
            val dContext = webKitClient.context
            // Below Android 13 (TIRAMISU) both external-storage permissions must already be
            // granted; from 13 on, no check is made here.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU) {
                if (ContextCompat.checkSelfPermission(
                        dContext!!,
                        Manifest.permission.WRITE_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                    || ContextCompat.checkSelfPermission(
                        dContext,
                        Manifest.permission.READ_EXTERNAL_STORAGE
                    ) != PackageManager.PERMISSION_GRANTED
                ) {
                    // The cast assumes the client's context is an Activity. The result of the
                    // request goes to that activity under PERMISSION_REQUEST_CODE.
                    ActivityCompat.requestPermissions(
                        (dContext as Activity),
                        arrayOf(
                            Manifest.permission.WRITE_EXTERNAL_STORAGE,
                            Manifest.permission.READ_EXTERNAL_STORAGE
                        ),
                        WebViewConstants.PERMISSION_REQUEST_CODE
                    )
                    return
                }
            }

            // A null name becomes an empty string. The containment check below rejects it, because
            // the file then resolves to the directory itself.
            val filePath = (fileName.element) ?: ""
            // The download directory depends on this client's booking reference, as resolved by
            // Utils.getDownloadPath.
            val directoryPath = Utils.getDownloadPath(dContext, webKitClient.bookingRef)
            val directory = File(directoryPath)

            // The result of mkdirs is not checked, so the exists test that follows is what guards
            // the rest of the download.
            if (!directory.exists()) {
                directory.mkdirs()
            }

            if (directory.exists()) {
                val file = File(directory, filePath)
                // Rejects names that escape the directory, such as ../other.pdf, before anything
                // is deleted or written.
                if (!isInsideDirectory(directory, file)) {
                    return
                }
                // An earlier copy at the same path is deleted, and the stored document count drops
                // by one. For example 3 becomes 2, while 0 stays 0.
                if (file.exists()) {
                    file.delete()
                    val count = SharedPrefUtils.getPref("pref_holiday_doc_count", 0)
                    if (count > 0) {
                        SharedPrefUtils.putPref(
                            "pref_holiday_doc_count",
                            count - 1
                        )
                    }
                }

                val request = DownloadManager.Request(Uri.parse(url))
                request.setMimeType("application/pdf")
                // DownloadManager fetches the file itself, outside the WebView, so the WebView's
                // cookies for the URL are copied onto the request to carry the web session.
                val cookie = CookieManager.getInstance().getCookie(url)
                request.addRequestHeader("cookie", cookie)
                request.setTitle(filePath)
                request.allowScanningByMediaScanner()
                request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
                // The destination is the same path as file above, built from the directory, the
                // separator and the name.
                request.setDestinationUri(Uri.fromFile(File("${directoryPath}${File.separator}$filePath")))

                val downloadManager = dContext!!
                    .getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
                // enqueue returns at once; the system DownloadManager then runs the download and
                // shows a notification when it completes.
                downloadManager.enqueue(request)
            }
        }

        /**
         * Canonical paths resolve .. segments and links. Adding the separator to the base path
         * stops sibling prefixes from passing. With base /d/ABC, the path /d/ABC/x.pdf passes,
         * while /d/ABC2/x.pdf and /d/ABC itself fail. Any exception while resolving the paths is
         * logged and counted as outside.
         */
        private fun isInsideDirectory(directory: File, file: File): Boolean {
            return try {
                val basePath = directory.canonicalFile.path
                file.canonicalFile.path.startsWith(basePath + File.separator)
            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
                false
            }
        }

        /**
         * Save previous account id.
         *
         */
        private fun savePreviousAccountId() {
            // Copies the current account id into the previous-id key; nothing is written when
            // getPref returns null. onPageFinished and onPageStarted call this before their
            // email-change and session-expiry handling.
            SharedPrefUtils.getPref("my_jet2_user_account_id", "")?.let {
                SharedPrefUtils.putPref("my_jet2_user_previous_account_id", it)
            }
        }
    }

    /**
     * Maps a brand string to holidayType by case-insensitive substring match, taking the first
     * test that matches, so the order of the tests matters. Jet2CityBreaks matches city before
     * jet2 and gives CityBreak. Jet2holidays matches holidays before jet2 and gives Beach. A brand
     * that contains none of the words gives Global.
     */
    fun updateHolidayType(brand: String) {
        holidayType = when {
            brand.lowercase().contains("city") -> {
                HolidayType.CityBreak
            }

            brand.lowercase().contains("villas") -> {
                HolidayType.Villas
            }

            brand.lowercase().contains("indulgent") -> {
                HolidayType.IndulgentEscapes
            }

            brand.lowercase().contains("vibe") -> {
                HolidayType.Vibe
            }

            brand.lowercase().contains("holidays") -> {
                HolidayType.Beach
            }

            brand.lowercase().contains("jet2") -> {
                HolidayType.Flight
            }

            else -> {
                HolidayType.Global
            }

        }
    }

    /**
     * Posts the theme for initialBrand by exact, case-sensitive comparison. A lower-case vibe or a
     * null brand therefore falls to the else branch and posts Global. Every branch passes true as
     * the second SetTheme argument.
     */
    fun postInitialTheme() {
        when (initialBrand) {
            "Indulgent Escapes" -> EventBus.getDefault()
                .post(SharedEvents.SetTheme(HolidayType.IndulgentEscapes, true))

            "VIBE" -> EventBus.getDefault()
                .post(SharedEvents.SetTheme(HolidayType.Vibe, true))

            "Jet2Flight" -> EventBus.getDefault()
                .post(SharedEvents.SetTheme(HolidayType.Flight, true))

            "Jet2Global" -> EventBus.getDefault()
                .post(SharedEvents.SetTheme(HolidayType.Global, true))

            "Jet2Villas" -> EventBus.getDefault()
                .post(SharedEvents.SetTheme(HolidayType.Villas, true))

            "Jet2CityBreaks" -> EventBus.getDefault()
                .post(SharedEvents.SetTheme(HolidayType.CityBreak, true))

            "Jet2holidays" -> EventBus.getDefault()
                .post(SharedEvents.SetTheme(HolidayType.Beach, true))

            else -> EventBus.getDefault()
                .post(SharedEvents.SetTheme(HolidayType.Global, true))
        }
    }

    /**
     * Only raises a flag; the history is cleared at the end of the next page load, in
     * onPageFinished.
     */
    fun clearHistory() {
        historyClearPending = true
    }

    /**
     * Sends the same theme by one of two routes: the search web view listens on webLiveData, and
     * every other screen listens on the global EventBus.
     */
    fun postThemeChange(holidayType: HolidayType) {
        if (searchWebViewOpen) {
            webLiveData?.postValue(WebEvents.SetTheme(holidayType))
        } else {
            EventBus.getDefault().post(SharedEvents.SetTheme(holidayType, true))
        }
    }


    /**
     * Pairs with fragmentOnResume. Both must be driven from the host fragment's lifecycle,
     * otherwise theme and toolbar posting stays off.
     */
    fun fragmentOnPause() {
        fragmentPaused = true
    }

    fun fragmentOnResume() {
        fragmentPaused = false
    }

    /**
     * Returns null when initialUrl was never set, so callers must handle null separately from
     * false.
     */
    fun isMMBPage(): Boolean? {
        return initialUrl?.contains("mmb/agent/login")
    }

    /**
     * Must follow the search screen's visibility, because postThemeChange reads it on every call.
     */
    fun isSearchWebViewFragment(isOpen : Boolean) {
        this.searchWebViewOpen = isOpen
    }

    /**
     * Stores only the booking reference, surname and confirmation flag. These drive the login
     * autofill in onPageFinished, so they should be set before the bookings or login page finishes
     * loading.
     */
    fun setBookingInfo(
        aHolidayType: Int,
        aRedirectURL: String?,
        aBookingRef: String?,
        aSurname: String?,
        aDOB: String?,
        fromBookingConfirmation: Boolean? = false
    ) {
        this.bookingRef = aBookingRef
        this.surname = aSurname
        this.fromBookingConfirmation = fromBookingConfirmation
    }

    /**
     * Keeps the caller's list itself rather than a copy, so later changes to that list are seen by
     * shouldOverrideUrlLoading.
     */
    fun setConfigData(urlList: ArrayList<ConfigURL>) {
        this.configUrlList = urlList
    }

    /**
     * Sets the same field as the public initialBrand, which postInitialTheme and onPageStarted
     * read.
     */
    fun setInitialBrand(inpirationBrand: String) {
        this.initialBrand = inpirationBrand
    }

    fun setInitialUrl(initialUrl: String) {
        this.initialUrl = initialUrl
    }

    fun setSideMenuTag(sideMenuTag: Boolean) {
        this.sideMenuTag = sideMenuTag
    }

    /**
     * These values are read from preferences once, when the client is constructed; this instance
     * does not see later preference changes.
     */
    private val campaignBaseUrl =
        SharedPrefUtils.getPref("campaign_base_url", "").toString()
    private val flightExperiencesUrl =
        SharedPrefUtils.getPref("flight_experiences_url", null)
    private val holidayExperiencesUrl =
        SharedPrefUtils.getPref("holiday_experiences_url", null)
    /**
     * Gson returns null for a null string. A missing myjet2configuration preference therefore
     * leaves this null, and the branches that need it are skipped.
     */
    private val myJet2Configuration: MyJet2Configuration? =
        Gson().fromJson(
            SharedPrefUtils.getPref("myjet2configuration", null),
            MyJet2Configuration::class.java
        )
    /**
     * Resolved lazily on first use, which happens only in the cookie user-id update and the
     * ancillary purchase event.
     */
    private val analyticEntryPoint: FirebaseAnalyticEntryPoint by lazy(EntryPointInitializer(2))


    /**
     * Runs after each page load and applies, in this order: consent, any pending history clear,
     * cookie flush, account-journey flags, PageLoaded, user-id capture from cookies, per-URL
     * padding and analytics, booking autofill, the theme callback and nav-tab highlighting.
     * Several of these blocks are independent of each other, so one page can trigger more than
     * one. For example, a holiday-site deals page whose URL also contains offers posts tab 4 and
     * then tab 1.
     */
    override fun onPageFinished(view: WebView, url: String) {
        WebViewUtil.sendWebViewConsent(view, view.context)
        // Clearing here makes the page that just loaded the first history entry. Resetting the
        // flag limits the clear to one load.
        if (historyClearPending) {
            historyClearPending = false
            view.clearHistory()
        }
        super.onPageFinished(view, url)
        val cookieManager = CookieManager.getInstance()
        // Writes the cookies to persistent storage now, rather than waiting for the next automatic
        // flush.
        cookieManager.flush()
        myJet2PerksWebViewListener?.onPageLoadFinished(url)
        // A bookings page opened with &login=true sets a preference flag; this class never clears
        // that flag.
        if (url.contains("/bookings?")) {
            if (url.contains("&login=true")) {
                SharedPrefUtils.putPref("isBookingsPageLoadedTwice", true)
            }
        }
        val securityType =
            SharedPrefUtils.getPref("my_jet2_security_toggle", "") ?: ""
        // The security toggle selects one of two account flows. Web navigation checks the
        // configured redirect URLs below; otherwise the native flow checks myJet2RedirectUrl in
        // the else branch.
        val isWebBasedRedirect = Utils.isWebNavigation(securityType)
        if (isWebBasedRedirect) {
            // The isNotEmpty guard matters, because contains with an empty string is true for
            // every URL.
            if (MyJet2ConfigProvider.emailChangeSuccessfulUrl.isNotEmpty() && url.contains(
                    MyJet2ConfigProvider.emailChangeSuccessfulUrl
                )
            ) {
                // When the email change finishes, the previous account id is kept and the success
                // flag is set. Cookies are cleared through Utils.clearCookiesForMyJet2, and
                // PrefAuthState is removed.
                savePreviousAccountId()
                SharedPrefUtils.putPref("isChangeEmailSuccess", true)
                Utils.clearCookiesForMyJet2()
                SharedPrefUtils.remove("PrefAuthState")
            }
        }
        if (isWebBasedRedirect) {
            if (myJet2Configuration != null) {
                try {
                    // The change-email, reset-password and delete-account checks ignore case, and
                    // all of them set the same journey flag.
                    if (url.contains(myJet2Configuration.myJet2RedirectConfig?.changeEmailRedirect.toString(), true)
                        || url.contains(myJet2Configuration.myJet2RedirectConfig?.resetPasswordRedirect.toString(), true)
                    ) {
                        SharedPrefUtils.putPref("isChangePersonalDetailJourney", true)
                    } else if (url.contains(
                            myJet2Configuration.myJet2RedirectConfig?.deleteAccountRedirect.toString(),
                            true
                        )
                    ) {
                        SharedPrefUtils.putPref("isChangePersonalDetailJourney", true)
                    }

                    //Reset Password
                    if (url.contains(myJet2Configuration.myJet2RedirectConfig?.personalDetailsRedirect.toString())) {
                        SharedPrefUtils.putPref("isChangePasswordSuccess", true)
                        SharedPrefUtils.remove("isChangePersonalDetailJourney")
                    }
                } catch (e: Exception) {
                    // Any failure while matching is logged, and the rest of onPageFinished still
                    // runs.
                    Jet2Log.Log.e(e.stackTraceToString())
                }
            }
        } else {
            // In the native flow, only URLs on the configured redirect are handled. The three
            // cases are tried in order, so unauthorized_client wins even when an email or password
            // change is pending.
            if (myJet2Configuration?.myJet2RedirectUrl != null && myJet2Configuration?.myJet2RedirectUrl != null && url.contains(
                    myJet2Configuration.myJet2RedirectUrl!!, true
                )
            ) {
                // Clears both pending-change markers and posts the security details event as
                // sticky, so a subscriber that registers later still receives it.
                if (url.contains("unauthorized_client", ignoreCase = true)) {
                    SharedPrefUtils.remove("is_my_jet2_native_email_change_initiated_key")
                    SharedPrefUtils.remove("is_my_jet2_native_password_change_initiated_key")
                    SharedPrefUtils.putPref("security_page_ref", url)
                    SharedPrefUtils.putPref("unauthorized_client", true)
                    EventBus.getDefault()
                        .postSticky(SharedEvents.OpenMyJet2SecurityDetails(url))
                } else if (SharedPrefUtils.getPref(
                        "is_my_jet2_native_email_change_initiated_key", false
                    )
                ) {
                    // Does the same clean-up as the web email-change path, and also removes the
                    // pending marker so the success is reported only once.
                    savePreviousAccountId()
                    SharedPrefUtils.putPref("isChangeEmailSuccess", true)
                    Utils.clearCookiesForMyJet2()
                    SharedPrefUtils.remove("PrefAuthState")
                    SharedPrefUtils.remove("is_my_jet2_native_email_change_initiated_key")
                    SharedPrefUtils.putPref("is_email_change_success", true)
                    EventBus.getDefault()
                        .postSticky(
                            SharedEvents.OpenMyJet2SecurityDetails(url)
                        )
                } else if (SharedPrefUtils.getPref(
                        "is_my_jet2_native_password_change_initiated_key", false
                    )
                ) {
                    // The event carries password_changed rather than the URL; the URL is kept in
                    // security_page_ref instead.
                    SharedPrefUtils.remove("is_my_jet2_native_password_change_initiated_key")
                    SharedPrefUtils.putPref("is_password_change_success", true)
                    SharedPrefUtils.putPref("security_page_ref", url)
                    EventBus.getDefault()
                        .postSticky(
                            SharedEvents.OpenMyJet2SecurityDetails("password_changed")
                        )
                }
            }
        }

        webLiveData?.postValue(WebEvents.PageLoaded(url))
        // The page's body HTML is passed, together with this client, to UrlExtractCallback.
        view.evaluateJavascript(
            "(function(){return window.document.body.outerHTML})();",
            UrlExtractCallback(this)
        )

        // Finds the first cookie whose name=value text contains cid or UserIdentifier and takes
        // the text after its first equals sign. For example, a=1; cid=abc gives abc. A matching
        // piece with no equals sign throws on [1] and lands in the catch, which ends the scan.
        try {
            val cookieStr = CookieManager.getInstance().getCookie(url)
            if (!cookieStr.isNullOrEmpty()) {
                for (cookie in cookieStr.split(";")) {
                    if (cookie.contains("cid") || cookie.contains("UserIdentifier")) {
                        val cuid = cookie.split("=")[1]
                        if (cuid.isNotEmpty()) {
                            // An invalid value stops the scan without checking later cookies and
                            // skips the SetCUIDtoAppsFlyer step.
                            if (!Utils.isValidUserID(cuid)) {
                                break
                            }
                            val userId = SharedPrefUtils.getPref("user identifier","")
                            // The stored identifier is replaced and sent to analytics only when
                            // the stored one fails validation and differs from the cookie value.
                            if (!Utils.isValidUserID(userId) && userId != cuid) {
                                SharedPrefUtils.putPref("user identifier", cuid)
                                analyticEntryPoint.analyticHelper().setUserId(cuid)
                            }
                        }
                        // This is posted on every matching page until something sets
                        // is_cuid_sent_to_apps_flyer; this class does not set that flag.
                        if (!SharedPrefUtils.getPref("is_cuid_sent_to_apps_flyer",false)){
                            EventBus.getDefault().post(SharedEvents.SetCUIDtoAppsFlyer)
                        }
                        // Only the first matching cookie is used.
                        break
                    }
                }
            }
        } catch (e: Exception) {
            Jet2Log.Log.e(e.stackTraceToString())
        }

        // The emptiness check stops an unset booking URL from matching every page, because
        // contains with an empty string is always true.
        if (!MyJet2ConfigProvider.myJet2BookingURL.isNullOrEmpty() && MyJet2ConfigProvider.myJet2BookingURL != null && url.contains(
                MyJet2ConfigProvider.myJet2BookingURL!!
            )
        ) {
            view.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '300px'})();")
        }
        // From here on, one branch runs per page, chosen by the first URL test that matches.
        if (url.contains("/en/login")) {
            view.loadUrl("javascript:(function(){ document.body.style.paddingBottom = '150px'})();")
            AdobeEventHelper.sendScreenEvent("mmb_login")
        } else if (url.contains(WebViewConstants.ANCILLARY_CONFIRMATION_URL)) {
            // ancillaryConfirmationData is parsed each time the confirmation page finishes
            // loading; if the parse returns null, the event is skipped.
            Gson().fromJson(
                AncillaryUtils.ancillaryConfirmationData,
                BookingDataJSPojo::class.java
            )?.let {
                val param = hashMapOf<String, Any?>(
                    "url" to url,
                    "page" to "ancillary_purchase_confirmation"
                )
                param["booking_reference"] = it.booking.bookingReference
                param["departure_airport_code"] = it.booking.departureAirportCode
                param["destination_airport_code"] = it.booking.destinationAirportCode
                param["departure_date"] = it.booking.departureDate
                param["return_date"] = it.booking.returnDate
                param["is_booked"] = it.isBooked
                param["total_cost"] = it.booking.totalCost
                param["additional_baggage_count"] =
                    it.booking.purchasedAncillaries.additionalBaggageCount
                param["excursion_count"] = it.booking.purchasedAncillaries.excursionCount
                param["gcl_count"] = it.booking.purchasedAncillaries.gclCount
                param["insurance_count"] = it.booking.purchasedAncillaries.insuranceCount
                param["meal_count"] = it.booking.purchasedAncillaries.mealCount
                param["seat_count"] = it.booking.purchasedAncillaries.seatCount
                param["sports_equipment"] =
                    it.booking.purchasedAncillaries.sportsEquipment

                // The destination parts are joined with commas only, so region A, area B and
                // resort C give A,B,C.
                param["destination_detail"] =
                    "${it.booking.destination.region},${it.booking.destination.area},${it.booking.destination.resort}"
                param["hotel_name"] =
                    it.booking.destination.hotelName

                analyticEntryPoint.analyticHelper().sendFirebaseEvent(
                    "app_purchased_ancillary",
                    param
                )
            }

        } else if (url.startsWith(WebViewConstants.BOOKINGS_URL) || url.startsWith(
                WebViewConstants.TRADE_BOOKINGS_URL
            )
        ) {
            // The booking saved from a just-finished purchase takes priority. It is removed after
            // use, so a later visit falls back to bookingRef and surname from setBookingInfo.
            if (SharedPrefUtils.hasPref("js_booking_data") && fromBookingConfirmation == true) {
                val bookingDataPref =
                    SharedPrefUtils.getPref("js_booking_data", null)
                val bookingData = Gson().fromJson(bookingDataPref, BookingDataJSPojo::class.java)

                setHolidayLoginDetails(
                    view,
                    bookingData.booking.bookingReference,
                    bookingData.booking.leadPassengerSurname
                )
                // Records today's date, taken from Joda LocalDate, as the booking-confirmed
                // attribute.
                AirshipAttributeManager.setBookingConfirmedDateAttribute(LocalDate.now().toDate())
                SharedPrefUtils.remove("js_booking_data")
            } else {
                // Without a booking reference nothing is filled in; a null surname only skips the
                // surname fields.
                if (bookingRef != null) {
                    setHolidayLoginDetails(
                        view,
                        bookingRef,
                        surname
                    )
                }
            }


        } else if (url.startsWith(WebViewConstants.FLIGHT_BOOKINGS_URL)) {
            if (SharedPrefUtils.hasPref("js_booking_data") && fromBookingConfirmation == true) {
                val bookingDataPref =
                    SharedPrefUtils.getPref("js_booking_data", null)
                val bookingData = Gson().fromJson(bookingDataPref, BookingDataJSPojo::class.java)
                // Unlike the holiday branch, the parsed values are also stored in the fields, so
                // later autofill in this client uses this booking.
                bookingRef = bookingData.booking.bookingReference
                surname = bookingData.booking.leadPassengerSurname
                setFlightLoginDetails(
                    view,
                    bookingData.booking.bookingReference,
                    bookingData.booking.leadPassengerSurname
                )
                SharedPrefUtils.remove("js_booking_data")
                AirshipAttributeManager.setFlightDateAttribute(
                    "flights_booked_date",
                    LocalDate.now().toDate()
                )
            } else {
                if (bookingRef != null) {
                    setFlightLoginDetails(
                        view,
                        bookingRef,
                        surname
                    )
                }
            }

        } else if (url.contains("passenger-locator/confirmation")) {
            // Sets a global flag in WebViewConstants, visible to any code that reads it after this
            // page.
            WebViewConstants.isPLFFormComplete = true
        } else if (url.contains("flyco.example/en/booking")) {
            // Maps the checkout stage to a label; for example, a seat-selection URL gives
            // flight_seats. A URL that matches none of the stages keeps the empty label.
            var bookingStagePath = ""
            if (url.contains("booking/passenger-details")) {
                AdobeEventHelper.sendScreenEvent("passenger_details")
                bookingStagePath = "flight_passengers"
            } else if (url.contains("booking/seat-selection")) {
                bookingStagePath = "flight_seats"
            } else if (url.contains("booking/essentials")) {
                AdobeEventHelper.sendScreenEvent("essentials")
                bookingStagePath = "flight_meals"
            } else if (url.contains("booking/checkout")) {
                AdobeEventHelper.sendScreenEvent("checkout")
                SharedPrefUtils.putPref("flight_checkout_url", url)
                bookingStagePath = "flight_payments"
            }
            // The last argument is true only for confirmation URLs. Both cases post through
            // jsEventLiveData when it is set.
            if (url.contains("/booking/confirmation?")) {
                jsEventLiveData?.postValue(
                    JSEvents.ResetCrossSellTimer(
                        url,
                        bookingStagePath,
                        true
                    )
                )
            } else {
                jsEventLiveData?.postValue(
                    JSEvents.ResetCrossSellTimer(
                        url,
                        bookingStagePath,
                        false
                    )
                )
            }
        } else if (url.contains("bound=ib") || url.contains("cheap-flights") || url.contains(
                "search-results"
            )
        ) {
            // Return-leg, cheap-flights and search-results pages use the fixed flight_results
            // label.
            jsEventLiveData?.postValue(
                JSEvents.ResetCrossSellTimer(
                    url,
                    "flight_results",
                    false
                )
            )
        } else if (url.contains("book/payment?")) {
            // Stores the last holiday payment URL in preferences.
            SharedPrefUtils.putPref("holiday_payment_url", url)
        }

        // This block runs only when the fragment is not paused and the URL is none of the listed
        // information pages. Inside it, return, one-way, trade, holidays and offers pages
        // highlight tab 4, and other pages have their body HTML passed to WebThemeCallback.
        if (!(url.contains("/safe-travel/travel-requirements") || fragmentPaused || url.contains("terms-of-use") || url.contains(
                "modern-slavery-act"
            ) || url.contains("about-us") || url.contains("sustainability") || url.contains(
                "republic-of-ireland-bookings"
            ) || url.contains("privacy-policy"))
        ) {
            if (url.contains("pre/return") || url.contains("resort/return") || url.contains("post/return") || url.contains(
                    "pre/one-way"
                ) || url.contains("post/one-way") || url.contains("pre/trade") || url.contains("resort/trade") || url.contains(
                    "post/trade"
                ) || url.contains("pre/holidays") || url.contains("resort/holidays") || url.contains(
                    "post/holidays"
                ) || url.contains("offers")
            ) {
                NavTabEvents.postNavTabActive(4, EventBus.getDefault())
            } else {
                // Skipped on safe-travel pages, when sideMenuTag is false, and in the view-model
                // configuration.
                if (!url.contains("safe-travel") && sideMenuTag != false  && !isWebViewModel) {
                    view.evaluateJavascript(
                        "(function(){return window.document.body.outerHTML})();",
                        WebThemeCallback(
                            this,
                            view
                        )
                    )
                }
            }
        }
        // This block is independent of the branch chain above, so a login page also gets the
        // stored booking filled in whenever bookingRef is set.
        if (bookingRef != null && (url.contains("/mmb/direct/login") || url.contains("/mmb/trade/login"))) {
            setHolidayLoginDetails(
                view,
                bookingRef,
                surname
            )
        } else if (bookingRef != null && url.startsWith(CommonConstants.FLIGHT_BASE_URL)) {
            setFlightLoginDetails(view, bookingRef, surname)
        }
        if (url.contains("/en/manage-my-booking?scid")) {
            AdobeEventHelper.sendScreenEvent("mmb_home")
        }
        // The nav-tab choice runs last, after the tab-4 block above, so a page can post two tab
        // events in one load.
        if (url.contains("part-payment") || url.contains("/safe-travel/travel-requirements")) {
            NavTabEvents.postNavTabActive(3, EventBus.getDefault())
        } else {
            // Holiday-site listing paths such as /deals or /destinations highlight tab 1; flight
            // search pages highlight tab 2.
            if (url.contains(WebViewConstants.LOW_FARE_FINDER_URL)) {
                NavTabEvents.postNavTabActive(2, EventBus.getDefault())
            } else if (url.contains("https://www.tripco.example/") && (url.contains("/deals") || url.contains(
                    "/destination"
                ) || url.contains("last-minute-holidays") || url.contains("/all-inclusive") || url.contains(
                    "this-summer"
                ) || url.contains("this-winter") || url.contains("/beach/") || url.contains(
                    "/search/"
                ) || url.contains("/destinations/")
                            )
            ) {
                NavTabEvents.postNavTabActive(1, EventBus.getDefault())
            } else {
                if (url.contains("/en/cheap-flights/") || url.contains("/en/search-results/") || url.contains(
                        "/search-results"
                    )
                ) {
                    NavTabEvents.postNavTabActive(2, EventBus.getDefault())
                }
            }
        }
    }

    // Escapes a value placed inside a single-quoted JavaScript string literal
    private fun escapeJsString(value: String?): String? =
        value?.replace("\\", "\\\\")?.replace("'", "\\'")?.replace("\n", "\\n")?.replace("\r", "\\r")

    /**
     * Fills in the flight login form by running scripts in order. It first sets the booking
     * reference and runs the append script, then does the same pair for the surname if the surname
     * is not blank. Each value goes through escapeJsString and is followed by a closing single
     * quote, so ab'c is sent as ab\'c. The script results are discarded, and context must be
     * non-null.
     */
    fun setFlightLoginDetails(
        webView: WebView,
        bookingRef: String?,
        surname: String?
    ) {
        webView.evaluateJavascript(
            context!!.getString(R.string.javascript_path_booking_reference_for_flight) +
                    escapeJsString(bookingRef) +
                    "'",
            null
        )
        webView.evaluateJavascript(
            context!!.getString(R.string.javascript_path_append_booking_reference_for_flight),
            null
        )
        if (surname.isNullOrBlank().not()) {
            webView.evaluateJavascript(
                context!!.getString(R.string.javascript_path_surname_for_flight) + escapeJsString(surname) + "'",
                null
            )
            webView.evaluateJavascript(
                context!!.getString(R.string.javascript_path_append_surname_for_flight),
                null
            )
        }
    }

    /**
     * Runs the same sequence as setFlightLoginDetails, but with the holiday string resources.
     */
    fun setHolidayLoginDetails(
        webView: WebView,
        bookingRef: String?,
        surname: String?
    ) {
        webView.evaluateJavascript(
            context!!.getString(R.string.javascript_path_booking_reference) + escapeJsString(bookingRef) + "'",
            null
        )
        webView.evaluateJavascript(
            context!!.getString(R.string.javascript_path_append_booking_reference),
            null
        )
        if (surname.isNullOrBlank().not()) {
            webView.evaluateJavascript(
                context!!.getString(R.string.javascript_path_surname) + escapeJsString(surname) + "'",
                null
            )
            webView.evaluateJavascript(
                context!!.getString(R.string.javascript_path_append_surname),
                null
            )
        }
    }

    /**
     * Runs at the start of each page load, before onPageFinished. It records the URL and checks
     * for an expired session. Unless the page is a booking confirmation, it then chooses toolbar,
     * bottom-nav and theme events from the URL.
     */
    override fun onPageStarted(view: WebView?, url: String, favicon: Bitmap?) {
        WebViewUtil.sendWebViewConsent(view, view?.context)
        webLiveData?.postValue(WebEvents.NewPageLoaded)

        // Written before any check, so the key holds every started URL, including confirmation
        // pages.
        SharedPrefUtils.putPref("key_search_url_last_loaded",url)
        // On an expired session, the event carries the previous page's URL, or an empty string
        // after a successful email change. It is posted as sticky, so a later subscriber still
        // receives it.
        if (Utils.isMyJet2Disable() == false && Utils.checkIsMyJet2SessionExpired(url)) {
            savePreviousAccountId()
            if (SharedPrefUtils.getPref("isChangeEmailSuccess", false)) {
                EventBus.getDefault()
                    .postSticky(SharedEvents.MyJet2SessionExpiry(""))

            } else {
                EventBus.getDefault()
                    .postSticky(SharedEvents.MyJet2SessionExpiry(lastUrl))
            }
        }
        // Updated only after the expiry check, which needs the old value.
        this.lastUrl = url
        // Flight confirmation pages stop here: the back button is hidden and no theme or nav
        // events follow.
        if (url.contains("/booking/confirmation?")) {
            webLiveData?.postValue(WebEvents.BookingConfirmationLoadedForFlight(url))
            EventBus.getDefault().post(SharedEvents.HideBack)
        } else {
            var tempHolidayLocalBrand: HolidayType? = null
            // The first match wins. A beach URL with =Vibe skips Beach and reaches the Vibe test.
            // A URL that matches none of the tests leaves the brand null, and no URL theme is
            // posted.
            if (url.contains("/beach") && !url.contains("=Indulgent") && !url.contains("=Vibe")) {
                tempHolidayLocalBrand = HolidayType.Beach
            } else if (url.contains("/city-breaks")) {
                tempHolidayLocalBrand = HolidayType.CityBreak
            } else if (url.contains("/villas")) {
                tempHolidayLocalBrand = HolidayType.Villas
            } else if (url.contains("=Indulgent")) {
                tempHolidayLocalBrand = HolidayType.IndulgentEscapes
            } else if (url.contains("=Vibe")) {
                tempHolidayLocalBrand = HolidayType.Vibe
            } else if (url == WebViewConstants.HOLIDAYS_FAQ_URL) {
                tempHolidayLocalBrand = HolidayType.Beach
            } else if (url.contains("shortlists")) {
                tempHolidayLocalBrand = HolidayType.Beach
            }
            // Holiday confirmation reports the holidayType field, not the brand worked out from
            // this URL.
            if (url.contains("/book/confirmation?")) {
                webLiveData?.postValue(
                    WebEvents.BookingConfirmationLoaded(
                        url,
                        holidayType
                    )
                )
                EventBus.getDefault().post(SharedEvents.HideBack)
            } else {
                // Campaign pages override any brand found above with Global. Further down, when
                // posting is allowed, they also hide the bottom navigation.
                if (campaignBaseUrl.isNotEmpty() && url.contains(campaignBaseUrl)) {
                    tempHolidayLocalBrand = HolidayType.Global
                }
                if ((!fragmentPaused) && (!isWebViewModel)) {
                    // The URL brand is posted only when no initial brand was set, so a screen
                    // opened with a brand keeps that theme.
                    if (tempHolidayLocalBrand != null && (initialBrand.isNullOrEmpty() || initialBrand!!.isEmpty())) {
                        EventBus.getDefault().post(
                            SharedEvents.SetTheme(
                                tempHolidayLocalBrand
                            )
                        )
                    }
                    if (campaignBaseUrl.isNotEmpty() && url.contains(campaignBaseUrl)) {
                        EventBus.getDefault().post(SharedEvents.ShowBack)
                        EventBus.getDefault().post(SharedEvents.HideBottomNav)
                    } else {
                        EventBus.getDefault().post(SharedEvents.ShowBack)
                        EventBus.getDefault().post(SharedEvents.ShowBottomNav())
                    }
                }
                // Runs even while the fragment is paused or in the view-model configuration.
                if (selectBookingsTab) {
                    NavTabEvents.postNavTabActive(3, EventBus.getDefault())
                }
                // The app-link flag is one-shot: it is reset before the host check. Only the first
                // page after an app link forces the theme, Beach for the holiday host and Flight
                // for the flight host.
                if (SharedPrefUtils.getPref("is_app_link", false)) {
                    SharedPrefUtils.putPref("is_app_link", false)
                    if (url.contains("tripco.example")) {
                        EventBus.getDefault()
                            .post(SharedEvents.SetTheme(HolidayType.Beach, true))
                    } else if (url.contains("flyco.example")) {
                        EventBus.getDefault()
                            .post(SharedEvents.SetTheme(HolidayType.Flight, true))
                    }
                }
            }
        }
    }

    /**
     * WebView calls this for failing sub-resources as well as pages. Errors therefore reach the
     * listener only when the failing request's URL equals the cached perks URL, and a missing
     * error gives code -1.
     */
    override fun onReceivedError(
        view: WebView?,
        request: WebResourceRequest?,
        error: WebResourceError?
    ) {
        super.onReceivedError(view, request, error)
        if (request != null) {
            val requestUrl = request.url
            if (requestUrl != null && requestUrl.toString() == SharedPrefUtils.getPref("my_jet2_perks_cached_url", "")) {
                val failingUrl = request.url.toString()
                val description = error?.description.toString()
                val errorCode = error?.errorCode ?: -1
                myJet2PerksWebViewListener?.onReceivedPageError(failingUrl, errorCode, description)
            }
        }
    }


    /**
     * Returning true stops the WebView from loading the URL; false lets it load. Two early checks
     * handle perks deep links and, when a perks listener exists, non-domain links. After that the
     * URL is saved. Every further check runs only while DateUtils.isTimeExpired(…, 8) reports
     * neither stored login timestamp as expired; otherwise the navigation is blocked. Inside that
     * block the first matching rule wins, so the order of the rules decides the behaviour.
     */
    @SuppressLint("SetJavaScriptEnabled")
    override fun shouldOverrideUrlLoading(view: WebView?, url: String): Boolean {
        if (url.contains("app://myjet2_perks")) {
            EventBus.getDefault().post(SharedEvents.CallAirshipDeeplink(url))
            return true
        } else if (!Utils.checkIsJet2Domain(url) && myJet2PerksWebViewListener != null && Utils.checkIsUrlNotContainRewards(url)) {
            EventBus.getDefault().post(SharedEvents.OpenExternalBrowser(url))
            return true
        }
        /**
         * Save url in shared preference
         */
        SharedPrefUtils.putPref("current_web_page_url", url)
        // These timestamps are written further down when the flight or holiday MMB login URL is
        // intercepted, so a recent interception feeds into this gate on later calls.
        val flightMMBLoginURLCallTime = SharedPrefUtils.getPref("flight_mmb_login_url_call_time", 0L)
        val holidayMMBLoginURLCallTime = SharedPrefUtils.getPref("mmb_login_url_call_time", 0L)

        if (DateUtils.isTimeExpired(flightMMBLoginURLCallTime, 8).not() &&
            DateUtils.isTimeExpired(holidayMMBLoginURLCallTime, 8).not()
        ) {
            WebViewUtil.sendWebViewConsent(view, view?.context)
            val context: Context? = this.context
            var containsUrl = false
            // containsUrl is worked out up front but acted on only in the final else branch, after
            // the more specific rules.
            if (configUrlList.size > 0) {
                for (configData in configUrlList) {
                    val configUrl = configData.url
                    if (configUrl?.let { url.contains(it) } == true) {
                        containsUrl = true
                        break
                    }
                }
            }
            // scid keeps its previous value when this URL has none.
            if (WebViewConstants.doesQueryParamExist(url, "scid")) {
                this.scid = WebViewConstants.getQueryParameter(url, "scid")
            }

            // Any URL containing pdf in any letter case, except ones containing b2c, is handled
            // natively and never loaded in the WebView.
            if (url.contains("pdf", true) && !url.contains("b2c", true)) {
                if (!isFromDeeplink) {

                    try {
                        // A mutable holder lets the button listeners read the name resolved here.
                        // The name comes from the name query parameter, then from Name, then from
                        // the last path segment. For example, .../docs/Terms.pdf with neither
                        // parameter gives Terms.pdf.
                        val fileName: Ref.ObjectRef<String?> = Ref.ObjectRef()
                        fileName.element = Uri.parse(url).getQueryParameter("name")
                        if (fileName.element == null) {
                            var name = Uri.parse(url).getQueryParameter("Name")
                            if (name == null) {
                                name = URI(url).toURL().file
                                name = File(name).name
                            }
                            fileName.element = name
                        }

                        // context is required. If it is null, or building the sheet fails, the
                        // exception is caught and the URL is still reported as handled.
                        val bottomSheetDialog = BottomSheetDialog(
                            context!!,
                            R.style.AppBottomSheetDialogTheme
                        )
                        val sheetBinding =
                            DataBindingUtil.inflate<BottomsheetDialogDocBinding>(
                                LayoutInflater.from(context),
                                R.layout.bottomsheet_dialog_doc,
                                null,
                                false
                            )
                        bottomSheetDialog.setContentView(sheetBinding.root)
                        sheetBinding.executePendingBindings()
                        // Touching outside does not close the sheet, so the user must choose
                        // cancel, view or download.
                        bottomSheetDialog.setCanceledOnTouchOutside(false)
                        sheetBinding.btnCancel.setBackgroundResource(R.drawable.button_cancel_download_useful_doc)
                        sheetBinding.btnCancel.setTextColor(
                            ContextCompat.getColor(
                                sheetBinding.btnCancel.context,
                                R.color.white
                            )
                        )
                        sheetBinding.btnCancel.setOnClickListener {
                            bottomSheetDialog.dismiss()
                        }

                        // View and download both receive this client and the shared name holder,
                        // and each one dismisses the sheet itself.
                        sheetBinding.btnView.setOnClickListener {
                            openDocumentViewer(
                                bottomSheetDialog,
                                this@WebViewKitClient,
                                url,
                                fileName
                            )
                        }
                        sheetBinding.btnDownload.setOnClickListener {
                            downloadDocument(
                                bottomSheetDialog,
                                this@WebViewKitClient,
                                url,
                                fileName
                            )
                        }
                        bottomSheetDialog.show()
                    } catch (ex: Exception) {
                        ex.localizedMessage
                    }
                } else {
                    // Uses the same name resolution as above, but a URL that the java.net parser
                    // rejects gives an empty name instead of an exception.
                    val fileName =
                        (Uri.parse(url).getQueryParameter("name") ?: Uri.parse(url)
                            .getQueryParameter("Name")) ?: runCatching {
                            File(URI(url).toURL().file).name
                        }.getOrNull()

                    if (webLiveData != null) {
                        webLiveData.postValue(
                            WebEvents.LoadPDFFromDeeplink(
                                url,
                                fileName ?: "",
                                BookingProvider.getCurrentBooking()?.holidayType?.brandColor,
                                "", false
                            )
                        )
                    }
                }
                return true
            } else if (url.startsWith("tel:")) {
                // tel: links are passed to Utils.makeCall and never loaded.
                Utils.makeCall(context, url)
                return true
            } else if (url.contains("booking/passenger-details")) {
                // Passenger-details and confirmation pages still load; they only post an event
                // first.
                if (webLiveData != null) {
                    webLiveData.postValue(WebEvents.RecentViewedFlight)
                    return false
                }
            } else if (url.contains("/booking/confirmation?")) {
                if (jsEventLiveData != null) {
                    jsEventLiveData.postValue(JSEvents.ResetCrossSellTimer(url, "", true))
                    return false
                }
            } else if (campaignBaseUrl.isNotEmpty() && url.contains(campaignBaseUrl)) {
                // Campaign links carry their instructions in query parameters. An action not
                // listed in the when falls through to the final return false, and the WebView then
                // loads the campaign URL itself.
                val uri = Uri.parse(url)
                val action = uri.getQueryParameter("action")
                val brand = uri.getQueryParameter("brand")
                val deepLinkUrl = uri.getQueryParameter("url")
                when (action) {
                    "offers" -> {
                        EventBus.getDefault().post(SharedEvents.OpenOffersForPromoCard(true))
                        return true
                    }

                    "search" -> {
                        // With a url parameter, the holiday site opens in a web view at that path;
                        // without one, search opens natively for the brand.
                        if (deepLinkUrl != null && deepLinkUrl.isNotEmpty()) {
                            EventBus.getDefault().post(
                                SharedEvents.OpenWebView(
                                    Utils.formatUrl(
                                        CommonConstants.HOLIDAY_BASE_URL +
                                                "/", deepLinkUrl
                                    )
                                )
                            )
                            return true
                        } else {
                            // Brand codes are compared case-sensitively. IE gives Indulgent
                            // Escapes, but ie, like a missing brand, falls back to Beach.
                            val holidayCode = when (brand) {
                                "beach" -> HolidayType.Beach.brandName
                                "citybreaks" -> HolidayType.CityBreak.brandName
                                "villa" -> HolidayType.Villas.brandName
                                "IE" -> HolidayType.IndulgentEscapes.brandName
                                "vibe" -> HolidayType.Vibe.brandName
                                else -> HolidayType.Beach.brandName
                            }
                            EventBus.getDefault().post(
                                SharedEvents.OpenSearchFromHome(
                                    holidayCode,
                                    true
                                )
                            )
                            return true
                        }
                    }

                    "share" -> {
                        val value = uri.getQueryParameter("value")
                        val link = uri.getQueryParameter("url")
                        val title = uri.getQueryParameter("title")
                        // The shared text is the title, value and link separated by blank lines.
                        // If any parameter is missing nothing is shared, but the link is still
                        // consumed.
                        if (value != null && link != null && title != null) {
                            val intent = Intent(Intent.ACTION_SEND)
                            intent.type = "text/plain"
                            intent.putExtra(
                                Intent.EXTRA_TEXT,
                                "$title\n\n$value\n\n$link"
                            )
                            context?.startActivity(Intent.createChooser(intent, "FlyCo"))
                            return true
                        }
                        return true
                    }

                    "close" -> {
                        EventBus.getDefault().post(SharedEvents.OpenHome)
                        return true
                    }

                    "web_browser" -> {
                        // The url parameter is opened by whichever app handles ACTION_VIEW; an
                        // empty parameter is consumed without any action.
                        if (deepLinkUrl != null && deepLinkUrl.isNotEmpty()) {
                            val uri2 = Uri.parse(deepLinkUrl)
                            val intent = Intent(Intent.ACTION_VIEW, uri2)
                            context?.startActivity(intent)
                            return true
                        }
                        return true
                    }

                    "web_modal" -> {
                        if (deepLinkUrl != null && deepLinkUrl.isNotEmpty()) {
                            EventBus.getDefault().post(
                                SharedEvents.OpenWebView(
                                    Utils.formatUrl(
                                        deepLinkUrl, ""

                                    )
                                )
                            )
                            return true
                        }
                        return true
                    }
                }
            } else {
                // Non-campaign links are tested in the order below, and the first match wins. A
                // link containing both privacy and promotions therefore opens the privacy policy.
                if (Utils.isMyJet2Disable() == false && !isWebViewModel && myJet2Configuration?.myJet2OffersUrl != null && myJet2Configuration.myJet2OffersUrl!!.isNotEmpty()) {
                    if (url.contains(myJet2Configuration.myJet2OffersUrl!!)) {
                        // The same URL is passed as both the offers URL and the page referral.
                        EventBus.getDefault().postSticky(
                            SharedEvents.OpenMyJet2OfferPage(
                                offersUrl = url,
                                pageReferral = url
                            )
                        )
                        return true
                    }
                }
                if (Utils.isMyJet2Disable() == false && url.contains("flyco.example/en/faqs")) {
                    EventBus.getDefault()
                        .post(
                            SharedEvents.MyJet2WebModel(
                                MyJet2ConfigProvider.faqUrl,
                                "FAQ's"
                            )
                        )
                    return true
                }
                // mailto links are always consumed; a failing intent is only logged.
                if (url.startsWith("mailto:")) {
                    try {
                        val intent = Intent(Intent.ACTION_SENDTO)
                        intent.data = Uri.parse(url)
                        context?.startActivity(intent)
                        return true
                    } catch (e: Exception) {
                        Jet2Log.Log.e(e.stackTraceToString())
                    }
                    return true
                }
                // Any URL containing privacy opens the configured privacy policy URL, not the link
                // that was clicked.
                if (Utils.isMyJet2Disable() == false && url.contains("privacy")) {
                    EventBus.getDefault()
                        .post(
                            SharedEvents.MyJet2WebModel(
                                MyJet2ConfigProvider.privacyPolicyUrl,
                                "Privacy policy"
                            )
                        )
                    return true
                }
                if (Utils.isMyJet2Disable() == false && url.contains("promotions")) {
                    // On the native perks page, promotions links fall through to the later rules.
                    if (SharedPrefUtils.getPref("current_page_name", "") != "native_myjet2_perks") {
                        EventBus.getDefault()
                            .post(
                                SharedEvents.MyJet2WebModel(
                                    "https://app.flyco.example/en/myjet2/offers-terms-and-conditions",
                                    "Terms & Conditions"
                                )
                            )
                        return true
                    }
                }
                // Compares the URL host with the stored value exactly, so the preference must hold
                // a bare host name.
                if ((flightExperiencesUrl != null && flightExperiencesUrl.isNotBlank() && Uri.parse(
                        url
                    ).host == flightExperiencesUrl)
                ) {
                    if (context != null) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    }
                    return true
                }
                if ((holidayExperiencesUrl != null && holidayExperiencesUrl.isNotBlank() && Uri.parse(
                        url
                    ).host == holidayExperiencesUrl)
                ) {
                    if (context != null) {
                        context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        return true
                    }
                    return true
                }
                // On the first interception of each MMB login URL, the call time is stored for the
                // gate at the top. If native bookings are off, the native MMB screen opens once.
                // The loaded-twice flag then lets later visits load in the WebView.
                if (Utils.isMyJet2Disable() == false && url.contains(WebViewConstants.MY_JET2_BOOKINGS_FLIGHT_LOGIN_URL)) {
                    SharedPrefUtils.putPref("flight_mmb_login_url_call_time", System.currentTimeMillis())
                    if (!MyJet2ConfigProvider.getIsShowNativeMyjet2Bookings() &&
                        !SharedPrefUtils.getPref(
                            "is_flight_mmb_login_url_loaded_twice",
                            false
                        )
                    ) {
                        SharedPrefUtils.putPref("is_flight_mmb_login_url_loaded_twice", true)
                        EventBus.getDefault().post(SharedEvents.OpenMMB(isflightMMB = true))
                        return true
                    }

                } else if (Utils.isMyJet2Disable() == false && url.contains(CommonConstants.HOLIDAY_BASE_URL + "/mmb/direct/login")) {
                    SharedPrefUtils.putPref("mmb_login_url_call_time", System.currentTimeMillis())
                    if (!MyJet2ConfigProvider.getIsShowNativeMyjet2Bookings() &&
                        !SharedPrefUtils.getPref(
                            "is_holiday_mmb_login_url_loaded_twice",
                            false
                        )
                    ) {
                        SharedPrefUtils.putPref("is_holiday_mmb_login_url_loaded_twice", true)
                        EventBus.getDefault().post(SharedEvents.OpenMMB())
                        return true
                    }

                } else {
                    // Terms links open the configured terms of service, unless the user is on the
                    // native perks page or came from one of the listed search panels.
                    if (Utils.isMyJet2Disable() == false && url.contains("terms") &&
                        (SharedPrefUtils.getPref(
                            "current_page_name",
                            ""
                        ) != "native_myjet2_perks") &&
                        (SharedPrefUtils.getPref(
                            "last_page_name",
                            ""
                        ) !in listOf(
                            "hols_smart_search_panel",
                            "city_break_smart_search_panel",
                            "indulgent_escapes_smart_search_panel",
                            "vibe_smart_search_panel",
                            "flight_smart_search_panel",
                        ))
                    ) {
                        EventBus.getDefault()
                            .post(
                                SharedEvents.MyJet2WebModel(
                                    MyJet2ConfigProvider.termsServiceUrl,
                                    "Terms of service"
                                )
                            )
                        return true
                    }
                    // Every matching config entry acts, because the loop does not break; two
                    // entries matching the same link give two actions. The link is consumed even
                    // when no action runs.
                    if (containsUrl) {
                        if (configUrlList.size > 0) {
                            for (configData in configUrlList) {
                                val urlToLunch = configData.url
                                if (urlToLunch?.let { url.contains(it) } == true) {
                                    when (configData.action) {
                                        "web_view_inapp" -> Utils.openInAppTab(context, url)
                                        "external" -> Utils.openInExternalBrowser(context, url)
                                        "web_modal" -> EventBus.getDefault()
                                            .post(
                                                configData.title?.let { title ->
                                                    SharedEvents.OpenWebViewModal(
                                                        url,
                                                        title
                                                    )
                                                }
                                            )

                                        else -> {
                                            EventBus.getDefault().post(
                                                SharedEvents.OpenWebView(
                                                    Utils.formatUrl(
                                                        url,
                                                        ""
                                                    )
                                                )
                                            )
                                        }
                                    }
                                }
                            }
                        }
                        return true
                    }
                    // The listed external sites always leave the app, and the link is consumed
                    // even when there is no context.
                    if (url.contains("https://www.facebook.com/flyco") || url.contains("https://twitter.com/flyco") || url.contains(
                            "https://www.instagram.com/flyco/"
                        ) || url.contains("https://www.youtube.com/user/flyco") || url.contains("https://www.tiktok.com/@flyco") || url.contains(
                            "https://www.rentalcars.com"
                        ) || url.contains("https://www.carco.example") || url.contains("https://www.coverco.example")
                    ) {
                        if (context != null) {
                            context.startActivity(Intent(Intent.ACTION_VIEW, Uri.parse(url)))
                        }
                        return true
                    }
                    // Short links are replaced with a fixed message URL instead of being opened as
                    // given.
                    if (Utils.isWhatsAppShortLink(url)) {
                        Utils.openInExternalBrowser(
                            view?.context,
                            "https://api.whatsapp.com/send?phone=440000000000&text=Hello%2C%20I%27d%20like%20help%20with%20a%20holiday"
                        )
                        return true
                    }
                    // The free-child-place-finder page opens natively only when the feature flag
                    // is on; otherwise it loads in the WebView.
                    if (url == CommonConstants.HOLIDAY_BASE_URL + "/free-child-place-finder" || url == "https://www.tripco.example/free-child-place-finder") {
                        if (SharedPrefUtils.getPref("is_fcp_feature_enable", false)) {
                            EventBus.getDefault().post(SharedEvents.OpenFCPNativeFragment(5, url))
                            return true
                        }
                    } else {
                        // home_panel links are always consumed. A pending web account deletion is
                        // reported here, as a security-details event when the URL carries
                        // unauthorized_client.
                        if (Utils.isMyJet2Disable() == false && url.startsWith("app://home_panel")) {
                            if (SharedPrefUtils.getPref(
                                    "is_my_jet2_native_delete_account_initiated_key",
                                    false
                                )
                            ) {
                                if (url.contains("unauthorized_client", ignoreCase = true)) {
                                    SharedPrefUtils.remove("is_my_jet2_native_delete_account_initiated_key")
                                    SharedPrefUtils.putPref("security_page_ref", url)
                                    SharedPrefUtils.putPref("unauthorized_client", true)
                                    EventBus.getDefault()
                                        .postSticky(SharedEvents.OpenMyJet2SecurityDetails(url))
                                } else {
                                    EventBus.getDefault()
                                        .postSticky(
                                            SharedEvents.MyJet2NativeEvent(
                                                action = "myjet2_account_delete",
                                                isAccountDeletedFromWeb = true
                                            )
                                        )
                                    SharedPrefUtils.remove("is_my_jet2_native_delete_account_initiated_key")
                                }
                            }
                            return true
                        }
                        // Any other link is stored under this key, NewPageLoaded is posted, and
                        // the link then loads in the WebView.
                        SharedPrefUtils.putPref("transfer_cancel_success_confirmation_url", url)
                        webLiveData?.postValue(WebEvents.NewPageLoaded)
                    }
                }
            }

        } else {
            // When either login timestamp counts as expired, every remaining navigation is
            // blocked.
            return true
        }
        // Reached by the branches that only post an event, by MMB logins that are not intercepted,
        // and by campaign links with an unlisted action.
        return false
    }

    fun fragmentDetached() {

    }
}
