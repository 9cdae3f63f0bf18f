/*
 * Combines two unrelated callbacks in one Function1, chosen by kind. With 0, target is a pending
 * broadcast result and value a Result<Unit>. With any other kind, target is a text field decorator
 * node reacting to a drag entering it. If target or value has the wrong type, the cast throws
 * ClassCastException.
 */
package unnamed

import android.content.BroadcastReceiver

import androidx.compose.foundation.content.internal.getReceiveContentConfiguration
import androidx.compose.foundation.interaction.HoverInteraction
import androidx.compose.foundation.text.input.internal.TextFieldDecoratorModifierNode
import androidx.compose.ui.draganddrop.DragAndDropEvent

import com.urbanairship.UALog

import kotlin.Result

class KindSwitchedCallback(
    private val target: Any,
    private val kind: Int,
) : Function1<Any?, Unit> {

    override fun invoke(value: Any?) {
        when (kind) {
            0 -> {
                // Logs the processing result, then finishes the pending broadcast
                val pendingResult = target as BroadcastReceiver.PendingResult
                (value as Result<Unit>).fold(
                    onSuccess = { UALog.v { "Notification intent processed: $it" } },
                    onFailure = { UALog.e(it) { "Failed to process notification intent" } }
                )
                // Runs after either branch of fold, so the broadcast is finished whether
                // processing succeeded or failed.
                pendingResult.finish()
            }
            else -> {
                // Drag entered the text field: emit a hover interaction and notify the content listener
                val node = target as TextFieldDecoratorModifierNode
                value as DragAndDropEvent
                val hoverInteraction = HoverInteraction.Enter()
                node.j.tryEmit(hoverInteraction)
                node.o = hoverInteraction
                // The safe calls skip the notification when there is no receive-content
                // configuration or listener.
                node.getReceiveContentConfiguration()?.receiveContentListener?.onDragEnter()
            }
        }
    }
}
