/*
 * Compose restart lambda that captures a modifier, a selection manager, a content lambda and the
 * caller's changed flags. When invoked with a Composer, it calls CoreTextFieldKt.a again with
 * those same captured arguments, so the replayed call sees exactly the values of the original one.
 */
package unnamed;

import androidx.compose.foundation.text.CoreTextFieldKt;
import androidx.compose.foundation.text.selection.TextFieldSelectionManager;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

public final class CoreTextFieldLambda implements Function2 {
    public final Function2 $content;
    public final int $$changed;
    public final Modifier $modifier;
    public final TextFieldSelectionManager $selectionManager;

    public CoreTextFieldLambda(Modifier modifier, TextFieldSelectionManager textFieldSelectionManager, Function2 content, int changed) {
        this.$modifier = modifier;
        this.$selectionManager = textFieldSelectionManager;
        this.$content = content;
        this.$$changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object num) {
        Composer composer = (Composer) obj;
        ((Integer) num).intValue();
        // The Integer argument is ignored. The flags come from the captured value with 1 ORed in,
        // then pass through RecomposeScopeImplKt.updateChangedFlags before the call.
        int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.$$changed | 1);
        CoreTextFieldKt.a(this.$modifier, this.$selectionManager, this.$content, composer, updateChangedFlags);
        return Unit.INSTANCE;
    }
}
