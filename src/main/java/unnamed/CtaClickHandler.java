/*
 * Click action for one CTA list item that passes the same item to two callbacks in turn and
 * returns Unit.
 */
package unnamed;

import com.callarix.block_common_models.CtaListItem;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

public final class CtaClickHandler implements Function0 {
    public final Function1 primaryCallback;
    public final CtaListItem ctaListItem;
    public final Function1 secondaryCallback;

    public CtaClickHandler(Function1 primaryCallback, CtaListItem ctaListItem, Function1 secondaryCallback) {
        this.primaryCallback = primaryCallback;
        this.ctaListItem = ctaListItem;
        this.secondaryCallback = secondaryCallback;
    }

    @Override
    public final Object invoke() {
        // Order matters: the primary callback runs first, and if it throws, the secondary callback
        // is never called.
        this.primaryCallback.invoke(this.ctaListItem);
        this.secondaryCallback.invoke(this.ctaListItem);
        return Unit.INSTANCE;
    }
}
