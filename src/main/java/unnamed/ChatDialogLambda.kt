/*
 * Runs one of two bodies picked by kind: kind 0 draws the chat error dialog text from target, and
 * any other kind launches a scroll on a ScrollableNode. Arguments arrive untyped and are cast per
 * branch, so a caller must pass a Composer and an Int for kind 0 and two Floats for the other
 * kinds.
 */
@file:Suppress("INVISIBLE_MEMBER", "INVISIBLE_REFERENCE")

package unnamed

import androidx.compose.foundation.gestures.ScrollableNode
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

import com.callarix.block_sprinklr.R
import com.callarix.block_sprinklr.components.onSurfaceVariant

import kotlinx.coroutines.launch

internal class ChatDialogLambda(
    private val target: Any?,
    private val kind: Int
) : (Any?, Any?) -> Any {
    override fun invoke(first: Any?, second: Any?): Any {
        when (kind) {
            0 -> {
                // A null target falls back to the chat_error_dialog_description string resource.
                val body = target as String?
                val composer = first as Composer
                val changed = second as Int
                val content: @Composable () -> Unit = {
                    Text(body ?: stringResource(R.string.chat_error_dialog_description), color = onSurfaceVariant, fontSize = 14.sp, fontWeight = FontWeight(400), letterSpacing = 0.25.sp, lineHeight = 20.sp)
                }
                // A composable lambda runs as a function of the composer and its change flags.
                @Suppress("UNCHECKED_CAST")
                (content as (Composer, Int) -> Unit)(composer, changed)
                return Unit
            }
            else -> {
                val node = target as ScrollableNode
                val x = first as Float
                val y = second as Float
                // The scroll runs in the node's coroutine scope; true is returned at once, before
                // the scroll finishes.
                node.coroutineScope.launch(block = ScrollByLambda(node, x, y, null))
                return true
            }
        }
    }
}
