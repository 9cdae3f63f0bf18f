/*
 * A Compose modifier node that holds the callback deciding whether a text context-menu component
 * was selected. It reports one shared traverse key, so a tree traversal can find every node of
 * this kind.
 */
package unnamed;

import androidx.compose.foundation.text.contextmenu.data.TextContextMenuComponent;
import androidx.compose.ui.Modifier;
import androidx.compose.ui.node.TraversableNode;

import kotlin.jvm.functions.Function1;

import org.jetbrains.annotations.NotNull;

public final class TextContextMenuModifierNode extends Modifier.Node implements TraversableNode {

    @NotNull
    public Function1<? super TextContextMenuComponent, Boolean> onComponentSelected;

    @Override // androidx.compose.ui.node.TraversableNode
    @NotNull
    public final Object getTraverseKey() {
        return TextContextMenuTraverseKey.INSTANCE;
    }

    // This constructor always throws; instances are created through the int constructor.
    public TextContextMenuModifierNode() {
        throw null;
    }

    /**
     * The int argument is never read, and onComponentSelected is left unassigned here, so it has
     * to be set before the node is used.
     */
    public TextContextMenuModifierNode(int i) {
    }
}
