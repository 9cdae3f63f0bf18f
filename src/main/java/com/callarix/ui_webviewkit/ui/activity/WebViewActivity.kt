/*
 * Hosts a holiday web page in a WebView and ties it to the app's booking state. onCreate reads the
 * intent, sets up the WebView, its clients, cookies and a JavaScript bridge, then loads the page
 * while a busy indicator shows. Page and bridge events come back through the view model's LiveData
 * and are handled by observers. One observer fills in login details on the MMB page, and the other
 * offers to save a booking after an MMB login. The lifecycle callbacks are passed on to the
 * WebViewKitClient.
 */
package com.callarix.ui_webviewkit.ui.activity

import android.os.Bundle
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import android.widget.FrameLayout
import androidx.activity.viewModels
import androidx.constraintlayout.widget.ConstraintLayout
import com.callarix.block_adobe.AdobeUtils
import com.callarix.block_common_utils.CommonConstants
import com.callarix.block_logger.Jet2Log
import com.callarix.block_widget.BusyDialog
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.block_widget.PulseProgressIndicator
import com.callarix.flow_storage.viewmodel.BookingProviderViewModel
import com.callarix.ui_webviewkit.R
import com.callarix.ui_webviewkit.event.JSEvents
import com.callarix.ui_webviewkit.event.WebEvents
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import com.callarix.ui_webviewkit.web.WebViewKitChromeClient
import com.callarix.ui_webviewkit.web.WebViewKitClient
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import dagger.hilt.android.AndroidEntryPoint
import unnamed.AnalyticsEventObserver
import unnamed.BookingPassConfirmListener
import unnamed.SaveBookingNegativeAction

@AndroidEntryPoint
class WebViewActivity : Hilt_WebViewActivity() {

    /**
     * Created in onCreate and given the view model's webViewLiveData, so the page events it
     * reports reach the observer registered below.
     */
    var webViewKitClient: WebViewKitClient? = null
    var webView: WebView? = null

    val logTag = "WebViewActivity"

    private var url: String? = null
    private var redirectUrl: String? = null
    val webViewViewModel: WebViewViewModel by viewModels()
    val bookingProviderViewModel: BookingProviderViewModel by viewModels()
    var busyDialog: BusyDialog? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.web_view_activity)
        try {
            // The open_url extra is a path appended to the holiday base URL, so callers pass only
            // the part after the base.
            url = CommonConstants.HOLIDAY_BASE_URL + intent.getStringExtra("open_url")
            intent.getStringExtra("inspiration_brand")
            redirectUrl = intent.getStringExtra("redirect_url")
            intent.getStringExtra("webview_title")
        } catch (exception: Exception) {
            Jet2Log.Log.e(exception.stackTraceToString())
        }

        webView = findViewById(R.id.mainWebView)
        val frameLayout: FrameLayout? = findViewById(R.id.frameLayoutContent)
        val progressBar: PulseProgressIndicator? = findViewById(com.callarix.block_widget.R.id.pulse_progress_bar)
        val busyIndicator: ConstraintLayout? = findViewById(com.callarix.block_widget.R.id.busy_indicator)
        /* Service Activity Indicator View Initialised */
        this.busyDialog = BusyDialog(busyIndicator!!, progressBar!!).apply {
            this.show()
        }

        webViewKitClient = WebViewKitClient(this, webViewViewModel.webViewLiveData)
        webView?.webViewClient = webViewKitClient!!

        webView?.webChromeClient = WebViewKitChromeClient()

        webView?.settings?.apply {
            // No cache is used, so every load fetches the page from the network.
            cacheMode = WebSettings.LOAD_NO_CACHE
            javaScriptEnabled = true
            setSupportZoom(true)
            builtInZoomControls = false
            useWideViewPort = true
            loadsImagesAutomatically = true
            loadWithOverviewMode = true
        }


        val cookieManager: CookieManager = CookieManager.getInstance()
        cookieManager.setAcceptThirdPartyCookies(webView, true)
        // Passing null means no callback. Session cookies from an earlier visit are cleared, while
        // persistent cookies stay.
        cookieManager.removeSessionCookies(null)

        val webViewKitInterface = WebViewKitInterface(webViewViewModel.jsLiveData, url, null)
        // The bridge is added before the page loads, so scripts on that page can call it under
        // this name. Its events go to jsLiveData.
        webView?.addJavascriptInterface(webViewKitInterface, "Jet2WebInterface")

        // The client is given the starting URL and brand before loading, so it has them when the
        // first page events arrive.
        webViewKitClient?.setInitialUrl(url!!)
        intent.getStringExtra("inspiration_brand")?.let { webViewKitClient?.setInitialBrand(it) }
        webViewKitClient?.setBookingInfo(0,redirectUrl,null,null,null)

        busyDialog?.show()

        // The URL is loaded through AdobeUtils rather than by calling webView.loadUrl directly.
        webView?.let { AdobeUtils.loadUrl(it, url!!) }
        webViewViewModel.getAppConfig()

        // These observers are tied to this activity's lifecycle and are removed when it is
        // destroyed.
        // The page events as UiEventHandler's case of this screen handled them; the bridge's MMB login asks to save the
        // booking (this screen's case is in neither ActionDispatcher nor ActionDispatcher3, the one it named, which
        // casts to WebViewFragment).
        webViewViewModel.webViewLiveData.observe(this) { events ->
            if (events !is WebEvents.BookingConfirmationLoaded && events is WebEvents.PageLoaded) {
                busyDialog!!.dismiss()
                val currentBooking = bookingProviderViewModel.getCurrentBooking()
                // Login details are filled in only when a current booking exists and the client
                // reports an MMB page.
                if (currentBooking != null && webViewKitClient?.isMMBPage() == true) {
                    // The !! throws if the current booking has no booking reference.
                    webViewKitClient!!.setHolidayLoginDetails(webView!!, currentBooking.bookingReference!!, currentBooking.surname)
                }
            }
        }
        webViewViewModel.appConfigData.observe(this, AnalyticsEventObserver(this, 5))
        webViewViewModel.jsLiveData.observe(this) { event ->
            if (event is JSEvents.MMBLoginEvent) showSaveBookingDialog(event.bookingReference, event.passengerSurname, event.dateOfBirth)
        }

    }

    override fun onDestroy() {
        super.onDestroy()
        // The client is told the screen is gone after the activity's own teardown.
        webViewKitClient?.fragmentDetached()
    }

    override fun onPause() {
        super.onPause()
        webViewKitClient?.fragmentOnPause()
    }

    override fun onResume() {
        super.onResume()
        webViewKitClient?.fragmentOnResume()
    }

    /**
     * Shows a two-button dialog. The positive listener receives the three values, and the negative
     * action receives only this activity.
     */
    private fun showSaveBookingDialog(
        userId: String?,
        isLoggedIn: String?,
        jsFunctionCall: String?
    ) {
        Jet2AlertDialog.showDialog(
            this,
            R.string.save_booking_title,
            getString(R.string.save_booking_message),
            com.callarix.block_widget.R.string.save_booking_positive_btn,
            com.callarix.block_widget.R.string.save_booking_negative_btn,
            BookingPassConfirmListener(
                this,
                userId,
                isLoggedIn,
                jsFunctionCall
            ),
            SaveBookingNegativeAction(this)
        )
    }

    companion object {
        const val defaultValue = 0
    }

}
