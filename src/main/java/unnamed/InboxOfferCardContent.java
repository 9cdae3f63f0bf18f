/*
 * Function2 that calls InboxOfferCardKt.OfferContentView again with a captured offer model,
 * content slot, action callback, modifier and active flag each time it receives a Composer.
 * Nothing is recomputed except the flag word, so the view gets exactly the values stored at
 * construction.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.holidays.data.OfferInfoDataModel;
import com.callarix.holidays.ui.compose.InboxOfferCardKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InboxOfferCardContent implements Function2 {
    public final OfferInfoDataModel offerInfo;
    public final Function2 content;
    public final Function1 onAction;
    public final Modifier modifier;
    /**
     * Captured as a primitive, so later changes to the caller's value are not seen here.
     */
    public final boolean isActive;
    public final int changed;

    public InboxOfferCardContent(OfferInfoDataModel offerInfo, Function2 content, Function1 onAction, Modifier modifier, boolean isActive, int changed) {
        this.offerInfo = offerInfo;
        this.content = content;
        this.onAction = onAction;
        this.modifier = modifier;
        this.isActive = isActive;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0 before updateChangedFlags adjusts the word; for example changed = 4
        // becomes 5.
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // Arguments keep their captured order, with the Composer and flags appended last.
        InboxOfferCardKt.OfferContentView(this.offerInfo, this.content, this.onAction, this.modifier, this.isActive, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
