/*
 * A bound function reference that forwards a string and a boolean to sendProfilePopupEvent on the
 * stored receiver. The receiver must be the web modal fragment, or invoke throws
 * ClassCastException.
 */
package unnamed

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2WebModalFragment
import kotlin.jvm.internal.AdaptedFunctionReference

class WebModalFunctionReference(
    arity: Int,
    receiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : AdaptedFunctionReference(arity, receiver, owner, name, signature, flags),
    Function2<String, Boolean, Unit> {

    override fun invoke(text: String, flag: Boolean) {
        (receiver as MyJet2WebModalFragment).sendProfilePopupEvent(text, flag)
    }
}
