/*
 * Runs one deferred action on a single captured target, chosen by kind. The selection kind returns
 * the handle state, the checklist kind returns Unit, and the text field kind returns true.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.`TextFieldDecoratorModifierNode$d`
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import com.callarix.ui_homescreen.ui.fragment.InteractiveChecklistFragment
import kotlinx.coroutines.launch

class DeferredAction6(val target: Any?, val kind: Int) : () -> Any? {
    override fun invoke(): Any? {
        when (kind) {
            0 -> {
                val createHandle = target as TextFieldSelectionState
                // Both flags are passed as false when the handle state is built.
                return createHandle.getSelectionHandleState(false, false)
            }
            1 -> {
                val fragment = target as InteractiveChecklistFragment
                // The checklist and item ids are read from the view model at call time, so
                // whatever it holds then is what gets deleted.
                fragment.viewModel.deleteChecklistItem(fragment.viewModel.checklistId, fragment.viewModel.itemId, ChecklistFragmentCallback(fragment, 1))
                return Unit
            }
            else -> {
                val node = target as TextFieldDecoratorModifierNode
                node.coroutineScope.launch(block = `TextFieldDecoratorModifierNode$d`(node, null))
                // True is returned right away, while the launched coroutine runs later.
                return true
            }
        }
    }
}
