package unnamed

import androidx.compose.runtime.MutableState
import com.callarix.ui_dorvotia.activity.DorvotiaActivity
import com.callarix.ui_dorvotia.fragment.BagCheckedInFragment

// "OK, I am done" once all bags are tagged: the journey ends as a success.
class AllTaggedDialogConfirmAction(val caseIndex: Int, val fragment: BagCheckedInFragment, val state: MutableState<Boolean>) : () -> Unit {
    override fun invoke() {
        fragment.trackBagDropPopupClick("ok_im_done", "homepage")
        state.value = false
        exitBagDrop(fragment, "dorvotia_success")
    }
}
