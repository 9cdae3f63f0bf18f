/*
 * Loads the URL into a WebView only while the shared flag is false, then sets the flag so later
 * calls skip reloading.
 */
package unnamed

import android.webkit.WebView
import androidx.compose.runtime.MutableState

class WebViewUrlLoader(val loaded: MutableState<Boolean>, val url: String) : (WebView) -> Unit {
    override fun invoke(webView: WebView) {
        if (!loaded.value) {
            webView.loadUrl(url)
            loaded.value = true
        }
    }
}
