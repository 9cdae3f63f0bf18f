/*
 * Draws a Material 3 top app bar for the chat window. The title comes from a shared composable
 * singleton, the navigation icon is ChatWindowOrErrorLambda wrapping onNavigationClick through
 * rememberComposableLambda, and the actions row runs ChatWindowActionsLambda with
 * onActionsContent.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.TopAppBar
import androidx.compose.material3.TopAppBarDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.currentComposer
import androidx.compose.runtime.internal.rememberComposableLambda
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.dp
import com.callarix.block_sprinklr.components.ComposableSingletonsChatWindowKt

/**
 * TopAppBar is marked experimental in Material 3, so its caller has to opt in.
 */
@OptIn(ExperimentalMaterial3Api::class)
@Composable
fun ChatWindowTopBar(
    onNavigationClick: () -> Unit,
    onActionsContent: () -> Unit
) {
    // Zero window insets stop the bar from adding system bar padding, so its height stays at the
    // fixed 55.dp. The 4.dp shadow is drawn around a white container with black title text.
    TopAppBar(
        title = ComposableSingletonsChatWindowKt.chatWindowRowLambda as @Composable () -> Unit,
        modifier = Modifier
            .fillMaxWidth()
            .height(55.dp)
            .shadow(4.dp),
        navigationIcon = rememberComposableLambda(
            -409182237,
            true,
            ChatWindowOrErrorLambda(onNavigationClick, 0)
        ) as @Composable () -> Unit,
        // (The remembered composable lambda is no RowScope function here: the actions body is called directly.)
        actions = { ChatWindowActionsLambda(onActionsContent).invoke(this, currentComposer, 0) },
        windowInsets = WindowInsets(0, 0, 0, 0),
        colors = TopAppBarDefaults.topAppBarColors(
            containerColor = Color.White,
            titleContentColor = Color.Black
        )
    )

}
