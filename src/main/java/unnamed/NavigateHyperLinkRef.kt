/*
 * A bound function reference that forwards completion popup data to the receiver fragment's
 * hyperlink-navigation handler. A receiver of any other type throws ClassCastException.
 */
package unnamed

import com.callarix.block_common_models.myjet2.CompletionPopupData
import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment
import kotlin.jvm.internal.FunctionReferenceImpl

class NavigateHyperLinkRef(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags),
    Function1<CompletionPopupData, Unit> {
    override fun invoke(p0: CompletionPopupData) {
        (receiver as MyJet2WebModalFragment).navigateHyperLinkClick(p0)
    }
}
