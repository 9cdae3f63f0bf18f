/*
 * Composable content lambda that draws a context menu area around the captured content, using the
 * captured text field selection state and enabled flag. Compose calls it with a Composer and a
 * changed-flags integer. The integer argument is unboxed but not used; the captured flags are
 * passed on instead.
 */
package unnamed;

import androidx.compose.foundation.text.ContextMenu_androidKt;
import androidx.compose.foundation.text.input.internal.selection.TextFieldSelectionState;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class ContextMenuAreaContent implements Function2 {
    public final Function2 content;
    public final boolean enabled;
    public final int changed;
    public final TextFieldSelectionState selectionState;

    public ContextMenuAreaContent(TextFieldSelectionState textFieldSelectionState, boolean enabled, Function2 content, int changed) {
        this.selectionState = textFieldSelectionState;
        this.enabled = enabled;
        this.content = content;
        this.changed = changed;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object composerArg, Object changedArg) {
        Composer composer = (Composer) composerArg;
        ((Integer) changedArg).intValue();
        // Sets the lowest bit of the captured flags before normalising them; for example, captured
        // flags of 6 become 7.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.changed | 1);
        ContextMenu_androidKt.ContextMenuArea(this.selectionState, this.enabled, this.content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
