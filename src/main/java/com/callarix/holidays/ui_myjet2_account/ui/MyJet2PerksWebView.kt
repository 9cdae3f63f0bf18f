package com.callarix.holidays.ui_myjet2_account.ui

import android.app.Activity
import android.net.Uri
import android.webkit.WebView
import androidx.lifecycle.MutableLiveData
import com.callarix.block_firebase_analytics.FirebaseAnalyticsHelper
import com.callarix.ui_webviewkit.web.MyJet2PerksWebViewListener
import com.callarix.ui_webviewkit.web.WebViewKitClient

/** The journey a web page's screen view is reported under. */
enum class JourneyType { MYJET2 }

/** Reports a page of a web view as the screen shown: the journey and the page's path. */
fun FirebaseAnalyticsHelper.Companion.logScreenView(
    helper: FirebaseAnalyticsHelper, view: WebView, url: String, journeyType: JourneyType, isModal: Boolean
) {
    val activity = view.context as? Activity ?: return
    helper.sendScreenName(activity, journeyType.name.lowercase() + (Uri.parse(url).path ?: ""))
}

/**
 * Joins the perks page to the app's web client: [onCallListener] hears the perks pages' loads and
 * errors, [onCallBack] every finished page, and [connectWithWebViewLoader] gets the web view.
 */
fun WebView.setupJet2PerksWebView(
    onCallBack: (WebView, String) -> Unit,
    loadCachedPerksData: (String) -> Unit,
    onCallListener: MyJet2PerksWebViewListener,
    applyBackNavigation: () -> Unit,
    connectWithWebViewLoader: (WebView) -> Unit
) {
    webViewClient = object : WebViewKitClient(context, MutableLiveData(), myJet2PerksWebViewListener = onCallListener) {
        override fun onPageFinished(view: WebView, url: String) {
            super.onPageFinished(view, url)
            onCallBack(view, url)
        }
    }
    connectWithWebViewLoader(this)
}
