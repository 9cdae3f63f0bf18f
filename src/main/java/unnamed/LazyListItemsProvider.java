/*
 * Builds a Compose lazy list item provider on demand from the current interval content, the list
 * state and the item scope.
 */
package unnamed;

import androidx.compose.foundation.lazy.LazyItemScopeImpl;
import androidx.compose.foundation.lazy.LazyListIntervalContent;
import androidx.compose.foundation.lazy.LazyListState;
import androidx.compose.foundation.lazy.layout.NearestRangeKeyIndexMap;
import androidx.compose.runtime.State;

import kotlin.jvm.functions.Function0;

public final class LazyListItemsProvider implements Function0<LazyListItemsImpl> {
   public final State<LazyListIntervalContent> itemsState;
   public final LazyListState listState;
   public final LazyItemScopeImpl scope;

   public LazyListItemsProvider(State<LazyListIntervalContent> $itemsState, LazyListState $listState, LazyItemScopeImpl $scope) {
      this.itemsState = $itemsState;
      this.listState = $listState;
      this.scope = $scope;
   }

   @Override
   public final LazyListItemsImpl invoke() {
      // The content is read from the State on each invoke, not at construction, so each provider
      // reflects the content current at that moment.
      LazyListIntervalContent content = (LazyListIntervalContent)this.itemsState.getValue();
      // The key-to-index map is built from the list state's nearest range and the same content
      // instance that is given to the provider.
      return new LazyListItemsImpl(this.listState, content, this.scope, new NearestRangeKeyIndexMap(this.listState.getNearestRange$foundation_release(), content));
   }
}
