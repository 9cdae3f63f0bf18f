package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// "Yes" on the exit dialog leaves bag drop; the session screen shows next time.
class ExitDialogConfirmAction(val caseIndex: Int, val fragment: BagCheckedInFragment, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        fragment.trackExitBagDropPopupClick("yes", "homepage")
        state.value = false
        DorvotiaActivity.isShowSessionScreen = true
        exitBagDrop(fragment, "dorvotia_exit")
    }
}
