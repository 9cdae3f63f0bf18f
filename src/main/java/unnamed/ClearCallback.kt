package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// The checked-in screen shows no back button (system back is consumed too), so its back action does nothing.
class ClearCallback(val caseIndex: Int) : () -> Unit {
    override fun invoke() {}
}
