/*
 * Packs two exit callbacks into one no-argument function. The bag check-in branch records the exit
 * through the nudge popup and analytics, clears the Airship journey attribute, hides the popup
 * state and sets the activity's static session flag, then disconnects the device and finishes the
 * host activity.
 */
package unnamed

import android.content.BroadcastReceiver
import androidx.compose.runtime.MutableState
import com.dynatrace.agent.common.connectivity.NetworkConnectivityCheckerImpl
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

/**
 * Selector 0 ends the Dorvotia journey from the bag check-in screen. Any other selector only
 * unregisters the network receiver.
 */
class DorvotiaExitRunner(val selector: Int, val first: Any?, val second: Any?) : Function0<Unit> {
    override fun invoke() {
        when (selector) {
            0 -> run {
                val fragment = first as BagCheckedInFragment
                val localShowToCheckExitPopup: MutableState<Boolean> = second as MutableState<Boolean>
                fragment.showDorvotiaNudgePopup("yes", "homepage")
                fragment.firebaseAnalyticsHelper.sendDorvotiaAnalyticsExitTrackEvent("homepage", "bag_checkin", "dorvotia_exit")
                AirshipAttributeManager.setDorvotiaJourneyAttribute(false)
                localShowToCheckExitPopup.setValue(false)
                // The flags and state are updated before the device is disconnected and the
                // activity finished. Both requireActivity calls throw if the fragment is no longer
                // attached.
                DorvotiaActivity.showSessionScreen = true
                (fragment.requireActivity() as DorvotiaActivity).disconnectDorvotiaDevice()
                (fragment.requireActivity() as DorvotiaActivity).finish()
            }

            else -> run {
                val checker = first as NetworkConnectivityCheckerImpl
                val receiver: BroadcastReceiver = second as BroadcastReceiver
                checker.a.unregisterReceiver(receiver)
            }
        }
    }
}
