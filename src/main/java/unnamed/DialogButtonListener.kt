/*
 * Handles a dialog button click in one of two ways chosen by kind. Kind 0 reads receiver as an
 * HPBSFragment and payload as an error code, and runs a VPN retry. Any other kind removes the
 * expired booking from a HomePanelFragment, if a booking was given, and always closes the dialog.
 */
package unnamed

import android.content.DialogInterface
import com.callarix.flow_storage.mapper.SingleAppBooking
import com.callarix.ui_homescreen.ui.fragment.HPBSFragment
import com.callarix.ui_homescreen.ui.fragment.HomePanelFragment

class DialogButtonListener(
    private val kind: Int,
    private val receiver: Any?,
    private val payload: Any?,
) : DialogInterface.OnClickListener {

    override fun onClick(dialog: DialogInterface, i: Int) {
        when (kind) {
            0 -> {
                val hpbs = receiver as HPBSFragment
                val errorCode = payload as String
                // While the try-again flag reads true, the click skips this whole block and the
                // dialog is not dismissed.
                if (!hpbs.viewModel.getIsVpnTryAgainCliked())
                {
                    hpbs.viewModel.setIsVpnDialogVisible(false)
                    hpbs.viewModel.setIsVpnTryAgainCliked(true)
                    hpbs.showVpnDialog()
                    dialog.dismiss()
                    hpbs.handleError( errorCode,
                        "vpn_error_message")
                    // The same vpn_error_message code is passed to handleError and stored as
                    // campaignCode.
                    hpbs.campaignCode = "vpn_error_message"
                }
            }
            else -> {
                val singleAppBooking = receiver as SingleAppBooking?
                val fragment = payload as HomePanelFragment
                if (singleAppBooking != null) {
                    fragment.removeExpiredBooking(singleAppBooking)
                }
                dialog.dismiss()
            }
        }
    }
}
