/*
 * Action that passes an item's tag to a string callback. A null tag is replaced with an empty
 * string, so the callback always receives a non-null value.
 */
package unnamed;

import com.callarix.block_common_models.Item;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemTagCallbackAction implements Function0 {
    public final Function1<String, Unit> callback;

    public final Item item;

    public ItemTagCallbackAction(Function1 callback, Item item) {
        this.callback = callback;
        this.item = item;
    }

    @Override
    public final Object invoke() {
        String tag = this.item.getTag();
        if (tag == null) {
            tag = "";
        }
        this.callback.invoke(tag);
        return Unit.INSTANCE;
    }
}
