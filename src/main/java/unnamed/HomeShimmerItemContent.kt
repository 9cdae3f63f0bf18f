/*
 * Shows a hero card skeleton as a placeholder item in a lazy list.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import com.callarix.ui_homescreen.ui.fragment.homev2.HeroCardSkeleton

@Composable
fun LazyItemScope.HomeShimmerItemContent() {
    HeroCardSkeleton()
}
