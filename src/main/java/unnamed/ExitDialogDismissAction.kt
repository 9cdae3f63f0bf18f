/*
 * Reports the cancel click through trackExitBagDropPopupClick, then hides the exit dialog by
 * setting the shared dialog state to false.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// "Cancel" on the exit dialog closes it.
class ExitDialogDismissAction(val fragment: BagCheckedInFragment, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        fragment.trackExitBagDropPopupClick("cancel", "bag_checkin")
        state.value = false
    }
}
