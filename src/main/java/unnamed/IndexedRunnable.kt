/*
 * Runs one of four actions chosen by kind, casting target to the type each needs, so a wrong type
 * fails the cast. Kinds 0, 1 and any other kind delegate to calls on the target; kind 2 loads the
 * activity's url into its web view.
 */
package unnamed

import androidx.activity.ComponentActivity
import com.dorvotia.airwareapplianceapi.DorvotiaPassengerAPI
import com.callarix.ui_webviewkit.ui.activity.WebContentModelActivity
import com.lanvotro.instrument.internal.eo

/** Runs one of several actions on [target]; [kind] selects which one. */
class IndexedRunnable(private val target: Any, private val kind: Int) : Runnable {
    override fun run() {
        when (kind) {
            0 -> DorvotiaPassengerAPI.e(target as DorvotiaPassengerAPI)
            1 -> ComponentActivity.g(target as ComponentActivity)
            2 -> {
                val activity = target as WebContentModelActivity
                val content: String? = activity.url
                // A null url leaves the web view unchanged.
                if (content != null) {
                    activity.webview.loadUrl(content)
                }
            }

            else -> (target as eo).a()
        }
    }
}
