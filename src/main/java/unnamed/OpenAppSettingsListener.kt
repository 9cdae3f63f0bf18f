/*
 * Dialog button listener on the boarding-pass download dialog. It opens this app's system details
 * settings screen, then closes the dialog.
 */
package unnamed

import android.content.DialogInterface
import android.content.Intent
import android.net.Uri
import android.provider.Settings
import com.callarix.ui_boardingpass.ui.fragment.DownloadBoardingPassDialog

class OpenAppSettingsListener(val fragment: DownloadBoardingPassDialog) : DialogInterface.OnClickListener {
    override
        fun onClick(dialog: DialogInterface, which: Int) {
            val myAppSettings = Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
            val uri = Uri.fromParts("package", "com.callarix.holidays", null)
            myAppSettings.data = uri
            // FLAG_ACTIVITY_NEW_TASK starts the settings screen in its own task.
            myAppSettings.flags = Intent.FLAG_ACTIVITY_NEW_TASK
            fragment.startActivity(myAppSettings)
            // canDismiss is set before dismiss(), so it is already true while dismissal runs.
            fragment.canDismiss = true
            fragment.dismiss()
    }
}
