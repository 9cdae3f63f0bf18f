/*
 * Wraps stored column content, so it can be replayed inside any `ColumnScope`.
 */
package unnamed

import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.runtime.Composable

class CardContentLambda(private val content:@Composable ColumnScope.() -> Unit ) {
    @Composable
    fun ColumnScope.Invoke() {
        content()
    }
}
