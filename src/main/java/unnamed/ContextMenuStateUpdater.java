/*
 * One-argument callback whose kind, fixed at construction, picks what it does with a shared
 * MutableState.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.internal.AndroidTextContextMenuToolbarProvider_androidKt;
import androidx.compose.runtime.MutableState;
import androidx.compose.ui.layout.LayoutCoordinates;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public final class ContextMenuStateUpdater implements Function1 {
    /**
     * 0 writes a Boolean into the state; any other value hands the state and the layout
     * coordinates to a toolbar provider helper.
     */
    public final int kind;
    public final MutableState state;

    public ContextMenuStateUpdater(MutableState mutableState, int kind) {
        this.kind = kind;
        this.state = mutableState;
    }

    @Override // kotlin.jvm.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                ((Boolean) obj).booleanValue();
                // A non-Boolean argument throws ClassCastException here.
                this.state.setValue((Boolean) obj);
                return Unit.INSTANCE;
            default:
                // The argument must be LayoutCoordinates; the state is passed along for the helper
                // to use.
                AndroidTextContextMenuToolbarProvider_androidKt._access$ProvidePlatformTextContextMenuToolbar$lambda$3(this.state, (LayoutCoordinates) obj);
                return Unit.INSTANCE;
        }
    }
}
