/*
 * Function2 that calls the request-access fragment's showErrorAlertDialog again with the current
 * Composer each time it is invoked. Only the fragment and a flag word are captured, so the dialog
 * reads everything else from the fragment at call time.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.ui.MyJet2BookingsRequestAccessFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ShowErrorAlertDialogRecomposer implements Function2 {
    public final MyJet2BookingsRequestAccessFragment fragment;
    public final int changed;

    public ShowErrorAlertDialogRecomposer(MyJet2BookingsRequestAccessFragment fragment, int changed) {
        this.fragment = fragment;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int updateChangedFlags;
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets bit 0 before updateChangedFlags; for example changed = 0 becomes 1.
        updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The Composer from this call is passed through, so the dialog composes into the current
        // composition.
        this.fragment.showErrorAlertDialog(composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
