// onEditCommand is internal to the foundation module
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.text.TextFieldDelegate
import androidx.compose.ui.text.input.EditCommand
import androidx.compose.ui.text.input.EditProcessor
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.TextInputSession
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.Ref

/**
 * Forwards each batch of edit commands from the input service to TextFieldDelegate, which applies
 * them through the shared EditProcessor and reports the new value through onCommand.
 */
class EditCommandHandler(
    private val editProcessor: EditProcessor,
    private val onCommand: (TextFieldValue) -> Unit,
    private val session: Ref.ObjectRef<TextInputSession?>
) : Function1<List<EditCommand>, Unit> {
    override fun invoke(commands: List<EditCommand>) {
        // The session is read from the ObjectRef on every call rather than captured once, so a
        // session assigned after construction is still the one used.
        TextFieldDelegate.onEditCommand(
            commands,
            editProcessor,
            onCommand,
            session.element
        )
    }
}
