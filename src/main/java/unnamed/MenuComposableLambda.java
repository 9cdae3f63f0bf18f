/*
 * Compose restart lambda for MenuKt.Menu. It keeps the expanded state, item list, dismiss callback
 * and selection callback from the first call, so the runtime can re-run Menu with the same
 * arguments whenever its scope is invalidated and must redraw.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import com.callarix.ui_homescreen.ui.composables.MenuKt;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class MenuComposableLambda implements Function2 {
    public final boolean expanded;
    public final List items;
    public final Function0 onDismiss;
    public final Function1 onItemSelected;
    public final int changedFlags;

    public MenuComposableLambda(boolean expanded, List items, Function0 onDismiss, Function1 onItemSelected, int changedFlags) {
        this.expanded = expanded;
        this.items = items;
        this.onDismiss = onDismiss;
        this.onItemSelected = onItemSelected;
        this.changedFlags = changedFlags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        Composer composer1 = (Composer) composer;
        ((Integer) changed).intValue();
        // Menu gets the runtime's Composer but the captured changedFlags with the force bit set,
        // not the changed argument passed to invoke.
        MenuKt.Menu(this.expanded, this.items, this.onDismiss, this.onItemSelected, composer1, RecomposeScopeImplKt.updateChangedFlags(this.changedFlags | 1));
        return Unit.INSTANCE;
    }
}
