/*
 * When the VPN troubleshooting sheet closes, clears both VPN flags so checkVpnActive can show the
 * dialog again or route.
 */
package com.callarix.holidays.ui.activity

import com.callarix.ui_homescreen.ui.fragment.VpnBottomSheetFragment

class SplashActivityVpnBottomSheetDismissListener(val activity: SplashActivity) :
    VpnBottomSheetFragment.DismissListener {
    override fun onDismiss() {
        activity.splashViewModel.setIsTroubleshootUIVisible(false)
        activity.splashViewModel.setIsVpnDialogVisible(false)
        activity.checkVpnActive()

    }


}
