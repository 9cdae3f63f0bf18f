/*
 * Tracks the cancel with "bag_checkin" as the page, then calls onShow(false) to hide the dialog
 * without calling exitBagDrop, so the journey goes on.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// "Cancel" on the are-you-sure dialog: back to tagging.
class AreYouSureDismissAction(val fragment: BagCheckedInFragment, val onShow: (Boolean) -> Unit, val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        fragment.trackAreYouSurePopupClick("cancel", "bag_checkin")
        onShow(false)
    }
}
