package unnamed

import com.callarix.block_widget.Jet2AlertDialog
import com.callarix.ui_smart_search.R
import com.callarix.ui_smart_search.ui.activity.CalendarSelectorActivity

/**
 * Shows the common failure alert dialog with a close button.
 */
private fun CalendarSelectorActivity.showFailureDialog() {
    // Pressing close finishes the activity, so the failure also leaves this screen.
    Jet2AlertDialog.showDialog(
        this,
        R.string.common_failure_title,
        R.string.common_failure_msg,
        R.string.close,
        { _, _ -> finish() },
        false
    )
}
