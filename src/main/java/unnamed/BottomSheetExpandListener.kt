/*
 * Expands a bottom sheet dialog as soon as it is shown by finding its sheet container view and
 * setting that view's behavior state to expanded.
 */
package unnamed

import android.content.DialogInterface
import android.view.View
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener : DialogInterface.OnShowListener {
    override fun onShow(dialogInterface: DialogInterface?) {
        // The cast throws ClassCastException if this listener is attached to any other kind of
        // dialog.
        val bottomSheetDialog = dialogInterface as BottomSheetDialog
        val findViewById = bottomSheetDialog.findViewById<View>(R.id.design_bottom_sheet)
        // The !! throws if the dialog's layout has no design_bottom_sheet view.
        BottomSheetBehavior.from(findViewById!!).state = BottomSheetBehavior.STATE_EXPANDED
    }
}
