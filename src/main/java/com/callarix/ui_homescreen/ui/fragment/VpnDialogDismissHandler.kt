package com.callarix.ui_homescreen.ui.fragment

/**
 * Hides the troubleshoot UI once the VPN dialog is dismissed.
 */
class VpnDialogDismissHandler(
    fragment: HPBSFragment
) : VpnDialogFragment.VpnDialogDismissListener {
    @JvmField
    val fragment = fragment
    /**
     * Every dismissal, however it is triggered, sets troubleshoot UI visibility to false.
     */
    override fun onDismiss() {
        fragment.hpbsViewModel.setIsTroubleshootUIVisible(false)
    }
}
