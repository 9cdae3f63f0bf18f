package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.provider.Settings
import androidx.activity.result.ActivityResultCallback
import com.callarix.airship.utils.AirshipAttributeManager
import com.callarix.flow_storage.pref.SharedPrefUtils
import com.callarix.ui_homescreen.ui.fragment.SettingPreferenceFragment

/**
 * Result of the settings page's notification permission request. Its caller hands it nothing of the screen; the
 * page reads the permission again when it resumes.
 */
class PermissionResultCallback : ActivityResultCallback<Boolean> {
    override fun onActivityResult(result: Boolean) {}
}

/**
 * OK of the settings page's notification dialog: for push, the app's notification settings open (only there can
 * the user change them); for the inbox, the inbox setting is turned off and the tiles are shown again.
 */
class PositiveDialogAction(
    private val fragment: SettingPreferenceFragment,
    private val pushNotificationToggle: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        if (pushNotificationToggle) {
            val context = fragment.requireContext()
            fragment.startActivity(
                Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                    .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
            )
        } else {
            SharedPrefUtils.putPref("is_inbox_settings_enabled", false)
            AirshipAttributeManager.sendAirshipInboxEvent(false)
            fragment.notifyAdapter()
        }
        dialog.dismiss()
    }
}

/** Posted 20 ms after the settings page's theme reset when the page was opened to show the bookings tab. */
class ThemeReloadRunnable : Runnable {
    override fun run() {
        org.greenrobot.eventbus.EventBus.getDefault().post(com.callarix.block_common_models.SharedEvents.OpenBookingsTab)
    }
}
