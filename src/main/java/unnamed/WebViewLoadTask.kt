package unnamed

import android.webkit.WebView
import com.callarix.block_adobe.AdobeUtils

/**
 * Loads url in the web view with the UTM parameters and Adobe's URL variables appended, keeping a
 * "#faqs" anchor at the end.
 */
class WebViewLoadTask(
    private val webView: WebView,
    private val url: String,
    private val varsBlob: String
) : Runnable {
    override fun run() {
        var fullUrl = AdobeUtils.appendUtmParameters(url)
        if (varsBlob.isNotEmpty()) {
            fullUrl += (if (fullUrl.contains("?")) "&" else "?") + varsBlob
        }
        webView.loadUrl(AdobeUtils.moveFaqToEnd(fullUrl))
    }
}
