/*
 * Builds the lazy-list content for a departure selector. When either showHeaders or showNearest is
 * set, it emits a fixed leading item, then either the nearest-departure rows or a single
 * empty-state item wired to onEmptyClick, and then a fixed trailing item. It always finishes with
 * the normal-departure rows. Both row sets are filtered from the one departures list by item type,
 * and both share the expanded flag, the selected keys and the selection callback.
 */
package unnamed

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.foundation.lazy.LazyListScope
import androidx.compose.runtime.Composable
import androidx.compose.runtime.internal.composableLambdaInstance
import com.callarix.ui_smart_search.model.DepartureData
import com.callarix.ui_smart_search.model.DepartureListItemType
import com.callarix.ui_smart_search.ui.compose.`ComposableSingletons$DepartureSelectorUIKt`
import com.callarix.ui_smart_search.ui.compose.`DepartureSelectorUIKt$DepartureSelectorUI$lambda$2$2$0$$inlined$items$default$1`
import com.callarix.ui_smart_search.ui.compose.`DepartureSelectorUIKt$DepartureSelectorUI$lambda$2$2$0$$inlined$items$default$3`
import com.callarix.ui_smart_search.ui.compose.`DepartureSelectorUIKt$DepartureSelectorUI$lambda$2$2$0$$inlined$items$default$4`
import com.callarix.ui_smart_search.ui.compose.`DepartureSelectorUIKt$DepartureSelectorUI$lambda$2$2$0$$inlined$items$default$5`
import com.callarix.ui_smart_search.ui.compose.`DepartureSelectorUIKt$DepartureSelectorUI$lambda$2$2$0$$inlined$items$default$7`
import com.callarix.ui_smart_search.ui.compose.`DepartureSelectorUIKt$DepartureSelectorUI$lambda$2$2$0$$inlined$items$default$8`

/**
 * Every input is a val captured at construction, so the builder can be handed to a lazy list as a
 * LazyListScope receiver function and replays the same inputs each time it is invoked.
 */
class DepartureListContent(
  val showHeaders: Boolean,
  val showNearest: Boolean,
  val departures: List<DepartureData>,
  val expanded: Boolean,
  val selectedKeys: Set<*>,
  val onItemSelected: Function2<*, *, *>,
  val onEmptyClick: Function0<Unit>,
  val maxItems: Int
) : Function1<LazyListScope, Unit> {
  override fun invoke(scope: LazyListScope) {
    // The block is entered when either flag is set, so with showHeaders true and showNearest false
    // the fixed items still appear, wrapped around the empty-state item.
    if (showHeaders || showNearest) {
      scope.item(
        content = `ComposableSingletons$DepartureSelectorUIKt`.INSTANCE
          .`getLambda$_1730871547$ui_smart_search_productionRelease`()
      )
      if (showNearest) {
        // Filtering runs on every invocation, so the row count follows the current departures;
        // normal items are dropped here and emitted later.
        val nearest = departures.filter { it.itemType == DepartureListItemType.NEAREST_LIST_ITEM }
        val contentType = `DepartureSelectorUIKt$DepartureSelectorUI$lambda$2$2$0$$inlined$items$default$1`.INSTANCE
        // Keys are null, so rows are keyed by position; the content-type factory and the row
        // content both index into the same filtered nearest list.
        scope.items(
          nearest.size,
          null,
          `DepartureSelectorUIKt$DepartureSelectorUI$lambda$2$2$0$$inlined$items$default$3`(contentType, nearest),
          composableLambdaInstance(
            802480018,
            true,
            `DepartureSelectorUIKt$DepartureSelectorUI$lambda$2$2$0$$inlined$items$default$4`(
              nearest,
              expanded,
              selectedKeys,
              onItemSelected
            )
          ) as @Composable LazyItemScope.(Int) -> Unit
        )
      } else {
        // Reached only through showHeaders with showNearest false; the callback is emitted as a
        // single item rather than as rows.
        scope.item(
          content = composableLambdaInstance(
            -875966807,
            true,
            CallbackItemContent(onEmptyClick, 0)
          ) as @Composable LazyItemScope.() -> Unit
        )
      }
      scope.item(
        content = `ComposableSingletons$DepartureSelectorUIKt`.INSTANCE
          .`getLambda$_1305837572$ui_smart_search_productionRelease`()
      )
    }
    // Normal rows are emitted whatever the flags, so with both flags false the list holds only
    // these rows, and an empty filter gives zero items.
    val normal = departures.filter { it.itemType == DepartureListItemType.NORMAL_LIST_ITEM }
    val contentType = `DepartureSelectorUIKt$DepartureSelectorUI$lambda$2$2$0$$inlined$items$default$5`.INSTANCE
    // Unlike the nearest rows, this row content also receives maxItems.
    scope.items(
      normal.size,
      null,
      `DepartureSelectorUIKt$DepartureSelectorUI$lambda$2$2$0$$inlined$items$default$7`(contentType, normal),
      composableLambdaInstance(
        802480018,
        true,
        `DepartureSelectorUIKt$DepartureSelectorUI$lambda$2$2$0$$inlined$items$default$8`(
          normal,
          expanded,
          selectedKeys,
          maxItems,
          onItemSelected
        )
      ) as @Composable LazyItemScope.(Int) -> Unit
    )
  }
}
