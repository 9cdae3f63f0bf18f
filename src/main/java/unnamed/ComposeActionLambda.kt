/*
 * Runs one of four unrelated actions, chosen by switchingField, and casts target to whatever type
 * that action needs. Case 0 returns the next selectable id. Cases 1 and 2 navigate up or dismiss
 * the current toast and return Unit. Any other value launches a coroutine on the text field node's
 * scope and returns true.
 */
package unnamed

import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.selection.SelectionRegistrar
import androidx.navigation.NavController

import com.callarix.custom_elements.components.toast.Jet2ToastHostState

import kotlinx.coroutines.launch

class ComposeActionLambda(private val target: Any?, private val switchingField: Int) : Function0<Any?> {
    override fun invoke(): Any? = when (this.switchingField) {
        0 -> (target as SelectionRegistrar).nextSelectableId()
        1 -> {
            (target as NavController).navigateUp()
            Unit
        }
        2 -> {
            (target as Jet2ToastHostState).dismissCurrentToast()
            Unit
        }
        else -> {
            val receiverState = target as TextFieldDecoratorModifierNode
            receiverState.coroutineScope.launch(block = TextFieldDecoratorModifierNode.c(receiverState, null))
            true
        }
    }
}
