/*
 * Acts as lazy-list item content that draws the same shimmer card, with the shared modifier, for
 * every index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.ui.Modifier
import com.callarix.ui_smart_search.ui.compose_screen.ShimmerCardView
import kotlin.Unit
import kotlin.jvm.functions.Function4

class RecentSearchShimmerItems(private val modifier: Modifier) :
    Function4<LazyItemScope, Int, Composer?, Int, Unit> {
    // Shimmer placeholder for each list item; invoke hands the composer and change flags straight to it.
    private val shimmerItem: @Composable LazyItemScope.(Int) -> Unit = {
        ShimmerCardView(modifier)
    }

    override fun invoke(
        scope: LazyItemScope,
        index: Int,
        composer: Composer?,
        changed: Int
    ) {
        // The cast lets the composable lambda be called as a plain four-argument function that
        // takes scope, index, composer and change flags in that order.
        @Suppress("UNCHECKED_CAST")
        (shimmerItem as Function4<LazyItemScope, Int, Composer?, Int, Unit>).invoke(scope, index, composer, changed)
    }
}
