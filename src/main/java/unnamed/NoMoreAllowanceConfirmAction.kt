/*
 * Records the confirm tap for analytics, then hides the dialog through the caller's visibility
 * callback.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// "Okay" on the no-more-allowance dialog closes it.
class NoMoreAllowanceConfirmAction(val fragment: BagCheckedInFragment, val onShow: (Boolean) -> Unit) : () -> Unit {
    override fun invoke() {
        fragment.trackImpression("okay", "no_more_allowance_popup", fragment.pageReferral, false)
        // Tracking runs first, so the tap is logged before the dialog closes.
        onShow(false)
    }
}
