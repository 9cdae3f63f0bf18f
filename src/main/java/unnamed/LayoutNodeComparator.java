/*
 * Orders Compose LayoutNode pairs by delegating each comparison to an external static method. An
 * argument of any other type throws ClassCastException.
 */
package unnamed;

import androidx.compose.ui.node.LayoutNode;

import java.util.Comparator;

public final class LayoutNodeComparator implements Comparator {
    @Override // java.util.Comparator
    public final int compare(Object obj, Object obj2) {
        return com.lanvotro.instrument.internal.j.i((LayoutNode) obj, (LayoutNode) obj2);
    }
}
