/*
 * Composable content that shows the failed-search error view. When notifyError is set, it reports
 * true through onErrorShown on every pass in which the body runs, not only the first. The low bits
 * of the changed argument let the composer skip the body, and trace markers wrap the body only
 * while a trace is active.
 */
package unnamed;

import androidx.compose.runtime.Composer;
import androidx.compose.runtime.ComposerKt;

import com.callarix.ui_smart_search.ui.compose.InspirationalSearchErrorViewKt;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class InspirationalErrorContent implements Function2 {
    public final boolean notifyError;
    public final Function1 onErrorShown;

    public InspirationalErrorContent(boolean notifyError, Function1 onErrorShown) {
        this.notifyError = notifyError;
        this.onErrorShown = onErrorShown;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        Composer composer = (Composer) obj;
        int intValue = ((Integer) obj2).intValue();
        // Example: changed 2 gives (2 & 3) == 2, so the first argument is false and bit 0 is 0,
        // and the composer may skip to the group end. Changed 3 makes the first argument true.
        if (composer.shouldExecute((intValue & 3) != 2, intValue & 1)) {
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventStart(-2114737281, intValue, -1, "com.callarix.ui_smart_search.ui.compose.DisplayInspirationalImage.<anonymous>.<anonymous> (InspirationalSearchcomponents.kt:1098)");
            }
            InspirationalSearchErrorViewKt.InspirationalFailedErrorView(composer, 0);
            if (this.notifyError) {
                this.onErrorShown.invoke(Boolean.TRUE);
            }
            // The end marker is checked again on its own so that it pairs with a start marker
            // emitted under the same tracing condition.
            if (ComposerKt.isTraceInProgress()) {
                ComposerKt.traceEventEnd();
            }
        } else {
            composer.skipToGroupEnd();
        }
        return Unit.INSTANCE;
    }
}
