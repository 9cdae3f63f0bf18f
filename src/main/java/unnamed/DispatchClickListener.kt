/*
 * A click listener for three screens, with kind choosing the action. It runs a flight dialog's
 * click handler, hides the keyboard in the destination picker, or calls w on a u fragment. Each
 * branch casts target to its own type and brackets the call with Callback enter and exit, placing
 * exit in finally.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.ui_flight_smart_search.ui.fragment.FlightPOFNativeDialog
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity

class DispatchClickListener(
    val target: Any?, val kind: Int) : View.OnClickListener {
    override fun onClick(view: View?) {
        when (kind) {
            0 -> {
                val dialog = target as FlightPOFNativeDialog
                Callback.onClick_enter(view)
                try {
                    FlightPOFNativeDialog.handleClick(dialog)
                } finally {
                    Callback.onClick_exit()
                }
            }
            1 -> {
                val activity = target as SelectDestinationActivity
                Callback.onClick_enter(view)
                try {
                    // A non-null view is required; a null view throws here after enter has run,
                    // and finally still calls exit.
                    activity.hideKeyboard(view!!)
                } finally {
                    Callback.onClick_exit()
                }
            }
            else -> {
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.u
                Callback.onClick_enter(view)
                try {
                    fragment.w()
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }

}
