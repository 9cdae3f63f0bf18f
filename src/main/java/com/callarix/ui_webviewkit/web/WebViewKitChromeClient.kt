package com.callarix.ui_webviewkit.web

import android.util.Log
import android.webkit.ConsoleMessage
import android.webkit.WebChromeClient

/**
 * Chrome client of the app's web views: passes the pages' console messages to the log.
 */
open class WebViewKitChromeClient : WebChromeClient() {

    override fun onConsoleMessage(consoleMessage: ConsoleMessage?): Boolean {
        consoleMessage?.let {
            Log.d("WebViewKitChromeClient", "${it.message()} (${it.sourceId()}:${it.lineNumber()})")
        }
        return true
    }
}
