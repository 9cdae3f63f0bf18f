/*
 * Dialog button handler: closes this dialog and the fragment's bottom sheet, shows the busy
 * dialog, and asks the view model for the passes of the fragment's passengers with isAddAll. It
 * then logs a "Click" analytics event labelled with the configured button text, or with no text
 * when that config is null.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.ui_boardingpass.ui.fragment.BoardingPassImageFragment

class BoardingPassAddAllClickListener(
    val fragment: BoardingPassImageFragment,
    val isAddAll: Boolean
) : DialogInterface.OnClickListener {
    override fun onClick(dialog: DialogInterface, i: Int) {
        dialog.dismiss()
        val fragment = fragment
        fragment.bottomSheetDialog?.dismiss()
        fragment.busyDialog.show()
        fragment.boardingPassViewModel.getMultiBPResponse(fragment.passengers, isAddAll)
        fragment.sendViewDownloadAnalytics(
            fragment.googleSamsungWalletConfig?.popupAddAllButtonText ?: "",
            "Click"
        )
    }
}
