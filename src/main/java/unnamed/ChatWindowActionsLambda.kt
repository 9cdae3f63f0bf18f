package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import com.callarix.block_sprinklr.components.ComposableSingletonsChatWindowKt

/**
 * The chat window top bar's actions (a composable RowScope body, called with the composer): the close button,
 * which [onClick] answers (it asks to leave the chat).
 */
class ChatWindowActionsLambda(private val onClick: () -> Unit) : (RowScope, Composer, Int) -> Unit {
    @Suppress("UNCHECKED_CAST")
    override fun invoke(scope: RowScope, composer: Composer, changed: Int) {
        val button: @Composable () -> Unit = {
            IconButton(onClick = onClick, content = ComposableSingletonsChatWindowKt.chatWindowBodyLambda as @Composable () -> Unit)
        }
        (button as (Composer, Int) -> Unit)(composer, changed)
    }
}
