/*
 * Runs one of four side effects chosen by branch, casting target and argument to the types that
 * branch needs. Branch 2 returns the serial descriptor it builds; every other branch returns Unit.
 */
package unnamed

import androidx.compose.foundation.FocusableNode
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState
import androidx.compose.runtime.MutableState
import androidx.compose.ui.layout.LocalPinnableContainer
import androidx.compose.ui.layout.PinnableContainer
import androidx.compose.ui.node.currentValueOf

import com.callarix.ui_homescreen.ui.fragment.homev2.DismissDialogEffect

import kotlin.jvm.internal.Ref

import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch
import kotlinx.serialization.descriptors.SerialDescriptor
import kotlinx.serialization.descriptors.StructureKind
import kotlinx.serialization.descriptors.buildSerialDescriptor
import kotlinx.serialization.internal.ObjectSerializer

class ComposeEffectRunner(val branch: Int, val target: Any?, val argument: Any?) :
    () -> Any? {
    override fun invoke(): Any? {
        return when (branch) {
            0 -> {
                (target as Ref.ObjectRef<PinnableContainer?>).element =
                    currentValueOf(argument as FocusableNode, LocalPinnableContainer)
                Unit
            }

            1 -> {
                (target as CoroutineScope).launch(block = DismissDialogEffect(argument as MutableState<Boolean>, null))
                Unit
            }

            2 -> {
                // Describes an object kind with no element descriptors, handing the object
                // serializer to the builder.
                buildSerialDescriptor(
                    target as String,
                    StructureKind.OBJECT,
                    *emptyArray<SerialDescriptor>(),
                    builder = StateUpdater2(argument as ObjectSerializer<*>, 2)
                )
            }
            else -> {
                val selectionState = target as TextFieldSelectionState
                val node = argument as TextFieldDecoratorModifierNode
                // Focus is requested only when the field isn't focused already, so a focused field
                // gets no extra request.
                if (!selectionState.isFocused) {
                    node.requestFocus()
                }
                Unit
            }
        }
    }
}
