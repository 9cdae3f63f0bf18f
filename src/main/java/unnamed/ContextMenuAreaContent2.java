/*
 * Recompose callback that calls ContextMenuArea again with the captured selection manager, content
 * and change flags when Compose restarts this scope. The Composer arrives as the first argument,
 * and the second integer argument is unboxed but not otherwise used.
 */
package unnamed;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.selection.SelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaContent2 implements Function2 {
    public final Function2 content;
    public final SelectionManager selectionManager;
    public final int changed;

    public ContextMenuAreaContent2(SelectionManager selectionManager, Function2 content, int changed) {
        this.selectionManager = selectionManager;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        ((Integer) obj2).intValue();
        // OR-ing in bit 0 marks the restarted call as forced before updateChangedFlags adjusts the
        // flags; e.g. saved flags 6 become 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContextMenu_androidKt.ContextMenuArea(this.selectionManager, this.content, (Composer) obj, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
