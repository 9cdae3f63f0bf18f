package unnamed

import androidx.lifecycle.Observer
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.ui_webviewkit.ui.activity.WebViewActivity

/** Hands the configured URL list of the app config to the web view screen's client. */
class AnalyticsEventObserver(val target: Any, val kind: Int) : Observer<ConfigAndroid?> {
    override fun onChanged(value: ConfigAndroid?) {
        val list = value?.configurableURL?.configUrlList
        if (list != null) {
            (target as WebViewActivity).webViewKitClient?.setConfigData(list)
        }
    }
}
