/*
 * Applies the outcome of a connection attempt to the activity's state and UI. It runs as a
 * Runnable, so the caller chooses the thread. The branch is picked from the status ordinal.
 * Ordinal 0 marks the session active, closes the busy dialog, stores a status text in the view
 * model and refreshes the welcome fragment's connect task. Every other ordinal clears the active
 * flag and sets pendingConnect so that a new connect is expected.
 */
package unnamed

import android.util.Log
import com.dorvotia.airwareapplianceapi.DorvotiaConnectionResult
import com.callarix.dorvotia.R
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.model.ConnectionTaskType

class ConnectionResultHandler(
    val result: DorvotiaConnectionResult,
    val activity: DorvotiaActivity
) : Runnable {

    override fun run() {
        // Branches on the ordinal of the reported connection status.
        when (result.status.ordinal) {
            // Ordinal 0 is the only branch that sets the static session flag to true.
            0 -> {
                activity.pendingConnect = false
                DorvotiaActivity.dorvotiaSessionActive = true

                // The dialog is dismissed only when it exists and is currently showing.
                if (activity.busyDialog != null && activity.busyDialog!!.isShowing) activity.busyDialog?.dismiss()

                val applianceInfo = result.applianceInfo

                if (applianceInfo != null)
                    // The status text embeds the peripheral count; with 3 peripherals
                    // MessageFormatter receives 3, "(OK - " and " peripherals)".
                    activity.dorvotiaViewModel.setConnectTaskStatus(
                        true, MessageFormatter.format(
                            applianceInfo.availablePeripherals.size,
                            "(OK - ",
                            " peripherals)"
                        ), applianceInfo = applianceInfo
                    )
                else {
                    Log.w("com.example.dorvotia", "Received appliance information is null")

                    activity.dorvotiaViewModel.setConnectTaskStatus(
                        true, "(Connected - No peripherals)"
                    )
                }
                // Runs after both status branches so the connect screen stops showing as busy
                // whether or not appliance info arrived.
                activity.dorvotiaViewModel.isConnectFragmentBusy.value = false

                val welcomeFragment = (activity.getWelcomeFragment())
                if (welcomeFragment != null) {
                    welcomeFragment.updateConnectionTasksUI(ConnectionTaskType.CONNECT, true)
                }
            }
            1 -> {
                activity.pendingConnect = true
                DorvotiaActivity.dorvotiaSessionActive = false
                val message = activity.getString(R.string.session_ended)
            }
            3 -> {
                activity.pendingConnect = true
                DorvotiaActivity.dorvotiaSessionActive = false
                val message: String = activity.getString(R.string.session_timed_out)
                activity.handleBluetoothDisabled()
            }
            // Ordinals 2, 5 and 13 get the same handling as the else branch.
            2, 5, 13 -> {
                activity.pendingConnect = true
                DorvotiaActivity.dorvotiaSessionActive = false
                activity.showConnectionFailure()
            }
            else -> {
                activity.pendingConnect = true
                DorvotiaActivity.dorvotiaSessionActive = false
                activity.showConnectionFailure()
            }
        }
    }
}
