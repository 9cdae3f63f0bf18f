package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.IconButton
import androidx.compose.runtime.Composable
import com.callarix.block_sprinklr.components.ComposableSingletonsChatWindowKt

/** The chat window top bar's actions: the close button, which [onClick] answers (it asks to leave the chat). */
class ChatWindowActionsLambda(private val onClick: () -> Unit) : @Composable RowScope.() -> Unit {
    @Composable
    override fun RowScope.invoke() {
        IconButton(onClick = onClick, content = ComposableSingletonsChatWindowKt.chatWindowBodyLambda as @Composable () -> Unit)
    }
}
