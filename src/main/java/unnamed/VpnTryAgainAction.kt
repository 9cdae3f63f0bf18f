package unnamed

import android.content.DialogInterface
import com.callarix.holidays.ui.activity.SplashActivity

/**
 * Written from its caller (SplashActivity's VPN dialog): the click is reported,
 * the dialog closes and the VPN check runs again (it reopens the dialog while a VPN is active).
 */
class VpnTryAgainAction(val activity: SplashActivity, val title: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.sendVpnErrorAnalytics(title, activity.loaderAnalyticsName)
        activity.splashViewModel.setIsVpnTryAgainCliked(true)
        activity.splashViewModel.setIsVpnDialogVisible(false)
        activity.checkVpnActive()
    }
}
