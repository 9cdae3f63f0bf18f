/*
 * Switches on caseIndex within one Function1 class: 0 stores a list into a MutableState, 1 tests
 * identity against capturedValue, 2 saves a custom checklist on an InteractiveChecklistFragment,
 * and any other index emits lazy list items. capturedValue must have the type each case casts it
 * to.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.RememberObserverHolder
import androidx.compose.runtime.internal.composableLambdaInstance
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment

@Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE", "UNCHECKED_CAST")
class ListStateLambda(
    val capturedValue : Any?,
    val caseIndex : Int
) : Function1 <Any,Any> {
    override fun invoke(p1: Any): Any {
       return when (caseIndex) { 
           // A null capturedValue skips the assignment, and p1 must be a List or the cast throws.
           0 -> {
                (capturedValue as MutableState<Any?>?)?.value = p1 as List<*>
                Unit
            }
           // True when p1 is the captured object itself or a RememberObserverHolder wrapping it;
           // this case returns a Boolean rather than Unit.
           1 -> (p1 === capturedValue) || ((p1 as? RememberObserverHolder)?.wrapped === capturedValue)
           2 -> {
                // The add dialog is hidden before the text is saved.
                val text = p1 as String
                (capturedValue as InteractiveChecklistFragment).viewModel.setShowAddChecklistDialog(false)
                (capturedValue as InteractiveChecklistFragment).saveCustomChecklist(text)
                Unit
            }
            else -> { 
                // One item per element, so a 3-element list yields indices 0 to 2, each drawn by
                // content built from LazyColumnItemContent over the same list.
                val list = capturedValue as List<*>
                (p1 as LazyListScope).items(count = list.size, itemContent = composableLambdaInstance(-1816757704, true, LazyColumnItemContent(list)) as @Composable LazyItemScope.(Int) -> Unit)
                Unit
            }
       }
    }
}
