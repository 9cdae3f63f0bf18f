/*
 * Passes the consent SDK's current consent state into a web page by running its script in the
 * given web view.
 */
package com.callarix.ui_webviewkit.utils

import android.content.Context
import android.webkit.WebView
import com.lansano.otpublishers.headless.Public.OTPublishersHeadlessSDK

object WebViewUtil {

    fun sendWebViewConsent(webView: WebView?, activity: Context?) {
        val sdk = activity?.let { OTPublishersHeadlessSDK(it) }
        val script = sdk?.getOTConsentJSForWebView()
        webView?.evaluateJavascript("javascript:"+script, null)
    }
}
