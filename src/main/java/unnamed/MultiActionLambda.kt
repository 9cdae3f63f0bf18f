/*
 * Single-argument callback that runs one of three actions chosen by kind, casting first, second
 * and the argument to the types that action needs. Each action returns Unit, and mismatched types
 * throw ClassCastException.
 */
package unnamed

import androidx.compose.foundation.gestures.Drag2DScope
import androidx.compose.foundation.gestures.DragEvent
import androidx.compose.foundation.gestures.Draggable2DNode
import androidx.compose.foundation.text.selection.`SelectionContainerKt$a`
import androidx.compose.ui.platform.Clipboard
import androidx.compose.ui.text.AnnotatedString
import androidx.sqlite.SQLiteConnection
import androidx.work.impl.model.WorkProgress
import androidx.work.impl.model.WorkProgressDao_Impl
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.CoroutineStart
import kotlinx.coroutines.launch

class MultiActionLambda(
    private val kind: Int,
    private val first: Any,
    private val second: Any,
) : Function1<Any, Any> {

    @Suppress("UNCHECKED_CAST")
    override fun invoke(arg: Any): Any {
        return when (kind) {
            0 -> {
                val scope = first as Drag2DScope
                val node = second as Draggable2DNode
                val delta = (arg as DragEvent.DragDelta).delta
                // When node.l is true, the drag delta is negated on both axes; for example, (3,
                // -2) becomes (-3, 2).
                val deltaValue = if (node.l) {
                    -delta
                } else {
                    delta
                }
                scope.dragBy(deltaValue)
                Unit
            }
            1 -> {
                val scope = first as CoroutineScope
                val clipboard = second as Clipboard
                val annotatedString = arg as AnnotatedString
                // UNDISPATCHED starts the coroutine at once on the current thread and runs it
                // until its first suspension before launch returns.
                scope.launch(
                    start = CoroutineStart.UNDISPATCHED,
                    block = `SelectionContainerKt$a`(clipboard, annotatedString, null) as suspend CoroutineScope.() -> Unit
                )
                Unit
            }
            else -> {
                // Every kind other than 0 and 1 lands here and inserts the progress row through
                // impl.b on the given connection.
                val impl = first as WorkProgressDao_Impl
                val progress = second as WorkProgress
                val connection = arg as SQLiteConnection
                impl.b.insert(connection, progress)
                Unit
            }
        }
    }
}
