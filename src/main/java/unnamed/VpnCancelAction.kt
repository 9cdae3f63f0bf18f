package unnamed

import android.content.DialogInterface
import com.callarix.holidays.ui.activity.SplashActivity

/**
 * Written from its caller (SplashActivity's VPN dialog): the click is reported,
 * the dialog closes and the app carries on with the VPN on (consent deferred meanwhile is shown).
 */
class VpnCancelAction(val activity: SplashActivity, val title: String) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, which: Int) {
        dialog.dismiss()
        activity.sendVpnErrorAnalytics(title, activity.loaderAnalyticsName)
        activity.splashViewModel.setIsVpnDialogVisible(false)
        if (activity.isReadyToNavigate && activity.isAnimationEnded) activity.routeNextScreen(false)
    }
}
