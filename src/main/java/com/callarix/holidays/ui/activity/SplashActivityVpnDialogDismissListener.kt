/*
 * When the VPN dialog closes, clears both VPN flags and reruns checkVpnActive to show the dialog
 * again or continue routing.
 */
package com.callarix.holidays.ui.activity

import com.callarix.ui_homescreen.ui.fragment.VpnDialogFragment

class SplashActivityVpnDialogDismissListener(val activity: SplashActivity) :
    VpnDialogFragment.VpnDialogDismissListener {
    override fun onDismiss() {
        activity.splashViewModel.setIsVpnDialogVisible(false)
        activity.splashViewModel.setIsTroubleshootUIVisible(false)
        activity.checkVpnActive()

    }
}
