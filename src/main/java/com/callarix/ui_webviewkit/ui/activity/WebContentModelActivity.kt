/*
 * Shows a web page in a full-screen modal activity. The page URL, title, header colour and display
 * flags arrive as intent extras, which openModalActivity writes. onCreate reads the extras, styles
 * the header, and connects a JavaScript bridge and the web clients to the view model's LiveData.
 * It then starts the load and shows a busy indicator, which the webViewLiveData observer hides.
 * onBackPressed clears launch-related preferences, closes the screen, destroys the WebView and
 * picks the exit animation from isMyJet2.
 */
package com.callarix.ui_webviewkit.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Typeface
import android.os.Bundle
import android.view.View
import android.webkit.WebView
import androidx.activity.viewModels
import androidx.core.app.ActivityOptionsCompat
import androidx.core.content.ContextCompat
import com.callarix.base.activities.getAppKillSwitchRemoteConfig
import com.callarix.base.activities.setOrientation
import com.callarix.block_adobe.AdobeUtils
import com.callarix.block_common_utils.EdgeToEdgeUtils
import com.callarix.block_widget.BusyDialog
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_webviewkit.R
import com.callarix.ui_webviewkit.databinding.FragmentModalWebContentPanelBinding
import com.callarix.ui_webviewkit.viewmodel.WebViewViewModel
import com.callarix.ui_webviewkit.web.WebViewKitChromeClient
import com.callarix.ui_webviewkit.web.WebViewKitClient
import com.callarix.ui_webviewkit.web.WebViewKitInterface
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WebContentModelActivity: Hilt_WebContentModelActivity() {

    /**
     * Shared with the data binding, the JavaScript bridge and the WebView client, so page events
     * from any of them reach the same LiveData.
     */
    private val viewModel: WebViewViewModel by viewModels()
    private var url: String? = null
    private var inspirationBrand: String? = null
    private var title: String? = null
    /**
     * A colour resource id, not a colour value; it is resolved through ContextCompat.getColor when
     * the header is styled.
     */
    private var headerColor: Int = 0
    private var isMyJet2: Boolean = false
    private var isBackButtonVisible:Boolean = false
    private var webViewInterface: WebViewKitInterface? = null
    lateinit var webview: WebView
    lateinit var binding: FragmentModalWebContentPanelBinding
    private var webViewClient: WebViewKitClient? = null
    private var chromeClient: WebViewKitChromeClient? = null
    private var busyDialog: BusyDialog? = null
    private var bookingRef:String? = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setOrientation()
        binding = FragmentModalWebContentPanelBinding.inflate(layoutInflater)
        binding.viewModel = viewModel
        binding.lifecycleOwner = this
        binding.executePendingBindings()
        setContentView(binding.root)
        supportActionBar?.hide()
        // The extras must be read first, because the header styling, the back button and the
        // loading below all depend on these fields.
        if (intent.extras != null) {
            url = intent?.extras?.getString("url")
            title = intent?.extras?.getString("title")
            // getInt returns 0 when the key is absent; the not-null assertion only covers the
            // extras bundle itself.
            headerColor = intent?.extras?.getInt("color")!!
            isMyJet2 = intent?.extras?.getBoolean("ismyjet2") ?: false
            bookingRef = intent?.extras?.getString("bookingRef")
            isBackButtonVisible = intent?.extras?.getBoolean("isBackButtonVisible") ?: false
            // openModalActivity never writes this key, so the value is null unless another intent
            // supplies it.
            inspirationBrand = intent?.extras?.getString("inspiration_brand")
        }
        // The isMyJet2 variant gets a bundled bold font with zero padding. The other variant
        // enters with the push-from-bottom animation, and onBackPressed mirrors that choice on
        // exit.
        if (isMyJet2)
        {
            binding.tvModalTitle.typeface = Typeface.createFromAsset(applicationContext.assets,"font/open_sans_bold.ttf")
            binding.tvModalTitle.setPadding(0,0,0,0)
        }
        else
        {
            overridePendingTransition(
                R.anim.push_bottom_in,
                R.anim.push_bottom_out
            )

        }
        // The close and back icons trigger the same back handling; this flag only changes which
        // icon is shown.
        if (isBackButtonVisible) {
            binding.ivBack.visibility = View.VISIBLE
            binding.ivClose.visibility = View.GONE
        }
        webview = binding.webViewModal
        // The bridge gets the view model's JavaScript LiveData, an empty second argument and the
        // booking reference (empty when opened through openModalActivity's default).
        webViewInterface = WebViewKitInterface(
            viewModel.getJSLiveData(),
            "",
            bookingRef
        )
        // Page scripts reach the bridge under this exact global name, so a rename must also be
        // made in the pages.
        webview.addJavascriptInterface(
            webViewInterface!!,
            "Jet2WebInterface"
        )
        busyDialog = BusyDialog(binding.dialog.busyIndicator, binding.dialog.pulseProgressBar)
        binding.clHeader.setBackgroundColor(ContextCompat.getColor(this, headerColor))
        binding.tvModalTitle.text = title

        binding.ivClose.setOnClickListener {
            onBackPressed()
        }
        binding.ivBack.setOnClickListener {
            onBackPressed()
        }
        webViewClient = WebViewKitClient(this, viewModel.webViewLiveData, true)
        webview.webViewClient = webViewClient!!
        chromeClient = WebViewKitChromeClient()
        webview.webChromeClient = chromeClient
        webview.settings.also {
            it.javaScriptEnabled = true
            it.setSupportZoom(true)
            it.builtInZoomControls = false
            it.useWideViewPort = true
            it.loadsImagesAutomatically = true
            it.loadWithOverviewMode = true
            it.domStorageEnabled = true
            it.javaScriptEnabled = true
            it.allowFileAccess = true
            it.allowContentAccess = true
            it.mediaPlaybackRequiresUserGesture = false
        }

        // The busy indicator shown below is dismissed once the page reports back
        viewModel.webViewLiveData.observe(this) {
            busyDialog?.dismiss()
        }

        if (webViewClient != null)
            // A null URL is passed on as an empty string.
            webViewClient?.setInitialUrl(url ?: "")
        inspirationBrand?.let {
            if (webViewClient != null)
                webViewClient?.setInitialBrand(it)
        }
        // The extension check ignores case, so a URL ending in ".PDF" also takes the plain loadUrl
        // path after a 300 ms delay. All other URLs go through AdobeUtils.loadUrl.
        if (url?.endsWith(".pdf", true) == true) {
            webview.postDelayed({
                url?.let { webview.loadUrl(it) }
            }, 300)
        } else {
            url?.also {
                AdobeUtils.loadUrl(webview, it)
            }
        }
        // The indicator is shown after loading starts and stays until webViewLiveData first emits.
        busyDialog!!.show()
        EdgeToEdgeUtils.setupEdgeToEdge(this, binding.clWebViewModal)
    }

    companion object{

        /**
         * Opens the modal with fade transitions. bookingRef defaults to "", so that extra is
         * always present, while url and title may be null.
         */
        fun openModalActivity(
            context: Context,
            url: String?,
            title: String?,
            resHeaderColor: Int,
            isMyJet2: Boolean = false,
            isBackButtonVisible:Boolean = false,
            bookingRef: String = ""
        ) {
            val bundle = Bundle()
            bundle.putString("url", url)
            bundle.putString("title", title)
            bundle.putString("bookingRef", bookingRef)
            bundle.putInt("color", resHeaderColor)
            bundle.putBoolean("ismyjet2", isMyJet2)
            bundle.putBoolean("isBackButtonVisible", isBackButtonVisible)

            val options = ActivityOptionsCompat.makeCustomAnimation(
                context,
                android.R.anim.fade_in, android.R.anim.fade_out
            )
            val intent = Intent(context, WebContentModelActivity::class.java)
            intent.putExtras(bundle)
            context.startActivity(intent, options.toBundle())
        }

    }
    /**
     * The launch flags are removed before the default back handling finishes the activity.
     */
    override fun onBackPressed() {
        SharedPrefUtils.remove("is_app_launch")
        SharedPrefUtils.remove("is_app_launch_from_deep_link")
        SharedPrefUtils.remove("is_app_launch_from_first_onboarding")
        SharedPrefUtils.remove("is_app_launch_from_re_consent_banner")
        super.onBackPressed()
        // The WebView is destroyed only after the default back handling has run.
        webview.destroy()
        if(!isMyJet2) {
            overridePendingTransition(
                R.anim.push_bottom_in,
                R.anim.push_bottom_out
            )
        }else{
            overridePendingTransition(com.callarix.block_widget.R.anim.fade_in, com.callarix.block_widget.R.anim.fade_out)
        }
    }

    /**
     * The kill-switch remote config is fetched again on every resume, not just the first.
     */
    override fun onResume() {
        super.onResume()
        getAppKillSwitchRemoteConfig()
    }

    override fun onPause() {
        // The page name is recorded on every pause, including the pause that comes before the
        // screen is closed.
        SharedPrefUtils.putPref("last_page_name","web_content_modal")
        super.onPause()


    }

}
