/*
 * Builds a new LazyListState on every invoke from the stored first visible item index and its
 * scroll offset, so each call returns a separate state object.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyListMeasureResult;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.LazyListStateKt;

import kotlin.jvm.functions.Function0;

public final class LazyListStateFactory implements Function0 {
	public final int firstItemIndex;
	public final int firstItemScrollOffset;

	public LazyListStateFactory(
		final int firstItemIndex,
		final int firstItemScrollOffset
	) {
		this.firstItemIndex = firstItemIndex;
		this.firstItemScrollOffset = firstItemScrollOffset;
	}

	@Override
	public final Object invoke() {
		LazyListMeasureResult ACTIVITY = LazyListStateKt.a;
		// For example, (3, 40) gives a list that starts at item 3, scrolled 40 pixels into it.
		return new LazyListState(
			this.firstItemIndex,
			this.firstItemScrollOffset
		);
	}
}
