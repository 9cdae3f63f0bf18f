/*
 * Restarts the SimpleLayout composable with a captured modifier and content lambda, using the
 * Composer passed to each invocation.
 */
package unnamed;

import androidx.compose.foundation.text.selection.SimpleLayoutKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import kotlin.Unit;
import kotlin.jvm.functions.Function2;

// Class representing the Composable lambda wrapper
public final class SimpleLayoutLambda implements Function2 {
    public final Modifier modifier;
    public final Function2 content;
    public final int changedFlags;
    public final int defaultFlags;

    public SimpleLayoutLambda(Modifier modifier, Function2 content, int changedFlags, int defaultFlags) {
        this.modifier = modifier;
        this.content = content;
        this.changedFlags = changedFlags;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        Composer composer = (Composer) p1;
        ((Integer) p2).intValue();
        // The changed argument is unboxed and discarded. Instead, bit 0 is set on changedFlags
        // before updateChangedFlags, while defaultFlags is passed on unchanged.
        int flagsReport = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 1);
        SimpleLayoutKt.SimpleLayout(modifier, content, composer, flagsReport, defaultFlags);
        return Unit.INSTANCE;
    }
}
