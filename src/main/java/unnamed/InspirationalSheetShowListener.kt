/*
 * When the dialog is shown, replaces the background of the sheet container with the fragment's
 * drawable. It then tells the search field controller that the sheet is open.
 */
package unnamed

import android.app.Dialog
import android.content.DialogInterface
import android.view.View
import android.widget.FrameLayout
import androidx.core.content.ContextCompat
import com.google.android.material.R
import com.callarix.ui_smart_search.ui.fragment.InspirationalBottomSheetFragment

class InspirationalSheetShowListener(
    val dialog: Dialog,
    val fragment: InspirationalBottomSheetFragment
) : DialogInterface.OnShowListener {

    override fun onShow(di: DialogInterface?) {
        // If the dialog has no such view, the null result makes the FrameLayout cast throw.
        val bottomSheet = dialog.findViewById<View>(
            R.id.design_bottom_sheet
        ) as FrameLayout
        bottomSheet.background = ContextCompat.getDrawable(
            fragment.requireContext(),
            com.callarix.ui_smart_search.R.drawable.inspirational_bottom_sheet_background
        )
        fragment.searchFieldController.setSearchFieldBottomSheetState(true)
    }

}
