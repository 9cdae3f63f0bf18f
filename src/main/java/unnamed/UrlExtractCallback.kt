package unnamed

import android.webkit.ValueCallback

import com.callarix.ui_webviewkit.web.WebViewKitClient

/**
 * Implementation of [ValueCallback] that takes a value out of the HTML it receives
 * and passes it on to a [WebViewKitClient].
 *
 * @param webViewClient The [WebViewKitClient] that receives the extracted value
 */
class UrlExtractCallback(
    private val webViewClient: WebViewKitClient
) : ValueCallback<String> {

    companion object {
        /** Logging tag for this callback implementation */
        private const val TAG = "TAG"
    }

    override fun onReceiveValue(html: String) {
        try {
            // Split the HTML on '=' and then split the fourth part on double quotes
            val parts = Regex("=").split(html, 0).toTypedArray()
            if (parts.size > 3) {
                val orderLine = Regex("\"").split(parts[3], 0).toTypedArray()

                /** The second quoted part holds the value, minus its last character **/
                if (orderLine.size > 1) {

                    val lastItem = orderLine.get(1)
                    // An empty second part makes substring throw. That is caught and logged, and
                    // nothing is passed on.
                    val output = lastItem.substring(0, lastItem.length - 1)
                    // Removes the literal text &quote; wherever it appears.
                    val edited = output.replace(regex = Regex(pattern = "&quote;"), replacement = "")

                    webViewClient.updateHolidayType(edited)
                }
            }
        } catch (e: Exception) {
            // Any failure is only logged and the client is left unchanged.
            LogUtils.log("Can not open url :", e.message, TAG)
        }
    }
}
