/*
 * Supplier that computes one of two values from a captured list, chosen by the kind code fixed at
 * construction. Kind 0 formats a deleting-messages label from the list size. Any other kind
 * returns the classifier of the list's first element.
 */
package unnamed;

import com.urbanairship.messagecenter.ui.view.MessageListViewModel;

import java.util.List;

import kotlin.jvm.functions.Function0;
import kotlin.reflect.KType;

import kotlinx.serialization.SerializersCacheKt;
import kotlinx.serialization.internal.SerializerCache;

public final class MessageLabelSupplier implements Function0 {
  public final int kind;

  public final List items;

  public MessageLabelSupplier(List list, int kind) {
    this.kind = kind;
    this.items = list;
  }

  @Override
  public final Object invoke() {
    switch (this.kind) {
      case 0:
        MessageListViewModel.Companion companion = MessageListViewModel.Companion;
        // Only the size is used, so the list's contents do not matter here.
        return MessageFormatter.format(this.items.size(), "Deleting  ", " messages");
      default:
        SerializerCache serializerCache = SerializersCacheKt.a;
        // The first element must be a KType; an empty list throws IndexOutOfBoundsException.
        return ((KType) this.items.get(0)).getClassifier();
    }
  }
}
