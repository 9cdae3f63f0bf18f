/*
 * Emits the given content unchanged inside the caller's row scope.
 */
package unnamed

import androidx.compose.foundation.layout.RowScope
import androidx.compose.runtime.Composable

@Composable
internal fun RowScope.GenericTopAppBarContent(
    content: @Composable () -> Unit
) {
    content()
}
