/*
 * Handles two kinds of view clicks, chosen by kind, and each wraps its work in enter and exit
 * instrumentation callbacks. The exit call sits in a finally block, so it runs even when the
 * action throws.
 */
package unnamed

import android.content.Intent
import android.net.Uri
import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.block_common_models.AllDestinationModel
import com.callarix.ui_homescreen.ui.fragment.EssentialFragment
import com.callarix.ui_smart_search.ui.adapter.AllDestinationAdapter

class ClickActionListener3(val kind: Int, val first: Any?, val second: Any?) : View.OnClickListener {
    override fun onClick(view: View) {
        when (kind) {
            0 -> {
                val adapter = first as AllDestinationAdapter
                val model = second as AllDestinationModel
                Callback.onClick_enter(view)
                try {
                    // The order matters: the selection is stored first, so the refreshed list
                    // shows it, and only then is the keyboard hidden for the clicked view.
                    adapter.selectAllDestination(model)
                    adapter.onItemClickListener.refreshList()
                    adapter.keyboardListener.hideKeyboard(view)
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                val number = first as String?
                val fragment = second as EssentialFragment
                Callback.onClick_enter(view)
                try {
                    // The dial action opens the dialer with the number filled in from a tel URI
                    // and does not place the call itself.
                    val intent = Intent("android.intent.action.DIAL")
                    intent.data = Uri.parse("tel:" + number)
                    fragment.startActivity(intent)
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
