/*
 * Reduces pager state for a page request. The request is always applied, but only a change of page
 * index calls onPageRequest on the model's v, when set, and marks the result as scrolling.
 */
package unnamed

import com.urbanairship.android.layout.environment.State
import com.urbanairship.android.layout.model.PageRequest
import com.urbanairship.android.layout.model.PagerModel

internal class PagerPageRequestUpdater(
    private val `$this_level`: PagerModel,
    private val `$pageRequest`: PageRequest
) : Function1<State.Pager, State.Pager> {
    override fun invoke(pagerState: State.Pager): State.Pager {
        val updated = pagerState.copyWithPageRequest(`$pageRequest`)
        // A request that resolves to the current page returns the copy without the scrolling flag
        // and without a callback.
        if (updated.pageIndex != pagerState.pageIndex) {
            `$this_level`.v?.onPageRequest(`$pageRequest`)
            return updated.copyWithScrolling(true)
        }
        return updated
    }
}
