/*
 * Supplies a fresh LazyGridItemProvider on each call, built from the grid state and the interval
 * content read from the State at that moment.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.LazyGridIntervalContent;
import androidx.compose.foundation.lazy.grid.LazyGridState;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class LazyGridItemProviderLambda implements Function0 {
    public final LazyGridState $gridState;
    public final State $intervalContentState;

    public LazyGridItemProviderLambda(State state, LazyGridState lazyGridState) {
        this.$intervalContentState = state;
        this.$gridState = lazyGridState;
    }

    @Override
    public final Object invoke() {
        LazyGridIntervalContent lazyGridIntervalContent = (LazyGridIntervalContent) this.$intervalContentState.getValue();
        // The NearestRangeKeyIndexMap is built from the grid state's current nearest range and
        // this same content, so the provider's key lookup reflects that range of the content.
        return new LazyGridItemProvider(this.$gridState, lazyGridIntervalContent, new NearestRangeKeyIndexMap(this.$gridState.getNearestRange$foundation_release(), lazyGridIntervalContent));
    }
}
