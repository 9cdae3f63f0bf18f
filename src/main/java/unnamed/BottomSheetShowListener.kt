package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.widget.FrameLayout

import androidx.core.content.ContextCompat

import com.google.android.material.R
import com.callarix.ui_homescreen.ui.fragment.LiveFlightBottomSheetFragment

/**
 * this is logic for **setOnShowListener** of dialog
 *
 * @property dialog     It contains the dialog of Flight Sheet Fragment
 * @property fragment   It contains the live flight bottom sheet fragment
 */

class BottomSheetShowListener(
    private val dialog: Dialog,
    private val fragment: LiveFlightBottomSheetFragment
) : DialogInterface.OnShowListener {
    /**
     * Runs once the dialog is shown, when its Material bottom sheet container can be found.
     */
    override fun onShow(dialogInterface: DialogInterface) {
        val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // requireContext throws IllegalStateException if the fragment is no longer attached.
        bottomSheet.background = ContextCompat.getDrawable(
            fragment.requireContext(),
            com.callarix.ui_smart_search.R.drawable.flight_bottom_sheet_background
        )
    }
}
