/*
 * Supplies a lazy-list item whose only content is a Jet2Divider.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable

import com.callarix.custom_elements.components.divider.Jet2Divider

class DividerItemComposable {

    @Composable
    fun LazyItemScope.Content() {
        Jet2Divider()
    }
}
