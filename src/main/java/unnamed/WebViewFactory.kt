package unnamed

import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.webkit.CookieManager
import android.webkit.WebSettings
import android.webkit.WebView
import androidx.compose.runtime.MutableState
import androidx.core.content.ContextCompat
import androidx.lifecycle.MutableLiveData
import com.callarix.ui_webviewkit.event.WebEvents
import com.callarix.ui_webviewkit.web.WebViewKitChromeClient
import com.callarix.ui_webviewkit.web.WebViewKitInterface

/**
 * Factory for creating a WebView with the JavaScript bridge attached
 */
internal class WebViewFactory(
    private val bridge: WebViewKitInterface,
    private val onViewReady: (WebView) -> Unit,
    private val onEvent: (Any?) -> Unit,
    private val url: String,
    private val eventState: MutableState<Any?>
) : (Context) -> WebView {
    override fun invoke(context: Context): WebView {
        return WebView(context).apply {
            layoutParams = ViewGroup.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
            setBackgroundColor(
                ContextCompat.getColor(
                    context, com.callarix.block_widget.R.color.jet2_light_grey
                )
            )
            // Each view gets its own new LiveData, so events are not shared between views.
            webViewClient = VillasWebViewClient(
                context = context,
                onEvent = onEvent,
                url = url,
                eventState = eventState,
                liveData = MutableLiveData<WebEvents>()
            )
            webChromeClient = WebViewKitChromeClient()
            settings.apply {
                // Needed for the JavaScript interface added below to be reachable from the page.
                javaScriptEnabled = true
                domStorageEnabled = true

                // Always load fresh content
                cacheMode = WebSettings.LOAD_NO_CACHE

                // Enable image loading
                loadsImagesAutomatically = true

                // Enable viewport settings for proper display
                loadWithOverviewMode = true
                // With overview mode, pages honour their viewport meta tag and start zoomed out to
                // fit the screen width.
                useWideViewPort = true

                // Enable zoom for better accessibility
                setSupportZoom(true)
                builtInZoomControls = false // Keep UI clean

                // Allow passive mixed content such as images, but not scripts
                mixedContentMode = WebSettings.MIXED_CONTENT_COMPATIBILITY_MODE

                // Performance optimizations
                setRenderPriority(WebSettings.RenderPriority.HIGH)
            }

            // The view renders into an off-screen hardware layer.
            setLayerType(View.LAYER_TYPE_HARDWARE, null)

            // Accept third-party cookies
            val cookieManager = CookieManager.getInstance()
            // This setting applies to this WebView only. The process-wide cookie manager is
            // otherwise left unchanged.
            cookieManager.setAcceptThirdPartyCookies(this, true)

            // Add JavaScript interface for communication with the page
            addJavascriptInterface(bridge, "Jet2WebInterface")

            // Called last, so the callback always receives a fully configured view with the
            // client, settings and bridge in place.
            onViewReady(this)
        }
    }
}
