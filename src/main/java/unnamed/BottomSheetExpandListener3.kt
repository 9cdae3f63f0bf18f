/*
 * Forces a Material bottom sheet dialog fully open each time it is shown. It uses the dialog held
 * from construction, not the interface passed to onShow.
 */
package unnamed

import android.content.DialogInterface
import android.content.res.Resources
import android.graphics.Color
import android.view.ViewGroup
import android.widget.FrameLayout

import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

class BottomSheetExpandListener3(private val dialog: BottomSheetDialog) : DialogInterface.OnShowListener {

	/**
	 * Adjusts the behavior of a bottom sheet dialog when it is shown.
	 *
	 * @param dialogInterface The dialog that was shown.
	 */
	override fun onShow(dialogInterface: DialogInterface?) {
		// If the dialog has no standard bottom sheet view, nothing changes.
		val bottomSheet = dialog.findViewById<FrameLayout>(R.id.design_bottom_sheet) ?: return

		bottomSheet.setBackgroundColor(Color.TRANSPARENT)
		val bottomSheetBehavior = BottomSheetBehavior.from(bottomSheet)
		// A MATCH_PARENT peek height, the expanded state, a max height equal to the system display
		// height and a zero offset together let the sheet reach the top edge.
		bottomSheetBehavior.peekHeight = ViewGroup.LayoutParams.MATCH_PARENT
		bottomSheetBehavior.isFitToContents = true
		bottomSheetBehavior.state = BottomSheetBehavior.STATE_EXPANDED
		bottomSheetBehavior.maxHeight = Resources.getSystem().displayMetrics.heightPixels
		bottomSheetBehavior.expandedOffset = 0
	}
}
