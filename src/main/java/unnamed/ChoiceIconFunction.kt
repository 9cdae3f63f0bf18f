/*
 * Calling this bound function reference with a group selection and a selected flag returns the
 * icon that the bound activity picks.
 */
package unnamed

import com.callarix.ui_smart_search.model.GroupSelection
import com.callarix.ui_smart_search.ui.activity.SearchFilterActivity
import kotlin.jvm.internal.FunctionReferenceImpl

/** Reference to [SearchFilterActivity]'s choice icon lookup, bound to an activity. */
class ChoiceIconFunction(
  arity: Int,
  boundReceiver: Any?,
  owner: Class<*>,
  name: String,
  signature: String,
  flags: Int
) : FunctionReferenceImpl(arity, boundReceiver, owner, name, signature, flags), Function2<Any?, Any?, Any?> {
  override fun invoke(p1: Any?, p2: Any?): Any? {
    // Arguments of other types throw a ClassCastException, and a null p2 fails the Boolean cast.
    val selection = p1 as GroupSelection
    val selected = p2 as Boolean
    // The receiver is the boundReceiver passed to the constructor and must be a
    // SearchFilterActivity.
    return (receiver as SearchFilterActivity).getChoiceIcon(selection, selected)
  }
}
