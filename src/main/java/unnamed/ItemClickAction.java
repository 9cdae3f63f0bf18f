/*
 * Binds an ItemExperience to a one-argument click callback, giving a no-argument action that
 * passes that same item to the callback on every invoke and returns Unit.
 */
package unnamed;

import com.callarix.block_adobe.ItemExperience;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class ItemClickAction implements Function0 {
    public final Function1 $onClick;
    public final ItemExperience $this_asAction;

    public ItemClickAction(Function1 onClick, ItemExperience itemExperience) {
        this.$onClick = onClick;
        this.$this_asAction = itemExperience;
    }

    @Override // kotlin.jvm.functions.Function0
    public final Object invoke() {
        this.$onClick.invoke(this.$this_asAction);
        return Unit.INSTANCE;
    }
}
