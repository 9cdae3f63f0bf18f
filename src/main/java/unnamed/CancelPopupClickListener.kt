/*
 * Handles the cancel button of a dialog on the boarding-pass image screen by closing the
 * fragment's bottom sheet and the clicked dialog, then sending a click analytics event labelled
 * with the configured cancel text.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment

class CancelPopupClickListener(
    private val fragment: BoardingPassImageFragment,
) : DialogInterface.OnClickListener {
    override fun onClick(
        dialog: DialogInterface,
        i: Int,
    ) {
        val boardingPassImageFragment = this.fragment
        boardingPassImageFragment.bottomSheetDialog?.dismiss()
        dialog.dismiss()
        val googleSamsungWalletConfig = boardingPassImageFragment.googleSamsungWalletConfig
        var popupCancelButtonText = googleSamsungWalletConfig?.popupCancelButtonText
        // Falls back to an empty label when the config or its cancel text is null.
        if (popupCancelButtonText == null) {
            popupCancelButtonText = ""
        }
        boardingPassImageFragment.sendViewDownloadAnalytics(popupCancelButtonText, "Click")
    }
}
