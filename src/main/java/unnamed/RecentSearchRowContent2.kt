/*
 * Fills a lazy list. When invoked on a LazyListScope, it adds one entry for each element of items
 * and draws every entry with a TravelInspirationItem built from the expanded and selected states,
 * the density, both lists and the itemContent callback. As a Function1 over LazyListScope, an
 * instance can be passed wherever a LazyListScope content block is expected.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.internal.composableLambdaInstance
import androidx.compose.ui.unit.Density

class RecentSearchRowContent2(
    val expandedState: MutableState<String?>,
    val selectedState: MutableState<String?>,
    val density: Density,
    val items: List<Any>,
    val shownItems: List<Any>,
    val itemContent: (Any?, Any?, Any?, Any?) -> Unit,
) : Function1<LazyListScope, Unit> {

    override fun invoke(scope: LazyListScope) {
        // The item count comes from items, not shownItems. shownItems only reaches
        // TravelInspirationItem, which receives each position as an Int.
        @Suppress("UNCHECKED_CAST")
        scope.items(
            count = items.size,
            // The item class is wrapped so that it gets its own recomposition scope
            itemContent = composableLambdaInstance(
                -515684279,
                true,
                TravelInspirationItem(
                    expandedState = expandedState,
                    selectedState = selectedState,
                    density = density,
                    items = items,
                    shownItems = shownItems,
                    itemContent = itemContent,
                )
            ) as @Composable LazyItemScope.(Int) -> Unit
        )
    }
}
