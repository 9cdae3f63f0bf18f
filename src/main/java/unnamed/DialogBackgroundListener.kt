package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.callarix.ui_homescreen.ui.fragment.VpnBottomSheetFragment

/**
 * Gives the bottom sheet container of the dialog the VPN sheet background once it is shown.
 */
class DialogBackgroundListener(
    private val dialog: Dialog,
    private val fragment: VpnBottomSheetFragment
) : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // The sheet container only exists after the dialog is shown; the cast throws if the view
        // is missing or is not a FrameLayout.
        val bottomSheet = dialog.findViewById<View>(R.id.design_bottom_sheet) as FrameLayout
        bottomSheet.background = ContextCompat.getDrawable(fragment.requireContext(), com.callarix.ui_homescreen.R.drawable.vpn_bottom_sheet_background)
    }
}
