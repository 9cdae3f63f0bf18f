/*
 * Fills a lazy grid item with an empty vertical gap whose height is the design system's
 * extra-large spacing value.
 */
package unnamed

import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.lazy.grid.LazyGridItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier

import com.callarix.custom_elements.foundation.Jet2Spacing

@Composable
fun LazyGridItemScope.SpacerItemComposable() {
    Spacer(modifier = Modifier.height(Jet2Spacing.EXTRA_LARGE.value))
}
