/*
 * Tracks the cancel with "bag_checkin", unlike the confirm's "homepage", then hides the dialog by
 * writing false to its state.
 */
package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// "Cancel" on the go-to-bag-drop dialog closes it.
class AllTaggedDialogDismissAction(val caseIndex: Int, val fragment: BagCheckedInFragment, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        fragment.trackBagDropPopupClick("cancel", "bag_checkin")
        state.value = false
    }
}
