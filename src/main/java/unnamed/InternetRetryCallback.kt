package unnamed

import android.content.DialogInterface
import com.callarix.holidays.ui.activity.SplashActivity

/**
 * Written from its caller (SplashCallback's failed-config popup): "retry"
 * closes the popup and runs the boot calls again.
 */
class InternetRetryCallback(val activity: SplashActivity) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.splashViewModel.initiateBootCall("boot_app_config")
    }
}
