/*
 * Routes one untyped callback to one of six behaviours, chosen by the mode fixed at construction:
 * inbound flight text, a label description, booking status dialogs, drag-and-drop permission, a
 * boolean callback, or web view URL config. The target and argument are stored as Any? and cast
 * inside each branch. The caller must therefore pair each mode with matching types, or invoke
 * throws ClassCastException when it runs rather than when the object is built.
 */
package unnamed

import androidx.compose.foundation.content.ReceiveContentNode
import androidx.compose.foundation.content.internal.dragAndDropRequestPermission
import androidx.compose.ui.draganddrop.DragAndDropEvent
import com.callarix.block_common_models.ConfigAndroid
import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.holidays.R
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.holidays.utils.Constants
import com.callarix.ui_homescreen.databinding.FlightsTabFragmentBinding
import com.callarix.ui_homescreen.ui.fragment.FlightsTabFragment
import com.callarix.ui_webviewkit.ui.fragment.WebViewFragment
import com.urbanairship.android.layout.view.LabelView

/**
 * Holds no state beyond its two constructor values, so an instance behaves the same on each call;
 * modes other than 0 to 4 all fall to the web view branch.
 */
class ActionDispatcher3(
    val target: Any?,
    val mode: Int
) : (Any?) -> Unit {
    override fun invoke(arg: Any?) {
        when (mode) {
            0 -> {
                // Shows the text in the inbound flight's destination field
                val fragment = target as FlightsTabFragment
                // A null sequence clears the field's text; if the binding or the inbound item is
                // null, nothing is written.
                val sequence = arg as CharSequence?
                val viewBinding = fragment.viewBinding as FlightsTabFragmentBinding?
                viewBinding?.inBoundItem?.txtFlightTo?.text = sequence
            }
            1 -> {
                val view = target as LabelView
                // The cast to a non-null String throws if arg is null.
                view.contentDescription = arg as String
            }
            2 -> {
                // Re-handles the launch intent and reports a cancelled or broken booking on the home tab
                val activity = target as MainActivity
                val status = arg as Int?
                val intent = activity.intent
                // The intent is handled again on every call, before and regardless of the status
                // checks below.
                activity.handleIntent(intent, activity.intentOptions)
                val currentDestination = activity.navController.currentDestination
                // Dialogs appear only while the home tab is the current destination; otherwise the
                // status is ignored.
                if (currentDestination != null && currentDestination.id == Constants.HOME_TAB_ID) {
                    if (status == 1) {
                        // A total of exactly one booking selects cancelled_booking_message; any
                        // other count selects the cancelled_booking_message_next_hpbs text.
                        val message = if (activity.getBookingSummary().totalBookingCount == 1) {
                            activity.getString(R.string.cancelled_booking_message)
                        } else {
                            activity.getString(R.string.cancelled_booking_message_next_hpbs)
                        }
                        Jet2AlertDialog.showDialog(
                            activity,
                            R.string.booking_details_updated,
                            message,
                            R.string.ok,
                            R.string.cancel,
                            BookingUpdatedPositiveListener(activity),
                            BookingUpdatedNegativeListener()
                        )
                    } else if (status == 12 || status == 2) {
                        val titleRes: Int
                        val messageRes: Int
                        // Status 2 takes the specific problem texts and status 12 the generic
                        // ones; any status other than 1, 2 or 12, including null, shows no dialog.
                        if (status != 12) {
                            titleRes = R.string.there_was_a_problem
                            messageRes = R.string.broken_booking_message
                        } else {
                            titleRes = R.string.there_was_a_problem_generic
                            messageRes = R.string.broken_booking_message_generic
                        }
                        Jet2AlertDialog.showDialog(
                            activity,
                            titleRes,
                            messageRes,
                            R.string.contact_us,
                            R.string.not_now,
                            ProblemDialogPositiveListener(1),
                            ProblemDialogNegativeListener(1)
                        )
                    }
                }
            }
            3 -> dragAndDropRequestPermission(target as ReceiveContentNode, arg as DragAndDropEvent)
            4 -> {
                val function = target as (Boolean) -> Unit
                // A null flag makes the !! assertion throw NullPointerException before the
                // function is called.
                val flag = arg as Boolean?
                function.invoke(flag!!)
            }
            else -> {
                // Passes the configured URL list to the web view client
                val fragment = target as WebViewFragment
                val android = arg as ConfigAndroid
                val list = android.configurableURL?.configUrlList
                // Nothing is sent when the config has no configurable URL section or list, or when
                // the fragment's client is null.
                if (list != null) {
                    fragment.webViewKitClient?.setConfigData(list)
                }
            }
        }
    }
}
