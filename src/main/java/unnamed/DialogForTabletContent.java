/*
 * Captures a title, a message and a dismiss callback, and renders
 * HomeScreenBottomSheetKt.DialogForTablet with them whenever invoke supplies a Composer.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.fragment.homev2.HomeScreenBottomSheetKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

public final class DialogForTabletContent implements Function2 {
    public final String title;
    public final String message;
    public final Function0 onDismissRequest;
    public final int changed;

    public DialogForTabletContent(String title, String message, Function0 onDismissRequest, int changed) {
        this.title = title;
        this.message = message;
        this.onDismissRequest = onDismissRequest;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        int $dirty;
        Composer $composer = (Composer) obj;
        ((Integer) obj2).intValue();
        // Bit 0 of the saved mask is set and the result normalised; the caller's integer argument
        // is discarded.
        $dirty = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        // The dismiss callback is only handed over; this class never invokes it.
        HomeScreenBottomSheetKt.DialogForTablet(this.title, this.message, this.onDismissRequest, $composer, $dirty);
        return Unit.INSTANCE;
    }
}
