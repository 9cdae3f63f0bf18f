/*
 * Restart callback that, given a Composer, calls ListItem again with the captured text and
 * selection callback.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.holidays.ui_myjet2_account.compose_ui.SingleSelectListDialogKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SingleSelectListItemComposable implements Function2 {
public final String text;
public final Function1 onItemSelected;
public final int changed;

public SingleSelectListItemComposable(
        String text, Function1 onItemSelected, int changed) {
    this.text = text;
    this.onItemSelected = onItemSelected;
    this.changed = changed;
}

@Override // kotlin.jvm.functions.Function2
public final Object invoke(Object obj, Object obj2) {
    // Both arguments are cast, so a wrong type in either throws ClassCastException before ListItem
    // runs.
    Composer composer = (Composer) obj;
    ((Integer) obj2).intValue();
    // For changed = 0 the call receives updateChangedFlags(1), since the lowest bit is always set
    // first.
    int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
    SingleSelectListDialogKt.ListItem(
            this.text,
            this.onItemSelected,
            composer,
            updateChangedFlags);
    return Unit.INSTANCE;
}
}
