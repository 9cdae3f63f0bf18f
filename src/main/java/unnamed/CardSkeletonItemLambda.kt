/*
 * Draws one CardSkeleton with the fixed width and height for a lazy list item, and ignores the
 * item index.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import com.callarix.ui_homescreen.ui.fragment.homev2.CardSkeleton

class CardSkeletonItemLambda(
	val width: Dp,
	val height: Dp
) {
	@Composable
	fun LazyItemScope.invoke(index:Int) {
		CardSkeleton(width, height)
	}
}
