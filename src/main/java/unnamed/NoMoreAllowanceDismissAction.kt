package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// The no-more-allowance dialog has no cancel button; dismissing it leaves the dialog to its confirm action.
class NoMoreAllowanceDismissAction : () -> Unit {
    override fun invoke() {}
}
