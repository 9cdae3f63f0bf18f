/*
 * Function2 that calls SingleSelectListDialog again with a captured item list, two callbacks and a
 * flag word whenever it receives a Composer. Nothing captured is modified, so repeated calls pass
 * identical arguments apart from the Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.compose_ui.SingleSelectListDialogKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SingleSelectListDialogScopeBlock implements Function2 {
    /**
     * The same List object is passed on each call, so changes made to it elsewhere show up in
     * later calls.
     */
    public final List items;
    public final Function1 onFirstAction;
    public final Function1 onSecondAction;
    public final int changed;

    public SingleSelectListDialogScopeBlock(List items, Function1 onFirstAction, Function1 onSecondAction, int changed) {
        this.items = items;
        this.onFirstAction = onFirstAction;
        this.onSecondAction = onSecondAction;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0 before updateChangedFlags; for example changed = 2 becomes 3.
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The callbacks keep their constructor order, which decides which one the dialog receives
        // in each position.
        SingleSelectListDialogKt.SingleSelectListDialog(this.items, this.onFirstAction, this.onSecondAction, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
