/*
 * Confirms the exit dialog: it records the click, hides the dialog through its shared state, then
 * leaves bag drop.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// "OK" on exit with some passengers tagged: leaves bag drop.
class NotTaggedDialogConfirmAction(val caseIndex: Int, val fragment: BagCheckedInFragment, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        fragment.trackExitBagDropPopupClick("ok", "homepage")
        // Setting the state to false closes the dialog before the exit runs.
        state.value = false
        exitBagDrop(fragment, "dorvotia_exit")
    }
}
