/*
 * Builds a semantics block that sets an element's content description to the spoken form of a
 * date-of-birth value, taken from the account view model.
 */
package unnamed

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.contentDescription
import com.callarix.holidays.ui_myjet2_account.viewmodel.MyJet2AccountViewModel

class AccessibilityDobDescription(val myJet2AccountViewModel:MyJet2AccountViewModel,val infoValue:String) : Function1<SemanticsPropertyReceiver, Unit> {
    override fun invoke(it: SemanticsPropertyReceiver) {
        it.contentDescription = myJet2AccountViewModel.getAccessibilitySpokenDateDOB(infoValue)

    }
}
