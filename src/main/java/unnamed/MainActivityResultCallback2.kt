/*
 * Reacts to an activity result only when its result code is 101. It then refreshes the settings
 * list and asks again for push notification permission on the home and live-flight fragments. It
 * may also reload remote configs.
 */
package unnamed

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import com.callarix.holidays.R
import com.callarix.holidays.ui.activity.MainActivity
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import com.callarix.ui_homescreen.ui.fragment.LiveFlightBottomSheetFragment
import com.callarix.ui_homescreen.ui.fragment.SettingPreferenceFragment

class MainActivityResultCallback2(val activity: MainActivity) : ActivityResultCallback<ActivityResult> {
    override fun onActivityResult(result: ActivityResult) {
        // Any other result code is ignored. Each fragment lookup uses a safe cast, so a fragment
        // that is absent or of another type just skips its call.
        if (result.resultCode == 101) {
            (activity.getFragmentForDestination(R.id.settingPreferenceFragment) as? SettingPreferenceFragment)?.notifyAdapter()
            (activity.getFragmentForDestination(R.id.navigation_home) as? HPBSFragment)?.askForPushNotificationPermission(true)
            (activity.getFragmentForDestination(R.id.liveFlightBottomSheetFragment) as? LiveFlightBottomSheetFragment)?.askForPushNotificationPermission(true)
            // Remote configs are reloaded only when the result intent exists and carries the
            // "TRIGGER FIREBASE" extra set to true; a missing intent or extra counts as false.
            if (result.data?.getBooleanExtra("TRIGGER FIREBASE", false) == true) activity.mainViewModel.getAllRemoteConfigs()
        }
    }
}
