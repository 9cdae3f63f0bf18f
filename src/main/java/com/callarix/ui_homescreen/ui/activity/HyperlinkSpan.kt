/*
 * A clickable text span that opens its link's URL in a browser, preferring Chrome, then logs the
 * click with the link text through the activity's analytics.
 */
package com.callarix.ui_homescreen.ui.activity

import android.content.ActivityNotFoundException
import android.content.Intent
import android.net.Uri
import android.text.style.ClickableSpan
import android.view.View
import com.callarix.block_common_models.Hyperlink

class HyperlinkSpan(private val hyperlink: Hyperlink, val activity: RetireOSActivity) :
    ClickableSpan() {
    override fun onClick(widget: View) {
        val openLinkIntent = Intent(Intent.ACTION_VIEW).apply {
            data = Uri.parse(hyperlink.url)
            addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // Pinning the package makes startActivity throw ActivityNotFoundException when Chrome
            // is absent, which the catch relies on.
            setPackage("com.android.chrome")
        }
        try {
            activity.startActivity(openLinkIntent)
        } catch (e: ActivityNotFoundException) {
            // Chrome is not installed, let the system pick a browser
            openLinkIntent.setPackage(null)
            activity.startActivity(openLinkIntent)
        }
        // Runs after either start succeeds; a null link text is sent as an empty label.
        activity.sendRetireOsAnalytics("click", hyperlink.hyperlinkText ?: "")

    }

}
