/*
 * Renders one mobile travel-inspiration card per lazy list index, wrapped in a box that reports
 * its global layout through a size-measuring callback into the shared size and dp states. The card
 * reads the post and the string at that index, the total post count and the current dp value, so
 * posts and items must each hold more than index entries.
 */
package unnamed

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.unit.Density

import com.callarix.block_common_models.hpbs.BlogPost
import com.callarix.ui_homescreen.ui.compose_screens.TravelInspirationCardMobile

import kotlin.Pair

/**
 * Item composable for LazyList items in mobile view
 */
class TravelInspirationItem(
    val sizeState: MutableState<Int>,
    val dpState: MutableState<androidx.compose.ui.unit.Dp>,
    val density: Density,
    val posts: List<Pair<Int, BlogPost>>,
    val items: List<String>,
    val onPostClick: (post: BlogPost, screenIndex: Int, sectionIndex: Int, title: String) -> Unit,
) : @Composable LazyItemScope.(Int) -> Unit {

    @Composable
    override fun invoke(scope: LazyItemScope, index: Int) {
        // Remember the callback to avoid recreation
        val onGloballyPositionedCallback = remember(density) {
            // Remembered with density as the only key, so state objects passed in later are not
            // picked up until density changes.
            SizeMeasureCallback(
                density = density,
                sizeState = sizeState,
                dpState = dpState
            )
        }

        Box(
            modifier = Modifier.onGloballyPositioned(onGloballyPositionedCallback),
            contentAlignment = Alignment.TopStart
        ) {
            TravelInspirationCardMobile(
                posts[index].second,
                onPostClick,
                posts.size,
                index,
                items[index],
                dpState.value
            )
        }
    }
}
