/*
 * Handles a tap on a VPN error dialog button: it shows troubleshooting UI only when the view model
 * reports none visible, then dismisses the dialog and records analytics under the
 * troubleshoot_modal name.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.block_common_utils.Utils
import com.callarix.holidays.ui.activity.SplashActivity
import com.callarix.holidays.ui.activity.SplashActivityVpnBottomSheetDismissListener
import com.callarix.holidays.ui.activity.SplashActivityVpnDialogDismissListener
import com.callarix.ui_homescreen.ui.fragment.VpnBottomSheetFragment
import com.callarix.ui_homescreen.ui.fragment.VpnDialogFragment

class VpnTroubleshootClickListener(val activity: SplashActivity, val source: String) :
    DialogInterface.OnClickListener {
    override fun onClick(di: DialogInterface, i: Int) {
        // The flag is set before showing, so repeated taps while it stays true add no second
        // fragment.
        if (!activity.splashViewModel.getIsTroubleshootUIVisible()) {
            activity.splashViewModel.setIsTroubleshootUIVisible(true)
            // Tablets get a dialog fragment and other devices a bottom sheet; each gets a dismiss
            // listener bound to the activity and is shown under its own tag.
            if (Utils.isTablet(activity)) {
                val vpnFrag = VpnDialogFragment.newInstance(activity.firebaseAnalyticsHelper)
                vpnFrag.vpnDialogDismissListener = SplashActivityVpnDialogDismissListener(activity)
                vpnFrag.show(activity.supportFragmentManager, "VpnDialogFragment")
            } else {
                val vpnFrag = VpnBottomSheetFragment.newInstance(activity.firebaseAnalyticsHelper)
                vpnFrag.dismissListener = SplashActivityVpnBottomSheetDismissListener(activity)
                vpnFrag.show(activity.supportFragmentManager, "VpnBottomSheetFragment")
            }
        }

        // Dismissal and analytics run on every tap, whether or not new UI was shown.
        di.dismiss()
        activity.sendVpnErrorAnalytics(source, "troubleshoot_modal")
        activity.loaderAnalyticsName = "troubleshoot_modal"
        activity.upgradeAnalyticsName = "troubleshoot_modal"
        return
    }
}
