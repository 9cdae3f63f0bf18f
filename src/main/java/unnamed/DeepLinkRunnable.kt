package unnamed

import android.net.Uri
import com.callarix.block_common_models.SharedEvents
import com.callarix.block_logger.Jet2Log
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import org.greenrobot.eventbus.EventBus

/**
 * ShowAppBar is always posted, even when initialUrl is null.
 */
class DeepLinkRunnable(private val fragment: WebViewFragment) : Runnable {
    override fun run() {
        // Post event to show the app bar
        EventBus.getDefault().post(SharedEvents.ShowAppBar)

        // Check if the initial url carries the onelink utm term
        val isDeeplink2Bc =
            fragment.initialUrl != null && try {
                // If parsing throws, the error is logged and the link counts as not onelink, so
                // HideMyjet2Icon is not posted.
                val uri = Uri.parse(fragment.initialUrl)
                uri.getQueryParameter("utm_term") == "onelink"
            } catch (e: Exception) {
                Jet2Log.Log.e(e.stackTraceToString())
                false
            }

        // Hide the myJet2 icon if the deep link is for onelink
        if (isDeeplink2Bc) {
            EventBus.getDefault().post(SharedEvents.HideMyjet2Icon)
        }
    }
}
