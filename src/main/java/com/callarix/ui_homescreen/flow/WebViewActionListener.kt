/*
 * Callback to open a URL in a web view, passing ctaTitle for analytics.
 */
package com.callarix.ui_homescreen.flow

interface WebViewActionListener {
    fun openWebViewWithAnalytics(url: String, ctaTitle: String)
}
