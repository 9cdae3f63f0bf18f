/*
 * Deferred action that hands one item of a list to a callback. The item is chosen by the captured
 * index, and nothing happens when that index equals the skipped index.
 */
package unnamed;

import java.util.ArrayList;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class IndexedItemNotifier implements Function0 {
  public final int index;

  public final int skippedIndex;

  public final Function1 callback;

  public final ArrayList items;

  public IndexedItemNotifier(int index, int skippedIndex, Function1 callback, ArrayList items) {
    this.index = index;
    this.skippedIndex = skippedIndex;
    this.callback = callback;
    this.items = items;
  }

  // Passes the item at index to the callback unless index equals skippedIndex.
  @Override
  public final Object invoke() {
    if (this.index != this.skippedIndex) {
      // The index must lie within the list, or ArrayList.get throws IndexOutOfBoundsException. For
      // index 2, skipped index 0 and items [a, b, c], the callback receives c.
      Object object = this.items.get(this.index);
      this.callback.invoke(object);
    }
    return Unit.INSTANCE;
  }
}
