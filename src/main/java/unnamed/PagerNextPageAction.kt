/*
 * Wraps an animated move to the next page of the given pager as a suspend call that must run
 * inside a coroutine.
 */
package unnamed

import androidx.compose.foundation.pager.PagerState
import androidx.compose.foundation.pager.animateToNextPage

class PagerNextPageAction(
    private val pagerState: PagerState
) {

    suspend operator fun invoke() = pagerState.animateToNextPage()

}
