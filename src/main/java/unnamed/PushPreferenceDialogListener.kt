/*
 * Handles Cancel on the push preference dialog. It clears the fragment's update flag and the
 * adapter's shared both-on flag, logs a Cancel event whose label depends on pushOnly, and then
 * dismisses the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.ui_homescreen.ui.adapter.SettingPushNotificationAdapter
import com.callarix.ui_homescreen.ui.fragment.SettingPreferenceFragment

public class PushPreferenceDialogListener(
    private val fragment: SettingPreferenceFragment,
    private val pushOnly: Boolean
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, which: Int) {
        val settingsFragment = fragment
        settingsFragment.isNotificationUpdated = false
        SettingPushNotificationAdapter.inboxPushBothONFlag = false
        // When pushOnly is set the label names push notifications alone, and otherwise it names
        // both inbox and push.
        if (pushOnly) {
            settingsFragment.trackSettingsEvent("Click", "settings_pop_up_menu", "push_notifications", "Cancel")
        } else {
            settingsFragment.trackSettingsEvent("Click", "settings_pop_up_menu", "inbox,push_notifications", "Cancel")
        }
        dialog.dismiss()
    }
}
