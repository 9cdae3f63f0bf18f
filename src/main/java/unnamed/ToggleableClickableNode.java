/*
 * Clickable Compose node for a two-state control. It passes the interaction source, indication,
 * two boolean flags and role to ClickableNode, and adds toggleable-state semantics from its
 * checked field.
 */
package unnamed;

import androidx.compose.foundation.ClickableNode;
import androidx.compose.foundation.IndicationNodeFactory;
import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.ui.semantics.Role;
import androidx.compose.ui.semantics.SemanticsPropertiesKt;
import androidx.compose.ui.semantics.SemanticsPropertyReceiver;
import androidx.compose.ui.state.ToggleableStateKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class ToggleableClickableNode extends ClickableNode {

    @NotNull
    public Function1<? super Boolean, Unit> onCheckedChange;
    public boolean checked;

    @NotNull
    public final SelectionFunction toggleDelegate;

    public ToggleableClickableNode(boolean checked, MutableInteractionSource mutableInteractionSource, IndicationNodeFactory indicationNodeFactory, boolean z2, boolean z3, Role role, Function1 onCheckedChange) {
        // The click action handed to ClickableNode is built from the callback and the checked
        // value as they are at construction.
        super(mutableInteractionSource, indicationNodeFactory, z2, z3, null, role, new BooleanNegatingAction(onCheckedChange, checked), null);
        this.checked = checked;
        this.onCheckedChange = onCheckedChange;
        // Created with this node and kind 3.
        this.toggleDelegate = new SelectionFunction(this, 3);
    }

    @Override
    public final void applyAdditionalSemantics(@NotNull SemanticsPropertyReceiver semanticsPropertyReceiver) {
        // Reads checked when semantics are collected: true reports On and false reports Off.
        SemanticsPropertiesKt.setToggleableState(semanticsPropertyReceiver, ToggleableStateKt.ToggleableState(this.checked));
    }
}
