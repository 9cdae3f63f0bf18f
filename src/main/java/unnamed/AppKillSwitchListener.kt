package unnamed

import com.google.android.gms.tasks.OnCompleteListener
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import com.callarix.block_common_models.AppKillSwitch
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.holidays.ui.activity.OfflineActivity

/**
 * Reads the app kill switch from remote config once fetched; closes the offline screen
 * when the switch is off (storing it) or could not be read.
 */
fun `AppKillSwitchListener`(
    remoteConfig: FirebaseRemoteConfig,
    activity: OfflineActivity
) = OnCompleteListener<Boolean> { task ->
    val killSwitch: AppKillSwitch? = if (task.isSuccessful) {
        activity.offlineViewModel.parseAppKillSwitchData(remoteConfig.getString("app_kill_switch"))
    } else {
        null
    }
    // Only an explicit false stores the raw config value and closes the offline screen. True
    // leaves it open.
    if (killSwitch?.killSwitch == false) {
        SharedPrefUtils.putPref("kill_switch_flag", remoteConfig.getString("app_kill_switch"))
        activity.finish()
        return@OnCompleteListener
    }
    // A failed fetch or an unparseable value closes the screen without storing anything.
    if (killSwitch == null) {
        activity.finish()
    }
}
