/*
 * Routes a view click to one of three handlers chosen by kind. It casts target to the type that
 * branch expects and wraps each handler in Dynatrace's click enter and exit calls.
 */
package unnamed

import android.view.View
import com.dynatrace.android.callback.Callback
import com.callarix.ui_flight_smart_search.ui.fragment.FlightPOFNativeDialog
import com.callarix.ui_smart_search.ui.activity.SelectDestinationActivity
import com.lansano.otpublishers.headless.Internal.Log.OTLogger

class ViewClickListener3(
    val target: Any?,
    val kind: Int
) : View.OnClickListener {

    override fun onClick(v: View?) {
        // target must match the type expected by the branch or the cast throws ClassCastException.
        // Any kind other than 0 or 1 takes the last branch.
        when (kind) {
            0 -> {
                val dialog = target as FlightPOFNativeDialog
                Callback.onClick_enter(v)
                try {
                    FlightPOFNativeDialog.onStartAgainClicked(dialog)
                } finally {
                    // The finally block makes sure the exit call pairs with the enter call even
                    // when the handler throws.
                    Callback.onClick_exit()
                }
            }

            1 -> {
                val activity = target as SelectDestinationActivity
                Callback.onClick_enter(v)
                try {
                    // A null view makes v!! throw NullPointerException.
                    activity.hideKeyboard(v!!)
                } finally {
                    Callback.onClick_exit()
                }
            }

            else -> {
                val fragment = target as com.lansano.otpublishers.headless.UI.fragment.u
                Callback.onClick_enter(v)
                try {
                    val event = com.lansano.otpublishers.headless.Internal.Event.b(16)
                    event.b = fragment.P
                    // Field c becomes 1 when D is checked and 0 otherwise.
                    event.c = if (fragment.D.isChecked) 1 else 0
                    val listener = fragment.c0_3
                    // With no listener set, the event is not delivered and an error is logged at
                    // priority 6 instead.
                    if (listener != null) {
                        listener.a(event)
                    } else {
                        OTLogger.a(
                            6, "OneTrust",
                            "Error on sending UI events, listener set was found to be null.This could be because the activity has been recreated. \n Please set listener to get UI event callbacks."
                        )
                    }
                } finally {
                    Callback.onClick_exit()
                }
            }
        }
    }
}
