/*
 * Tracks page loading for the WebView by setting the shared loading flag to true on page start and
 * false on finish, and keeps every navigation inside the same WebView.
 */
package com.callarix.ui_homescreen.ui.fragment.homev2

import android.graphics.Bitmap
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import androidx.compose.runtime.MutableState

class WebViewStateClient(
    private val loading: MutableState<Boolean>
) : WebViewClient() {

    override fun onPageStarted(
        view: WebView?,
        url: String?,
        favicon: Bitmap?
    ) {
        loading.value = true
    }

    override fun onPageFinished(view: WebView?, url: String?) {
        loading.value = false
    }

    override fun shouldOverrideUrlLoading(
        view: WebView?,
        request: WebResourceRequest?
    ): Boolean {
        // Returning true tells the WebView the request was handled here, after it is loaded into
        // the same view.
        view?.loadUrl(request?.url.toString())
        return true
    }
}
