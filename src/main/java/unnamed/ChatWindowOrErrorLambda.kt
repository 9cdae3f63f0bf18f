/*
 * Adapts two unrelated two-argument callbacks to one Function2, with kind selecting the behaviour.
 * Kind 0 is a composable body that receives the Composer and change bits as its arguments, then
 * either skips or composes an icon button that calls the held click action, wrapped in trace
 * events while tracing runs. Any other kind is a file-walk error handler that asks the held
 * callback what to do about the failing file and throws when the answer is TERMINATE.
 */
package unnamed

import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.width
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composer
import androidx.compose.runtime.isTraceInProgress
import androidx.compose.runtime.traceEventEnd
import androidx.compose.runtime.traceEventStart
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import androidx.compose.runtime.Composable
import com.callarix.block_sprinklr.components.ComposableSingletonsChatWindowKt
import java.io.File
import java.io.IOException
import kotlin.io.OnErrorAction

// kind picks which of the merged lambdas runs
class ChatWindowOrErrorLambda(
    val function: Function<*>,
    val kind: Int
) : Function2<Any?, Any?, Any?> {

    @Suppress("UNCHECKED_CAST")
    override operator fun invoke(first: Any?, second: Any?): Any? {
        when (kind) {
            0 -> {
                val onClick = function as () -> Unit
                val composer = first as Composer
                val changed = second as Int
                // The low two bits of changed report whether inputs changed. A value of 2, such as
                // changed = 6 (6 and 3 = 2), together with a skipping composer means nothing is
                // new, so the earlier output is kept.
                if ((changed and 3) == 2 && composer.skipping) {
                    composer.skipToGroupEnd()
                } else {
                    if (isTraceInProgress()) {
                        traceEventStart(
                            -409182237, changed, -1,
                            "com.callarix.block_sprinklr.components.ChatWindow.<anonymous>.<anonymous> (ChatWindow.kt:164)"
                        )
                    }
                    // The button is composed through a composable lambda, as this body runs from invoke.
                    val button: @Composable () -> Unit = {
                        IconButton(
                            onClick = onClick,
                            modifier = Modifier.width(44.dp).fillMaxHeight(),
                            content = ComposableSingletonsChatWindowKt.chatWindowSecondRowLambda as @Composable () -> Unit
                        )
                    }
                    (button as (Composer, Int) -> Unit)(composer, changed)
                    // Ends the trace event only while tracing is on, pairing with the start above.
                    if (isTraceInProgress()) {
                        traceEventEnd()
                    }
                }
                return Unit
            }
            else -> {
                val onError = function as (File, IOException) -> OnErrorAction
                val file = first as File
                val exception = second as IOException
                // Any other answer, such as SKIP, lets the walk go on, and this returns Unit.
                if (onError(file, exception) == OnErrorAction.TERMINATE) {
                    throw FileSystemException(file)  // (the stdlib's own TerminateException is private)
                }
                return Unit
            }
        }
    }
}
