/*
 * Builds a callback that posts a WebViewLoadTask carrying the blob onto a non-null web view.
 */
package unnamed

import android.webkit.WebView

import com.callarix.block_adobe.AdobeUtils

fun AdobeWebViewLoader(webView: WebView?, url: String) = { varsBlob: String ->
	AdobeUtils.run {
		if (webView != null) {
			webView.post(WebViewLoadTask(webView, url, varsBlob))
		}
	}
}
