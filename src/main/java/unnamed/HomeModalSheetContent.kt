/*
 * Holds a bottom sheet title, subtitle and dismiss action for use as a Compose column slot.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable
import com.callarix.ui_homescreen.ui.fragment.homev2.HomeBottomSheet
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.launch

class HomeModalSheetContent(
    private val title: String,
    private val subtitle: String,
    private val scope: CoroutineScope,
    private val onDismiss: () -> Unit
) {
    /**
     * The dismiss action is launched in the given scope, so it runs as a coroutine and does not
     * block the click.
     */
    val content: @Composable ColumnScope.() -> Unit = {
        HomeBottomSheet(title, subtitle, { scope.launch { onDismiss.invoke() } })
    }
}
