/*
 * Gives a bottom sheet dialog a custom background once it is shown. It finds the Material bottom
 * sheet container inside the dialog and replaces that container's background with a drawable,
 * using the fragment's context.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.callarix.ui_dorvotia.fragment.DorvotiaBottomSheetFragment

class BottomSheetShowListener2(
    val dialog: Dialog,
    val fragment: DorvotiaBottomSheetFragment,
) : DialogInterface.OnShowListener {

    override fun onShow(dialogInterface: DialogInterface?) {
        // The container view must be present in the shown dialog and must be a FrameLayout, or the
        // cast on the next line throws; requireContext also throws if the fragment is detached.
        val view = dialog.findViewById<View>(R.id.design_bottom_sheet)
        (view as FrameLayout).background = ContextCompat.getDrawable(
            fragment.requireContext(),
            com.callarix.dorvotia.R.drawable.dorvotia_bottom_sheet_background,
        )
    }
}
