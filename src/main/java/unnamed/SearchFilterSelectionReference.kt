/*
 * Forwards a (String, Int, Boolean) call to updateSelection on the bound receiver, which must be a
 * SearchFilterActivity.
 */
package unnamed

import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity
import kotlin.jvm.internal.FunctionReferenceImpl

internal class SearchFilterSelectionReference(
    arity: Int,
    boundReceiver: Any?,
    owner: Class<*>,
    name: String,
    signature: String,
    flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags),
    Function3<String, Int, Boolean, Unit> {
    /**
     * A receiver of any other type throws ClassCastException here.
     */
    override fun invoke(p1: String, p2: Int, p3: Boolean) {
        (receiver as SearchFilterActivity).updateSelection(p1, p2, p3)
    }
}
