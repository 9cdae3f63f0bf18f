package com.callarix.ui_homescreen.ui.fragment

/**
 * Hides the troubleshoot UI once the VPN bottom sheet is dismissed.
 */
class VpnBottomSheetDismissHandler(
    fragment: HPBSFragment
) : VpnBottomSheetFragment.DismissListener {
    @JvmField
    val fragment = fragment
    /**
     * As with the dialog handler, any dismissal of the sheet hides the troubleshoot UI.
     */
    override fun onDismiss() {
        fragment.hpbsViewModel.setIsTroubleshootUIVisible(false)
    }
}
