// Stand-in for the Airship SDK's web view: a plain WebView.
package com.urbanairship.webkit

import android.content.Context
import android.util.AttributeSet
import android.webkit.WebView

class AirshipWebView(context: Context, attrs: AttributeSet?) : WebView(context, attrs)
