/*
 * Handles the end of a remote config fetch on the splash screen. If the task succeeded, the
 * app_kill_switch JSON value is parsed into an AppKillSwitch. Only when its killSwitch flag is
 * true does it refresh all booking data and open the kill switch screen. A failed task, or a false
 * or missing flag, leaves the activity as it was.
 */
package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.android.gms.tasks.Task
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.google.gson.Gson
import com.callarix.block_common_models.AppKillSwitch
import com.callarix.holidays.ui.activity.SplashActivity

class KillSwitchCompleteListener(private val remoteConfig: FirebaseRemoteConfig, private val activity: SplashActivity) : OnCompleteListener<Boolean> {
    override fun onComplete(task: Task<Boolean>) {
        var aks: AppKillSwitch? = null
        if (task.isSuccessful) {

            // Read in JSON from Firebase
            val stringResponse: String? = remoteConfig.getString("app_kill_switch")

            // Create AppKillSwitch object from JSON
            aks = Gson().fromJson<AppKillSwitch?>(stringResponse, AppKillSwitch::class.java)
        }

        // Obtain kill status from AppKillSwitch object
        val isKillSwitchOn = aks != null && aks.killSwitch != null && aks.killSwitch == true

        if (isKillSwitchOn) {
            activity.splashViewModel.updateAllBookingData()
            activity.openKillSwitchActivity(aks)
        }

    }
}
