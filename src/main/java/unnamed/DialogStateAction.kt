package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// Closes the dialog whose state it holds.
class DialogStateAction(val state: MutableState<Boolean>, val caseIndex: Int) : () -> Unit {
    override fun invoke() {
        state.value = false
    }
}
