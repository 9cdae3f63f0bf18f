/*
 * Expands the language translator bottom sheet to full height once its content has been laid out.
 */
package com.callarix.holidays.ui.activity

import android.view.ViewTreeObserver
import android.widget.FrameLayout
import com.google.android.material.R
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.callarix.ui_homescreen.databinding.LanguageTranslatorBottomSheetBinding

internal class LanguageTranslatorBottomSheetListener(
    private val binding: LanguageTranslatorBottomSheetBinding,
    private val activity: MainActivity,
) : ViewTreeObserver.OnGlobalLayoutListener {

    // Once laid out, open the sheet fully expanded
    override fun onGlobalLayout() {
        val viewTreeObserver = binding.root.viewTreeObserver
        // Removing the listener in its first callback keeps it one-shot, so later layouts do not
        // force the sheet open again.
        viewTreeObserver?.removeOnGlobalLayoutListener(this)
        // This reads bottomSheetDialog2, not bottomSheetDialog, and the cast throws if that field
        // is null or is not a BottomSheetDialog.
        val bottomSheetDialog = activity.bottomSheetDialog2 as BottomSheetDialog
        val sheet = bottomSheetDialog.findViewById<FrameLayout>(R.id.design_bottom_sheet)
        val behavior = BottomSheetBehavior.from(sheet!!)
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
        // A zero peek height means a collapse hides the sheet entirely instead of leaving a strip
        // visible.
        behavior.peekHeight = 0
    }
}
