/*
 * Two-argument function whose behaviour is chosen by kind. Kind 0 treats the stored argument as a
 * span function, applies it to the lazy grid span scope passed first and returns the GridItemSpan.
 * Any other kind is a composable body: the stored argument is the text, arg1 the Composer and arg2
 * Compose's change flags, and it draws that text in black at the 18 sp dimension, or skips the
 * group.
 */
package unnamed;

import androidx.compose.foundation.lazy.grid.GridItemSpan;
import androidx.compose.foundation.lazy.grid.LazyGridItemSpanScope;
import androidx.compose.material.TextKt;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;
import androidx.compose.ui.graphics.Color;

import com.callarix.block_common_utils.ComposeDimen;
import com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class SpanOrTextLambda implements Function2 {
    public final Object argument;
    public final int kind;

    public SpanOrTextLambda(Object argument, int kind) {
        this.kind = kind;
        this.argument = argument;
    }

    @Override
    public final Object invoke(Object arg1, Object arg2) {
        switch (this.kind) {
            case 0:
                return (GridItemSpan) ((Function1) this.argument).invoke((LazyGridItemSpanScope) arg1);
            default:
                String text = (String) this.argument;
                Composer composer = (Composer) arg1;
                int intValue = ((Integer) arg2).intValue();
                MyJet2ComposeUtils myJet2ComposeUtils = MyJet2ComposeUtils.INSTANCE;
                // The body runs unless the low two flag bits equal 2, with bit 0 passed along as
                // well; when it does not run, the whole group is skipped.
                if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventStart(279072259, intValue, -1, "com.callarix.holidays.ui_myjet2_account.MyJet2ComposeUtils.AndroidDefaultDialog.<anonymous> (MyJet2ComposeUtils.kt:157)");
                    }
                    TextKt.Text__4IGK_g(text, null, Color.Companion.getBlack_0d7_KjU(), ComposeDimen.INSTANCE.getSp_18_XSAIIZE(), null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null, null, composer, 384, 0, 131058);
                    // Start and end are guarded by the same tracing check, so each started trace
                    // event is closed.
                    if (ComposerKt.isTraceInProgress()) {
                        ComposerKt.traceEventEnd();
                    }
                } else {
                    composer.skipToGroupEnd();
                }
                return Unit.INSTANCE;
        }
    }
}
