/*
 * Sets a captured Compose MutableState to true when invoked, so composables that read that state
 * recompose; calling it again leaves the state true.
 */
package unnamed;

import androidx.compose.runtime.MutableState;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class SetTrueAction implements Function0 {
    public final MutableState $bottomSheetState$delegate;

    public SetTrueAction(final MutableState $bottomSheetState$delegate) {
        this.$bottomSheetState$delegate = $bottomSheetState$delegate;
    }

    @Override
    public final Object invoke() {
        this.$bottomSheetState$delegate.setValue(Boolean.TRUE);
        return Unit.INSTANCE;
    }
}
