/*
 * Callback contract for reporting when a web page finishes loading or fails.
 */
package com.callarix.ui_webviewkit.web

interface MyJet2PerksWebViewListener {
    fun onPageLoadFinished(url: String)
    fun onReceivedPageError(url: String, errorCode: Int, description: String)
}
