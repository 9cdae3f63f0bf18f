/*
 * Adapts SearchFilterActivity.getChoiceIcon into a two-argument function of a GroupSelection and a
 * Boolean.
 */
package unnamed

import com.callarix.ui_smart_search.model.GroupSelection
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity
import kotlin.jvm.internal.FunctionReferenceImpl

class ChoiceIconFunctionReference(
	arity: Int,
	receiver: Any?,
	owner: Class<*>,
	name: String,
	signature: String,
	flags: Int,
) : FunctionReferenceImpl(arity, receiver, owner, name, signature, flags), Function2<GroupSelection, Boolean, Any?> {

	override fun invoke(p0: GroupSelection, p1: Boolean): Any? {
		// The bound receiver is cast on each call, so a receiver that is not a
		// SearchFilterActivity throws here.
		return (receiver as SearchFilterActivity).getChoiceIcon(p0, p1)
	}
}
