/*
 * Captures the arguments of one InboxOfferCard call, the offer item, selection flag, click and
 * action callbacks, modifier, label and inbox view model, and replays that call with the Composer
 * when Compose invokes it. The stored changed flags get the force bit before each replay, and the
 * defaults mask is passed on unchanged.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.callarix.block_common_models.ItemExperience;
import com.callarix.holidays.ui.compose.InboxOfferCardKt;
import com.callarix.holidays.viewmodel.InboxMessageListViewModel;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InboxOfferCardComposable2 implements Function2 {
    public final ItemExperience itemExperience;
    public final boolean isSelected;
    public final Function2 onClick;
    public final Function1 onAction;
    public final Modifier modifier;
    public final String label;
    public final InboxMessageListViewModel viewModel;
    public final int changed;
    /**
     * Bitmask of parameters that took their default values in the original call, passed on so the
     * replay uses the same defaults.
     */
    public final int defaults;

    public InboxOfferCardComposable2(ItemExperience itemExperience, boolean isSelected, Function2 onClick, Function1 onAction, Modifier modifier, String label, InboxMessageListViewModel inboxMessageListViewModel, int changed, int defaults) {
        this.itemExperience = itemExperience;
        this.isSelected = isSelected;
        this.onClick = onClick;
        this.onAction = onAction;
        this.modifier = modifier;
        this.label = label;
        this.viewModel = inboxMessageListViewModel;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // With bit 0 set, Compose runs the card again on replay even though every argument is
        // identical to the original call.
        int changedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        InboxOfferCardKt.InboxOfferCard(this.itemExperience, this.isSelected, this.onClick, this.onAction, this.modifier, this.label, this.viewModel, composer, changedFlags, this.defaults);
        return Unit.INSTANCE;
    }
}
