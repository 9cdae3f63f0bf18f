/*
 * Captures every argument of one assisted-travel dialog call so Compose can replay it as a restart
 * lambda. When invoked with a Composer and an integer, it calls
 * MyJet2ComposeUtils.AssistedTravelSystemDialog with the stored texts and callbacks, then returns
 * Unit.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class AssistedTravelDialogComposable implements Function2 {
    public final MyJet2ComposeUtils utils;
    public final String title;
    public final String message;
    public final String primaryButtonText;
    public final String secondaryButtonText;
    public final Function0 onPrimaryClick;
    public final Function0 onSecondaryClick;
    public final Function0 onDismiss;
    /**
     * Changed-flag bits from the original call, kept as they were and reused on every replay.
     */
    public final int changed;

    public AssistedTravelDialogComposable(MyJet2ComposeUtils myJet2ComposeUtils, String title, String message, String primaryButtonText, String secondaryButtonText, Function0 onPrimaryClick, Function0 onSecondaryClick, Function0 onDismiss, int changed) {
        this.utils = myJet2ComposeUtils;
        this.title = title;
        this.message = message;
        this.primaryButtonText = primaryButtonText;
        this.secondaryButtonText = secondaryButtonText;
        this.onPrimaryClick = onPrimaryClick;
        this.onSecondaryClick = onSecondaryClick;
        this.onDismiss = onDismiss;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // OR-ing 1 sets the lowest changed bit, which Compose reads as a forced recomposition, and
        // updateChangedFlags adjusts the stored bits for a replayed call, so the dialog runs again
        // even though none of the captured arguments changed.
        this.utils.AssistedTravelSystemDialog(this.title, this.message, this.primaryButtonText, this.secondaryButtonText, this.onPrimaryClick, this.onSecondaryClick, this.onDismiss, composer, RecomposeScopeImplKt.updateChangedFlags(this.changed | 1));
        return Unit.INSTANCE;
    }
}
