/*
 * A ShouldPauseCallback whose shouldPause always returns false. It also has a static helper that
 * reads the aggregate child kind set from the head node of a LayoutNode's node chain.
 */
package unnamed;

import androidx.compose.runtime.ShouldPauseCallback;
import androidx.compose.ui.node.LayoutNode;

public final class NeverPauseCallback implements ShouldPauseCallback {
    public static int getAggregateChildKindSet(LayoutNode node) {
        return node.getNodes$ui_release().getHead$ui_release().getAggregateChildKindSet$ui_release();
    }

    @Override
    public boolean shouldPause() {
        return false;
    }
}
