/*
 * Passes a possibly null WebView to getVillasWebViewInstance on the receiver, which must be a
 * SmartSearchFragmentV1.
 */
package com.callarix.ui_smart_search.ui.fragment

import android.webkit.WebView

class VillasWebViewReference (private val receiver: Any?) : (WebView?) -> Unit {
    override fun invoke(p0: WebView?) {
        (receiver as SmartSearchFragmentV1).getVillasWebViewInstance(p0)
    }
}
