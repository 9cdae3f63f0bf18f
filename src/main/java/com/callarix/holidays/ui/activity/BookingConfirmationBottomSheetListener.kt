/*
 * Expands the booking confirmation bottom sheet once its content has been laid out, so the sheet
 * opens at full height rather than at a peek.
 */
package com.callarix.holidays.ui.activity

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog

internal class BookingConfirmationBottomSheetListener(
    private val activity: MainActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {

    // Once laid out, open the sheet fully expanded
    override fun onGlobalLayout() {
        // Removing the listener first makes it run only once; without this, every later layout
        // pass would force the sheet back to expanded.
        activity.bookingConfirmationBinding?.root?.viewTreeObserver?.removeOnGlobalLayoutListener(this)
        val bottomSheetDialog = activity.bottomSheetDialog as BottomSheetDialog
        val sheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        // The '!!' throws if the dialog holds no standard bottom sheet container.
        val behavior = BottomSheetBehavior.from(sheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        behavior.peekHeight = 0
    }
}
