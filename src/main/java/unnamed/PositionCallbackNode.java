/*
 * Modifier node that hands the layout coordinates it receives after each global positioning pass
 * to a replaceable callback.
 */
package unnamed;

import androidx.compose.ui.Modifier;
import androidx.compose.ui.layout.LayoutCoordinates;
import androidx.compose.ui.node.GlobalPositionAwareModifierNode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class PositionCallbackNode extends Modifier.Node implements GlobalPositionAwareModifierNode {
    /**
     * Must be assigned before the node is positioned; the int constructor leaves it null, and
     * onGloballyPositioned calls it without a check.
     */
    @NotNull
    public Function1<? super LayoutCoordinates, Unit> callback;

    @Override
    public final void onGloballyPositioned(@NotNull LayoutCoordinates layoutCoordinates) {
        this.callback.invoke(layoutCoordinates);
    }

    // Always fails; instances are made through the int constructor
    public PositionCallbackNode() {
        throw null;
    }

    public PositionCallbackNode(int i) {
    }
}
